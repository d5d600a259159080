// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves: told the
// index a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup in the middle of the
// screen, at most four fifths of the screen wide unless the Builder set a maximum width.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max > 0 ? max : getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }
}

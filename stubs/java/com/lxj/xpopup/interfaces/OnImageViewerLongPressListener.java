// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a long press on a viewer page.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}

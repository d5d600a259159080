// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup's lifecycle callbacks.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The library's callback also has onDrag and onKeyBoardStateChanged.
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the callback handled the back key itself. */
    boolean onBackPressed(BasePopupView popupView);
}

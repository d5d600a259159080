// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options a Builder collects
// for one popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg;
    /**
     * This stub never reads enableDrag, isThreeDrag, isTouchThrough or the bar options, which
     * XPopup applies to dragging, touch pass-through and the window.
     */
    public boolean hasNavigationBar = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal;
    public boolean isRequestFocus = true;
    public boolean isDestroyOnDismiss;
    public boolean isLightNavigationBar;
    public boolean isLightStatusBar;
    public boolean isThreeDrag;
    public boolean isTouchThrough;
    public int maxWidth;
    public int maxHeight;
    public int offsetY;
    public int navigationBarColor;
    public int animationDuration = -1;
    public View atView;
    public View watchView;
    /** Raw screen point of the last touch on watchView. */
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the built-in popup animations.
package com.lxj.xpopup.enums;

/**
 * This has only two of XPopup's many animations.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromTop
}

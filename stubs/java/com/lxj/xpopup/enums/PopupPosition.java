// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: where an attached popup opens.
package com.lxj.xpopup.enums;

/**
 * XPopup also has Left and Right.
 */
public enum PopupPosition {
    Top, Bottom
}

// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the state of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}

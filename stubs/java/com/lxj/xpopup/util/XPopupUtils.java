// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: its screen measure helpers.
package com.lxj.xpopup.util;

import android.content.res.Resources;

public class XPopupUtils {
    private XPopupUtils() {
    }

    /** The status bar height in pixels from the system resources, 0 where there is none. */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}

/*
 * Callback that receives a count of seconds for a timed refresh.
 */
package com.misaza.librarycommon.ui.view;

public interface OnAdminRefreshTimeListener {
    /**
     * 定时刷新
     */
    void refreshTime(int secods);
}

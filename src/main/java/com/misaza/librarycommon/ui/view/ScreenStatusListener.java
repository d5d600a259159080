/*
 * Callback contract for screen-on, screen-off and user-present events.
 */
package com.misaza.librarycommon.ui.view;

public interface ScreenStatusListener {

    public void onScreenOn();

    public void onScreenOff();

    public void userPresent();
}

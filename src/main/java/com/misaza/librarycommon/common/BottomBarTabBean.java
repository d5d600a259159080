/*
 * Mutable holder for a bottom bar tab's two lists of icon strings, primary and selected. Both
 * lists are stored and returned as given, without copying or checking their sizes.
 */
package com.misaza.librarycommon.common;

import java.util.List;

public class BottomBarTabBean {
    private List<String> primaryIcons;
    private List<String> selectedIcons;

    public List<String> getPrimaryIcons() {
        return primaryIcons;
    }

    public List<String> getSelectedIcons() {
        return selectedIcons;
    }

    public void setPrimaryIcons(List<String> primaryIcons) {
        this.primaryIcons = primaryIcons;
    }

    public void setSelectedIcons(List<String> selectedIcons) {
        this.selectedIcons = selectedIcons;
    }
}

/*
 * Holds one flag that tells the adapter whether child rows follow the group row.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

/**
 * A group of an expandable list: whether its children are shown.
 */
public class ExpandableGroup {
    /**
     * Transient, so serializers that honour the modifier skip it and a rebuilt group starts
     * collapsed (false).
     */
    private transient boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}

/*
 * Notifies which ExpandableGroup was expanded or collapsed, passing the group itself.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

public interface GroupExpandCollapseListener {

  void onGroupExpanded(ExpandableGroup group);

  void onGroupCollapsed(ExpandableGroup group);
}

/*
 * Reports the start position and item count when a group expands or collapses.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

public interface ExpandCollapseListener {

  void onGroupExpanded(int positionStart, int itemCount);

  void onGroupCollapsed(int positionStart, int itemCount);
}

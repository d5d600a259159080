/*
 * Requests a check-state update for the child at a group and child index.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

public interface OnChildrenCheckStateChangedListener {
  void updateChildrenCheckState(int groupIndex, int childIndex);
}

/*
 * Callbacks for a child row of a CheckedExpandableGroup: a change of its check state, a click on
 * the item and a delete click, each given the view and the child's index.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

import android.view.View;

public interface OnCheckChildClickListener {
  void onCheckChildCLick(View childrenView, boolean isChecked,
      CheckedExpandableGroup group, int childIndex);
  void onItemChildClick(View childrenView,
      CheckedExpandableGroup group, int childIndex);

  void onDeleteChildClick(View childrenView,CheckedExpandableGroup group,
      int childIndex);

}

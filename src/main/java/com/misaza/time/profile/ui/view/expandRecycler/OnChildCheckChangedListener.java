/*
 * Child row callbacks addressed by flat position: a check change with its new state, a click and a
 * long click.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

import android.view.View;

public interface OnChildCheckChangedListener {
  void onChildCheckChanged(View childView, boolean isChecked, int flatPosition);

  void onChildItemClick(View childView, int flatPosition);

  void onChildLongClick(View childView, int flatPosition);
}

/*
 * Handles a click on a group row at a flat position and returns a boolean.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

public interface OnGroupClickListener {
  boolean onGroupClick(int flatPos);
}

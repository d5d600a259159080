/*
 * Binds the level title bar layout, which has a left ImageButton, a center TextView and a right
 * ImageButton, and no variables. The root ConstraintLayout is kept in a private field, and each
 * rebind pass only clears the pending flag.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class LayoutLevelTitleBindingImpl extends LayoutLevelTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 hold the left button, center text and right button, and slot 0 holds the root.
    // mapBindings is therefore asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.level_title_left, 1);
    sViewsWithIds.put(R.id.level_title_center, 2);
    sViewsWithIds.put(R.id.level_title_right1, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutLevelTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutLevelTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes the center text first, then the left and right buttons, so the
    // slots are passed in the order 2, 1, 3 rather than numerically.
    super(bindingComponent, root, 0
      , (TextView) bindings[2]
      , (ImageButton) bindings[1]
      , (ImageButton) bindings[3]
      );
    // The root is not one of the parent's fields, so it is kept here, and its marker tag is
    // cleared before setRootTag records this binding.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit covers the whole layout. requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the only work is resetting the flags, which makes hasPendingBindings
    // return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the empty-page layout, which has no variables or expressions. It maps the root
 * ConstraintLayout, an ImageView and a TextView into the parent's fields, and its rebind pass only
 * clears the pending flag.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class CommonEmptyPageBindingImpl extends CommonEmptyPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: R.id.iv_empty goes to slot 1 and R.id.tv_empty
   * to slot 2. Slot 0 is the root, which is why mapBindings is asked for 3 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_empty, 1);
    sViewsWithIds.put(R.id.tv_empty, 2);
  }

  public CommonEmptyPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonEmptyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order has to match the parent constructor: root container, then image, then text.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    // Clears the marker tag the root carried while views were being mapped. setRootTag then
    // records this binding on the root.
    this.emptyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A single bit is enough because this layout binds no variables. Bit 1 marks the whole layout
    // dirty, and requestRebind schedules executeBindings.
    synchronized(this) {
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
    // There are no views to update, so resetting the flags to 0 is all this does. Afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

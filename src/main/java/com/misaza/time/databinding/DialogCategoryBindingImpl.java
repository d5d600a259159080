/*
 * Builds the concrete binding for dialog_category. It maps the tree into an eight-slot array, with
 * the root ConstraintLayout at slot 0 and the seven id views at slots 1 to 7, hands those seven to
 * the parent, and keeps the root privately. No data is bound, so the dirty flag only records that
 * invalidateAll ran until executeBindings clears it.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DialogCategoryBindingImpl extends DialogCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts non-zero, so hasPendingBindings is true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the bindings array
  static {
    // Each index must match a cast in the private constructor. For example, R.id.rv_flow_layout
    // maps to slot 6, which is passed as the TagFlowLayout.
    sViewsWithIds.put(R.id.cl, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.select_tv, 5);
    sViewsWithIds.put(R.id.rv_flow_layout, 6);
    sViewsWithIds.put(R.id.btn_sure, 7);
  }

  public DialogCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 8 covers the root at slot 0 plus indexes 1 to 7.
    this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (Button) bindings[7]
      , (ConstraintLayout) bindings[1]
      , (ImageView) bindings[2]
      , (ImageView) bindings[3]
      , (TagFlowLayout) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the marker that the layout put on the root for mapBindings to find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flag is the whole pass, since no view receives a bound value.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}

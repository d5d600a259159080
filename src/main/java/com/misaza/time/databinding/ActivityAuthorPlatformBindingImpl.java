/*
 * Fills ActivityAuthorPlatformBinding from an inflated activity_author_platform view. mapBindings
 * gathers the root and the fourteen id-bearing views into a fifteen-slot array. The constructor
 * casts slots 1 to 14 to their view types, passes them on, and then queues a first pass. No
 * expressions are bound, so setViewModel only stores the model and executeBindings only clears the
 * dirty flags.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Binding for activity_author_platform. It has no expressions, so executeBindings only resets the flags.
 */
public class ActivityAuthorPlatformBindingImpl extends ActivityAuthorPlatformBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.cl_content, 2);
    sViewsWithIds.put(R.id.cl_have_author, 3);
    sViewsWithIds.put(R.id.cl_no_author, 4);
    sViewsWithIds.put(R.id.group_drag, 5);
    sViewsWithIds.put(R.id.iv_empty, 6);
    sViewsWithIds.put(R.id.iv_manager, 7);
    sViewsWithIds.put(R.id.loading_fl, 8);
    sViewsWithIds.put(R.id.parent_cl, 9);
    sViewsWithIds.put(R.id.rv_choose_platform, 10);
    sViewsWithIds.put(R.id.rv_drag, 11);
    sViewsWithIds.put(R.id.rv_no_author, 12);
    sViewsWithIds.put(R.id.tv_manager, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAuthorPlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: slot 0 is the root ConstraintLayout and slots 1 to 14 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityAuthorPlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.misaza.time.taskcenter.ui.view.dragRecyclerView.DragRecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, the full-refresh bit, in place of the initial all-ones value, then asks for a
        // rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings has cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 31 is routed to setViewModel; other ids return false.
    if (31 == variableId) {
      setViewModel((com.misaza.time.taskcenter.ui.viewmodel.AuthorPlatformViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.AuthorPlatformViewModel ViewModel) {
    // Stores the model without marking anything dirty, because executeBindings never reads it.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole pass: it ends the pending state that invalidateAll set, and no view
      // is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
      flag mapping end*/
}

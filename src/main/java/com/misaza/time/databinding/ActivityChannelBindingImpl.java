/*
 * Links activity_channel to its binding. The constructor resolves twelve views by index and marks
 * an initial pass. The only binding work is applying text style 1 to the confirm text whenever the
 * invalidateAll flag is set. setViewModel stores the model without scheduling anything and no
 * observables are tracked, so after the first pass the views change only if invalidateAll is
 * called again.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ActivityChannelBindingImpl extends ActivityChannelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 11 are views reached by id; slot 0 (the root) and slot 1 (btnSure) are found
    // through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.cl_channel_manager, 4);
    sViewsWithIds.put(R.id.tv_channel_manager, 5);
    sViewsWithIds.put(R.id.line_view, 6);
    sViewsWithIds.put(R.id.image_editor, 7);
    sViewsWithIds.put(R.id.rl_notFollow, 8);
    sViewsWithIds.put(R.id.tv_recom, 9);
    sViewsWithIds.put(R.id.line_view_2, 10);
    sViewsWithIds.put(R.id.suggest_follow_list, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover indexes 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, since no observable field is read.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.misaza.imageeditor.ImageEditor) bindings[7]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        );
    // btnSure is the one child view with a binding expression, so its tag is cleared just as the
    // root's is.
    this.btnSure.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the mask at 0x2, so the first executeBindings applies the text style.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 31 is the id of the viewModel variable
    if (31 == variableId) {
      setViewModel((com.misaza.time.home.ui.viewmodel.ChannelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ChannelViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so storing the model has no effect on the views.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots are registered, so every change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock keeps a bit set by a concurrent invalidateAll
      // for the next pass.
      mDirtyFlags = 0;
    }
    // Only the invalidateAll bit applies the style; nothing in this class sets the viewModel bit
    // 0x1.
    if ((dirtyFlags & 0x2L) != 0) {
        // The style argument is a fixed 1, not a value read from the model.
        BindingAdapters.setTextStyle(this.btnSure, 1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
      flag mapping end*/
}

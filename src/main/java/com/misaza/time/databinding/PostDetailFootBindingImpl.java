/*
 * Binds a PostDetailFootViewModel to the post_detail_foot views. One observable,
 * lastEditorTimeVisibility, uses slot 0 and bit 0x1; bit 0x2 marks a model change and bit 0x4 a
 * full invalidation. executeBindings reads lastEditorTime and tagFlow only under 0x6, applying
 * them to tvLastEditorTime's text and hotSearchFlowLayout's command. It reads and re-registers the
 * visibility observable on any dirty bit.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostDetailFootViewModel;

public class PostDetailFootBindingImpl extends PostDetailFootBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_bottom is the only view located by id, in slot 3, so the bindings array passed to
    // mapBindings needs 4 entries.
    sViewsWithIds.put(R.id.rl_bottom, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // fields
  private long mDirtyFlags = -1L;

  public PostDetailFootBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PostDetailFootBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observable slot, used by updateRegistration(0, …).
    super(bindingComponent, root, 1
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.hotSearchFlowLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLastEditorTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x7 and 0x6 masks, so the first pass writes text, command and
        // visibility.
        mDirtyFlags = 0x4L;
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
    // Variable id 3 is the only one accepted; other ids return false.
    if (3 == variableId) {
      setViewModel((com.misaza.time.home.ui.viewmodel.PostDetailFootViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PostDetailFootViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in both masks, so a new model re-reads everything and moves the slot 0
      // listener onto its observable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLastEditorTimeVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLastEditorTimeVisibility(ObservableInt ViewModelLastEditorTimeVisibility,
      int fieldId) {
    // Only fieldId 0, the whole-value change, sets bit 0x1; returning true lets the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null model leaves the visibility at 0 (View.VISIBLE) and the text null.
    int viewModelLastEditorTimeVisibilityGet = 0;
    java.lang.String viewModelLastEditorTime = null;
    androidx.databinding.ObservableInt viewModelLastEditorTimeVisibility = null;
    com.misaza.time.home.ui.viewmodel.PostDetailFootViewModel viewModel = mViewModel;
    unnamed.BindingCommand viewModelTagFlow = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read ViewModel.lastEditorTime
          viewModelLastEditorTime = viewModel.lastEditorTime;
          // read ViewModel.tagFlow
          viewModelTagFlow = viewModel.tagFlow;
        }
      }
      // Sits under the 0x7 guard, so a change to the visibility alone still re-reads it and keeps
      // the registration current.
      if (viewModel != null) {
        // read ViewModel.lastEditorTimeVisibility
        viewModelLastEditorTimeVisibility = viewModel.lastEditorTimeVisibility;
      }
      updateRegistration(0, viewModelLastEditorTimeVisibility);


      if (viewModelLastEditorTimeVisibility != null) {
        // read ViewModel.lastEditorTimeVisibility.get()
        viewModelLastEditorTimeVisibilityGet = viewModelLastEditorTimeVisibility.get();
      }
    }
    // Example: lastEditorTimeVisibility.set(View.GONE) raises only 0x1, which fails 0x6 here,
    // leaving the text and tag command untouched.
    if ((dirtyFlags & 0x6L) != 0) {

      unnamed.BindingAdapters.bindViewCommand(this.hotSearchFlowLayout, viewModelTagFlow);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastEditorTime, viewModelLastEditorTime);
    }
    // In the same example, 0x1 passes 0x7, so setVisibility receives 8 (GONE).
    if ((dirtyFlags & 0x7L) != 0) {

      this.tvLastEditorTime.setVisibility(viewModelLastEditorTimeVisibilityGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ViewModel.lastEditorTimeVisibility
      flag 1 (0x2L): ViewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

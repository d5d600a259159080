/*
 * Binds one emoji grid item by passing the view model's imageview command to the ImageView and its
 * itemClick command to the root RelativeLayout. There are no observed fields, so only setViewModel
 * and invalidateAll set dirty bits, 0x1 and 0x2. executeBindings reads and clears them and
 * reapplies both commands when either bit is set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.home.ui.viewmodel.ReplyListGridEmojiItemViewModel;

public class ReplyEmojiContentItemBindingImpl extends ReplyEmojiContentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ReplyEmojiContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings finds 2 views: index 0 is the root RelativeLayout, kept as mboundView0, and
    // index 1 is the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ReplyEmojiContentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange below always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.iv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-refresh bit and lies inside the 0x3 mask used by executeBindings.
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
    // Only id 3 is accepted; any other id returns false.
    boolean variableSet = true;
    // 3 = viewModel
    if (3 == variableId) {
      setViewModel((ReplyListGridEmojiItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReplyListGridEmojiItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 marks a new view model, and requestRebind then schedules executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a setViewModel call during this pass leaves its bit
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.misaza.time.home.ui.viewmodel.ReplyListGridEmojiItemViewModel viewModel = mViewModel;
    unnamed.BindingCommand viewModelItemClick = null;
    unnamed.BindingCommand<android.widget.ImageView> viewModelImageview = null;

    // Mask 0x3 is 0x1 | 0x2. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
    // 2, so both commands are read again.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null view model leaves both commands null, and null is then passed to both adapter
        // calls.
        if (viewModel != null) {
          // read viewModel.itemClick
          viewModelItemClick = viewModel.itemClick;
          // read viewModel.imageview
          viewModelImageview = viewModel.imageview;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      unnamed.BindingAdapters.bindViewCommand(this.iv, viewModelImageview);
      unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

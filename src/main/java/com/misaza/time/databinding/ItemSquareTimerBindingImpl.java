/*
 * Keeps the item_square_timer views in step with a SquareTimerViewModel. tvDes visibility follows
 * viewModel.visibility, the RecyclerView receives viewModel.attachCommand, and tvDes gets its text
 * style once per full invalidation. mDirtyFlags is shared state: 0x1 means the visibility
 * observable fired, 0x2 means the view model was replaced, and 0x4 means a full invalidation.
 * invalidateAll, setViewModel and onFieldChange set bits and request a rebind, and executeBindings
 * consumes those bits and updates only the views they affect.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.trend.ui.viewmodel.SquareTimerViewModel;

import unnamed.BindingAdapters;

public class ItemSquareTimerBindingImpl extends ItemSquareTimerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView2;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemSquareTimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects three views by their binding tags: the root at index 0, tvDes at 1 and the
    // RecyclerView at 2. No id map is needed because every view used here is tagged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSquareTimerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, is reserved for viewModel.visibility.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags left for mapBindings so that the views no longer carry binding markers.
    this.mboundView0.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvDes.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to run every branch, including the one-time text style.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, but 0x4 falls inside both the 0x7 and 0x6 masks, so every
      // update still runs.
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
    // 31 is the id this binding uses for viewModel. Any other id leaves the state unchanged and
    // returns false.
    if (31 == variableId) {
      setViewModel((SquareTimerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SquareTimerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that the viewModel property changed, and then schedules
    // executeBindings.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the observable that executeBindings registered through updateRegistration(0,
        // ...).
        return onChangeViewModelIsShowTitle((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsShowTitle(ObservableInt ViewModelIsShowTitle,
      int fieldId) {
    // ObservableInt.set notifies with field id 0, so a visibility change lands here and sets bit
    // 0x1.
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
      // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
      // during binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsShowTitleGetY = 0;
    com.misaza.time.trend.ui.viewmodel.SquareTimerViewModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelIsShowTitle = null;
    unnamed.BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelAttachCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelIsShowTitle = viewModel.visibility;
      }
      // Moves the listener to the current observable. With a null view model or null visibility it
      // drops the old listener.
      updateRegistration(0, viewModelIsShowTitle);
      if (viewModelIsShowTitle != null) {
        // Without an observable the value stays 0, which is View.VISIBLE.
        viewModelIsShowTitleGetY = viewModelIsShowTitle.get();
      }
      // The command is re-read only when the model changed or on full invalidation. A
      // visibility-only change (flags 0x1) skips both this read and bindViewCommand.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        viewModelAttachCommand = viewModel.attachCommand;
      }
    }
    if ((0x6L & dirtyFlags) != 0) {
      BindingAdapters.bindViewCommand(mboundView2, viewModelAttachCommand);
    }
    if ((0x4L & dirtyFlags) != 0) {
      // Runs only on invalidateAll, since no other path sets bit 0x4.
      BindingAdapters.setTextStyle(this.tvDes, 1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The raw int is passed to setVisibility, so viewModel.visibility must hold VISIBLE,
      // INVISIBLE or GONE.
      this.tvDes.setVisibility(viewModelIsShowTitleGetY);
    }
  }
}

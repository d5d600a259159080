/*
 * Implements the notice-detail binding: it locates six views, records pending work in a dirty-flag
 * bit set, and binds the view model's finish command to the back button when a rebind runs.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind request;
 * executeBindings takes and clears the bits under the object lock. The title, time and content
 * texts are exposed as fields only and receive no binding.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to bindings slots 2 to 5; slot 1, the back button, is not listed and is found
   * through its tag, which the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_desc, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Slots do not follow parameter order: contentText comes from slot 5, timeText from 4 and
   * titleText from 3, so changing the id table means changing these indices too.
   */
  private ActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.backButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping a pending 0x1, which is harmless because 0x2 alone
      // passes the 0x3 test below.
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
    // 31 is the id this binding uses for its view model; other ids are ignored and reported with
    // false.
    if (31 == variableId) {
      setViewModel((com.misaza.time.information.ui.viewmodel.NoticeDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.NoticeDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers under id 31 that the view model changed, then schedules
    // executeBindings.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and this never
    // requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a change arriving during this run sets a fresh
    // bit for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.misaza.time.information.ui.viewmodel.NoticeDetailViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.finishCommand
    unnamed.BindingCommand viewModelFinishCommand = null;

    // Example: flags 0x1 after setViewModel or 0x2 after invalidateAll both pass the 0x3 mask, so
    // either reads the current model's finish command.
    if ((dirtyFlags & 0x3L) != 0) {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelFinishCommand = viewModel.finishCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model the command stays null, and null is still handed to the adapter.
        unnamed.BindingAdapters.onClickCommand(this.backButton, viewModelFinishCommand, false, null);
    }
  }
}

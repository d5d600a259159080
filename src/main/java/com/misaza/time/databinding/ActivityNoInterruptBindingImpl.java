/*
 * Implements the no-interrupt binding: it locates the layout's views, records what needs
 * refreshing in a dirty-flag bit set, and applies the view model when a rebind runs. Bit 0x1 marks
 * a new view model and bit 0x2 a full invalidation; setViewModel and invalidateAll set them and
 * request a rebind, and executeBindings takes and clears them under the object lock. Only the back
 * button's click command and the hint text's style are bound.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityNoInterruptBindingImpl extends ActivityNoInterruptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slots 1 and 2 are not listed and are found by
   * mapBindings through their tags, which the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.switch_btn, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityNoInterruptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root layout; each cast must match the view type in the layout or construction
   * throws ClassCastException.
   */
  private ActivityNoInterruptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (com.misaza.librarycommon.ui.view.SwitchClickButton) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.backButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3 test
      // in executeBindings.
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
    // 31 is the id this binding uses for its view model; any other id is ignored and reported with
    // false.
    if (31 == variableId) {
      setViewModel((com.misaza.time.information.ui.viewmodel.NoInterruptViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.NoInterruptViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so nothing here
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setViewModel arriving during this run sets a
    // fresh bit for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.misaza.time.information.ui.viewmodel.NoInterruptViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.finishCommand
    unnamed.BindingCommand viewModelFinishCommand = null;

    // Example: after only setViewModel the flags are 0x1, so the back button is rebound but the
    // hint style is skipped; after invalidateAll they are 0x2 and both run.
    if ((dirtyFlags & 0x3L) != 0) {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelFinishCommand = viewModel.finishCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null view model leaves the command null, and null is still passed to the adapter.
        unnamed.BindingAdapters.onClickCommand(this.backButton, viewModelFinishCommand, false, null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        unnamed.BindingAdapters.setTextStyle(this.hintText, 1);
    }
  }
}

/*
 * Binds the view model's back command to both the back button and the close button of the success
 * layout, and applies a text style to the back button. The constructor fills a five-slot array
 * from the view tree and sets flag 0x2 through invalidateAll. setViewModel sets flag 0x1, and
 * executeBindings later runs only the updates whose flags are set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCancleSuccessViewModel;

public class ActivityAccountCancleSuccessBindingImpl extends ActivityAccountCancleSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 and 4 hold the image view and the title view, which only receive fields. mapBindings
    // places slots 0 to 2 without this table.
    sViewsWithIds.put(R.id.iv_empty2, 3);
    sViewsWithIds.put(R.id.tv1, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityAccountCancleSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAccountCancleSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared only on the root and on the two buttons that executeBindings updates.
    this.backButton.setTag(null);
    this.closeButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // 31 selects setViewModel. The cast throws ClassCastException if an object of another type is
    // passed with that id.
    if (31 == variableId) {
      setViewModel((AccountCancleSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountCancleSuccessViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountCancleSuccessViewModel viewModel = this.viewModel;
    unnamed.BindingCommand viewModelBackCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
    }
    // Runs after construction or invalidateAll, but not after setViewModel alone, because
    // setViewModel sets only 0x1.
    if ((dirtyFlags & 0x2L) != 0) {
        unnamed.BindingAdapters.setTextStyle(this.backButton, 1);
    }
    // Both buttons receive the same command, so a tap on either one goes to the same handler. With
    // no view model, null is passed for both.
    if ((dirtyFlags & 0x3L) != 0) {
        unnamed.BindingAdapters.onClickCommand(this.backButton, viewModelBackCommand, false, null);
        unnamed.BindingAdapters.onClickCommand(this.closeButton, viewModelBackCommand, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills the fields of ActivityAccountCancleReasonBinding from the inflated view tree and pushes
 * the view model's text watcher and back command into the views. setViewModel and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under a lock on this, and runs only the view updates whose bits were set.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCancleReasonViewModel;

public class ActivityAccountCancleReasonBindingImpl extends ActivityAccountCancleReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 11 of the bindings array, for views that get a field but are never
   * touched by executeBindings. mapBindings fills slots 0 to 3 without this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_register, 4);
    sViewsWithIds.put(R.id.tv_reason, 5);
    sViewsWithIds.put(R.id.rg_report, 6);
    sViewsWithIds.put(R.id.rb1, 7);
    sViewsWithIds.put(R.id.rb2, 8);
    sViewsWithIds.put(R.id.rb3, 9);
    sViewsWithIds.put(R.id.rb4, 10);
    sViewsWithIds.put(R.id.rl_sign, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAccountCancleReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the length of the bindings array and covers slots 0 through 11, which the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAccountCancleReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioGroup) bindings[6]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings read to place the bound views in the array.
    this.closeButton.setTag(null);
    this.commitButton.setTag(null);
    this.titleEdit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only flag 0x2 set, so the first pass runs both the 0x3 and the 0x2 branches of
    // executeBindings even before any view model exists.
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
    // 31 is the id this class maps to setViewModel. Any other id returns false, which tells the
    // caller the variable was not taken.
    if (31 == variableId) {
      setViewModel((AccountCancleReasonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountCancleReasonViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Sets only bit 0x1. For example, dirty 0x1 passes the 0x3 mask, so the back command and
      // text watcher are applied again. It fails the 0x2 mask, so setTextStyle on the commit
      // button does not run again.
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
    // Takes a snapshot of the flags and resets them under the lock. A bit set while this pass runs
    // therefore triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountCancleReasonViewModel viewModel = this.viewModel;
    android.text.TextWatcher viewModelTextWatcher = null;
    unnamed.BindingCommand viewModelBackCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textWatcher
                    viewModelTextWatcher = viewModel.textWatcher;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        unnamed.BindingAdapters.onClickCommand(this.closeButton, viewModelBackCommand, false, null);
        this.titleEdit.addTextChangedListener(viewModelTextWatcher);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        unnamed.BindingAdapters.setTextStyle(this.commitButton, 1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

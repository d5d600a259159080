/*
 * Its only bound behaviour is the back button: executeBindings reads the view model's closeCommand
 * and hands it, with ivBack, to BindingAdapters.onClickCommand. setViewModel sets dirty bit 0x1
 * and invalidateAll sets 0x2. Either bit falls inside the 0x3 mask, so each pass rebinds the
 * button. No observable fields are registered, so onFieldChange always returns false, and this
 * class never fills the text fields from the view model.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityBindRoleDetailBindingImpl extends ActivityBindRoleDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Maps thirteen id-only views to slots 2 to 14. Slots 0 and 1, the root layout and the back
    // button, are bound views found by tag.
    sViewsWithIds.put(R.id.tv_hint, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.tv2, 4);
    sViewsWithIds.put(R.id.tv_str_service_type, 5);
    sViewsWithIds.put(R.id.tv3, 6);
    sViewsWithIds.put(R.id.tv_str_service_name, 7);
    sViewsWithIds.put(R.id.tv4, 8);
    sViewsWithIds.put(R.id.et_role_name, 9);
    sViewsWithIds.put(R.id.tv5, 10);
    sViewsWithIds.put(R.id.et_code_id, 11);
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.tv_des, 13);
    sViewsWithIds.put(R.id.tv_get_code, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBindRoleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots cover indices 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityBindRoleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable slots. Slot 11 becomes etCodeId and slot 9 becomes etRoleName, matching
    // the id table above.
    super(bindingComponent, root, 0
        , (com.misaza.librarycommon.ui.view.FixedCursorEditText) bindings[11]
        , (com.misaza.librarycommon.ui.view.FixedCursorEditText) bindings[9]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[3]
        );
    // Clears the lookup tags of the two bound views now that mapBindings has found them.
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the back button gets its click command, which stays null until
    // a view model is set.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 31 is the only variable this layout accepts; any other id returns false.
    if (31 == variableId) {
      setViewModel((com.misaza.time.profile.ui.viewmodel.BindRoleDetailViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BindRoleDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    // Requests the pass that reapplies closeCommand for the new view model.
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
      // Takes and clears the bits together under the lock, so a change made during binding sets
      // them again and forces another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand viewModelBackClickCommand = null;
    com.misaza.time.profile.ui.viewmodel.BindRoleDetailViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // Reads closeCommand. With a null view model, the button is given a null command.
                if (viewModel != null) {
                    // read viewModel.backClickCommand
                    viewModelBackClickCommand = viewModel.closeCommand;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.onClickCommand(this.ivBack, viewModelBackClickCommand, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

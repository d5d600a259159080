/*
 * Locates the views of the activity_bind_role_acrwar layout, then pushes the view model's click
 * commands and text watcher onto them. mDirtyFlags drives binding: setViewModel and invalidateAll
 * each set a bit and request a rebind. executeBindings later takes and clears the bits under the
 * object lock, and it reads the view model fields only if a bit within 0x3 is set. Nothing here is
 * observed, so onFieldChange always returns false, and only a new view model or invalidateAll
 * causes another pass.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityBindRoleAcrwarBindingImpl extends ActivityBindRoleAcrwarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Maps views that have an id but no bound expression to their slots in the bindings array.
    // Slots 0 to 4 hold the bound views, which are found through their tags instead.
    sViewsWithIds.put(R.id.rl_title, 5);
    sViewsWithIds.put(R.id.rl_input, 6);
    sViewsWithIds.put(R.id.desc, 7);
    sViewsWithIds.put(R.id.rl_code, 8);
    sViewsWithIds.put(R.id.iv_clear, 9);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ActivityBindRoleAcrwarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 10 slots, indices 0 through 9, matching the highest index 9
    // used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityBindRoleAcrwarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, then casts each slot to its view type in the order the parent
    // constructor expects. For example, slot 4 becomes the Button and slot 9 the clear ImageView.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Clears the tags the bound views carried for lookup in mapBindings.
    this.btnRequestCancel.setTag(null);
    this.editTitle.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.noHaveCode.setTag(null);
    setRootTag(root);
    // Sets the dirty bits so the first executeBindings pass binds every view, even if setViewModel
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces the all-ones start value. 0x2 falls inside the
        // 0x3 test in executeBindings, so a full pass follows.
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
    // Only id 31 is accepted. Any other id leaves the binding unchanged and returns false, so the
    // caller knows the variable does not belong to this layout.
    if (31 == variableId) {
      setViewModel((com.misaza.time.profile.ui.viewmodel.BindRoleAcewarViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BindRoleAcewarViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners of id 31 that the view model changed, then schedules
    // executeBindings.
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
      // Copies and resets the bits under the lock, so bits set by another thread while the views
      // are updating trigger a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.misaza.time.profile.ui.viewmodel.BindRoleAcewarViewModel viewModel = this.viewModel;
    android.text.TextWatcher viewModelTextWatcher = null;
    BindingCommand viewModelNoHaveCodeCommand = null;
    BindingCommand viewModelImageClickCommand = null;
    BindingCommand viewModelRequestCancelCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four locals stay null and are still passed on below,
                // so the views receive a null watcher and null commands.
                if (viewModel != null) {
                    // read viewModel.inputWatcher
                    viewModelTextWatcher = viewModel.inputWatcher;
                    // read viewModel.mailCommand
                    viewModelNoHaveCodeCommand = viewModel.mailCommand;
                    // read viewModel.closeCommand
                    viewModelImageClickCommand = viewModel.closeCommand;
                    // read viewModel.submitCommand
                    viewModelRequestCancelCommand = viewModel.submitCommand;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Each click target gets its own command: the button gets submitCommand, the image in slot 1
      // gets closeCommand, and the noHaveCode text view gets mailCommand.
      BindingAdapters.onClickCommand(this.btnRequestCancel, viewModelRequestCancelCommand, false, null);
      this.editTitle.addTextChangedListener(viewModelTextWatcher);
      BindingAdapters.onClickCommand(this.mboundView1, viewModelImageClickCommand, false, null);
      BindingAdapters.onClickCommand(this.noHaveCode, viewModelNoHaveCodeCommand, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

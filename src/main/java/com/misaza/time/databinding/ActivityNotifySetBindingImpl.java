/*
 * Implements the notification-settings binding: it locates twenty-two views into fixed slots,
 * records pending work in a dirty-flag bit set, and binds the view model's finish command to the
 * back button when a rebind runs. setViewModel sets bit 0x1 and invalidateAll sets 0x2, each
 * followed by a rebind request; executeBindings takes and clears the bits under the object lock.
 * None of the switches or texts is bound here, so their state is managed outside this binding.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivityNotifySetBindingImpl extends ActivityNotifySetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps twenty view ids to bindings slots 2 to 21; slot 0 is the root and slot 1, the back
   * button, is found through its tag, which the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll, 2);
    sViewsWithIds.put(R.id.tv_hint1, 3);
    sViewsWithIds.put(R.id.tv1, 4);
    sViewsWithIds.put(R.id.top_cl, 5);
    sViewsWithIds.put(R.id.tv_reply_des, 6);
    sViewsWithIds.put(R.id.iv_reply_switch, 7);
    sViewsWithIds.put(R.id.v_line1, 8);
    sViewsWithIds.put(R.id.tv_follow_des, 9);
    sViewsWithIds.put(R.id.iv_follow_switch, 10);
    sViewsWithIds.put(R.id.v_line2, 11);
    sViewsWithIds.put(R.id.tv_msg_des, 12);
    sViewsWithIds.put(R.id.iv_msg_switch, 13);
    sViewsWithIds.put(R.id.tv2, 14);
    sViewsWithIds.put(R.id.bottom_cl, 15);
    sViewsWithIds.put(R.id.tv_sys_des, 16);
    sViewsWithIds.put(R.id.iv_sys_switch, 17);
    sViewsWithIds.put(R.id.v_line4, 18);
    sViewsWithIds.put(R.id.tv_act_des, 19);
    sViewsWithIds.put(R.id.iv_act_switch, 20);
    sViewsWithIds.put(R.id.view, 21);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
   * before binding.
   */
  private long mDirtyFlags = -1L;

  public ActivityNotifySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 22 is the root at slot 0, the back button at slot 1, and the twenty id-mapped
    // views; adding a view to the table means raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments are picked by slot, not by table order: for example bottomLayout comes from slot 15,
   * actSwitch from 20 and divider from 21, matching the entries in sViewsWithIds.
   */
  private ActivityNotifySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[20]
      , (android.widget.ImageButton) bindings[1]
      , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[10]
      , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[13]
      , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[7]
      , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[17]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[16]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[21]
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
      // Assigns rather than ORs, dropping a pending 0x1; 0x2 alone still passes the 0x3 test in
      // executeBindings.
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
      setViewModel((com.misaza.time.profile.ui.viewmodel.NotifySetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.NotifySetViewModel ViewModel) {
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
    // The local field count is 0, so no observable field is registered and this never requests a
    // rebind.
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
    com.misaza.time.profile.ui.viewmodel.NotifySetViewModel viewModel = this.viewModel;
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
        // With a null view model the command stays null, and null is still handed to the adapter
        // along with the fixed false and null arguments.
        unnamed.BindingAdapters.onClickCommand(this.backButton, viewModelFinishCommand, false, null);
    }
  }
}

/*
 * Holds the eight views as final fields and a bindable BindRoleAcewarSureViewModel; the subclass
 * resolves the views, passes them in constructor order and implements setViewModel.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.profile.ui.viewmodel.BindRoleAcewarSureViewModel;

/**
 * The role-code confirm page: the role found for the code (head, name) with bind and cancel, and
 * the done panel shown once it is bound.
 */
public abstract class ActivityBindRoleSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlCompleteBind;

  @NonNull
  public final RelativeLayout rlSureBind;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView userName;

  /**
   * Read back through getViewModel and assigned only by the subclass's setViewModel.
   */
  @Bindable
  protected BindRoleAcewarSureViewModel viewModel;

  /**
   * Parameter order is not slot order: the subclass passes slot 6 as ivHead and slot 8 as
   * rlCompleteBind, so any reordering here must be mirrored there.
   */
  protected ActivityBindRoleSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHead, RelativeLayout rlCompleteBind, RelativeLayout rlSureBind,
      TextView tvCancel, TextView tvConfirm, TextView tvSubmit, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rlCompleteBind = rlCompleteBind;
    this.rlSureBind = rlSureBind;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubmit = tvSubmit;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable BindRoleAcewarSureViewModel viewModel);

  @Nullable
  public BindRoleAcewarSureViewModel getViewModel() {
    return viewModel;
  }
}

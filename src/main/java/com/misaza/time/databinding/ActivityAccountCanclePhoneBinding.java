/*
 * Exposes typed view references for the activity_account_cancle_phone layout, including two
 * ClearEditText inputs, together with a bindable AccountCanclePhoneViewModel. The static inflate
 * overloads route through ViewDataBinding.inflateInternal and the bind overloads through the base
 * bind, both with that layout id. They use DataBindingUtil's default component unless one is
 * given. The constructor only keeps the views the subclass has already found. The subclass
 * implements setViewModel and decides which views react to the model.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCanclePhoneViewModel;

public abstract class ActivityAccountCanclePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button loginCommit;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ClearEditText etLoginPhoneNumber;

  @NonNull
  public final ClearEditText etLoginVerificationCode;

  @NonNull
  public final TextView phoneEditHint;

  @NonNull
  public final ConstraintLayout rlLoginPhoneNumber;

  @NonNull
  public final ConstraintLayout rlLoginVerificationCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLoginSendVerification;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSecrtPhone;

  @NonNull
  public final TextView verificationEditHint;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View verificationViewLine;

  /**
   * Backing value for getViewModel. The subclass assigns it in setViewModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected AccountCanclePhoneViewModel mViewModel;

  /**
   * Argument order is fixed and must match the subclass call. bLoginCommit fills loginCommit and
   * desc fills descText. Seven TextView parameters sit among the others, so swapping two of them
   * would compile but bind the wrong view to a field.
   */
  protected ActivityAccountCanclePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bLoginCommit, ImageView btnClose, CheckBox cbCheck,
      TextView desc, ClearEditText etLoginPhoneNumber, ClearEditText etLoginVerificationCode,
      TextView phoneEditHint, ConstraintLayout rlLoginPhoneNumber,
      ConstraintLayout rlLoginVerificationCode, TextView tvDes, TextView tvLoginSendVerification,
      TextView tvPhone, TextView tvRegister, TextView tvSecrtPhone, TextView verificationEditHint,
      View verificationViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCommit = bLoginCommit;
    this.btnClose = btnClose;
    this.cbCheck = cbCheck;
    this.descText = desc;
    this.etLoginPhoneNumber = etLoginPhoneNumber;
    this.etLoginVerificationCode = etLoginVerificationCode;
    this.phoneEditHint = phoneEditHint;
    this.rlLoginPhoneNumber = rlLoginPhoneNumber;
    this.rlLoginVerificationCode = rlLoginVerificationCode;
    this.tvDes = tvDes;
    this.tvLoginSendVerification = tvLoginSendVerification;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
    this.tvSecrtPhone = tvSecrtPhone;
    this.verificationEditHint = verificationEditHint;
    this.verificationViewLine = verificationViewLine;
  }

  public abstract void setViewModel(@Nullable AccountCanclePhoneViewModel viewModel);

  @Nullable
  public AccountCanclePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the default component, leaving the
    // root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil's default binding component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent behave as in LayoutInflater.inflate: when attachToParent is false,
    // the parent only provides layout parameters.
    return ViewDataBinding.<ActivityAccountCanclePhoneBinding>inflateInternal(inflater, R.layout.activity_account_cancle_phone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCanclePhoneBinding>inflateInternal(inflater, R.layout.activity_account_cancle_phone, null, false, component);
  }

  public static ActivityAccountCanclePhoneBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCanclePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind to this layout's
    // type.
    return (ActivityAccountCanclePhoneBinding)bind(component, view, R.layout.activity_account_cancle_phone);
  }
}

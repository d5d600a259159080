/*
 * Exposes the views of activity_login as final fields and carries a LoginViewModel variable, with
 * static entry points that create or attach the binding. Every inflate and bind overload without a
 * component fetches DataBindingUtil's default component and passes it to the deprecated overload.
 * That overload hands R.layout.activity_login to ViewDataBinding. The concrete subclass that comes
 * back supplies setViewModel and fills these fields through the constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.misaza.librarycommon.ui.view.VerificationCodeEditText;
import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor, so it refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clOneLogin;

  @NonNull
  public final ConstraintLayout clPhoneLogin;

  @NonNull
  public final ConstraintLayout clPutVerificationCode;

  /**
   * The two custom editors are typed to their own classes, so callers can use their methods
   * without casting.
   */
  @NonNull
  public final ClearEditText etLoginPhoneNumber;

  @NonNull
  public final VerificationCodeEditText etLoginVerificationCode;

  @NonNull
  public final TextView inputCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final CheckBox oneCbCheck;

  @NonNull
  public final TextView oneClickButton;

  @NonNull
  public final TextView oneClickCode;

  @NonNull
  public final TextView oneLoginHint;

  @NonNull
  public final TextView onePhone;

  @NonNull
  public final TextView oneTvDes;

  @NonNull
  public final TextView phoneEditHint;

  @NonNull
  public final ConstraintLayout phoneLoginCard;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvPutVerificationCode;

  @NonNull
  public final TextView tvPutVerificationCodeHint;

  @NonNull
  public final ImageView welcomeIv;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameter order must match the argument order the subclass passes; two neighbours of the same
   * type, such as the many TextViews, would be swapped silently if it drifted.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      TextView btnSendCode,
      CheckBox cbCheck,
      ConstraintLayout clRoot,
      ConstraintLayout clBack,
      ConstraintLayout clLogin,
      ConstraintLayout clOneLogin,
      ConstraintLayout clPhoneLogin,
      ConstraintLayout clPutVerificationCode,
      ClearEditText etLoginPhoneNumber,
      VerificationCodeEditText etLoginVerificationCode,
      TextView inputCode,
      ImageView ivBack,
      ImageView ivContactService,
      ImageView ivLoginBg,
      CheckBox oneCbCheck,
      TextView oneClickButton,
      TextView oneClickCode,
      TextView oneLoginHint,
      TextView onePhone,
      TextView oneTvDes,
      TextView phoneEditHint,
      ConstraintLayout phoneLoginCard,
      TextView tvDes,
      TextView tvLoginHint,
      TextView tvLoginPhone,
      TextView tvPutVerificationCode,
      TextView tvPutVerificationCodeHint,
      ImageView welcomeIv) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.cbCheck = cbCheck;
    this.clRoot = clRoot;
    this.clBack = clBack;
    this.clLogin = clLogin;
    this.clOneLogin = clOneLogin;
    this.clPhoneLogin = clPhoneLogin;
    this.clPutVerificationCode = clPutVerificationCode;
    this.etLoginPhoneNumber = etLoginPhoneNumber;
    this.etLoginVerificationCode = etLoginVerificationCode;
    this.inputCode = inputCode;
    this.ivBack = ivBack;
    this.ivContactService = ivContactService;
    this.ivLoginBg = ivLoginBg;
    this.oneCbCheck = oneCbCheck;
    this.oneClickButton = oneClickButton;
    this.oneClickCode = oneClickCode;
    this.oneLoginHint = oneLoginHint;
    this.onePhone = onePhone;
    this.oneTvDes = oneTvDes;
    this.phoneEditHint = phoneEditHint;
    this.phoneLoginCard = phoneLoginCard;
    this.tvDes = tvDes;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginPhone = tvLoginPhone;
    this.tvPutVerificationCode = tvPutVerificationCode;
    this.tvPutVerificationCodeHint = tvPutVerificationCodeHint;
    this.welcomeIv = welcomeIv;
  }

  /**
   * Implemented by the concrete subclass, which in this package's other bindings stores the field,
   * raises a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is created detached, as the Object overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but still the path the non-deprecated overloads above take.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_login layout; bind(component, view, layoutId)
    // builds the binding for that layout id from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result; it fails with ClassCastException if the returned
    // binding is of another type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

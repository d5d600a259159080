/*
 * Gives typed access to the splash layout's logo, name and screen images, its jump text, and its
 * two containers, plus a bindable SplashViewModel. The inflate methods create the tree from
 * R.layout.activity_splash, and the bind methods wrap an existing tree. The one-argument forms
 * fall back to DataBindingUtil.getDefaultComponent(). A concrete subclass passes in the views and
 * implements setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ConstraintLayout rlLogoBottom;

  /**
   * Unlike the other bindings here, this field is named mViewModel. The subclass's setViewModel
   * must write to this field for getViewModel to see the model.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The views must be passed in this order: ivLogo, ivName, ivScreen, tvJump, rlBg, rlLogoBottom.
   * The concrete subclass relies on that order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivName, ImageView ivScreen, TextView tvJump,
      RelativeLayout rlBg, ConstraintLayout rlLogoBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivName = ivName;
    this.ivScreen = ivScreen;
    this.tvJump = tvJump;
    this.rlBg = rlBg;
    this.rlLogoBottom = rlLogoBottom;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached, and the caller adds
    // it, for example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root straight away.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic base result to this layout's binding type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}

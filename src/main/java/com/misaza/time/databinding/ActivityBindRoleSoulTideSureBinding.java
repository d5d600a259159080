/*
 * Declares the binding type for the activity_bind_role_soul_tide_sure layout, holding two image
 * views, the bindable mViewModel and static factories. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload ends in the base bind. When no
 * component is given, DataBindingUtil's default component is used. The concrete subclass supplies
 * the views and implements setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideSureViewModel;

public abstract class ActivityBindRoleSoulTideSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView mainImage;

  @Bindable
  protected BindRoleSoulTideSureViewModel mViewModel;

  /**
   * _localFieldCount goes on to ViewDataBinding, and the subclass passes the views already cast,
   * in this parameter order.
   */
  protected ActivityBindRoleSoulTideSureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.mainImage = mainImage;
  }

  public abstract void setViewModel(
      @Nullable BindRoleSoulTideSureViewModel viewModel);

  @Nullable
  public BindRoleSoulTideSureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindRoleSoulTideSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindRoleSoulTideSureBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindRoleSoulTideSureBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent
  ) {
    return ViewDataBinding
                  .<ActivityBindRoleSoulTideSureBinding>inflateInternal(inflater, R.layout.activity_bind_role_soul_tide_sure, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBindRoleSoulTideSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding
                  .<ActivityBindRoleSoulTideSureBinding>inflateInternal(inflater, R.layout.activity_bind_role_soul_tide_sure, null, false, bindingComponent);
  }

  /**
   * Binds a view tree of this layout that already exists, instead of inflating a new one.
   */
  public static ActivityBindRoleSoulTideSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRoleSoulTideSureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBindRoleSoulTideSureBinding)bind(bindingComponent, view, R.layout.activity_bind_role_soul_tide_sure);
  }
}

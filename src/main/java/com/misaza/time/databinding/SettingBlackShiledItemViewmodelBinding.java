/*
 * Holds the three views of the setting_black_shiled_item_viewmodel layout and the
 * BlackUserItemViewModel bound to them, and leaves change tracking and setViewModel to a subclass.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BlackUserItemViewModel;

public abstract class SettingBlackShiledItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView userNameView;

  @Bindable
  protected BlackUserItemViewModel mViewModel;

  /**
   * The parameter names differ from the fields: ivHead becomes headImage, rlSearch becomes
   * searchLayout, and userName becomes userNameView. _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected SettingBlackShiledItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RelativeLayout rlSearch, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = ivHead;
    this.searchLayout = rlSearch;
    this.userNameView = userName;
  }

  public abstract void setViewModel(@Nullable BlackUserItemViewModel viewModel);

  @Nullable
  public BlackUserItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, through the overload that takes a component.
   */
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingBlackShiledItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_black_shiled_item_viewmodel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingBlackShiledItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_black_shiled_item_viewmodel,
        null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout and casts the binding the base class
   * returns to this type.
   */
  public static SettingBlackShiledItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBlackShiledItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingBlackShiledItemViewmodelBinding)ViewDataBinding.bind(component, view, R.layout.setting_black_shiled_item_viewmodel);
  }
}

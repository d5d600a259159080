/*
 * Holds the three views of the setting_msg_shiled_item_viewmodel layout and the
 * ImBlockItemViewModel bound to them; change tracking and setViewModel belong to a subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When no component is given, DataBindingUtil.getDefaultComponent() is used.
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
import com.misaza.time.profile.ui.viewmodel.ImBlockItemViewModel;

public abstract class SettingMsgShiledItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView userNameView;

  @Bindable
  protected ImBlockItemViewModel mViewModel;

  /**
   * ivHead is stored as headImage, rlSearch as searchLayout and userName as userNameView.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected SettingMsgShiledItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, RelativeLayout rlSearch, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = ivHead;
    this.searchLayout = rlSearch;
    this.userNameView = userName;
  }

  public abstract void setViewModel(@Nullable ImBlockItemViewModel viewModel);

  @Nullable
  public ImBlockItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingMsgShiledItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_msg_shiled_item_viewmodel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingMsgShiledItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_msg_shiled_item_viewmodel,
        null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout and casts the binding the base
   * class returns to this type.
   */
  public static SettingMsgShiledItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingMsgShiledItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingMsgShiledItemViewmodelBinding)ViewDataBinding.bind(component, view, R.layout.setting_msg_shiled_item_viewmodel);
  }
}

/*
 * Declares the typed handle for the activity_setting_shiled layout: the close button and the
 * register text as fields, a bindable view model, and static inflate and bind entry points that
 * all go through the data binding runtime.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.SettingShiledViewModel;

public abstract class ActivitySettingShiledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvRegister;

  /**
   * Assigned by the subclass setter and returned unchanged by getViewModel.
   */
  @Bindable
  protected SettingShiledViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observable slots the subclass will use.
   */
  protected ActivitySettingShiledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable SettingShiledViewModel viewModel);

  @Nullable
  public SettingShiledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads only add the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingShiledBinding>inflateInternal(inflater, R.layout.activity_setting_shiled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivitySettingShiledBinding>inflateInternal(inflater, R.layout.activity_setting_shiled, null, false, component);
  }

  public static ActivitySettingShiledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingShiledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_setting_shiled.
    return (ActivitySettingShiledBinding)bind(component, view, R.layout.activity_setting_shiled);
  }
}

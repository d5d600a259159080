/*
 * Typed holder for the activity_setting_black_shiled layout, giving seven views plus two bindable
 * variables, a BindingRecyclerViewAdapter and the view model. Both variables are set through
 * abstract setters that the generated subclass implements, and the getters return whatever was
 * last stored. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_setting_black_shiled. Overloads given no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.SettingBlackShiledViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySettingBlackShiledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until setAdapter stores a value.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected SettingBlackShiledViewModel viewModel;

  /**
   * The parameter ivEmpty2 is stored in ivEmpty; subclasses must pass the views in this parameter
   * order.
   */
  protected ActivitySettingBlackShiledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ClassicsFooter classicsFooter, ImageView ivEmpty2,
      RelativeLayout rlEmpty, RelativeLayout rlTitle, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.ivEmpty = ivEmpty2;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implemented by the generated subclass; null is accepted.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SettingBlackShiledViewModel viewModel);

  @Nullable
  public SettingBlackShiledViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; the binding is returned either way.
   */
  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySettingBlackShiledBinding>inflateInternal(inflater, R.layout.activity_setting_black_shiled, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<ActivitySettingBlackShiledBinding>inflateInternal(inflater, R.layout.activity_setting_black_shiled, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_setting_black_shiled layout.
   */
  public static ActivitySettingBlackShiledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBlackShiledBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySettingBlackShiledBinding)bind(bindingComponent, view, R.layout.activity_setting_black_shiled);
  }
}

/*
 * Declares the view references and bindable variables for the activity_setting_msg_shiled layout,
 * plus the static ways to get a binding for it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass supplies
 * setAdapter and setViewModel, which decide how a change reaches the views.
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
import com.misaza.time.profile.ui.viewmodel.SettingMsgShiledViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySettingMsgShiledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Named refreshLayout, although the constructor parameter is smartRefreshLayout. Subclasses
   * reach the view through this name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Changed only through setAdapter. The getter returns whatever was stored last, or null before
   * any call.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected SettingMsgShiledViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may listen to. The subclass
   * passes in the views after it has mapped the layout.
   */
  protected ActivitySettingMsgShiledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ClassicsFooter classicsFooter, ImageView ivEmpty2, RelativeLayout rlEmpty,
      RelativeLayout rlTitle, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.ivEmpty2 = ivEmpty2;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.refreshLayout = smartRefreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SettingMsgShiledViewModel viewModel);

  @Nullable
  public SettingMsgShiledViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySettingMsgShiledBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set. The view is
    // inflated with no parent and is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingMsgShiledBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent.
    return inflateViewWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingMsgShiledBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast expects inflateInternal to return the binding registered for
    // activity_setting_msg_shiled.
    return (ActivitySettingMsgShiledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_msg_shiled, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingMsgShiledBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySettingMsgShiledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_msg_shiled, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; it is bound with the default component.
   */
  public static ActivitySettingMsgShiledBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingMsgShiledBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by this layout id, and the result is cast to this type.
    return (ActivitySettingMsgShiledBinding)bind(bindingComponent, view, com.misaza.time.R.layout.activity_setting_msg_shiled);
  }
}

/*
 * Declares the view references and bindable variables for the activity_setting_post_shiled layout,
 * plus static factories that inflate or bind that layout. Instead of an empty-state view, it holds
 * noLoginView, the binding of an included layout. A concrete subclass implements setAdapter and
 * setViewModel and does the work of keeping the views current.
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
import com.misaza.time.profile.ui.viewmodel.SettingPostShiledViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySettingPostShiledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * A binding object for an included layout rather than a plain view. Reach its own views through
   * it.
   */
  @NonNull
  public final MultipleStatusViewBinding noLoginView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Filled from the constructor's smartRefreshLayout parameter.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * Read through getViewModel, which returns null until setViewModel stores a value.
   */
  @Bindable
  protected SettingPostShiledViewModel viewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its listener slots from it.
   */
  protected ActivitySettingPostShiledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ClassicsFooter classicsFooter, MultipleStatusViewBinding noLoginView,
      RelativeLayout rlTitle, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.noLoginView = noLoginView;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.refreshLayout = smartRefreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable SettingPostShiledViewModel viewModel);

  @Nullable
  public SettingPostShiledViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySettingPostShiledBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component, with no parent and without attaching.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPostShiledBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the root is added to it only when attachToParent
    // is true.
    return inflateViewWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPostShiledBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast expects inflateInternal to return the binding registered for
    // activity_setting_post_shiled.
    return (ActivitySettingPostShiledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_post_shiled, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPostShiledBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySettingPostShiledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_post_shiled, root, attachToRoot, bindingComponent);
  }

  public static ActivitySettingPostShiledBinding bindView(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPostShiledBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by the layout id activity_setting_post_shiled.
    return (ActivitySettingPostShiledBinding)bind(bindingComponent, view, com.misaza.time.R.layout.activity_setting_post_shiled);
  }
}

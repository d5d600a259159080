/*
 * Declares the binding for the activity_my_contribute layout. It holds nine final view references,
 * including commonEmpty, a nested CommonEmptyPageBinding, and one bindable MyContributeViewModel.
 * Instances come from the static inflate and bindView overloads, each ending in inflateInternal or
 * bind with R.layout.activity_my_contribute. These use the default component when none is passed.
 * setViewModel is abstract, so the concrete subclass decides when setting it triggers a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.MyContributeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyContributeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * This is a binding object rather than a View, so the included page's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonEmptyPageBinding commonEmpty;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvContribute;

  /**
   * Written only through setViewModel. getViewModel returns whatever was last set, or null before
   * the first call.
   */
  @Bindable
  protected MyContributeViewModel viewModel;

  /**
   * Every view argument is stored unchanged, so the parameter order must match the order the
   * subclass passes the views in.
   */
  protected ActivityMyContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, AppCompatImageView btnClose, ClassicsFooter classicsFooter,
      CommonEmptyPageBinding commonEmpty, AppCompatImageView ivFilter, RelativeLayout rlTop,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      AppCompatTextView tvContribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.ivFilter = ivFilter;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContribute = tvContribute;
  }

  public abstract void setViewModel(@Nullable MyContributeViewModel viewModel);

  @Nullable
  public MyContributeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMyContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, through the two-argument overload, no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, it is returned
    // unattached.
    return ViewDataBinding.<ActivityMyContributeBinding>inflateInternal(inflater, R.layout.activity_my_contribute, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyContributeBinding>inflateInternal(inflater, R.layout.activity_my_contribute, null, false, component);
  }

  public static ActivityMyContributeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyContributeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated activity_my_contribute layout.
    return (ActivityMyContributeBinding)bind(component, view, R.layout.activity_my_contribute);
  }
}

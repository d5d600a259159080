/*
 * Declares the views and bindable variables of the trend fragment layout, along with static
 * factories that inflate it or attach to an existing view. A concrete subclass fills the fields
 * through the constructor and implements the two setters. The inflate and bind overloads without a
 * component forward to the deprecated ones, passing DataBindingUtil's default component, and those
 * call ViewDataBinding with R.layout.fragment_trend.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TrendViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentTrendBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView homeTopView;

  @NonNull
  public final MultipleStatusNoLoginViewBinding includeNoLogin;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass setter and read back by getAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected TrendViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive by
   * position from the subclass, so their order must match this parameter list.
   */
  protected FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView homeTopView,
      MultipleStatusNoLoginViewBinding includeNoLogin, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.homeTopView = homeTopView;
    this.includeNoLogin = includeNoLogin;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The implementing setter also marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TrendViewModel viewModel);

  @Nullable
  public TrendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned on its own and not
    // added to any parent.
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, null, false, component);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_trend.
   */
  public static FragmentTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_trend on the view and casts the result to this
    // type.
    return (FragmentTrendBinding)bind(component, view, R.layout.fragment_trend);
  }
}

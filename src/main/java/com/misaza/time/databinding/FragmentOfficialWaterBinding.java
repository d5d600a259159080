/*
 * Declares the typed binding for the fragment_official_water layout: it holds final references to
 * sixteen views, two bindable variables (a BindingRecyclerViewAdapter and an OffWaterViewModel)
 * and static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id and either a given component or DataBindingUtil's default, while bind attaches to a
 * hierarchy that was already inflated. Subclasses supply the variable setters; the getters here
 * just return the protected fields those setters fill.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.librarycommon.ui.view.NoScrollRecyclerView;
import com.misaza.librarycommon.ui.view.tabLayout.HomeSlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentOfficialWaterBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clBottomSend;

  @NonNull
  public final ConstraintLayout clWidget;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final ImageView ivWidget;

  @NonNull
  public final ImageView ivWidgetClose;

  @NonNull
  public final ConstraintLayout llContent;

  @Bindable
  protected BindingRecyclerViewAdapter mRecyclerAdapter;

  @Bindable
  protected OffWaterViewModel mViewModel;

  @NonNull
  public final ConstraintLayout offClbg;

  @NonNull
  public final ImageView publishImgListVibility;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final NoScrollRecyclerView searchRecyclerView;

  @NonNull
  public final View searchRecyclerViewBg;

  @NonNull
  public final HomeSlidingTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views the subclass has already resolved and stores them as final references;
   * _localFieldCount sizes the table of observables the base class can watch.
   */
  protected FragmentOfficialWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clBottomSend, ConstraintLayout clWidget,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView hint, ImageView ivGameBg,
      ImageView ivWidget, ImageView ivWidgetClose, ConstraintLayout llContent,
      ConstraintLayout offClbg, ImageView publishImgListVibility, ImageView searchBtn,
      NoScrollRecyclerView searchRecyclerView, View searchRecyclerViewBg,
      HomeSlidingTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBottomSend = clBottomSend;
    this.clWidget = clWidget;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.hint = hint;
    this.ivGameBg = ivGameBg;
    this.ivWidget = ivWidget;
    this.ivWidgetClose = ivWidgetClose;
    this.llContent = llContent;
    this.offClbg = offClbg;
    this.publishImgListVibility = publishImgListVibility;
    this.searchBtn = searchBtn;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRecyclerViewBg = searchRecyclerViewBg;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the value schedules a
   * rebind.
   */
  public abstract void setRecyclerAdapter(@Nullable BindingRecyclerViewAdapter recyclerAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getRecyclerAdapter() {
    return mRecyclerAdapter;
  }

  public abstract void setViewModel(@Nullable OffWaterViewModel viewModel);

  @Nullable
  public OffWaterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialWaterBinding>inflateInternal(inflater, R.layout.fragment_official_water, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialWaterBinding>inflateInternal(inflater, R.layout.fragment_official_water, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy using the default component.
   */
  public static FragmentOfficialWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfficialWaterBinding)bind(component, view, R.layout.fragment_official_water);
  }
}

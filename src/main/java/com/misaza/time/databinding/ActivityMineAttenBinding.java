/*
 * Declares the typed handle for the activity_mine_atten layout: its seven views as final fields,
 * plus two bindable variables, a BindingRecyclerViewAdapter and a MineFollowViewModel, whose
 * setters a subclass must supply. The static inflate and bind methods build a binding for that
 * layout, or attach one to an existing view, through ViewDataBinding, using the default
 * DataBindingComponent unless a deprecated overload is given one. Callers get an instance from
 * these factories and then set the view model, after which the subclass decides what is pushed
 * into the views.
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
import com.misaza.time.profile.ui.viewmodel.MineFollowViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityMineAttenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected MineFollowViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register
   * listeners on.
   */
  protected ActivityMineAttenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ClassicsFooter classicsFooter, ImageView ivEmpty2,
      RelativeLayout emptyLayout, RelativeLayout rlTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.ivEmpty2 = ivEmpty2;
    this.emptyLayout = emptyLayout;
    this.rlTitle = rlTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout's root is inflated without layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMineAttenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_atten, null, false, component);
  }

  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a DataBindingComponent set through DataBindingUtil applies to
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMineAttenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_atten, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_mine_atten; the layout id tells the library which
   * binding to create for it.
   */
  public static ActivityMineAttenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAttenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAttenBinding)bind(component, view, R.layout.activity_mine_atten);
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Abstract so the subclass decides whether a new adapter marks views dirty.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public MineFollowViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract so the subclass can mark its flags and request a rebind when the view model changes.
   */
  public abstract void setViewModel(@Nullable MineFollowViewModel viewModel);
}

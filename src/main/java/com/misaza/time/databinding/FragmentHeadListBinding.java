/*
 * Declares the typed binding for the fragment_head_list layout. It holds two bindable variables, a
 * HeadListViewModel and a BindingRecyclerViewAdapter, and offers static factories that either
 * inflate that layout or attach to an existing view. The setters are abstract, so a concrete
 * subclass decides what each assignment triggers, while the getters here just return the stored
 * fields. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_head_list, so each path is fixed to this one layout.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.HeadListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentHeadListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. It is read back by getViewModel and by the
   * implementation's executeBindings, and is null until a view model is set.
   */
  @Bindable
  protected HeadListViewModel viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  protected FragmentHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable HeadListViewModel viewModel);

  @Nullable
  public HeadListViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadListBinding>inflateInternal(inflater, R.layout.fragment_head_list, null, false, component);
  }

  @NonNull
  public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadListBinding>inflateInternal(inflater, R.layout.fragment_head_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, supplying the
   * default component as the inflate path does.
   */
  public static FragmentHeadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeadListBinding)bind(component, view, R.layout.fragment_head_list);
  }
}

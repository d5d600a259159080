/*
 * Declares the view handles and the single bindable view model for the fragment_search_pre layout,
 * plus static factories. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated Object-typed overloads,
 * which pass R.layout.fragment_search_pre to ViewDataBinding's helpers. The concrete subclass
 * implements setViewModel and the view updates.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchPreViewModel;

public abstract class FragmentSearchPreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recentSearchView;

  @Bindable
  protected SearchPreViewModel viewModel;

  /**
   * The subclass passes the RecyclerView and the recent-search TextView in this order from its
   * bindings array.
   */
  protected FragmentSearchPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recentSearchView = tvRecentSearch;
  }

  public abstract void setViewModel(@Nullable SearchPreViewModel viewModel);

  @Nullable
  public SearchPreViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPreBinding>inflateInternal(inflater, R.layout.fragment_search_pre, null, false, component);
  }

  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given with attachToRoot false, the inflater uses it only for layout
    // parameters, and the caller attaches the view.
    return ViewDataBinding.<FragmentSearchPreBinding>inflateInternal(inflater, R.layout.fragment_search_pre, root, attachToRoot, component);
  }

  public static FragmentSearchPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchPreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_search_pre.
    return (FragmentSearchPreBinding)bind(component, view, R.layout.fragment_search_pre);
  }
}

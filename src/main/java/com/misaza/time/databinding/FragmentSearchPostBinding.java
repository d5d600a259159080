/*
 * Declares the view handles and bindable variables for the fragment_search_post layout, along with
 * the static factories that build a binding for it. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent(). It then forwards to the
 * deprecated Object-typed overload, which passes R.layout.fragment_search_post to
 * ViewDataBinding's inflate or bind helper. The concrete subclass supplies the setters and the
 * rebinding logic. This class only stores the four views and exposes the two variables through
 * getters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.AiGradientActionView;
import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSearchPostBinding extends ViewDataBinding {
  @NonNull
  public final AiGradientActionView aiActionView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by the subclass on each rebind; assign it through setViewModel so that the change is
   * marked dirty and a rebind is requested.
   */
  @Bindable
  protected SearchPostViewModel viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * The subclass passes the four views already cast from its mapped bindings array, in this
   * parameter order. _localFieldCount is the number of observables the subclass can watch at once.
   */
  protected FragmentSearchPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiGradientActionView aiAct, ClassicsFooter classicsFooter, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiActionView = aiAct;
    this.classicsFooter = classicsFooter;
    this.recyclerView = rvList;
    this.refreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SearchPostViewModel viewModel);

  @Nullable
  public SearchPostViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPostBinding>inflateInternal(inflater, R.layout.fragment_search_post, null, false, component);
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPostBinding>inflateInternal(inflater, R.layout.fragment_search_post, root, attachToRoot, component);
  }

  public static FragmentSearchPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_search_post, the layout id that selects
    // which binding is built.
    return (FragmentSearchPostBinding)bind(component, view, R.layout.fragment_search_post);
  }
}

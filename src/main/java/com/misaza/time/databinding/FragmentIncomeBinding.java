/*
 * Abstract binding for the fragment_income layout that exposes the refresh layout, the
 * RecyclerView, the empty-state container and its image, and the refresh footer. It also holds two
 * bindable variables: a RecyclerView adapter and an IncomeViewModel. Callers get an instance
 * through the inflate or bind factories, which all route to ViewDataBinding with
 * R.layout.fragment_income and use the default component when none is given. Callers then hand it
 * the view model through setViewModel, and the subclass turns that into view updates; the getters
 * only return the last stored variables.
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
import com.misaza.time.taskcenter.ui.viewmodel.IncomeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stored by setAdapter; stays null until a caller sets it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Source for the list items, the empty-state visibility and the refresh commands once the
   * subclass rebinds.
   */
  @Bindable
  protected IncomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected FragmentIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView ivEmpty2, RelativeLayout rlEmpty,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivEmpty2 = ivEmpty2;
    this.rlEmpty = rlEmpty;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implemented by the subclass, which stores the value in mAdapter.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and requests a rebind, so the views
   * change on a later rebind rather than within this call.
   */
  public abstract void setViewModel(@Nullable IncomeViewModel viewModel);

  @Nullable
  public IncomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return (FragmentIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income, null, false,
        bindingComponent);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout params, and it receives the inflated view only when attachToRoot is
    // true.
    return (FragmentIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_income, root,
        attachToRoot, bindingComponent);
  }

  public static FragmentIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from fragment_income.
    return (FragmentIncomeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_income);
  }
}

/*
 * Gives typed access to the views of the R.layout.apply_item_type3 layout, which are a
 * RecyclerView and a title TextView. It also holds two bindable variables, an adapter and a
 * ModerFactorViewModel. Each inflate overload without a component fills in DataBindingUtil's
 * default component and ends in inflateInternal with this layout id, while bind wraps a view that
 * is already inflated. The setters are abstract, so storing a variable and rebinding the views is
 * left to a subclass.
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
import com.misaza.time.usergrowing.ui.viewmodel.ModerFactorViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ApplyItemType3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected ModerFactorViewModel mViewModel;

  /**
   * The subclass passes in the view references after it maps the layout, and they stay final from
   * then on. _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ApplyItemType3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public static ApplyItemType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ApplyItemType3Binding>inflateInternal(inflater, R.layout.apply_item_type3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ApplyItemType3Binding>inflateInternal(inflater, R.layout.apply_item_type3, null, false, component);
  }

  public static ApplyItemType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyItemType3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an apply_item_type3 layout.
    return (ApplyItemType3Binding)bind(component, view, R.layout.apply_item_type3);
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /** Get ViewModel */
  @Nullable
  public ModerFactorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is abstract, so the concrete class decides whether setting a variable marks views dirty.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable ModerFactorViewModel viewModel);
}

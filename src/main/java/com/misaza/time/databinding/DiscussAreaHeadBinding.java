/*
 * Exposes typed references to the views of the discuss_area_head layout, plus two bindable
 * variables: a filter adapter and a DiscussAreaHeaderViewModel. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.discuss_area_head. The
 * data binding runtime therefore builds the matching concrete binding, which implements the two
 * abstract setters.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaHeaderViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class DiscussAreaHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final RelativeLayout searchFilterLayout;

  @NonNull
  public final TextView popText;

  @Bindable
  protected BindingRecyclerViewAdapter filterAdapter;

  @Bindable
  protected DiscussAreaHeaderViewModel viewModel;

  /**
   * Subclasses must pass the six views in exactly this order. Three of them are RelativeLayouts,
   * so a swapped argument still compiles but wires the wrong view to the field. _localFieldCount
   * is the number of observable slots the subclass will register.
   */
  protected DiscussAreaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView popIcon, RelativeLayout popLayout, RelativeLayout topLayout, RecyclerView filterList,
      RelativeLayout searchFilterLayout, TextView popText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popIcon = popIcon;
    this.popLayout = popLayout;
    this.topLayout = topLayout;
    this.filterList = filterList;
    this.searchFilterLayout = searchFilterLayout;
    this.popText = popText;
  }

  @Nullable
  public BindingRecyclerViewAdapter getFilterAdapter() {
    return filterAdapter;
  }

  /**
   * Implemented by the concrete binding, which stores the value in filterAdapter.
   */
  public abstract void setFilterAdapter(
      @Nullable BindingRecyclerViewAdapter filterAdapter);

  @Nullable
  public DiscussAreaHeaderViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind of every
   * view that reads it.
   */
  public abstract void setViewModel(@Nullable DiscussAreaHeaderViewModel viewModel);

  @NonNull
  public static DiscussAreaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscussAreaHeadBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent still supplies layout params for the root but does not
    // receive it.
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussAreaHeadBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.discuss_area_head, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DiscussAreaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.discuss_area_head, null, false, component);
  }

  public static DiscussAreaHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussAreaHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id tells the runtime which
    // binding to create for it.
    return (DiscussAreaHeadBinding)bind(component, view, R.layout.discuss_area_head);
  }
}

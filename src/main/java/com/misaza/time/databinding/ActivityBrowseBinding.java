/*
 * Declares the browse-history screen's views and its two bindable variables, a
 * BrowseHistoryViewModel and a BindingRecyclerViewAdapter, for the activity_browse layout.
 * Subclasses implement the setters. The static inflate and bind overloads funnel into
 * ViewDataBinding with R.layout.activity_browse, filling in DataBindingUtil's default component
 * when none is given.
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
import com.misaza.time.profile.ui.viewmodel.BrowseHistoryViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityBrowseBinding extends ViewDataBinding {
  /**
   * Only a getter here; the concrete setViewModel stores it and marks the binding dirty.
   */
  @Bindable
  protected BrowseHistoryViewModel viewModel;

  /**
   * Stored by the subclass setter and readable through getAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The base class gets _localFieldCount observable slots; every view reference arrives already
   * located in the inflated tree.
   */
  protected ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ClassicsFooter footer, ImageView emptyImageView,
      RelativeLayout emptyLayout, RelativeLayout titleLayout, RecyclerView listView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.footer = footer;
    this.emptyImageView = emptyImageView;
    this.emptyLayout = emptyLayout;
    this.titleLayout = titleLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public BrowseHistoryViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BrowseHistoryViewModel viewModel);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater ignores attachToParent when parent is null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The type argument makes inflateInternal's result this binding type without an explicit cast.
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBrowseBinding>inflateInternal(inflater, R.layout.activity_browse, null, false, bindingComponent);
  }

  public static ActivityBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds a binding over an already inflated tree instead of inflating one.
    return (ActivityBrowseBinding)bind(bindingComponent, view, R.layout.activity_browse);
  }
}

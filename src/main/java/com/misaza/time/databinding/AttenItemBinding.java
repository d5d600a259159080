/*
 * Gives typed access to eight views of the R.layout.atten_item layout: two RecyclerViews, a
 * ConstraintLayout, two images, two texts and a plain View. It also holds two bindable variables,
 * an adapter and a TrendAttenViewModel. Inflate overloads without a component use
 * DataBindingUtil's default component and finish in inflateInternal with this layout id, while
 * bind wraps an existing view. Both setters are abstract, so a subclass decides how the variables
 * reach the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TrendAttenViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class AttenItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attenItemVertical;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvListHor;

  @NonNull
  public final RecyclerView rvListHorVertical;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRecom;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected TrendAttenViewModel mViewModel;

  /**
   * The subclass passes in the eight view references after it maps the layout, and they stay final
   * from then on.
   */
  protected AttenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attenItemVertical, ImageView ivEmpty2, ImageView ivExchange, View line,
      RecyclerView rvListHor, RecyclerView rvListHorVertical, TextView tv1, TextView tvRecom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attenItemVertical = attenItemVertical;
    this.ivEmpty2 = ivEmpty2;
    this.ivExchange = ivExchange;
    this.line = line;
    this.rvListHor = rvListHor;
    this.rvListHorVertical = rvListHorVertical;
    this.tv1 = tv1;
    this.tvRecom = tvRecom;
  }

  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<AttenItemBinding>inflateInternal(inflater, R.layout.atten_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<AttenItemBinding>inflateInternal(inflater, R.layout.atten_item, null, false, component);
  }

  public static AttenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an atten_item layout.
    return (AttenItemBinding)bind(component, view, R.layout.atten_item);
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /** Get ViewModel */
  @Nullable
  public TrendAttenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both setters are abstract, so the subclass decides which of them mark views dirty and request
   * a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable TrendAttenViewModel viewModel);
}

/*
 * Holds the PhotoView reference and the per-page item view model for the item_viewpager layout,
 * together with inflate and bind factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.item_viewpager.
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
import com.misaza.time.home.ui.viewmodel.ImageViewPagerItemViewModel;

import uk.co.senab.photoview.PhotoView;

/**
 * Typed access to the item_viewpager layout: the PhotoView and the per-page ImageViewPagerItemViewModel.
 */
public abstract class ItemViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView bigUrl;

  @Bindable
  protected ImageViewPagerItemViewModel viewModel;

  /**
   * bigUrl is stored as given. The base class receives the number of observable fields it may
   * track.
   */
  protected ItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView bigUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigUrl = bigUrl;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model schedules a rebind.
   * getViewModel only returns the protected field.
   */
  public abstract void setViewModel(@Nullable ImageViewPagerItemViewModel viewModel);

  @Nullable
  public ImageViewPagerItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_viewpager, null, false, component);
  }

  public static ItemViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_viewpager.
    return (ItemViewpagerBinding)bind(component, view, R.layout.item_viewpager);
  }
}

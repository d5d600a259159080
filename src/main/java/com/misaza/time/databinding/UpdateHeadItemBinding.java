/*
 * Abstract binding for the update_head_item layout, exposing its two image views and a bindable
 * HeadItemViewModel variable. The static inflate and bind factories all resolve through the data
 * binding library for that layout id, and the concrete subclass implements setViewModel, which
 * stores the model and schedules a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.HeadItemViewModel;

public abstract class UpdateHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final ImageView ringImage;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was set last, null
   * included.
   */
  @Bindable
  protected HeadItemViewModel viewModel;

  /**
   * ivNews and ivRing arrive by position from the subclass and are stored as newsImage and
   * ringImage.
   */
  protected UpdateHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNews, ImageView ivRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = ivNews;
    this.ringImage = ivRing;
  }

  public abstract void setViewModel(@Nullable HeadItemViewModel viewModel);

  @Nullable
  public HeadItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Factories without a component use DataBindingUtil's default component and forward to the
    // deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class to create; attachToRoot only matters when root is
    // non-null.
    return ViewDataBinding.<UpdateHeadItemBinding>inflateInternal(inflater, R.layout.update_head_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateHeadItemBinding>inflateInternal(inflater, R.layout.update_head_item, null, false, component);
  }

  public static UpdateHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (UpdateHeadItemBinding)bind(component, view, R.layout.update_head_item);
  }
}

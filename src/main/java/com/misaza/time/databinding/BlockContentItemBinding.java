/*
 * Declares the typed holder for the block_content_item layout: one public image view, cardView,
 * plus the BlockItemViewModel bound to it. The static inflate and bind methods all pass
 * R.layout.block_content_item to ViewDataBinding and cast the result to this type. setViewModel is
 * left to the subclass that fills the views.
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
import com.misaza.time.trend.ui.viewmodel.BlockItemViewModel;

public abstract class BlockContentItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cardView;

  /**
   * Holds the model that setViewModel last stored, and is null until then.
   */
  @Bindable
  protected BlockItemViewModel viewModel;

  /**
   * Stores the located cardView once and forwards the observed-slot count to ViewDataBinding.
   */
  protected BlockContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable BlockItemViewModel viewModel);

  @Nullable
  public BlockItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BlockContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlockContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in one of the two inflateInternal calls, and both name the same
    // layout resource.
    return (BlockContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_content_item, root, attachToRoot, component);
  }

  @Deprecated
  public static BlockContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlockContentItemBinding)ViewDataBinding.bind(component, view, R.layout.block_content_item);
  }

  @NonNull
  @Deprecated
  public static BlockContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BlockContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_content_item, null, false, component);
  }

  public static BlockContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

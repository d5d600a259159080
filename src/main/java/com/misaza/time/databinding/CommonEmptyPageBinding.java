/*
 * Holds the root, image and text views of common_empty_page and provides the static ways to
 * inflate that layout or attach to a view that already shows it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.common_empty_page, and bind casts the binding that
 * ViewDataBinding.bind returns for the given view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class CommonEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * A subclass constructor supplies the three views in this order, along with its count of
   * observed fields.
   */
  protected CommonEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyRoot, ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRoot = emptyRoot;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyPageBinding>inflateInternal(inflater, R.layout.common_empty_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyPageBinding>inflateInternal(inflater, R.layout.common_empty_page, null, false, component);
  }

  public static CommonEmptyPageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated common_empty_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonEmptyPageBinding)bind(component, view, R.layout.common_empty_page);
  }
}

/*
 * Gives typed access to the views of the dialog_category layout: a confirm button, a container,
 * close and icon images, a TagFlowLayout, and two TextViews. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_category. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView titleText;

  /**
   * Every parameter except btnSure is stored under a different name: cl becomes container, close
   * becomes closeButton, icon becomes iconImage, rvFlowLayout becomes tagFlowLayout, selectTv
   * becomes selectText and title becomes titleText. Callers must follow the parameter order.
   */
  protected DialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ConstraintLayout cl, ImageView close, ImageView icon,
      TagFlowLayout rvFlowLayout, TextView selectTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.container = cl;
    this.closeButton = close;
    this.iconImage = icon;
    this.tagFlowLayout = rvFlowLayout;
    this.selectText = selectTv;
    this.titleText = title;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, null, false, component);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false sizes the root from that parent without attaching
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryBinding>inflateInternal(inflater, R.layout.dialog_category, root, attachToRoot, component);
  }

  public static DialogCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view, and the cast narrows the result to this
    // type.
    return (DialogCategoryBinding)bind(component, view, R.layout.dialog_category);
  }
}

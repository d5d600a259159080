/*
 * Typed binding holder for R.layout.layout_toolbar that exposes the back icon, right icon,
 * Toolbar, right-side text and title views. It also carries a ToolbarViewModel, which a concrete
 * subclass applies to those views. Instances come from the inflate and bind overloads, which
 * resolve the layout through ViewDataBinding and use the default binding component when none is
 * given. Setting the view model afterwards decides what the views show.
 */
package com.misaza.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.R;
import com.misaza.basiclib.base.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @Bindable
  protected ToolbarViewModel viewModel;

  /**
   * Parameter order matters: subclasses must pass the back icon, right icon, toolbar, right text
   * and title views in exactly this sequence.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar, TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = ivBack;
    this.rightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.rightText = tvRightText;
    this.title = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, bindingComponent);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutToolbarBinding)bind(bindingComponent, view, R.layout.layout_toolbar);
  }
}

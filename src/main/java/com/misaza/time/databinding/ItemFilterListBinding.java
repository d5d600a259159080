/*
 * Typed handle for the item_filter_list layout. It exposes the root ConstraintLayout and two
 * bindable variables, a click command and a PostFilterBean, whose setters a subclass must
 * implement so that setting them updates the views. The static inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_filter_list, and
 * they fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.entity.PostFilterBean;

import unnamed.BindingCommand;

public abstract class ItemFilterListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the subclass setter assigns this, so getItemClick returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected BindingCommand itemClick;

  @Bindable
  protected PostFilterBean item;

  /**
   * The root view arrives already cast to ConstraintLayout, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  public abstract void setItem(@Nullable PostFilterBean item);

  @Nullable
  public BindingCommand getItemClick() {
    return itemClick;
  }

  @Nullable
  public PostFilterBean getItem() {
    return item;
  }

  /**
   * Inflates with no parent and attachToRoot false, by way of the two-argument overload below.
   */
  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterListBinding>inflateInternal(inflater, R.layout.item_filter_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterListBinding>inflateInternal(inflater, R.layout.item_filter_list, null, false, component);
  }

  public static ItemFilterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for item_filter_list to this type; bind(View) reaches
   * here with the default component.
   */
  @Deprecated
  public static ItemFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterListBinding)bind(component, view, R.layout.item_filter_list);
  }
}

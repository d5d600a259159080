/*
 * Abstract data-binding base for the item_black_list layout: it keeps a BlackListItemViewModel in
 * the bindable field rootLayout and offers static factories that either inflate the layout or wrap
 * a view that is already inflated. Each factory without a component argument delegates to the
 * overload that takes one, passing DataBindingUtil.getDefaultComponent(). The ViewDataBinding
 * result is cast to this type, so the concrete subclass decides how the view model is applied.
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
import com.misaza.time.profile.ui.viewmodel.BlackListItemViewModel;

public abstract class ItemBlackListBinding extends ViewDataBinding {
  /**
   * Despite its name this field holds the view model; getViewModel reads it and the subclass's
   * setViewModel writes it.
   */
  @Bindable
  protected BlackListItemViewModel rootLayout;

  protected ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BlackListItemViewModel getViewModel() {
    return rootLayout;
  }

  public abstract void setViewModel(@Nullable BlackListItemViewModel rootLayout);

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_black_list under root and attaches it only when attachToParent is
    // true; root may be null.
    return (ItemBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, root,
        attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, null, false,
        bindingComponent);
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_black_list instead of inflating a new one.
    return (ItemBlackListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_black_list);
  }
}

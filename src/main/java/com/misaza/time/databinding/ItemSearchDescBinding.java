/*
 * Abstract base for the item_search_desc layout, holding only a bindable SearchFooterItemViewModel
 * and no view references. Its static factories inflate or bind the layout through ViewDataBinding
 * and cast the result to this type.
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
import com.misaza.time.home.ui.searchviewmodel.SearchFooterItemViewModel;

public abstract class ItemSearchDescBinding extends ViewDataBinding {
  /**
   * Bindable; the subclass stores it when setViewModel is called, or setVariable with id 31.
   */
  @Bindable
  protected SearchFooterItemViewModel viewModel;

  /**
   * No views are passed up, since this base exposes none.
   */
  protected ItemSearchDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchFooterItemViewModel viewModel);

  @Nullable
  public SearchFooterItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ItemSearchDescBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDescBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSearchDescBinding)bind(bindingComponent, view, R.layout.item_search_desc);
  }

  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root.
    return (ItemSearchDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_desc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSearchDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ItemSearchDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_desc, null, false, bindingComponent);
  }
}

/*
 * Abstract data-binding class for the item_sign_in layout, which exposes a single bindable
 * SignInViewModel. Every static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_sign_in. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The generated subclass implements setViewModel and turns
 * the model into view updates.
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
import com.misaza.time.welfare.ui.viewmodel.SignInViewModel;

public abstract class ItemSignInBinding extends ViewDataBinding {

  protected ItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected SignInViewModel viewModel;

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ItemSignInBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object bindingComponent) {
    return (ItemSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_in, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemSignInBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout becomes a child of root.
    return (ItemSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, bindingComponent);
  }

  public static ItemSignInBinding bind(@NonNull View view) {
    return ItemSignInBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view, which must come from item_sign_in.
    return (ItemSignInBinding)bind(bindingComponent, view, R.layout.item_sign_in);
  }
}

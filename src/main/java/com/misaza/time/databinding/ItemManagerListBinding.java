/*
 * Declares the binding type for one post-manager list row: it exposes the icon view and two
 * bindable values, a click command and a PostManagerBean, whose setters a concrete subclass
 * supplies. The static inflate and bind methods create or attach a binding for
 * R.layout.item_manager_list, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import com.misaza.time.common.postmanager.entity.PostManagerBean;

import unnamed.BindingCommand;

public abstract class ItemManagerListBinding extends ViewDataBinding {
  @Bindable
  protected BindingCommand mClickHandler;

  @Bindable
  protected PostManagerBean mItem;

  @NonNull
  public final ImageView icon;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * will register.
   */
  protected ItemManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @Nullable
  public BindingCommand getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable BindingCommand clickHandler);

  @Nullable
  public PostManagerBean getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable PostManagerBean item);

  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemManagerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_manager_list, null,
        false, bindingComponent);
  }

  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemManagerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_manager_list, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_manager_list, so the returned binding can be cast to
   * this row type.
   */
  public static ItemManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemManagerListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_manager_list);
  }
}

/*
 * Declares the typed binding for the item_message_list layout. It exposes the arrow and image
 * views, holds the bound NotificationItemViewModel, and provides static factories. inflate goes
 * through inflateWithComponent, and it and inflateAttached end in inflateAttachedWithComponent.
 * That method calls ViewDataBinding.inflateInternal with this layout id. Missing arguments mean a
 * null parent, no attaching, and DataBindingUtil's default component. The bind overloads wrap an
 * existing view, and subclasses implement setViewModel.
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
import com.misaza.time.information.ui.viewmodel.NotificationItemViewModel;

public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView image;

  @Bindable
  protected NotificationItemViewModel viewModel;

  /**
   * Stores views the subclass has already found. _localFieldCount sizes the base class's table of
   * observable listeners.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = ivArrow;
    this.image = ivImg;
  }

  /**
   * Implementations are expected to store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationItemViewModel viewModel);

  @Nullable
  public NotificationItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return inflateAttachedWithComponent(inflater, null, false, component);
  }

  @NonNull
  public static ItemMessageListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be a real parent to receive the view.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageListBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class registered for
    // item_message_list.
    return (ItemMessageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating again.
   */
  public static ItemMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind(Object, View, int), not to the two-argument
    // overload above.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}

/*
 * Binds the shop_exchange_dialog layout. It exposes the title, content and button TextViews, an
 * exchange image and two divider views, and declares no binding variables. Each static factory
 * passes the default component and this layout id to ViewDataBinding and casts the result to this
 * abstract type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class ShopExchangeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView exchangeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The parameters map in order onto the fields: cancle to cancelButton, confirm to confirmButton,
   * content to contentText, ivExchange to exchangeImage, title to titleText, view to topDivider
   * and viewV to bottomDivider.
   */
  protected ShopExchangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, TextView confirm, TextView content, AppCompatImageView ivExchange,
      TextView title, View view, View viewV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancle;
    this.confirmButton = confirm;
    this.contentText = content;
    this.exchangeImage = ivExchange;
    this.titleText = title;
    this.topDivider = view;
    this.bottomDivider = viewV;
  }

  /**
   * Binds to an inflated view using the default component.
   */
  public static ShopExchangeDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopExchangeDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which concrete binding to create for the view.
    return (ShopExchangeDialogBinding)bind(component, view, R.layout.shop_exchange_dialog);
  }

  @NonNull
  public static ShopExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopExchangeDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopExchangeDialogBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ShopExchangeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_exchange_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopExchangeDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a view with no parent and no layout params from a parent. The caller adds it to the
    // dialog.
    return (ShopExchangeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_exchange_dialog, null, false, component);
  }
}

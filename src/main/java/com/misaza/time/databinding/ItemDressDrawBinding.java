/*
 * Declares the abstract binding for the item_dress_draw layout: six views passed in by a subclass
 * constructor, plus a bindable DressDrawItemViewModel. The static inflate and bind methods create
 * or attach an instance from that layout resource, using the default binding component unless one
 * is given. Setting the view model is left abstract so a subclass can store it and schedule the
 * view refresh; getViewModel only returns the stored field.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawItemViewModel;

public abstract class ItemDressDrawBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RadiusCardView cardGood;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DressDrawItemViewModel viewModel;

  protected ItemDressDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, ImageView ivCoin, RadiusCardView ivGood, TextView tvOriginalPrice,
      TextView tvPresentPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.ivCoin = ivCoin;
    // The ivGood parameter is stored in cardGood, typed as RadiusCardView.
    this.cardGood = ivGood;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the model here and request a rebind.
   */
  public abstract void setViewModel(@Nullable DressDrawItemViewModel viewModel);

  @Nullable
  public DressDrawItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemDressDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDressDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dress_draw and returns the binding cast to this type.
    return ViewDataBinding.<ItemDressDrawBinding>inflateInternal(inflater, com.misaza.time.R.layout.item_dress_draw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDressDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDressDrawBinding>inflateInternal(inflater, com.misaza.time.R.layout.item_dress_draw, null, false, component);
  }

  public static ItemDressDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_dress_draw.
    return (ItemDressDrawBinding)bind(component, view, com.misaza.time.R.layout.item_dress_draw);
  }
}

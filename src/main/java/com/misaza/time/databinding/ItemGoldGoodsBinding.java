/*
 * Base type for the gold goods item layout. It holds the views that have ids, keeps the
 * GoldGoodsItemViewModel that a subclass reads when binding, and offers static inflate and bind
 * factories. Every factory ends in inflateInternal or bind with R.layout.item_gold_goods, and the
 * overloads without a component take DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so the subclass decides how a new view model marks views for refresh.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;

public abstract class ItemGoldGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RadiusCardView ivGood;

  @NonNull
  public final TextView tvGoodDes;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final RoundTextView tvTagName;

  /**
   * Written only through setViewModel; getViewModel returns it as stored and may return null.
   */
  @Bindable
  protected GoldGoodsItemViewModel viewModel;

  /**
   * Stores the view references the subclass pulls from its bindings array; _localFieldCount is how
   * many observable fields the subclass watches.
   */
  protected ItemGoldGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, RadiusCardView ivGood, TextView tvGoodDes, TextView tvOriginalPrice,
      TextView tvPresentPrice, RoundTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivGood = ivGood;
    this.tvGoodDes = tvGoodDes;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
    this.tvTagName = tvTagName;
  }

  public abstract void setViewModel(@Nullable GoldGoodsItemViewModel viewModel);

  @Nullable
  public GoldGoodsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGoldGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gold_goods, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view without a parent for the caller
    // to add.
    return (ItemGoldGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gold_goods, null, false, bindingComponent);
  }

  /**
   * Works on a view already inflated from item_gold_goods, using the default binding component.
   */
  public static ItemGoldGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldGoodsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemGoldGoodsBinding)bind(bindingComponent, view, R.layout.item_gold_goods);
  }
}

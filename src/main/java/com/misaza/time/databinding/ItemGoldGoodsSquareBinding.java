/*
 * Base type for the square gold goods item layout. It uses the same GoldGoodsItemViewModel, has no
 * tag name view, and shows the goods image in a RoundedImageView. It holds the views with ids,
 * keeps the bindable viewModel field, and routes every inflate and bind factory to
 * R.layout.item_gold_goods_square, taking the default binding component when none is passed.
 * setViewModel is abstract, so the subclass decides how a new view model triggers a rebind.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;

public abstract class ItemGoldGoodsSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RoundedImageView ivGood;

  @NonNull
  public final TextView tvGoodDes;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  /**
   * Set through the subclass's setViewModel; getViewModel may return null before that call.
   */
  @Bindable
  protected GoldGoodsItemViewModel viewModel;

  /**
   * The subclass passes the views from its bindings array in this order; _localFieldCount sets how
   * many observables it watches.
   */
  protected ItemGoldGoodsSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, RoundedImageView ivGood, TextView tvGoodDes, TextView tvOriginalPrice,
      TextView tvPresentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivGood = ivGood;
    this.tvGoodDes = tvGoodDes;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
  }

  public abstract void setViewModel(@Nullable GoldGoodsItemViewModel viewModel);

  @Nullable
  public GoldGoodsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGoldGoodsSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoldGoodsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldGoodsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGoldGoodsSquareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gold_goods_square, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGoldGoodsSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view without a parent.
    return (ItemGoldGoodsSquareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gold_goods_square, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated item_gold_goods_square view using the default binding component.
   */
  public static ItemGoldGoodsSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldGoodsSquareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemGoldGoodsSquareBinding)bind(bindingComponent, view, R.layout.item_gold_goods_square);
  }
}

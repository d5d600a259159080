/*
 * Holds typed handles to the views of the item_dress_goods layout and a DressShopListItemViewModel
 * slot, and offers inflate and bind entry points that go through ViewDataBinding for that layout.
 * Overloads without a component delegate to DataBindingUtil's default component. A subclass
 * implements setViewModel to store the model and refresh the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopListItemViewModel;

import org.libpag.PAGImageView;

public abstract class ItemDressGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PAGImageView pagPic;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected DressShopListItemViewModel mViewModel;

  /**
   * Parameters goodsPic, name and rlImg are stored as ivGoods, tvName and rlImage, so argument
   * order must match the subclass's call. _localFieldCount is the number of observable listener
   * slots the base class reserves.
   */
  protected ItemDressGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoin, ImageView goodsPic, ImageView ivCoin, TextView name,
      PAGImageView pagPic, RelativeLayout rlImg, RelativeLayout rlTop, TextView tvOriginalPrice,
      TextView tvPresentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoin = clCoin;
    this.ivGoods = goodsPic;
    this.ivCoin = ivCoin;
    this.tvName = name;
    this.pagPic = pagPic;
    this.rlImage = rlImg;
    this.rlTop = rlTop;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
  }

  public abstract void setViewModel(@Nullable DressShopListItemViewModel viewModel);

  @Nullable
  public DressShopListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDressGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return (ItemDressGoodsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_dress_goods, null, false, component);
  }

  @NonNull
  public static ItemDressGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the layout is added to root only when attachToRoot
    // is true.
    return (ItemDressGoodsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_dress_goods, root, attachToRoot, component);
  }

  public static ItemDressGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_dress_goods instead of inflating a new one.
    return (ItemDressGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_dress_goods);
  }
}

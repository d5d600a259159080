/*
 * Declares the binding for the item_apply_goods layout. It holds six views that other code reaches
 * by name, plus an ApplyGoodsItemViewModel. Static factories either inflate the layout or bind a
 * view already inflated from it, and the concrete class fills the fields and implements
 * setViewModel.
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
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel;

public abstract class ItemApplyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final TextView goodDes;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView presentPrice;

  @NonNull
  public final RoundTextView tagName;

  @Bindable
  protected ApplyGoodsItemViewModel viewModel;

  /**
   * Each parameter is stored under a different name: ivCoin as coinImage, ivGood as goodImage,
   * tvGoodDes as goodDes, tvOriginalPrice as originalPrice, tvPresentPrice as presentPrice and
   * tvTagName as tagName.
   */
  protected ItemApplyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, RoundedImageView ivGood, TextView tvGoodDes, TextView tvOriginalPrice,
      TextView tvPresentPrice, RoundTextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinImage = ivCoin;
    this.goodImage = ivGood;
    this.goodDes = tvGoodDes;
    this.originalPrice = tvOriginalPrice;
    this.presentPrice = tvPresentPrice;
    this.tagName = tvTagName;
  }

  public abstract void setViewModel(@Nullable ApplyGoodsItemViewModel viewModel);

  @Nullable
  public ApplyGoodsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads pass DataBindingUtil's default component on to the overloads that take
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_apply_goods and returns its binding. The result is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemApplyGoodsBinding>inflateInternal(inflater, R.layout.item_apply_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<ItemApplyGoodsBinding>inflateInternal(inflater, R.layout.item_apply_goods, null, false, component);
  }

  public static ItemApplyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against R.layout.item_apply_goods and casts it to
    // this type.
    return (ItemApplyGoodsBinding)bind(component, view, R.layout.item_apply_goods);
  }
}

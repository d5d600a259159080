/*
 * Declares the abstract binding for the dress_shop_item_viewmodel_b layout. It exposes six views
 * as final fields set once in the constructor: two ImageViews, a PAGImageView, a RelativeLayout
 * and two TextViews. It also holds the bindable DressProductItemViewModel that a concrete subclass
 * stores in setViewModel. Instances are created either by the static inflate overloads, which call
 * ViewDataBinding.inflateInternal with the layout id, or by the bind overloads for a view that is
 * already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.DressProductItemViewModel;

import org.libpag.PAGImageView;

public abstract class DressShopItemViewmodelBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPresentPrice;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected DressProductItemViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout, and this constructor only stores them,
   * so the arguments must arrive in the declared parameter order.
   */
  protected DressShopItemViewmodelBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, PAGImageView pagImageView, ImageView ivCoin,
      RelativeLayout rlImg, TextView tvTitle, TextView tvPresentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pagImageView = pagImageView;
    this.ivCoin = ivCoin;
    this.rlImg = rlImg;
    this.tvTitle = tvTitle;
    this.tvPresentPrice = tvPresentPrice;
  }

  public abstract void setViewModel(@Nullable DressProductItemViewModel viewModel);

  @Nullable
  public DressProductItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DressShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DressShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DressShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<DressShopItemViewmodelBBinding>inflateInternal(inflater, R.layout.dress_shop_item_viewmodel_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DressShopItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DressShopItemViewmodelBBinding>inflateInternal(inflater, R.layout.dress_shop_item_viewmodel_b, null, false, component);
  }

  public static DressShopItemViewmodelBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DressShopItemViewmodelBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the given view using this layout id, and the result is cast to
    // this type.
    return (DressShopItemViewmodelBBinding)bind(component, view, R.layout.dress_shop_item_viewmodel_b);
  }
}

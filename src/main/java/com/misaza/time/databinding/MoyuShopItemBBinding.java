/*
 * Base binding for moyu_shop_item_b: a RadiusCardView and a price text view, plus a bindable
 * GoldGoodsItemViewModel. setViewModel is abstract, so a subclass stores the model and updates the
 * views, while getViewModel returns the stored field. Instances come from the inflate overloads or
 * from bind on a view of this layout, each using R.layout.moyu_shop_item_b and the default
 * component when none is passed.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.GoldGoodsItemViewModel;

public abstract class MoyuShopItemBBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView ivGood;

  @NonNull
  public final TextView tvPresentPrice;

  /**
   * Null until the subclass's setViewModel runs. getViewModel returns it as is.
   */
  @Bindable
  protected GoldGoodsItemViewModel viewModel;

  protected MoyuShopItemBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView ivGood,
      TextView tvPresentPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGood = ivGood;
    // Only the two views are stored; the root and the local field count go to ViewDataBinding.
    this.tvPresentPrice = tvPresentPrice;
  }

  public abstract void setViewModel(@Nullable GoldGoodsItemViewModel viewModel);

  @Nullable
  public GoldGoodsItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MoyuShopItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoyuShopItemBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoyuShopItemBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is written here.
    return ViewDataBinding.<MoyuShopItemBBinding>inflateInternal(inflater, R.layout.moyu_shop_item_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoyuShopItemBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, which suits an adapter that attaches the row
    // itself.
    return ViewDataBinding.<MoyuShopItemBBinding>inflateInternal(inflater, R.layout.moyu_shop_item_b, null, false, component);
  }

  public static MoyuShopItemBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoyuShopItemBBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id, then casts it to this type.
    return (MoyuShopItemBBinding)bind(component, view, R.layout.moyu_shop_item_b);
  }
}

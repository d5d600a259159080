/*
 * Abstract binding for item_square_shop that exposes the layout's views as public fields and keeps
 * the bound ShopItemViewModel in mViewModel. The subclass's setViewModel writes mViewModel, and
 * getViewModel reads it back. Every static inflate and bind overload ends in the data-binding
 * runtime with R.layout.item_square_shop, so callers get a subclass instance without naming it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.trend.ui.view.SquareRecyclerView;
import com.misaza.time.trend.ui.viewmodel.ShopItemViewModel;
import com.youth.banner.Banner;

/**
 * Binding for item_square_shop: five views plus a bindable ShopItemViewModel that drives
 * their visibility, commands and goods list.
 */
public abstract class ItemSquareShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Banner mallBanner;

  /**
   * Receives the goods adapter and is set to GONE when the goods list is empty.
   */
  @NonNull
  public final SquareRecyclerView goodsList;

  /**
   * Shares its visibility with the title text, and both follow the model's emptyVisibility.
   */
  @NonNull
  public final TextView description;

  /**
   * Null until setViewModel is called. When binding with null, the subclass hides the banner
   * container and goods list and leaves the texts visible.
   */
  @Bindable
  protected ShopItemViewModel mViewModel;

  /**
   * Stores the views the subclass cast out of its mapped array. The subclass passes 3 as
   * _localFieldCount, one slot for each observed field.
   */
  protected ItemSquareShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerRecyclerView, ConstraintLayout container, Banner mallBanner,
      SquareRecyclerView goodsList, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecyclerView = bannerRecyclerView;
    this.container = container;
    this.mallBanner = mallBanner;
    this.goodsList = goodsList;
    this.description = description;
  }

  /**
   * Implementations store the model, mark it dirty and queue a rebind instead of updating the
   * views at once.
   */
  public abstract void setViewModel(@Nullable ShopItemViewModel viewModel);

  @Nullable
  public ShopItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSquareShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemSquareShopBinding>inflateInternal(inflater, R.layout.item_square_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareShopBinding>inflateInternal(inflater, R.layout.item_square_shop, null, false, component);
  }

  public static ItemSquareShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's binding for a view that is already inflated from this layout.
    return (ItemSquareShopBinding)bind(component, view, R.layout.item_square_shop);
  }
}

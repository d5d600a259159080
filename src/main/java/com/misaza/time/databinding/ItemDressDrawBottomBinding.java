/*
 * Declares typed view handles and a view-model slot for the item_dress_draw_bottom layout, plus
 * static entry points that inflate or bind it through ViewDataBinding. Overloads without a
 * component use DataBindingUtil's default component. ItemDressDrawBottomBindingImpl supplies
 * setViewModel and the update logic.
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
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawItemViewModel;

public abstract class ItemDressDrawBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RadiusCardView ivGood;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected DressBottomDrawItemViewModel mViewModel;

  /**
   * Stores the views the subclass takes from its bindings array, in this argument order.
   * _localFieldCount sets how many observable listener slots the base class keeps.
   */
  protected ItemDressDrawBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item, ImageView ivCoin, RadiusCardView ivGood, TextView tvOriginalPrice,
      TextView tvPresentPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivCoin = ivCoin;
    this.ivGood = ivGood;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DressBottomDrawItemViewModel viewModel);

  @Nullable
  public DressBottomDrawItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDressDrawBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressDrawBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDressDrawBottomBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_dress_draw_bottom, null, false, component);
  }

  @NonNull
  public static ItemDressDrawBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDressDrawBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The cast relies on this layout
    // resource mapping to this binding type.
    return (ItemDressDrawBottomBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_dress_draw_bottom, root, attachToRoot, component);
  }

  public static ItemDressDrawBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressDrawBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_dress_draw_bottom instead of inflating a new one.
    return (ItemDressDrawBottomBinding)ViewDataBinding.bind(component, view, R.layout.item_dress_draw_bottom);
  }
}

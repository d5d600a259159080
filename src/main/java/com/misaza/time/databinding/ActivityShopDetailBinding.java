/*
 * Holds typed references to the shop detail views the screen reads or wires up, plus the
 * ShopDetailViewModel bound to the layout. The static inflate and bind factories build an instance
 * from the activity_shop_detail layout. Each shorter overload fills in the default binding
 * component and delegates to the longest one. A subclass supplies the constructor's views in a
 * fixed order and implements setViewModel, which stores the model and schedules the views to be
 * updated from it.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.webview.CommonWebView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel;

/**
 * The class is abstract, so the object returned by the static factories below is a concrete
 * subclass created for this layout.
 */
public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;
  @NonNull
  public final TextView exchangeText;
  @NonNull
  public final Button sureExchangeButton;
  @NonNull
  public final TextView chooseAddressText;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RelativeLayout exchangeLayout;
  @NonNull
  public final RelativeLayout goodsLayout;
  @NonNull
  public final ConstraintLayout haveGoodsLayout;
  @NonNull
  public final RelativeLayout headLayout;
  @NonNull
  public final RelativeLayout noGoodsLayout;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView contactText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View viewTop;
  @NonNull
  public final View viewMiddle;
  @NonNull
  public final View viewBottom;
  @NonNull
  public final View alphaView;
  @NonNull
  public final CommonWebView webView;
  /**
   * Set by setViewModel and returned unchanged by getViewModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected ShopDetailViewModel viewModel;

  /**
   * Each field takes the parameter at the same position. A caller that swaps two arguments of the
   * same type still compiles but fills the wrong field: swapping address and btExchange, both
   * TextViews, would swap those two fields. The int tells the base class how many observable local
   * fields to reserve.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView btExchange, Button btnSureExchange, TextView chooseOtherAddress,
      ImageButton ivBack, ImageView ivClose, TextView name, TextView phone, ProgressBar progressBar1,
      RelativeLayout rlExchange, RelativeLayout rlGoods, ConstraintLayout rlHaveGoods,
      RelativeLayout rlHead, RelativeLayout rlNoGoods, RelativeLayout root, TextView tvContact,
      TextView tvTitle, View view, View view1, View view2, View viewAlpha, CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.exchangeText = btExchange;
    this.sureExchangeButton = btnSureExchange;
    this.chooseAddressText = chooseOtherAddress;
    this.backButton = ivBack;
    this.closeImage = ivClose;
    this.nameText = name;
    this.phoneText = phone;
    this.progressBar = progressBar1;
    this.exchangeLayout = rlExchange;
    this.goodsLayout = rlGoods;
    this.haveGoodsLayout = rlHaveGoods;
    this.headLayout = rlHead;
    this.noGoodsLayout = rlNoGoods;
    this.rootLayout = root;
    this.contactText = tvContact;
    this.titleText = tvTitle;
    this.viewTop = view;
    this.viewMiddle = view1;
    this.viewBottom = view2;
    this.alphaView = viewAlpha;
    this.webView = webView;
  }

  /**
   * The subclass implements this; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the returned root is not
    // attached anywhere and the caller must place it, for example as the activity's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends here with layout activity_shop_detail; a null root together with
    // false means nothing is attached.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root during this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityShopDetailBinding bind(@NonNull View view) {
    // For a view tree that already exists; it uses the default component in the same way as
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from activity_shop_detail, because the layout
    // id passed here selects the binding type.
    return (ActivityShopDetailBinding)bind(bindingComponent, view, R.layout.activity_shop_detail);
  }
}

/*
 * Exposes the views of the welfare_level_and_banner_b layout as final fields, namely
 * ConstraintLayout containers, two RecyclerViews, a CardView, a Banner, a ShapeableImageView and
 * several text views, together with the WelfareBViewModelItem bound to it. Views are obtained
 * through the static inflate and bind factories, which pass that layout id to ViewDataBinding and
 * fall back to DataBindingUtil's default component. The concrete subclass fills the fields through
 * the constructor and implements setViewModel; getViewModel only returns the stored field.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView2;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfareBViewModelItem;
import com.youth.banner.Banner;

/**
 * Abstract: the subclass chosen by the data binding runtime supplies the views and decides what a
 * model change redraws.
 */
public abstract class WelfareLevelAndBannerBBinding extends ViewDataBinding {
  /**
   * Despite its name this is a ConstraintLayout; the Banner widget itself is mallBanner.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final RecyclerView bannerRecyclerview;

  @NonNull
  public final CardView cardviewBanner;

  @NonNull
  public final ConstraintLayout dressCard;

  @NonNull
  public final RecyclerView dressRecyclerview;

  @NonNull
  public final ConstraintLayout gameSign;

  @NonNull
  public final ConstraintLayout goldCard;

  /**
   * Typed as GradientStrokeTextView2 from the common library, so the layout must declare that
   * class for this view.
   */
  @NonNull
  public final GradientStrokeTextView2 gradText;

  @NonNull
  public final ConstraintLayout levelCard;

  @NonNull
  public final Banner mallBanner;

  @NonNull
  public final ConstraintLayout rlDress;

  @NonNull
  public final ConstraintLayout rlDressBottom;

  @NonNull
  public final ConstraintLayout rlDressTop;

  @NonNull
  public final ShapeableImageView rounding;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ConstraintLayout topCoinLevel;

  /**
   * Typed as AppCompatTextView, unlike the other labels, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView topCoinNum;

  @NonNull
  public final TextView topDressNum;

  @NonNull
  public final TextView topLevelNum;

  @NonNull
  public final TextView tvDressGo;

  @NonNull
  public final TextView tvGoCoin;

  @NonNull
  public final TextView tvLevelGo;

  /**
   * Written only through the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected WelfareBViewModelItem viewModel;

  /**
   * The subclass must pass the views in exactly this order. Many neighbouring parameters share a
   * type (ConstraintLayout, TextView), so swapping two of them still compiles but puts views in
   * the wrong fields.
   */
  protected WelfareLevelAndBannerBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout banner, RecyclerView bannerRecyclerview,
      CardView cardviewBanner, ConstraintLayout dressCard, RecyclerView dressRecyclerview,
      ConstraintLayout gameSign, ConstraintLayout goldCard, GradientStrokeTextView2 gradText,
      ConstraintLayout levelCard, Banner mallBanner, ConstraintLayout rlDress,
      ConstraintLayout rlDressBottom, ConstraintLayout rlDressTop, ShapeableImageView rounding,
      TextView text1, TextView text2, TextView text3, ConstraintLayout top,
      ConstraintLayout topCoinLevel, AppCompatTextView topCoinNum, TextView topDressNum,
      TextView topLevelNum, TextView tvDressGo, TextView tvGoCoin, TextView tvLevelGo) {
    // Stores _localFieldCount, the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerRecyclerview = bannerRecyclerview;
    this.cardviewBanner = cardviewBanner;
    this.dressCard = dressCard;
    this.dressRecyclerview = dressRecyclerview;
    this.gameSign = gameSign;
    this.goldCard = goldCard;
    this.gradText = gradText;
    this.levelCard = levelCard;
    this.mallBanner = mallBanner;
    this.rlDress = rlDress;
    this.rlDressBottom = rlDressBottom;
    this.rlDressTop = rlDressTop;
    this.rounding = rounding;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.top = top;
    this.topCoinLevel = topCoinLevel;
    this.topCoinNum = topCoinNum;
    this.topDressNum = topDressNum;
    this.topLevelNum = topLevelNum;
    this.tvDressGo = tvDressGo;
    this.tvGoCoin = tvGoCoin;
    this.tvLevelGo = tvLevelGo;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WelfareBViewModelItem viewModel);

  @Nullable
  public WelfareBViewModelItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WelfareLevelAndBannerBBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareLevelAndBannerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a container.
    return ViewDataBinding.<WelfareLevelAndBannerBBinding>inflateInternal(inflater, R.layout.welfare_level_and_banner_b, null, false, component);
  }

  @NonNull
  public static WelfareLevelAndBannerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareLevelAndBannerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed through to inflateInternal, and attachToParent decides whether the root
    // is added to it.
    return ViewDataBinding.<WelfareLevelAndBannerBBinding>inflateInternal(inflater, R.layout.welfare_level_and_banner_b, parent, attachToParent, component);
  }

  public static WelfareLevelAndBannerBBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareLevelAndBannerBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of welfare_level_and_banner_b for the cast to hold.
    return (WelfareLevelAndBannerBBinding)bind(component, view, R.layout.welfare_level_and_banner_b);
  }
}

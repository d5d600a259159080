/*
 * Declares public references to the views of the welfare_level_and_banner layout, a bindable
 * view-model field, and static factories that build a binding for that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a
 * view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component. Subclasses locate the views, pass them to the protected
 * constructor and implement setViewModel; getViewModel returns whatever mViewModel holds.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.misaza.time.welfare.ui.viewmodel.WelfareHeaderViewModel;
import com.youth.banner.Banner;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class WelfareLevelAndBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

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

  @NonNull
  public final GradientStrokeTextView2 gradText;

  @NonNull
  public final ConstraintLayout levelCard;

  @NonNull
  public final Banner mallBanner;

  @NonNull
  public final RelativeLayout rlDress;

  @NonNull
  public final RelativeLayout rlDressBottom;

  @NonNull
  public final RelativeLayout rlDressTop;

  @NonNull
  public final ShapeableImageView rounding;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ConstraintLayout topCoinLevel;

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

  @Bindable
  protected WelfareHeaderViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables a subclass can track with listener slots. The views
   * arrive in alphabetical order of field name, and many share a type, so swapping two of the same
   * type compiles but binds the wrong view.
   */
  protected WelfareLevelAndBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout banner, RecyclerView bannerRecyclerview, CardView cardviewBanner,
      ConstraintLayout dressCard, RecyclerView dressRecyclerview, ConstraintLayout gameSign,
      ConstraintLayout goldCard, GradientStrokeTextView2 gradText, ConstraintLayout levelCard,
      Banner mallBanner, RelativeLayout rlDress, RelativeLayout rlDressBottom,
      RelativeLayout rlDressTop, ShapeableImageView rounding, TextView text1, TextView text2,
      TextView text3, RelativeLayout top, ConstraintLayout topCoinLevel, AppCompatTextView topCoinNum,
      TextView topDressNum, TextView topLevelNum, TextView tvDressGo, TextView tvGoCoin,
      TextView tvLevelGo) {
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

  public abstract void setViewModel(@Nullable WelfareHeaderViewModel viewModel);

  @Nullable
  public WelfareHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WelfareLevelAndBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareLevelAndBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareLevelAndBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding the data-binding mapper creates for the inflated view.
    return ViewDataBinding.<WelfareLevelAndBannerBinding>inflateInternal(inflater, R.layout.welfare_level_and_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareLevelAndBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<WelfareLevelAndBannerBinding>inflateInternal(inflater, R.layout.welfare_level_and_banner, null, false, component);
  }

  public static WelfareLevelAndBannerBinding bind(@NonNull View view) {
    // The layout id tells the mapper which binding class to build, so the view should be the root
    // of a welfare_level_and_banner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareLevelAndBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareLevelAndBannerBinding)bind(component, view, R.layout.welfare_level_and_banner);
  }
}

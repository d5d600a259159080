/*
 * Declares typed handles and inflate and bind entry points for the fragment_welfare layout. Each
 * public final field holds one view from that layout, except includedTitle, which holds the nested
 * WelfareScrollTitleBinding. The protected viewModel holds the WelfareViewModel the layout reads
 * from. Subclasses supply setViewModel, and getViewModel simply returns the stored model. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in the base
 * bind, all with R.layout.fragment_welfare, so every route yields this binding type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.view.FiveAnniversaryEntranceView;
import com.misaza.time.welfare.ui.viewmodel.WelfareViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FiveAnniversaryEntranceView fiveAnniversaryEntrance;

  /**
   * Binding of the included title layout rather than a plain view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final WelfareScrollTitleBinding includedTitle;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LottieAnimationView flowerAnimation;

  @NonNull
  public final LinearLayout fiveLuckyRecordLayout;

  @NonNull
  public final RelativeLayout loadFailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView fiveLuckyRecordText;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until setViewModel is called, so anything reading it through getViewModel must
   * handle null.
   */
  @Bindable
  protected WelfareViewModel viewModel;

  /**
   * Each view is stored once into a final field, so the handles never change after construction;
   * the local field count is passed to the base, which uses it to size its observable listener
   * slots.
   */
  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FiveAnniversaryEntranceView fiveAnniversaryEntrance,
      WelfareScrollTitleBinding includeTitle, ImageView iv1, LottieAnimationView lavFlower5,
      LinearLayout llFiveLuckyRecord, RelativeLayout loadFail, RecyclerView recyclerview,
      RelativeLayout rlContent, SmartRefreshLayout smartRefreshLayout, TextView tvFiveLuckyRecord,
      TextView welfareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = clTitle;
    this.fiveAnniversaryEntrance = fiveAnniversaryEntrance;
    this.includedTitle = includeTitle;
    this.bgImage = iv1;
    this.flowerAnimation = lavFlower5;
    this.fiveLuckyRecordLayout = llFiveLuckyRecord;
    this.loadFailLayout = loadFail;
    this.recyclerView = recyclerview;
    this.contentLayout = rlContent;
    this.refreshLayout = smartRefreshLayout;
    this.fiveLuckyRecordText = tvFiveLuckyRecord;
    this.titleText = welfareTitle;
  }

  /**
   * Abstract here; the concrete binding stores the model, marks it dirty and schedules a rebind,
   * and the annotation allows null.
   */
  public abstract void setViewModel(@Nullable WelfareViewModel viewModel);

  @Nullable
  public WelfareViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout params, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the fragment_welfare layout id so the base creates
    // and maps this binding type.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with no parent and nothing attached.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_welfare layout.
    return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
  }
}

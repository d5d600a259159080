/*
 * Declares the views of the welfare B fragment layout, including an included title binding, and
 * one bindable view model, with static factories that inflate R.layout.fragment_welfare_b or bind
 * an existing view. A concrete subclass passes the view references by position, and the
 * constructor copies them into public final fields, several under names that differ from their
 * parameters. The factories without a component argument use DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.view.FiveAnniversaryEntranceView;
import com.misaza.time.welfare.ui.view.WelfareSlidingTabLayout;
import com.misaza.time.welfare.ui.viewmodel.WelfareBViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWelfareBBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CoordinatorLayout colHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final FiveAnniversaryEntranceView fiveAnniversaryEntrance;

  @NonNull
  public final FrameLayout floatIconLayer;

  /**
   * Holds the binding of an included layout rather than a view, and the title's own views are
   * reached through it.
   */
  @NonNull
  public final WelfareScrollTitleBBinding includeTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lavFlower;

  @NonNull
  public final LinearLayout fiveLuckyRecordLayout;

  @NonNull
  public final RelativeLayout loadFailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WelfareSlidingTabLayout slidingTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView fiveLuckyRecordText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView welfareTitleText;

  /**
   * Holds whatever the subclass setter stores; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected WelfareBViewModel viewModel;

  /**
   * Arguments are matched by position, not by name, so reordering this list would attach every
   * later view to the wrong field.
   */
  protected FragmentWelfareBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clTabs, ConstraintLayout clTitle,
      CoordinatorLayout colHeader, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout cons, FiveAnniversaryEntranceView fiveAnniversaryEntrance,
      FrameLayout flConsFloatIconLayer, WelfareScrollTitleBBinding includeTitle, ImageView iv1,
      LottieAnimationView lavFlower5, LinearLayout llFiveLuckyRecord,
      RelativeLayout loadFail, RecyclerView recyclerview, WelfareSlidingTabLayout slTab,
      SmartRefreshLayout smartRefreshLayout, TextView tvFiveLuckyRecord, ViewPager viewPage,
      TextView welfareTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clTabs = clTabs;
    this.clTitle = clTitle;
    this.colHeader = colHeader;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    // From here on, several parameters are stored under other names: cons, flConsFloatIconLayer,
    // iv1, lavFlower5, llFiveLuckyRecord, loadFail, recyclerview, slTab, tvFiveLuckyRecord,
    // viewPage and welfareTitle.
    this.consLayout = cons;
    this.fiveAnniversaryEntrance = fiveAnniversaryEntrance;
    this.floatIconLayer = flConsFloatIconLayer;
    this.includeTitle = includeTitle;
    this.ivImage = iv1;
    this.lavFlower = lavFlower5;
    this.fiveLuckyRecordLayout = llFiveLuckyRecord;
    this.loadFailLayout = loadFail;
    this.recyclerView = recyclerview;
    this.slidingTab = slTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.fiveLuckyRecordText = tvFiveLuckyRecord;
    this.viewPager = viewPage;
    this.welfareTitleText = welfareTitle;
  }

  /**
   * This is the only variable setter here; the subclass supplies its body.
   */
  public abstract void setViewModel(@Nullable WelfareBViewModel viewModel);

  @Nullable
  public WelfareBViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWelfareBBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentWelfareBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned without being added
    // to a parent.
    return ViewDataBinding.<FragmentWelfareBBinding>inflateInternal(inflater, R.layout.fragment_welfare_b, null, false, component);
  }

  @NonNull
  public static FragmentWelfareBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentWelfareBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentWelfareBBinding>inflateInternal(inflater, R.layout.fragment_welfare_b, root, attachToRoot, component);
  }

  public static FragmentWelfareBBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_welfare_b.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWelfareBBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_welfare_b on the view and casts the result to
    // this type.
    return (FragmentWelfareBBinding)bind(component, view, R.layout.fragment_welfare_b);
  }
}

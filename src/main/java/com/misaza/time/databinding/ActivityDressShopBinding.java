/*
 * Declares the typed handle for the dress-shop layout: public final fields for the views screen
 * code works with, two bindable slots for the view model and the list adapter, and static bind and
 * inflate helpers. All of these helpers end in ViewDataBinding with R.layout.activity_dress_shop.
 * ActivityDressShopBindingImpl passes the views into the constructor and implements both abstract
 * setters; its setViewModel decides when a new view model triggers a rebind. Callers obtain an
 * instance through inflate or bind and then call setViewModel; the getters only return the stored
 * fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDressShopBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ViewPager bannerViewPager;

    @NonNull
    public final ViewPager bannerViewPagerBottom;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout collapsingHead;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * ActivityDressShopBindingImpl fills this text from the view model's exchangeCouponText
     * whenever that observable changes.
     */
    @NonNull
    public final AppCompatTextView couponNum;

    /**
     * Shares the bannerVisibility value with indicatorView, so the two are always shown or hidden
     * together.
     */
    @NonNull
    public final MagicIndicator indicatorBanner;

    @NonNull
    public final View indicatorView;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llTab;

    /**
     * Its visibility follows the view model's errorVisibility.
     */
    @NonNull
    public final RelativeLayout loadFail;

    @NonNull
    public final ImageView myDress;

    @NonNull
    public final View profileBgMainColorView;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlDressCoupon;

    @NonNull
    public final RelativeLayout rlRank;

    @NonNull
    public final RelativeLayout root;

    /**
     * ActivityDressShopBindingImpl fills the list from the view model's headViewModels, laid out
     * with its headItemBinding.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final View scrollBg;

    /**
     * Pull-to-refresh on this layout is bound to the view model's refreshCommand.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final SlidingTabLayout tabs;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written by setViewModel in the subclass, where variable id 31 also routes; may be null.
     */
    @Bindable
    protected DressShopViewModel viewModel;

    /**
     * Stored by setAdapter and read back by getAdapter.
     */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount tells
     * ViewDataBinding how many observables the subclass can register, which is 5 in
     * ActivityDressShopBindingImpl.
     */
    protected ActivityDressShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar,
        ViewPager bannerViewPager,
        ViewPager bannerViewPagerBottom,
        ImageView btnClose,
        ConstraintLayout collapsingHead,
        CollapsingToolbarLayout collapsingToolbarLayout,
        AppCompatTextView couponNum,
        MagicIndicator indicatorBanner,
        View indicatorView,
        ImageView ivCoupon,
        ImageView ivEmpty,
        LinearLayout llTab,
        RelativeLayout loadFail,
        ImageView myDress,
        View profileBgMainColorView,
        RelativeLayout rlContent,
        RelativeLayout rlDressCoupon,
        RelativeLayout rlRank,
        RelativeLayout root,
        RecyclerView rvList,
        View scrollBg,
        SmartRefreshLayout smartRefreshLayout,
        SlidingTabLayout tabs,
        TextView title,
        TextView tvEmpty,
        TextView tvRank,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerViewPager = bannerViewPager;
        this.bannerViewPagerBottom = bannerViewPagerBottom;
        this.btnClose = btnClose;
        this.collapsingHead = collapsingHead;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.couponNum = couponNum;
        this.indicatorBanner = indicatorBanner;
        this.indicatorView = indicatorView;
        this.ivCoupon = ivCoupon;
        this.ivEmpty = ivEmpty;
        this.llTab = llTab;
        this.loadFail = loadFail;
        this.myDress = myDress;
        this.profileBgMainColorView = profileBgMainColorView;
        this.rlContent = rlContent;
        this.rlDressCoupon = rlDressCoupon;
        this.rlRank = rlRank;
        this.root = root;
        this.rvList = rvList;
        this.scrollBg = scrollBg;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabs = tabs;
        this.title = title;
        this.tvEmpty = tvEmpty;
        this.tvRank = tvRank;
        this.viewPager = viewPager;
    }

    /**
     * ActivityDressShopBindingImpl stores the value, sets its dirty bit 0x40 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DressShopViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null before any was given.
     */
    @Nullable
    public DressShopViewModel getViewModel() {
      return viewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
      return adapter;
    }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one was set.
   */
  public static ActivityDressShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_dress_shop; the cast depends on that layout
   * id resolving to this binding type.
   */
  @Deprecated
  public static ActivityDressShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDressShopBinding)ViewDataBinding.<ActivityDressShopBinding>bind(component, view, R.layout.activity_dress_shop);
  }

  /**
   * Inflates without a parent view, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; either way the binding returned
   * covers the inflated layout.
   */
  @NonNull
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads that take a parent end here with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDressShopBinding>inflateInternal(inflater, R.layout.activity_dress_shop, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDressShopBinding>inflateInternal(inflater, R.layout.activity_dress_shop, null, false, component);
  }
}

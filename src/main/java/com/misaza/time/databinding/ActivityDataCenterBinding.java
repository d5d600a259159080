/*
 * Holds typed references to the views of the activity_data_center layout, plus a nullable
 * DataCenterViewModel. Static factories either inflate that layout or wrap a view that was already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, so the concrete subclass the data binding library registers for that layout
 * supplies the instance. The constructor sets the view fields once. After that only the view model
 * can change, through the subclass's setViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.DataCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDataCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView attenText;

  @NonNull
  public final AppCompatTextView awardText;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CoordinatorLayout colHeader;

  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final RelativeLayout rlAtten;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DataCenterViewModel viewModel;

  /**
   * Receives views already looked up by the subclass, matched by parameter position, so a change
   * in order must be mirrored in the subclass's super call. _localFieldCount goes to
   * ViewDataBinding as the number of observable local fields it tracks.
   */
  protected ActivityDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppBarLayout appBarLayout, AppCompatTextView attenText,
      AppCompatTextView awardText, ImageView btnClose, CoordinatorLayout colHeader, RelativeLayout con,
      AppCompatTextView moneyText, RelativeLayout rlAction, RelativeLayout rlAtten,
      RelativeLayout rlAward, RelativeLayout rlMoney, RelativeLayout rlTitle,
      SmartRefreshLayout smartRefreshLayout, SlidingTabLayout tabs, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, AppCompatTextView tvDetail, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.appBarLayout = appBarLayout;
    this.attenText = attenText;
    this.awardText = awardText;
    this.btnClose = btnClose;
    this.colHeader = colHeader;
    this.con = con;
    this.moneyText = moneyText;
    this.rlAction = rlAction;
    this.rlAtten = rlAtten;
    this.rlAward = rlAward;
    this.rlMoney = rlMoney;
    this.rlTitle = rlTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabs = tabs;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDetail = tvDetail;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the concrete binding decides how storing a model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable DataCenterViewModel viewModel);

  @Nullable
  public DataCenterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; the inflated root is not attached to any
   * parent.
   */
  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; the inflated views are added to root only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_data_center and returns the binding for its root.
    // The component is handed to that binding for looking up binding adapters.
    return ViewDataBinding.<ActivityDataCenterBinding>inflateInternal(inflater, R.layout.activity_data_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityDataCenterBinding>inflateInternal(inflater, R.layout.activity_data_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_data_center instead of inflating a new one.
   */
  public static ActivityDataCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding the library creates for this layout id extends this
    // class.
    return (ActivityDataCenterBinding)bind(component, view, R.layout.activity_data_center);
  }
}

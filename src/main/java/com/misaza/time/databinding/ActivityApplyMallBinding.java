/*
 * Declares the view-holder side of the apply-mall screen's binding. It has one final field per
 * view the layout exposes, a nested binding for the included message layout, and a bindable view
 * model slot. A subclass does the binding work by implementing setViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_apply_mall, so callers get the
 * binding for that layout typed as this class.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyMallViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityApplyMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView clBg;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CoordinatorLayout colHeader;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final SlidingTabLayout goldMallTabs;

  /**
   * Holds a binding object for an included layout rather than a plain view, so that layout's own
   * views and variables are reached through this field.
   */
  @NonNull
  public final IncludeLookMsgBinding include;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCoinBg;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final TextView myCoinGold;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Assigned by the subclass's setViewModel. It stays null until then, so getViewModel may return
   * null and callers must check for it.
   */
  @Bindable
  protected ApplyMallViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The views
   * arrive already located by the caller, in the same order as the fields, and are stored as
   * given.
   */
  protected ActivityApplyMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView clBg, ConstraintLayout clTabs,
      ClassicsFooter classicsFooter, CoordinatorLayout colHeader, ConstraintLayout con,
      SlidingTabLayout goldMallTabs, IncludeLookMsgBinding include, ImageButton ivBack,
      ImageView ivCoinBg, TextView myCoin, TextView myCoinGold, SmartRefreshLayout smartRefreshLayout,
      TextView tvDetail, TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clBg = clBg;
    this.clTabs = clTabs;
    this.classicsFooter = classicsFooter;
    this.colHeader = colHeader;
    this.con = con;
    this.goldMallTabs = goldMallTabs;
    this.include = include;
    this.ivBack = ivBack;
    this.ivCoinBg = ivCoinBg;
    this.myCoin = myCoin;
    this.myCoinGold = myCoinGold;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the view model and schedule a rebind. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable ApplyMallViewModel viewModel);

  @Nullable
  public ApplyMallViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the process-wide default binding component. The root is not attached to any parent, so
   * the caller must set it as content or add it to a container itself.
   */
  @NonNull
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater applies no parent layout params to
    // the root at inflation time.
    return ViewDataBinding.<ActivityApplyMallBinding>inflateInternal(inflater, R.layout.activity_apply_mall, null, false, component);
  }

  @NonNull
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params shape the root view. With attachToRoot true, the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMallBinding>inflateInternal(inflater, R.layout.activity_apply_mall, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding by R.layout.activity_apply_mall, and the cast
    // assumes the view really came from that layout.
    return (ActivityApplyMallBinding)bind(component, view, R.layout.activity_apply_mall);
  }
}

/*
 * Declares the binding for the dress record screen: a back button, a SlidingTabLayout, a title, a
 * feed text view and a ViewPager, plus a bindable DressDrawRecordViewModel slot. Static inflate
 * and bind factories create the binding for R.layout.activity_dress_record. The subclass
 * setViewModel fills mViewModel and schedules the rebind that wires the tabs and pager.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;

public abstract class ActivityDressRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;
  @NonNull
  public final SlidingTabLayout tabs;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView tvFeed;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments are stored unchanged. The subclass has already cast each one from its
   * mapped slot.
   */
  protected ActivityDressRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack, SlidingTabLayout tabs, TextView titleTv, TextView tvFeed,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.titleTv = titleTv;
    this.tvFeed = tvFeed;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDressRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout. When attachToRoot is true, the root view is
    // also added to root.
    return (ActivityDressRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDressRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return (ActivityDressRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_record, null, false, component);
  }

  public static ActivityDressRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_dress_record for the cast to succeed.
    return (ActivityDressRecordBinding)bind(component, view, R.layout.activity_dress_record);
  }

  @Nullable
  public com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null before the first call.
    return mViewModel;
  }

  /**
   * Implementations must store the view model in mViewModel and mark it dirty, so that the next
   * bind pass reads its fields.
   */
  public abstract void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel viewModel);

  @Bindable
  protected com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel mViewModel;
}

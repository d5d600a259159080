/*
 * Declares the binding for the activity_moderators layout, exposing a close button, a
 * SlidingTabLayout and a ViewPager, with no bindable variables. Its static inflate and bindView
 * overloads all funnel into inflateInternal or bind with R.layout.activity_moderators. They use
 * the default component when none is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;

public abstract class ActivityModeratorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view references are final and assigned once here, so callers can read them straight after
   * inflating.
   */
  protected ActivityModeratorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, it is returned
    // unattached.
    return ViewDataBinding.<ActivityModeratorsBinding>inflateInternal(inflater, R.layout.activity_moderators, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModeratorsBinding>inflateInternal(inflater, R.layout.activity_moderators, null, false, component);
  }

  public static ActivityModeratorsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModeratorsBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against activity_moderators; view is expected to be
    // that layout's root.
    return (ActivityModeratorsBinding)bind(component, view, R.layout.activity_moderators);
  }
}

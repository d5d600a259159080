/*
 * Abstract data-binding class for the welfare_sign_in layout, which holds no variables, only the
 * two views it needs by id. The generated subclass passes the tab strip and the pager in through
 * the constructor. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.welfare_sign_in. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent(), which lets callers such as SignInView reach the views
 * directly.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.NormalWrapContentHeightViewPager;
import com.misaza.librarycommon.ui.view.tabLayout.ArcTabLayout;
import com.misaza.time.R;

public abstract class WelfareSignInBinding extends ViewDataBinding {
  /**
   * The tab strip that SignInView links to the pager and fills with game names.
   */
  @NonNull
  public final ArcTabLayout arcTabLayout;

  /**
   * The pager that hosts one sign-in fragment per game; its height is recomputed through
   * refreshHeight.
   */
  @NonNull
  public final NormalWrapContentHeightViewPager viewPager;

  /**
   * The views arrive already looked up from the mapped bindings array, so they are final and
   * non-null once the constructor returns.
   */
  protected WelfareSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcTabLayout arcTabLayout, NormalWrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcTabLayout = arcTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return WelfareSignInBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result is not attached to any hierarchy.
    return (WelfareSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.welfare_sign_in, null, false, bindingComponent);
  }

  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return WelfareSignInBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // SignInView calls the three-argument form with itself as root and attachToRoot true, so the
    // layout becomes that view's child.
    return (WelfareSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.welfare_sign_in, root, attachToRoot, bindingComponent);
  }

  public static WelfareSignInBinding bind(@NonNull View view) {
    return WelfareSignInBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of an inflated welfare_sign_in layout.
    return (WelfareSignInBinding)bind(bindingComponent, view, R.layout.welfare_sign_in);
  }
}

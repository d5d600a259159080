/*
 * Exposes the activity_main views as final fields, including layoutOpenScreen, frameLayout and
 * mainBottomTab, and keeps a BaseViewModel variable for the subclass. The static inflate and bind
 * overloads fetch DataBindingUtil's default component. All of them end in ViewDataBinding calls
 * keyed by R.layout.activity_main, which return the concrete subclass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.MainBottomTabLayout;
import com.misaza.time.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHomeNoSign;

  @NonNull
  public final ImageView ivActivityWidget;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivOpenScreen;

  @NonNull
  public final TextView tvSkip;

  /**
   * Typed to its own tab-layout class so callers reach its methods without casting.
   */
  @NonNull
  public final MainBottomTabLayout mainBottomTab;

  @NonNull
  public final RelativeLayout layoutOpenScreen;

  @NonNull
  public final ConstraintLayout rlLogoBottom;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The view arguments must keep the order the subclass's constructor passes them in; ImageViews
   * of the same type would be swapped without any error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout,
      ImageView ivHomeNoSign,
      ImageView ivActivityWidget,
      ImageView ivLogo,
      ImageView ivName,
      ImageView ivOpenScreen,
      TextView tvSkip,
      MainBottomTabLayout mainBottomTab,
      RelativeLayout layoutOpenScreen,
      ConstraintLayout rlLogoBottom,
      RelativeLayout layoutMain) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivHomeNoSign = ivHomeNoSign;
    this.ivActivityWidget = ivActivityWidget;
    this.ivLogo = ivLogo;
    this.ivName = ivName;
    this.ivOpenScreen = ivOpenScreen;
    this.tvSkip = tvSkip;
    this.mainBottomTab = mainBottomTab;
    this.layoutOpenScreen = layoutOpenScreen;
    this.rlLogoBottom = rlLogoBottom;
    this.layoutMain = layoutMain;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached: the Object overload passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet the two overloads above route through these.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // view must be the root view of an activity_main layout, since the binding is built for that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

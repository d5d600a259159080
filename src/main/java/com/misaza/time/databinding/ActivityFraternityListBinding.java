/*
 * Declares the typed binding for the activity_fraternity_list layout. It exposes a back button, a
 * sliding tab strip, a divider view and a view pager as final fields, together with one bindable
 * FraternityViewModel. setViewModel is abstract, leaving dirty tracking and rebinding to a
 * subclass, and getViewModel returns whatever was last stored. Static inflate and bind overloads
 * all target this layout, with the short forms supplying the default binding component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.FraternityViewModel;

public abstract class ActivityFraternityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Typed as a plain View, so any widget kind can sit at this position in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected FraternityViewModel mViewModel;

  /**
   * Views are assigned once here; the fields are final, so they stay fixed for the binding's life.
   */
  protected ActivityFraternityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, SlidingTabLayout tabLayout, View divider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable FraternityViewModel viewModel);

  @Nullable
  public FraternityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFraternityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFraternityListBinding>inflateInternal(inflater, R.layout.activity_fraternity_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, no parent layout params are applied and the caller must
    // attach the root.
    return ViewDataBinding.<ActivityFraternityListBinding>inflateInternal(inflater, R.layout.activity_fraternity_list, null, false, component);
  }

  public static ActivityFraternityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFraternityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_fraternity_list.
    return (ActivityFraternityListBinding)bind(component, view, R.layout.activity_fraternity_list);
  }
}

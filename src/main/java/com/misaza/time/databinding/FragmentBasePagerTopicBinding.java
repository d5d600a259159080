/*
 * Holds typed references to each id'd view of the fragment_base_pager_topic layout and a bindable
 * BaseViewModel slot, and offers static factories that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, while bind wraps a view that is
 * already inflated. A concrete subclass such as FragmentBasePagerTopicBindingImpl fills the final
 * view fields through the protected constructor and implements setViewModel. Once a factory
 * returns, callers read views straight from the public fields.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;

public abstract class FragmentBasePagerTopicBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each keeps the same view object
   * for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final View backgroundTopColorViewBottom;

  @NonNull
  public final View backgroundTopColorViewTop;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView iconUrl;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as an ImageView; the name is the layout id as it stands.
   */
  @NonNull
  public final ImageView onIconPublishClick;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarTopicIcon;

  @NonNull
  public final TextView toolbarTopicName;

  @NonNull
  public final ImageView topIvBack;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Writes go through the subclass's setViewModel, which decides whether a rebind follows;
   * getViewModel returns the last stored value and is null until one is set.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * Views arrive ordered by field name, not by layout position; the subclass must cast each mapped
   * slot to the matching type, e.g. appBarLayout comes first here but is taken from bindings[5].
   */
  protected FragmentBasePagerTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backgroundIcon, View backgroundTopColorViewBottom,
      View backgroundTopColorViewTop, Space bottomSpace,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout headLayout,
      ImageView iconUrl, ImageView ivBack, ImageView onIconPublishClick, SlidingTabLayout tabs,
      Toolbar toolBar, ImageView toolbarTopicIcon, TextView toolbarTopicName, ImageView topIvBack,
      TextView topicDesc, TextView topicName, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable fields the subclass may register;
    // FragmentBasePagerTopicBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundIcon = backgroundIcon;
    this.backgroundTopColorViewBottom = backgroundTopColorViewBottom;
    this.backgroundTopColorViewTop = backgroundTopColorViewTop;
    this.bottomSpace = bottomSpace;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.iconUrl = iconUrl;
    this.ivBack = ivBack;
    this.onIconPublishClick = onIconPublishClick;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.toolbarTopicIcon = toolbarTopicIcon;
    this.toolbarTopicName = toolbarTopicName;
    this.topIvBack = topIvBack;
    this.topicDesc = topicDesc;
    this.topicName = topicName;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so each concrete binding decides whether storing a view model also marks anything
   * dirty.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates to the (inflater, component) overload, so the view is inflated with no parent and is
   * not attached.
   */
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root the inflated tree gets layout params from it, and with attachToRoot true it is
   * also added to root.
   */
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload; the non-deprecated overloads pass
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerTopicBinding>inflateInternal(inflater, R.layout.fragment_base_pager_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerTopicBinding>inflateInternal(inflater, R.layout.fragment_base_pager_topic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_base_pager_topic instead of inflating a new one.
   */
  public static FragmentBasePagerTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePagerTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to map to this binding type.
    return (FragmentBasePagerTopicBinding)bind(component, view, R.layout.fragment_base_pager_topic);
  }
}

/*
 * Declares typed view fields and a bindable AliMallViewModel slot for the activity_ali_mall
 * layout, and leaves setViewModel to the concrete subclass. The subclass casts each view from its
 * mapped binding array and passes it to the constructor, which stores it in a final field for
 * callers. The static inflate and bind overloads all resolve to activity_ali_mall and use
 * DataBindingUtil's default component when none is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.AliMallViewModel;
import com.youth.banner.Banner;

public abstract class ActivityAliMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bannerRecyclerview;

  /**
   * In ActivityAliMallBindingImpl this is the child layout in slot 2, not the root. Its visibility
   * follows the view model's hasBanner field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Receives tab titles, fragments and the current ViewPager from the view model through
   * ViewAdapter.setViewPage.
   */
  @NonNull
  public final SlidingTabLayout goldMallTabs;

  /**
   * The subclass wires its click to the view model's backCommand.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final Banner mallBanner;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AliMallViewModel viewModel;

  /**
   * The views arrive already cast by the subclass. _localFieldCount is the number of observable
   * fields the subclass may register, three for this layout.
   */
  protected ActivityAliMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView bannerRecyclerview, ConstraintLayout con2,
      SlidingTabLayout goldMallTabs, ImageButton ivBack, Banner mallBanner, Space spaceView,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerRecyclerview = bannerRecyclerview;
    // The con2 parameter is stored under the name constraintLayout.
    this.constraintLayout = con2;
    this.goldMallTabs = goldMallTabs;
    this.ivBack = ivBack;
    this.mallBanner = mallBanner;
    this.spaceView = spaceView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so views show the change
   * only after executeBindings runs.
   */
  public abstract void setViewModel(@Nullable AliMallViewModel viewModel);

  @Nullable
  public AliMallViewModel getViewModel() {
    // Returns the stored field with no rebind; it stays null until setViewModel is given a model.
    return viewModel;
  }

  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the layout id is fixed to
    // activity_ali_mall.
    return ViewDataBinding.<ActivityAliMallBinding>inflateInternal(inflater, R.layout.activity_ali_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAliMallBinding>inflateInternal(inflater, R.layout.activity_ali_mall, null, false, component);
  }

  public static ActivityAliMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ali_mall.
    return (ActivityAliMallBinding)bind(component, view, R.layout.activity_ali_mall);
  }
}

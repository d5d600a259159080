/*
 * Declares typed references to the views of the activity_image_brow layout and two bindable
 * variables, a view model and an adapter, plus static factories that inflate or bind that layout.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). Every inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_image_brow, and the bind paths do
 * the same for a view that already exists. The setters are abstract, so a concrete subclass
 * decides how a new view model or adapter leads to a rebind. The getters only return the protected
 * fields.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ImageViewPagerViewModel;
import com.misaza.time.home.ui.viewpager.adapter.ViewPagerBindingAdapter;

public abstract class ActivityImageBrowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clLoginContent;

  @NonNull
  public final TextView in;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvImgCurrentIndex;

  @NonNull
  public final TextView tvImgSumcount;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ImageViewPagerViewModel viewModel;

  @Bindable
  protected ViewPagerBindingAdapter adapter;

  /**
   * Each view argument is stored in a final field. _localFieldCount tells the base class how many
   * observable fields it may track.
   */
  protected ActivityImageBrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clLoginContent, TextView in, RelativeLayout rlTitle,
      TextView tvImgCurrentIndex, TextView tvImgSumcount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginContent = clLoginContent;
    this.in = in;
    this.rlTitle = rlTitle;
    this.tvImgCurrentIndex = tvImgCurrentIndex;
    this.tvImgSumcount = tvImgSumcount;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ImageViewPagerViewModel viewModel);

  @Nullable
  public ImageViewPagerViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so getAdapter returns whatever value the subclass last stored in the adapter field.
   */
  public abstract void setAdapter(@Nullable ViewPagerBindingAdapter adapter);

  @Nullable
  public ViewPagerBindingAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning. The overload further down passes a
   * null root and false, which returns a view that is not attached.
   */
  @Deprecated
  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_brow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_brow, null, false, component);
  }

  public static ActivityImageBrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_image_brow.
    return (ActivityImageBrowBinding)bind(component, view, R.layout.activity_image_brow);
  }
}

/*
 * Abstract binding for home_banner_indicator_layout that exposes its one bound image view. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, using the default DataBindingComponent when none is supplied. The data binding
 * library then returns the concrete implementation for that layout.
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

import com.misaza.time.R;

public abstract class HomeBannerIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectedBgView;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and
   * homeBannerIndicatorSelectedBg is the view the subclass found in its mapped slots.
   */
  protected HomeBannerIndicatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView homeBannerIndicatorSelectedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedBgView = homeBannerIndicatorSelectedBg;
  }

  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<HomeBannerIndicatorLayoutBinding>inflateInternal(inflater, R.layout.home_banner_indicator_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBannerIndicatorLayoutBinding>inflateInternal(inflater, R.layout.home_banner_indicator_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeBannerIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerIndicatorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's tree comes from home_banner_indicator_layout.
    return (HomeBannerIndicatorLayoutBinding)bind(component, view, R.layout.home_banner_indicator_layout);
  }
}

/*
 * Declares the base data binding for the dress_draw_item_viewmodel_b layout. It exposes three
 * views and a bindable WelfarePrizeItemViewModel. Writing the view model is left to a generated
 * subclass, and the static inflate and bind helpers create or attach instances through
 * DataBindingUtil.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.WelfarePrizeItemViewModel;

import org.libpag.PAGImageView;

public abstract class DressDrawItemViewmodelBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrawItem;

  @NonNull
  public final PAGImageView pagImage;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * This field is written by the subclass's setViewModel, and getViewModel returns it, which is
   * null until that setter runs.
   */
  @Bindable
  protected WelfarePrizeItemViewModel viewModel;

  protected DressDrawItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDrawItem, PAGImageView pagImage, RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawItem = ivDrawItem;
    this.pagImage = pagImage;
    this.rlContainer = rlContainer;
  }

  @Nullable
  public WelfarePrizeItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation is expected to store the view model and schedule a rebind of the layout's
   * views.
   */
  public abstract void setViewModel(@Nullable WelfarePrizeItemViewModel viewModel);

  @NonNull
  public static DressDrawItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DressDrawItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DressDrawItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding generated for it.
    return ViewDataBinding.<DressDrawItemViewmodelBBinding>inflateInternal(inflater, R.layout.dress_draw_item_viewmodel_b, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DressDrawItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DressDrawItemViewmodelBBinding>inflateInternal(inflater, R.layout.dress_draw_item_viewmodel_b, null, false, component);
  }

  public static DressDrawItemViewmodelBBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DressDrawItemViewmodelBBinding bind(@NonNull View view, @Nullable Object component) {
    return (DressDrawItemViewmodelBBinding)bind(component, view, R.layout.dress_draw_item_viewmodel_b);
  }
}

/*
 * Base binding for the horizontal prize item layout fish_hor_item_viewmodel_b. It holds the
 * layout's ImageView, PAGImageView and container RelativeLayout, plus the bound
 * PrizeItemViewModel. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and use the default
 * component when none is given. setViewModel is left to the subclass, which also performs the view
 * updates.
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
import com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModel;

import org.libpag.PAGImageView;

public abstract class FishHorItemViewmodelBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final RelativeLayout rlImgContainer;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as is, and it may be null.
   */
  @Bindable
  protected PrizeItemViewModel viewModel;

  /**
   * The views arrive already located by the subclass constructor. _localFieldCount sets how many
   * observables that subclass can register.
   */
  protected FishHorItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, PAGImageView pagImageView, RelativeLayout rlImgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.pagImageView = pagImageView;
    this.rlImgContainer = rlImgContainer;
  }

  public abstract void setViewModel(@Nullable PrizeItemViewModel viewModel);

  @Nullable
  public PrizeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FishHorItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FishHorItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FishHorItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a parent
    // itself.
    return (FishHorItemViewmodelBBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fish_hor_item_viewmodel_b, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FishHorItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag only takes effect when a parent is given.
    return (FishHorItemViewmodelBBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fish_hor_item_viewmodel_b, root, attachToRoot, component);
  }

  public static FishHorItemViewmodelBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FishHorItemViewmodelBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view whose root was inflated from fish_hor_item_viewmodel_b.
    return (FishHorItemViewmodelBBinding)bind(component, view, R.layout.fish_hor_item_viewmodel_b);
  }
}

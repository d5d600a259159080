/*
 * Base binding for the layout fish_hor_item_viewmodel. It exposes the image, PAG and container
 * views and holds a PrizeItemViewModelCompact. The static factories inflate or bind that layout
 * and fall back to DataBindingUtil's default component when the caller passes none. The concrete
 * subclass supplies setViewModel and does the work of pushing model values into the views.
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
import com.misaza.time.welfare.ui.viewmodel.PrizeItemViewModelCompact;

import org.libpag.PAGImageView;

public abstract class FishHorItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final PAGImageView pagImageView;

  @NonNull
  public final RelativeLayout rlImgContainer;

  /**
   * Set only through the subclass's setViewModel. It may be null before the first call or after a
   * null is passed.
   */
  @Bindable
  protected PrizeItemViewModelCompact viewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * slots the subclass will use.
   */
  protected FishHorItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView, PAGImageView pagImageView, RelativeLayout rlImgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
    this.pagImageView = pagImageView;
    this.rlImgContainer = rlImgContainer;
  }

  public abstract void setViewModel(@Nullable PrizeItemViewModelCompact viewModel);

  @Nullable
  public PrizeItemViewModelCompact getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FishHorItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FishHorItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FishHorItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root stands alone until the
    // caller adds it.
    return (FishHorItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fish_hor_item_viewmodel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FishHorItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag only takes effect when a parent is given.
    return (FishHorItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fish_hor_item_viewmodel, root, attachToRoot, component);
  }

  public static FishHorItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FishHorItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fish_hor_item_viewmodel for the cast to match.
    return (FishHorItemViewmodelBinding)bind(component, view, R.layout.fish_hor_item_viewmodel);
  }
}

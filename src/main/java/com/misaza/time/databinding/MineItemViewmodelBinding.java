/*
 * Declares the binding type for the mine_item_viewmodel layout. It exposes three of the layout's
 * views, holds the bindable ProfileMenuItemViewModel, and offers static inflate and bind
 * factories. The class is abstract, so those factories go through ViewDataBinding and return an
 * instance of a concrete subclass, which must implement setViewModel and store the model in
 * viewModel.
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
import androidx.legacy.widget.Space;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileMenuItemViewModel;

public abstract class MineItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final Space spaceView;

  @Bindable
  protected ProfileMenuItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses. The three views
   * come from the subclass's mapping of the inflated layout.
   */
  protected MineItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv, ImageView ivLottery, Space spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
    this.ivLottery = ivLottery;
    this.spaceView = spaceView;
  }

  /**
   * In MineItemViewmodelBindingImpl this stores the model, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProfileMenuItemViewModel viewModel);

  @Nullable
  public ProfileMenuItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MineItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_item_viewmodel, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MineItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_item_viewmodel, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated mine_item_viewmodel layout; the returned
   * ViewDataBinding is cast to this type.
   */
  public static MineItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MineItemViewmodelBinding)bind(bindingComponent, view, R.layout.mine_item_viewmodel);
  }
}

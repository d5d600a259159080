/*
 * Declares typed references to the thirteen views of the mine_fans_item_viewmodel layout, a
 * bindable MineFansItemViewModel field, and static factories that inflate that layout or bind to
 * an existing view. The two avatar decoration views headPagFrame and headPagPendant are
 * PAGImageView from libpag, and the rest are standard Android widgets. A concrete subclass
 * supplies every view through the constructor and implements setViewModel. getViewModel returns
 * whatever was last stored in mViewModel, which is null until a model is set.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.MineFansItemViewModel;

import org.libpag.PAGImageView;

public abstract class MineFansItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView fanCount;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final PAGImageView headPagPendant;

  @NonNull
  public final ImageView headPendant;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView userName;

  /**
   * Written by subclass implementations of setViewModel and read by getViewModel; null until one
   * of them runs.
   */
  @Bindable
  protected MineFansItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already found in the inflated layout.
   */
  protected MineFansItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fanCount, ImageView headFrame, PAGImageView headPagFrame,
      PAGImageView headPagPendant, ImageView headPendant, ImageView ivDot, ImageView ivFlag,
      ImageView ivHead, ImageView ivOfficial, TextView postCount, RelativeLayout rlSearch,
      TextView sign, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanCount = fanCount;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendant = headPendant;
    this.ivDot = ivDot;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.postCount = postCount;
    this.rlSearch = rlSearch;
    this.sign = sign;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable MineFansItemViewModel viewModel);

  @Nullable
  public MineFansItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mine_fans_item_viewmodel and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<MineFansItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_fans_item_viewmodel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFansItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_fans_item_viewmodel, null, false, component);
  }

  public static MineFansItemViewmodelBinding bind(@NonNull View view) {
    // Uses the default binding component to bind a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFansItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_fans_item_viewmodel.
    return (MineFansItemViewmodelBinding)bind(component, view, R.layout.mine_fans_item_viewmodel);
  }
}

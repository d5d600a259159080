/*
 * Base binding for the layout fish_rv_item_viewmodel_b. It holds two TextViews, two ImageViews and
 * three RelativeLayouts, plus a FishSignDayItemViewModel. The constructor stores the views handed
 * in by a subclass, and setViewModel is left abstract for that subclass to implement. All four
 * inflate overloads and both bind overloads lead to inflateInternal or the base bind with this
 * layout id. The overloads without a component argument use DataBindingUtil's default component,
 * and those that take one are marked deprecated.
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
import com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModel;

public abstract class FishRvItemViewmodelBBinding extends ViewDataBinding {
  @NonNull
  public final TextView experienceNum;

  @NonNull
  public final RelativeLayout goldExperience;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final RelativeLayout rlFishBottom;

  @NonNull
  public final RelativeLayout rlFishTop;

  /**
   * Filled in by the subclass's setViewModel. getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  protected FishSignDayItemViewModel viewModel;

  /**
   * The seven views are located by the subclass and passed in. _localFieldCount tells the base
   * class how many observable slots to prepare.
   */
  protected FishRvItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView experienceNum, RelativeLayout goldExperience, TextView goldNum, ImageView ivCoin,
      ImageView ivExperience, RelativeLayout rlFishBottom, RelativeLayout rlFishTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceNum = experienceNum;
    this.goldExperience = goldExperience;
    this.goldNum = goldNum;
    this.ivCoin = ivCoin;
    this.ivExperience = ivExperience;
    this.rlFishBottom = rlFishBottom;
    this.rlFishTop = rlFishTop;
  }

  public abstract void setViewModel(@Nullable FishSignDayItemViewModel viewModel);

  @Nullable
  public FishSignDayItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FishRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FishRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FishRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return (FishRvItemViewmodelBBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fish_rv_item_viewmodel_b, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FishRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through, with the component as given.
    return (FishRvItemViewmodelBBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fish_rv_item_viewmodel_b, root, attachToRoot, component);
  }

  public static FishRvItemViewmodelBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FishRvItemViewmodelBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fish_rv_item_viewmodel_b.
    return (FishRvItemViewmodelBBinding)bind(component, view, R.layout.fish_rv_item_viewmodel_b);
  }
}

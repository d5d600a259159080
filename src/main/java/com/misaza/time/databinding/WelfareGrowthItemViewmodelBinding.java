/*
 * Gives typed access to the views of the welfare_growth_item_viewmodel layout and holds the
 * GrowTaskItemViewModel bound to it. Every static factory funnels into ViewDataBinding's
 * inflateInternal or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one. The concrete subclass picked by the data binding runtime fills
 * the view fields and implements setViewModel, so setting a model can mark the binding dirty and
 * schedule a rebind, while getViewModel only returns the stored field.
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
import com.misaza.time.welfare.ui.viewmodel.GrowTaskItemViewModel;

public abstract class WelfareGrowthItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView dailyBtnText;

  @NonNull
  public final TextView dailyDesc;

  @NonNull
  public final ImageView dailyIcon;

  @NonNull
  public final TextView dailyTitle;

  @NonNull
  public final RelativeLayout rlDailyBtn;

  @NonNull
  public final RelativeLayout rlDialy;

  /**
   * Written only through the subclass's setViewModel; stays null until a model is set, and the
   * subclass then binds empty values.
   */
  @Bindable
  protected GrowTaskItemViewModel viewModel;

  /**
   * Each view reference is assigned once here and is final. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected WelfareGrowthItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dailyBtnText, TextView dailyDesc, ImageView dailyIcon,
      TextView dailyTitle, RelativeLayout rlDailyBtn, RelativeLayout rlDialy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyBtnText = dailyBtnText;
    this.dailyDesc = dailyDesc;
    this.dailyIcon = dailyIcon;
    this.dailyTitle = dailyTitle;
    this.rlDailyBtn = rlDailyBtn;
    this.rlDialy = rlDialy;
  }

  public abstract void setViewModel(@Nullable GrowTaskItemViewModel viewModel);

  @Nullable
  public GrowTaskItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WelfareGrowthItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareGrowthItemViewmodelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<WelfareGrowthItemViewmodelBinding>inflateInternal(inflater, R.layout.welfare_growth_item_viewmodel, null, false, component);
  }

  @NonNull
  public static WelfareGrowthItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareGrowthItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WelfareGrowthItemViewmodelBinding>inflateInternal(inflater, R.layout.welfare_growth_item_viewmodel, parent, attachToParent, component);
  }

  public static WelfareGrowthItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareGrowthItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (WelfareGrowthItemViewmodelBinding)bind(component, view, R.layout.welfare_growth_item_viewmodel);
  }
}

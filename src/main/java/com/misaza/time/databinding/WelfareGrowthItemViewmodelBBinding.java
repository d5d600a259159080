/*
 * Declares the typed view handles and the bindable GrowTaskViewModel slot for the
 * welfare_growth_item_viewmodel_b layout, with static inflate and bind factories. Each overload
 * without a component argument forwards with DataBindingUtil's default component to the overload
 * that calls inflateInternal or bind with R.layout.welfare_growth_item_viewmodel_b.
 * WelfareGrowthItemViewmodelBBindingImpl passes the concrete views into the protected constructor
 * and implements setViewModel.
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
import com.misaza.time.welfare.ui.viewmodel.GrowTaskViewModel;

public abstract class WelfareGrowthItemViewmodelBBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Written by setViewModel in the subclass and read there during binding; getViewModel returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected GrowTaskViewModel viewModel;

  /**
   * Parameters map by position, not by name. dailyBtnText becomes btnText, dailyDesc becomes desc,
   * dailyIcon becomes icon, dailyTitle becomes title, rlDailyBtn becomes rlBtn and rlDialy becomes
   * rlItem.
   */
  protected WelfareGrowthItemViewmodelBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dailyBtnText, TextView dailyDesc, ImageView dailyIcon,
      TextView dailyTitle, RelativeLayout rlDailyBtn, RelativeLayout rlDialy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = dailyBtnText;
    this.desc = dailyDesc;
    this.icon = dailyIcon;
    this.title = dailyTitle;
    this.rlBtn = rlDailyBtn;
    this.rlItem = rlDialy;
  }

  public abstract void setViewModel(@Nullable GrowTaskViewModel viewModel);

  @Nullable
  public GrowTaskViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WelfareGrowthItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareGrowthItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareGrowthItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<WelfareGrowthItemViewmodelBBinding>inflateInternal(inflater, R.layout.welfare_growth_item_viewmodel_b, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareGrowthItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<WelfareGrowthItemViewmodelBBinding>inflateInternal(inflater, R.layout.welfare_growth_item_viewmodel_b, null, false, component);
  }

  public static WelfareGrowthItemViewmodelBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareGrowthItemViewmodelBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by this layout id; the cast relies on the view having been inflated
    // from welfare_growth_item_viewmodel_b.
    return (WelfareGrowthItemViewmodelBBinding)bind(component, view, R.layout.welfare_growth_item_viewmodel_b);
  }
}

/*
 * Declares the typed view handles and the bindable TaskListViewModel slot for the
 * welfare_daily_list layout, along with static factories that inflate or bind that layout. Each
 * inflate or bind overload without a component argument forwards to the overload that takes one,
 * passing DataBindingUtil's default component. Those overloads call ViewDataBinding's
 * inflateInternal or bind with R.layout.welfare_daily_list. WelfareDailyListBindingImpl passes the
 * concrete views into the protected constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.TaskListViewModel;

public abstract class WelfareDailyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final TextView dailyTitle;

  @NonNull
  public final RecyclerView growthList;

  @NonNull
  public final ImageView growthListArrow;

  @NonNull
  public final TextView growthTitle;

  @NonNull
  public final RelativeLayout rlDaily;

  @NonNull
  public final RelativeLayout rlGrowth;

  /**
   * Holds the last model passed to setViewModel. It is protected so the subclass can write it and
   * read it while binding. getViewModel returns it as is, null included.
   */
  @Bindable
  protected TaskListViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 5, one
   * for each observable it can register.
   */
  protected WelfareDailyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyList, TextView dailyTitle, RecyclerView growthList,
      ImageView growthListArrow, TextView growthTitle, RelativeLayout rlDaily,
      RelativeLayout rlGrowth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyList = dailyList;
    this.dailyTitle = dailyTitle;
    this.growthList = growthList;
    this.growthListArrow = growthListArrow;
    this.growthTitle = growthTitle;
    this.rlDaily = rlDaily;
    this.rlGrowth = rlGrowth;
  }

  /**
   * The implementation also flags the change, so the next binding pass rereads every model field.
   */
  public abstract void setViewModel(@Nullable TaskListViewModel viewModel);

  @Nullable
  public TaskListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WelfareDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<WelfareDailyListBinding>inflateInternal(inflater, R.layout.welfare_daily_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelfareDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<WelfareDailyListBinding>inflateInternal(inflater, R.layout.welfare_daily_list, null, false, component);
  }

  public static WelfareDailyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareDailyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by its layout id; the cast relies on the view having been
    // inflated from welfare_daily_list.
    return (WelfareDailyListBinding)bind(component, view, R.layout.welfare_daily_list);
  }
}

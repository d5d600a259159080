/*
 * Declares the abstract binding for the welfare_daily_item_viewmodel layout, holding public
 * references to its views and a bindable DailyTaskViewModel. The static inflate and bind factories
 * resolve the layout id through the data binding framework, which returns a concrete subclass.
 * That subclass implements setViewModel and writes the protected viewModel field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.DailyTaskViewModel;

public abstract class WelfareDailyItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView browsePostRecyclerview;

  @NonNull
  public final ConstraintLayout clRecyclerview;

  @NonNull
  public final TextView dailyBtnText;

  @NonNull
  public final TextView dailyDesc;

  @NonNull
  public final ImageView dailyIcon;

  @NonNull
  public final TextView dailyTitle;

  @NonNull
  public final RecyclerView fishSignRecyclerview;

  @NonNull
  public final RecyclerView likeRecyclerview;

  @NonNull
  public final RelativeLayout rlDailyBtn;

  @NonNull
  public final RelativeLayout rlDialy;

  @Bindable
  protected DailyTaskViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and the view
   * arguments must arrive in declaration order.
   */
  protected WelfareDailyItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView browsePostRecyclerview, ConstraintLayout clRecyclerview, TextView dailyBtnText,
      TextView dailyDesc, ImageView dailyIcon, TextView dailyTitle, RecyclerView fishSignRecyclerview,
      RecyclerView likeRecyclerview, RelativeLayout rlDailyBtn, RelativeLayout rlDialy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browsePostRecyclerview = browsePostRecyclerview;
    this.clRecyclerview = clRecyclerview;
    this.dailyBtnText = dailyBtnText;
    this.dailyDesc = dailyDesc;
    this.dailyIcon = dailyIcon;
    this.dailyTitle = dailyTitle;
    this.fishSignRecyclerview = fishSignRecyclerview;
    this.likeRecyclerview = likeRecyclerview;
    this.rlDailyBtn = rlDailyBtn;
    this.rlDialy = rlDialy;
  }

  public abstract void setViewModel(@Nullable DailyTaskViewModel viewModel);

  @Nullable
  public DailyTaskViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WelfareDailyItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareDailyItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<WelfareDailyItemViewmodelBinding>inflateInternal(inflater, R.layout.welfare_daily_item_viewmodel, null, false, component);
  }

  @NonNull
  public static WelfareDailyItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareDailyItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareDailyItemViewmodelBinding>inflateInternal(inflater, R.layout.welfare_daily_item_viewmodel, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from welfare_daily_item_viewmodel,
   * because that layout id is what the framework matches on.
   */
  public static WelfareDailyItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareDailyItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareDailyItemViewmodelBinding)bind(component, view, R.layout.welfare_daily_item_viewmodel);
  }
}

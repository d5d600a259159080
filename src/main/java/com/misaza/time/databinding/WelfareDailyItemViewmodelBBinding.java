/*
 * Declares the ten views of welfare_daily_item_viewmodel_b, including three RecyclerViews and the
 * button container, together with the DailyTaskItemViewModel2 they show. It also provides the
 * static methods that create a binding. The inflate overloads add the default component when none
 * is given and pass the layout id to ViewDataBinding.inflateInternal, while bind wraps a view that
 * already exists. A subclass built by the library from that layout id implements setViewModel and
 * fills viewModel, which getViewModel reads back.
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
import com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel2;

/**
 * Holds views and the model only; the subclass decides which views the model drives.
 */
public abstract class WelfareDailyItemViewmodelBBinding extends ViewDataBinding {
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
  protected DailyTaskItemViewModel2 viewModel;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so the subclass must
   * cast its mapped slots into these parameters in this order.
   */
  protected WelfareDailyItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView browsePostRecyclerview,
      ConstraintLayout clRecyclerview,
      TextView dailyBtnText,
      TextView dailyDesc,
      ImageView dailyIcon,
      TextView dailyTitle,
      RecyclerView fishSignRecyclerview,
      RecyclerView likeRecyclerview,
      RelativeLayout rlDailyBtn,
      RelativeLayout rlDialy) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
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

  /**
   * Abstract here; the subclass stores the model and decides when the views pick it up.
   */
  public abstract void setViewModel(@Nullable DailyTaskItemViewModel2 viewModel);

  @Nullable
  public DailyTaskItemViewModel2 getViewModel() {
    // Null until setViewModel has been called with a model.
    return viewModel;
  }

  @NonNull
  public static WelfareDailyItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is unattached and takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareDailyItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareDailyItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<WelfareDailyItemViewmodelBBinding>inflateInternal(inflater, R.layout.welfare_daily_item_viewmodel_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareDailyItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the call above with a null parent and attachToRoot false.
    return ViewDataBinding.<WelfareDailyItemViewmodelBBinding>inflateInternal(inflater, R.layout.welfare_daily_item_viewmodel_b, null, false, component);
  }

  public static WelfareDailyItemViewmodelBBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareDailyItemViewmodelBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this type's subclass.
    return (WelfareDailyItemViewmodelBBinding)bind(component, view, R.layout.welfare_daily_item_viewmodel_b);
  }
}

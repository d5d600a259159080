/*
 * Abstract binding for a daily-task list row that holds seven views and a bindable
 * DailyTaskItemViewModel. The bind and inflate overloads resolve to like_rv_item_viewmodel_b
 * through bind or inflateInternal, using the default component when none is given. getViewModel
 * reads the protected mViewModel directly. setViewModel is left to the subclass, which stores the
 * model, marks the binding dirty and schedules a rebind.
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
import com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel;

public abstract class LikeRvItemViewmodelBBinding extends ViewDataBinding {
  @NonNull
  public final TextView gainGold;

  @NonNull
  public final ImageView haveReceiverImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View view;

  @Bindable
  protected DailyTaskItemViewModel mViewModel;

  /**
   * The parameters iv, time and top are stored as icon, timeText and topLayout. The subclass
   * passes views in this exact order, and a mismatch would put a view into the wrong field.
   */
  protected LikeRvItemViewmodelBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gainGold, ImageView haveReceiverImg, ImageView iv, RelativeLayout rlView,
      TextView time, RelativeLayout top, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gainGold = gainGold;
    this.haveReceiverImg = haveReceiverImg;
    this.icon = iv;
    this.rlView = rlView;
    this.timeText = time;
    this.topLayout = top;
    this.view = view;
  }

  public static LikeRvItemViewmodelBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeRvItemViewmodelBBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds for a view inflated from like_rv_item_viewmodel_b.
    return (LikeRvItemViewmodelBBinding) bind(bindingComponent, view, R.layout.like_rv_item_viewmodel_b);
  }

  @NonNull
  public static LikeRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LikeRvItemViewmodelBBinding) inflateInternal(inflater, R.layout.like_rv_item_viewmodel_b, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LikeRvItemViewmodelBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; a list adapter would normally use the
    // three-argument overload with its parent instead.
    return (LikeRvItemViewmodelBBinding) inflateInternal(inflater, R.layout.like_rv_item_viewmodel_b, null, false, bindingComponent);
  }

  @Nullable
  public DailyTaskItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must also request a rebind, because the views are refreshed only by
   * executeBindings.
   */
  public abstract void setViewModel(@Nullable DailyTaskItemViewModel viewModel);
}

/*
 * Declares the typed view handles and the task-data variable for the inflate_task_note layout,
 * along with static factories that inflate or bind it. The constructor only stores the sixteen
 * views it is handed. A subclass supplies those views from its view lookup and implements
 * setTaskData. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Every path ends in inflateInternal or bind with the
 * same layout id.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.entity.TaskAndInfoBean;

public abstract class InflateTaskNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gamePowerBg;

  @NonNull
  public final ImageView gamePowerIcon;

  @NonNull
  public final ImageView gameTaskBg;

  @NonNull
  public final ImageView gameTaskIcon1;

  @NonNull
  public final ImageView gameTaskIcon2;

  @NonNull
  public final ImageView gameTaskLine;

  @NonNull
  public final TextView gameTaskPlan1;

  @NonNull
  public final TextView gameTaskPlan2;

  @NonNull
  public final TextView gameTaskTitle1;

  @NonNull
  public final TextView gameTaskTitle2;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView powerNum;

  @NonNull
  public final TextView rePowerTime;

  @NonNull
  public final TextView strRePower;

  @NonNull
  public final ImageView taskNoteTitle;

  /**
   * Holds the last value passed to setTaskData, null included; the subclass reads it when
   * rebinding and getTaskData returns it as is.
   */
  @Bindable
  protected TaskAndInfoBean mTaskData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The parameter parentCl
   * is stored as parentLayout. Views are stored without null checks, so the caller must pass the
   * ones found in the inflated layout.
   */
  protected InflateTaskNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gamePowerBg, ImageView gamePowerIcon, ImageView gameTaskBg, ImageView gameTaskIcon1,
      ImageView gameTaskIcon2, ImageView gameTaskLine, TextView gameTaskPlan1,
      TextView gameTaskPlan2, TextView gameTaskTitle1, TextView gameTaskTitle2, TextView moreBtn,
      ConstraintLayout parentCl, TextView powerNum, TextView rePowerTime, TextView strRePower,
      ImageView taskNoteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamePowerBg = gamePowerBg;
    this.gamePowerIcon = gamePowerIcon;
    this.gameTaskBg = gameTaskBg;
    this.gameTaskIcon1 = gameTaskIcon1;
    this.gameTaskIcon2 = gameTaskIcon2;
    this.gameTaskLine = gameTaskLine;
    this.gameTaskPlan1 = gameTaskPlan1;
    this.gameTaskPlan2 = gameTaskPlan2;
    this.gameTaskTitle1 = gameTaskTitle1;
    this.gameTaskTitle2 = gameTaskTitle2;
    this.moreBtn = moreBtn;
    this.parentLayout = parentCl;
    this.powerNum = powerNum;
    this.rePowerTime = rePowerTime;
    this.strRePower = strRePower;
    this.taskNoteTitle = taskNoteTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted and leaves the views
   * showing default values.
   */
  public abstract void setTaskData(@Nullable TaskAndInfoBean taskData);

  @Nullable
  public TaskAndInfoBean getTaskData() {
    return mTaskData;
  }

  @NonNull
  public static InflateTaskNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<InflateTaskNoteBinding>inflateInternal(inflater, R.layout.inflate_task_note, null, false, component);
  }

  @NonNull
  public static InflateTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateTaskNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent, LayoutInflater takes the root's layout params from it and adds the
    // root to it only when attachToParent is true.
    return ViewDataBinding.<InflateTaskNoteBinding>inflateInternal(inflater, R.layout.inflate_task_note, parent, attachToParent, component);
  }

  public static InflateTaskNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateTaskNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast assumes that
    // view came from inflate_task_note.
    return (InflateTaskNoteBinding)bind(component, view, R.layout.inflate_task_note);
  }
}

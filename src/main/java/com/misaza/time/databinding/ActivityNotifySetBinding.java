/*
 * Gives typed access to the views of the activity_notify_set layout and holds the
 * NotifySetViewModel bound to it. The inflate overloads build a new view tree and bind wraps an
 * existing one, each passing the R.layout.activity_notify_set id to ViewDataBinding. The subclass
 * locates the views, fills the fields and implements setViewModel, which stores the model in the
 * bindable field returned by getViewModel. Most fields are plain view references for callers to
 * use directly.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.NotifySetViewModel;

public abstract class ActivityNotifySetBinding extends ViewDataBinding {
  /**
   * Lower container of the screen; like the other layout references it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The five SwitchButton fields are separate views from separate layout slots; the shown binding
   * code ties none of them to the view model.
   */
  @NonNull
  public final SwitchButton actSwitch;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SwitchButton followSwitch;

  @NonNull
  public final SwitchButton msgSwitch;

  @NonNull
  public final SwitchButton replySwitch;

  @NonNull
  public final SwitchButton sysSwitch;

  /**
   * Holds the linear container taken from the ll id.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actDesText;

  @NonNull
  public final TextView followDesText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView msgDesText;

  @NonNull
  public final TextView replyDesText;

  @NonNull
  public final TextView sysDesText;

  /**
   * The three line views and the divider are typed as plain View, so any View subclass in the
   * layout satisfies the cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View divider;

  /**
   * Read by getViewModel; the subclass writes it in setViewModel before requesting a rebind.
   */
  @Bindable
  protected NotifySetViewModel viewModel;

  /**
   * Parameter names follow the layout ids, such as tv1, tvHint1 and view, while the fields use
   * other names; assignment is positional, so swapping two same-typed arguments here or in the
   * subclass silently mismatches views.
   */
  protected ActivityNotifySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCl, SwitchButton ivActSwitch, ImageButton ivBack,
      SwitchButton ivFollowSwitch, SwitchButton ivMsgSwitch, SwitchButton ivReplySwitch,
      SwitchButton ivSysSwitch, LinearLayout ll, ConstraintLayout topCl, TextView tv1,
      TextView tv2, TextView tvActDes, TextView tvFollowDes, TextView tvHint1, TextView tvMsgDes,
      TextView tvReplyDes, TextView tvSysDes, View vLine1, View vLine2, View vLine4, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomCl;
    this.actSwitch = ivActSwitch;
    this.backButton = ivBack;
    this.followSwitch = ivFollowSwitch;
    this.msgSwitch = ivMsgSwitch;
    this.replySwitch = ivReplySwitch;
    this.sysSwitch = ivSysSwitch;
    this.listLayout = ll;
    this.topLayout = topCl;
    this.titleText = tv1;
    this.subtitleText = tv2;
    this.actDesText = tvActDes;
    this.followDesText = tvFollowDes;
    this.hintText = tvHint1;
    this.msgDesText = tvMsgDes;
    this.replyDesText = tvReplyDes;
    this.sysDesText = tvSysDes;
    this.line1 = vLine1;
    this.line2 = vLine2;
    this.line4 = vLine4;
    this.divider = view;
  }

  /**
   * Implemented by the subclass, which also marks the model dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NotifySetViewModel viewModel);

  @Nullable
  public NotifySetViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifySetBinding>inflateInternal(inflater, R.layout.activity_notify_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifySetBinding>inflateInternal(inflater, R.layout.activity_notify_set, null, false, component);
  }

  public static ActivityNotifySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_notify_set; the library result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityNotifySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotifySetBinding)bind(component, view, R.layout.activity_notify_set);
  }
}

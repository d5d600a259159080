/*
 * Abstract binding for layout_choose_contribute_time that exposes back and confirm controls, a
 * title, the container and six WheelView pickers for year, month, day, hour, minute and second,
 * held in a LinearLayout. It has no variables. Every inflate overload reaches
 * ViewDataBinding.inflateInternal for this layout, and the bind overloads cast the binding made
 * for a view that already exists. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.misaza.time.R;

public abstract class LayoutChooseContributeTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView chooseTimeTitle;

  @NonNull
  public final ConstraintLayout clChooseTime;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * The eleven views are stored exactly as passed; a subclass must supply them in this parameter
   * order, which is alphabetical by field name rather than by position in the layout.
   */
  protected LayoutChooseContributeTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, AppCompatTextView btnConfirm,
      AppCompatTextView chooseTimeTitle, ConstraintLayout clChooseTime, WheelView day, WheelView hour,
      WheelView min, WheelView month, WheelView second, LinearLayout timepicker, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.chooseTimeTitle = chooseTimeTitle;
    this.clChooseTime = clChooseTime;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  /**
   * Uses the default component and inflates with no parent.
   */
  @NonNull
  public static LayoutChooseContributeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The views are added to root only when attachToRoot is true; otherwise root may only provide
   * layout params.
   */
  @NonNull
  public static LayoutChooseContributeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseContributeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_contribute_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChooseContributeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_contribute_time, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_choose_contribute_time, using the default component.
   */
  public static LayoutChooseContributeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseContributeTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created, and the cast narrows it to this type.
    return (LayoutChooseContributeTimeBinding)bind(component, view, R.layout.layout_choose_contribute_time);
  }
}

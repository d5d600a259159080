/*
 * Holds typed references to the dialog_admin_refresh_time_post layout's views: three
 * com.contrarywind WheelViews inside a LinearLayout, a RelativeLayout around them, two
 * RoundTextView buttons and a title. Static factories inflate that layout or attach to a view
 * already inflated from it. Every inflate overload ends in inflateInternal and every bind overload
 * in ViewDataBinding.bind with that single layout id. When no component is given,
 * DataBindingUtil's default component is used. The concrete subclass passes the views to the
 * protected constructor, which stores each one once.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class DialogAdminRefreshTimePostBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView adminAdjustCancel;

  @NonNull
  public final RoundTextView adminAdjustSure;

  /**
   * options1 to options3 share a type, so their order in the constructor alone decides which wheel
   * each field names.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final RelativeLayout pickerRl;

  @NonNull
  public final TextView title;

  /**
   * The parameters must follow the order of the subclass's super call. Swapping two WheelViews
   * would compile but bind the wrong wheels.
   */
  protected DialogAdminRefreshTimePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView adminAdjustCancel, RoundTextView adminAdjustSure,
      WheelView options1, WheelView options2, WheelView options3, LinearLayout optionspicker,
      RelativeLayout pickerRl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminAdjustCancel = adminAdjustCancel;
    this.adminAdjustSure = adminAdjustSure;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.pickerRl = pickerRl;
    this.title = title;
  }

  @NonNull
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (DialogAdminRefreshTimePostBinding)inflateInternal(inflater, R.layout.dialog_admin_refresh_time_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are fixed here, to null and false.
    return (DialogAdminRefreshTimePostBinding)inflateInternal(inflater, R.layout.dialog_admin_refresh_time_post, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_admin_refresh_time_post and supplies the default
   * component.
   */
  public static DialogAdminRefreshTimePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminRefreshTimePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for that view, creating it if needed, cast to this type.
    return (DialogAdminRefreshTimePostBinding)bind(component, view, R.layout.dialog_admin_refresh_time_post);
  }
}

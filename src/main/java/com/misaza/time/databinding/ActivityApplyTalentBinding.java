/*
 * Declares the binding for the apply-talent form layout. It has one final field per exposed view
 * (text inputs, labels, icons, header rows and a submit button) and a bindable
 * ApplyTalentViewModel. A subclass implements setViewModel. Every static inflate and bind overload
 * routes through ViewDataBinding with R.layout.activity_apply_talent and returns the binding typed
 * as this class.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyTalentViewModel;

public abstract class ActivityApplyTalentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cardviewLogo;

  @NonNull
  public final EditText etFannum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStation;

  @NonNull
  public final EditText etStationAddress;

  @NonNull
  public final ImageView feedIcon;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final ImageView uploadCloseIcon;

  /**
   * Assigned by the subclass's setViewModel and null until then, so getViewModel may return null.
   */
  @Bindable
  protected ApplyTalentViewModel viewModel;

  /**
   * Several parameters are named differently from the fields they fill: submit fills submitButton,
   * tv1 to tv7 fill tvLabel1 to tvLabel7, and uploadClose fills uploadCloseIcon. The argument
   * order, not the names, decides which view lands in which field.
   */
  protected ActivityApplyTalentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CardView cardviewLogo, EditText etFannum, EditText etPhone,
      EditText etStation, EditText etStationAddress, ImageView feedIcon, RelativeLayout rlDesc,
      RelativeLayout rlTitle, Button submit, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tv6,
      TextView tv7, ImageView uploadClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cardviewLogo = cardviewLogo;
    this.etFannum = etFannum;
    this.etPhone = etPhone;
    this.etStation = etStation;
    this.etStationAddress = etStationAddress;
    this.feedIcon = feedIcon;
    this.rlDesc = rlDesc;
    this.rlTitle = rlTitle;
    this.submitButton = submit;
    this.tvLabel1 = tv1;
    this.tvLabel2 = tv2;
    this.tvLabel3 = tv3;
    this.tvLabel4 = tv4;
    this.tvLabel5 = tv5;
    this.tvLabel6 = tv6;
    this.tvLabel7 = tv7;
    this.uploadCloseIcon = uploadClose;
  }

  /**
   * Implementations store the view model and schedule a rebind. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable ApplyTalentViewModel viewModel);

  @Nullable
  public ApplyTalentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the process-wide default binding component and attaches the root to no parent.
   */
  @NonNull
  public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ActivityApplyTalentBinding>inflateInternal(inflater, R.layout.activity_apply_talent, null, false, component);
  }

  @NonNull
  public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout params for the root; attachToRoot true also adds the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyTalentBinding>inflateInternal(inflater, R.layout.activity_apply_talent, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyTalentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyTalentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by R.layout.activity_apply_talent, and the cast assumes
    // the view came from that layout.
    return (ActivityApplyTalentBinding)bind(component, view, R.layout.activity_apply_talent);
  }
}

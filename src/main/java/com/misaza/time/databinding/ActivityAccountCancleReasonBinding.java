/*
 * Exposes the views of the activity_account_cancle_reason layout as public final fields, together
 * with the AccountCancleReasonViewModel that the layout binds to. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass and hands the
 * views it found to the constructor. setViewModel is abstract, so that subclass decides how a new
 * model is recorded and when a rebind is scheduled. getViewModel only returns the stored field, so
 * it is null until setViewModel has been called.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCancleReasonViewModel;

public abstract class ActivityAccountCancleReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup reportRadioGroup;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView registerText;

  @Bindable
  protected AccountCancleReasonViewModel viewModel;

  /**
   * Each view argument is assigned to the field of the same name. The first three arguments go to
   * ViewDataBinding, and _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ActivityAccountCancleReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, Button commitButton, EditText titleEdit,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioGroup reportRadioGroup, RelativeLayout signLayout,
      TextView reasonText, TextView registerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.commitButton = commitButton;
    this.titleEdit = titleEdit;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.reportRadioGroup = reportRadioGroup;
    this.signLayout = signLayout;
    this.reasonText = reasonText;
    this.registerText = registerText;
  }

  public abstract void setViewModel(@Nullable AccountCancleReasonViewModel viewModel);

  @Nullable
  public AccountCancleReasonViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleReasonBinding>inflateInternal(inflater, R.layout.activity_account_cancle_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must put binding.getRoot()
   * into a view hierarchy itself.
   */
  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleReasonBinding>inflateInternal(inflater, R.layout.activity_account_cancle_reason, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_account_cancle_reason instead of
   * inflating a new one, using the default DataBindingComponent.
   */
  public static ActivityAccountCancleReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountCancleReasonBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_cancle_reason);
  }
}

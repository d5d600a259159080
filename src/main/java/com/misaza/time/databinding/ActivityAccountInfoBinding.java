/*
 * Exposes the views of the activity_account_info layout as public final fields, together with the
 * AccountInfoViewModel that the layout binds to. The three ConstraintLayout groups, the paired
 * TextViews, and the divider and line Views all arrive through the constructor, which only stores
 * them. Finding the views is left to ViewDataBinding when inflate or bind is called with the
 * layout id. setViewModel is abstract, so a subclass decides how a new model is recorded and when
 * views refresh, while getViewModel just returns the stored field.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountInfoViewModel;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView closeAccountIcon;

  /**
   * These four line fields and the three dividers are typed as plain View. Only View methods, such
   * as setVisibility, are available on them without a cast.
   */
  @NonNull
  public final View currentEquipmentLine;

  @NonNull
  public final View equipmentLine;

  @NonNull
  public final View nickNameLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView closeAccountText;

  @NonNull
  public final TextView currentEquipmentText;

  @NonNull
  public final TextView currentEquipmentDesc;

  @NonNull
  public final TextView equipmentText;

  @NonNull
  public final TextView equipmentDesc;

  @NonNull
  public final TextView loginTimeText;

  @NonNull
  public final TextView loginTimeDesc;

  @NonNull
  public final TextView nickNameDesc;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneDesc;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView registerDesc;

  @NonNull
  public final TextView systemVersionText;

  @NonNull
  public final TextView systemVersionDesc;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Holds whatever was last passed to setViewModel and is null until then.
   */
  @Bindable
  protected AccountInfoViewModel viewModel;

  /**
   * Takes 31 views after the three base-class arguments and assigns each one to the field of the
   * same name. Every parameter is matched by position, so swapping two arguments of the same type
   * still compiles but binds the wrong view. A new field needs a parameter and an assignment here,
   * and the caller must pass the view in that same position.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout centerLayout,
      ImageView accountImage, ImageButton backButton, ImageView closeAccountIcon,
      View currentEquipmentLine, View equipmentLine, View nickNameLine, View phoneLine,
      ConstraintLayout topLayout, TextView titleText, TextView subtitleText, TextView hintText,
      TextView closeAccountText, TextView currentEquipmentText, TextView currentEquipmentDesc,
      TextView equipmentText, TextView equipmentDesc, TextView loginTimeText,
      TextView loginTimeDesc, TextView nickNameDesc, TextView nickNameText, TextView phoneText,
      TextView phoneDesc, TextView registerText, TextView registerDesc, TextView systemVersionText,
      TextView systemVersionDesc, View divider, View secondDivider, View thirdDivider) {
    // _localFieldCount sizes the base class's table of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.accountImage = accountImage;
    this.backButton = backButton;
    this.closeAccountIcon = closeAccountIcon;
    this.currentEquipmentLine = currentEquipmentLine;
    this.equipmentLine = equipmentLine;
    this.nickNameLine = nickNameLine;
    this.phoneLine = phoneLine;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.closeAccountText = closeAccountText;
    this.currentEquipmentText = currentEquipmentText;
    this.currentEquipmentDesc = currentEquipmentDesc;
    this.equipmentText = equipmentText;
    this.equipmentDesc = equipmentDesc;
    this.loginTimeText = loginTimeText;
    this.loginTimeDesc = loginTimeDesc;
    this.nickNameDesc = nickNameDesc;
    this.nickNameText = nickNameText;
    this.phoneText = phoneText;
    this.phoneDesc = phoneDesc;
    this.registerText = registerText;
    this.registerDesc = registerDesc;
    this.systemVersionText = systemVersionText;
    this.systemVersionDesc = systemVersionDesc;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the root view is added to
   * the given parent.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself, for example
   * through setContentView in an activity.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  /**
   * Wraps an already inflated activity_account_info view tree instead of inflating a new one.
   */
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type. The layout id passed in is what selects
   * the binding class that is returned.
   */
  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_info);
  }
}

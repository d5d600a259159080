/*
 * Declares typed handles for the benefit sign-in item layout and the static entry points that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_benefit_sign_in, and when no component is passed it fills in DataBindingUtil's
 * default component. The bind methods attach to a view that is already inflated from that layout.
 * The concrete subclass looks up the views and runs the bindings, so these fields are only filled
 * through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class ItemBenefitSignInBinding extends ViewDataBinding {
  /**
   * Each handle is final and non-null, set once from the view the subclass found for it.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBorder;

  @NonNull
  public final ImageView ivIconMask;

  @NonNull
  public final TextView tvBenefitCount;

  @NonNull
  public final TextView tvSignInDays;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and its implementation
   * passes 0 because nothing here is observed.
   */
  protected ItemBenefitSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivIcon, ImageView ivIconBorder, ImageView ivIconMask,
      TextView tvBenefitCount, TextView tvSignInDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.ivIconBorder = ivIconBorder;
    this.ivIconMask = ivIconMask;
    this.tvBenefitCount = tvBenefitCount;
    this.tvSignInDays = tvSignInDays;
  }

  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload inflates with a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is not attached and has no layout
    // params until the caller adds it to a parent.
    return ViewDataBinding.<ItemBenefitSignInBinding>inflateInternal(inflater, R.layout.item_benefit_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitSignInBinding>inflateInternal(inflater, R.layout.item_benefit_sign_in, null, false, component);
  }

  public static ItemBenefitSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_benefit_sign_in layout.
    return (ItemBenefitSignInBinding)bind(component, view, R.layout.item_benefit_sign_in);
  }
}

/*
 * Holds typed references to the views of the activity_account_cancle_pass layout and a bindable
 * AccountCanclePassViewModel slot, and provides static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * the base bind with the same id. Both use DataBindingUtil's default component unless the caller
 * passes one. The constructor only stores views that the subclass has already located, and
 * setViewModel is abstract so the subclass decides which views refresh when the model changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AccountCanclePassViewModel;

public abstract class ActivityAccountCanclePassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowOne;

  @NonNull
  public final ImageView arrowTwo;

  @NonNull
  public final Button btnRequestCancle;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final ConstraintLayout rlPassLogin;

  @NonNull
  public final ConstraintLayout rlPassNoLogin;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Backing value for getViewModel. The subclass writes it in setViewModel before it requests a
   * rebind, so it stays null until a model is set.
   */
  @Bindable
  protected AccountCanclePassViewModel mViewModel;

  /**
   * Callers must pass the views in exactly this order: tv1 to tv4 land in tvOne to tvFour, and
   * desc lands in descText. Many arguments share a type, so swapping two of them would still
   * compile but would wire the wrong view to the field.
   */
  protected ActivityAccountCanclePassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowOne, ImageView arrowTwo, Button btnRequestcancle,
      TextView desc, EditText editTitle, RelativeLayout rlDesc, ConstraintLayout rlPassLogin,
      ConstraintLayout rlPassNoLogin, RelativeLayout rlSign, RelativeLayout rlTitle, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvIndex, TextView tvMaxIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.btnRequestCancle = btnRequestcancle;
    this.descText = desc;
    this.editTitle = editTitle;
    this.rlDesc = rlDesc;
    this.rlPassLogin = rlPassLogin;
    this.rlPassNoLogin = rlPassNoLogin;
    this.rlSign = rlSign;
    this.rlTitle = rlTitle;
    this.tvFour = tv4;
    this.tvIndex = tvIndex;
    this.tvMaxIndex = tvMaxIndex;
    this.tvOne = tv1;
    this.tvThree = tv3;
    this.tvTwo = tv2;
  }

  public abstract void setViewModel(@Nullable AccountCanclePassViewModel viewModel);

  @Nullable
  public AccountCanclePassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is left detached from
    // any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with DataBindingUtil's default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent act as in LayoutInflater.inflate: with attachToParent false, the
    // parent only supplies layout parameters for the root.
    return ViewDataBinding.<ActivityAccountCanclePassBinding>inflateInternal(inflater, R.layout.activity_account_cancle_pass, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCanclePassBinding>inflateInternal(inflater, R.layout.activity_account_cancle_pass, null, false, component);
  }

  public static ActivityAccountCanclePassBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCanclePassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityAccountCanclePassBinding)bind(component, view, R.layout.activity_account_cancle_pass);
  }
}

/*
 * Declares the binding type for the activity_bind_role_star layout: seven public view references,
 * the bindable mViewModel of type BindRoleStarViewModel, and static inflate and bind factories.
 * All factories resolve to that layout id and use DataBindingUtil's default component unless one
 * is passed. A subclass supplies the views and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleStarViewModel;

public abstract class ActivityBindRoleStarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestCancel;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected BindRoleStarViewModel mViewModel;

  /**
   * Several parameter names differ from the fields they fill; for example, btnRequestcancle fills
   * btnRequestCancel and desc fills descText. Views must arrive in this order, since the three
   * RelativeLayout parameters would swap without any error.
   */
  protected ActivityBindRoleStarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRequestcancle, TextView desc, EditText editTitle,
      ImageView ivClear, RelativeLayout rlCode, RelativeLayout rlInput, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestCancel = btnRequestcancle;
    this.descText = desc;
    this.editTitle = editTitle;
    this.ivClear = ivClear;
    this.rlCode = rlCode;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable BindRoleStarViewModel viewModel);

  @Nullable
  public BindRoleStarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindRoleStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindRoleStarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // Without a component argument, this delegates to the deprecated overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindRoleStarBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object bindingComponent
  ) {
    return ViewDataBinding.<ActivityBindRoleStarBinding>inflateInternal(inflater, R.layout.activity_bind_role_star, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBindRoleStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityBindRoleStarBinding>inflateInternal(inflater, R.layout.activity_bind_role_star, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout. The cast in the overload relies on the view
   * coming from activity_bind_role_star.
   */
  public static ActivityBindRoleStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRoleStarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBindRoleStarBinding)bind(bindingComponent, view, R.layout.activity_bind_role_star);
  }
}

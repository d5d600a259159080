/*
 * Keeps the views of the activity_bind_role_detail layout as public final fields next to the
 * BindRoleDetailViewModel: two FixedCursorEditText fields, a back ImageButton, eight text views
 * and two plain views. Instances come from the static inflate overloads, which inflate the layout,
 * or from the bind overloads, which attach to an existing view. Every route passes
 * R.layout.activity_bind_role_detail to ViewDataBinding. Only setViewModel is abstract, and
 * ActivityBindRoleDetailBindingImpl implements it by wiring the back button.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.FixedCursorEditText;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleDetailViewModel;

public abstract class ActivityBindRoleDetailBinding extends ViewDataBinding {
  @NonNull
  public final FixedCursorEditText etCodeId;

  @NonNull
  public final FixedCursorEditText etRoleName;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStrServiceName;

  @NonNull
  public final TextView tvStrServiceType;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @Bindable
  protected BindRoleDetailViewModel viewModel;

  protected ActivityBindRoleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedCursorEditText etCodeId, FixedCursorEditText etRoleName, ImageButton ivBack, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tvDes, TextView tvGetCode,
      TextView tvHint, TextView tvStrServiceName, TextView tvStrServiceType, View view,
      View viewLine) {
    // Stores the fourteen views in declaration order; the subclass supplies them already cast from
    // the bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeId = etCodeId;
    this.etRoleName = etRoleName;
    this.ivBack = ivBack;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvDes = tvDes;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvStrServiceName = tvStrServiceName;
    this.tvStrServiceType = tvStrServiceType;
    this.view = view;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable BindRoleDetailViewModel viewModel);

  @Nullable
  public BindRoleDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBindRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload with the default component, so the layout is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the full overload but with the default component. With attachToRoot true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindRoleDetailBinding>inflateInternal(inflater, R.layout.activity_bind_role_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBindRoleDetailBinding>inflateInternal(inflater, R.layout.activity_bind_role_detail, null, false, component);
  }

  public static ActivityBindRoleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRoleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_bind_role_detail layout.
    return (ActivityBindRoleDetailBinding)bind(component, view, R.layout.activity_bind_role_detail);
  }
}

/*
 * Exposes the views of the activity_bind_role_acrwar layout as public final fields and holds the
 * BindRoleAcewarViewModel the layout binds to. The static inflate methods create an instance by
 * inflating that layout, and the bind methods create one by attaching to an already inflated view;
 * both go through ViewDataBinding. setViewModel is left abstract, and
 * ActivityBindRoleAcrwarBindingImpl implements it and does the wiring. Callers obtain an instance
 * here, then call setViewModel so the view model's commands and text watcher reach the views.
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
import com.misaza.time.profile.ui.viewmodel.BindRoleAcewarViewModel;

public abstract class ActivityBindRoleAcrwarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequestCancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView noHaveCode;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected BindRoleAcewarViewModel viewModel;

  protected ActivityBindRoleAcrwarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRequestCancel, TextView desc, EditText editTitle, ImageView ivClear,
      TextView noHaveCode, RelativeLayout rlCode, RelativeLayout rlInput,
      RelativeLayout rlTitle) {
    // The subclass constructor resolves and casts the view references, and this constructor only
    // stores them. _localFieldCount tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestCancel = btnRequestCancel;
    this.desc = desc;
    this.editTitle = editTitle;
    this.ivClear = ivClear;
    this.noHaveCode = noHaveCode;
    this.rlCode = rlCode;
    this.rlInput = rlInput;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable BindRoleAcewarViewModel viewModel);

  @Nullable
  public BindRoleAcewarViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and falls through to the two-argument overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both pass
    // R.layout.activity_bind_role_acrwar to inflateInternal.
    return ViewDataBinding.<ActivityBindRoleAcrwarBinding>inflateInternal(inflater, R.layout.activity_bind_role_acrwar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleAcrwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindRoleAcrwarBinding>inflateInternal(inflater, R.layout.activity_bind_role_acrwar, null, false, component);
  }

  public static ActivityBindRoleAcrwarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRoleAcrwarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already holds this layout instead of inflating one. The cast assumes
    // the view came from activity_bind_role_acrwar.
    return (ActivityBindRoleAcrwarBinding)bind(component, view, R.layout.activity_bind_role_acrwar);
  }
}

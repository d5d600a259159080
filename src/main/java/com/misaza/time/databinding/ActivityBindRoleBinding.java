/*
 * Keeps the text views, divider view and RecyclerView of the activity_bind_role layout as public
 * final fields, and holds the BindRoleViewModel they display. The static inflate overloads inflate
 * the layout, and the bind overloads attach to an existing view, all through ViewDataBinding.
 * setViewModel is left to ActivityBindRoleBindingImpl, which registers the view model's list and
 * fills the RecyclerView.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleViewModel;

public abstract class ActivityBindRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewLine;

  @Bindable
  protected BindRoleViewModel viewModel;

  protected ActivityBindRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, RecyclerView rv, TextView tvHint, View viewLine) {
    // Stores the views the subclass resolved. _localFieldCount reserves base-class slots for
    // observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.rv = rv;
    this.tvHint = tvHint;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable BindRoleViewModel viewModel);

  @Nullable
  public BindRoleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBindRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through with the default component to inflateInternal, with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.activity_bind_role.
    return ViewDataBinding.<ActivityBindRoleBinding>inflateInternal(inflater, R.layout.activity_bind_role, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindRoleBinding>inflateInternal(inflater, R.layout.activity_bind_role, null, false, component);
  }

  public static ActivityBindRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_bind_role layout.
    return (ActivityBindRoleBinding)bind(component, view, R.layout.activity_bind_role);
  }
}

/*
 * Exposes the views of the activity_role_manage layout, including the binding of the included
 * empty page, together with the bound RoleManageViewModel. The static inflate and bind methods
 * pass R.layout.activity_role_manage to ViewDataBinding, supplying DataBindingUtil's default
 * component when the caller gives none. setViewModel is left to a subclass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.RoleManageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRoleManageBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view; its root view is reached through emptyPage.getRoot().
   */
  @NonNull
  public final RoleEmptyPageBinding emptyPage;

  @NonNull
  public final TextView fastBind;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView specifyBind;

  @NonNull
  public final TextView tvBind;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, null before any set.
   */
  @Bindable
  protected RoleManageViewModel viewModel;

  /**
   * Parameter names differ from some fields (empty goes to emptyPage, recyclerview to
   * recyclerView). The subclass passes views in this exact order, and three parameters are
   * TextViews, so a reordering would pair views with the wrong fields without any type error.
   */
  protected ActivityRoleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoleEmptyPageBinding empty, TextView fastBind, ImageButton ivBack, LinearLayout llBind,
      RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, TextView specifyBind,
      TextView tvBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPage = empty;
    this.fastBind = fastBind;
    this.ivBack = ivBack;
    this.llBind = llBind;
    this.recyclerView = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.specifyBind = specifyBind;
    this.tvBind = tvBind;
  }

  public abstract void setViewModel(@Nullable RoleManageViewModel viewModel);

  @Nullable
  public RoleManageViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_role_manage and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityRoleManageBinding>inflateInternal(inflater, R.layout.activity_role_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityRoleManageBinding>inflateInternal(inflater, R.layout.activity_role_manage, null, false, component);
  }

  public static ActivityRoleManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_role_manage layout.
    return (ActivityRoleManageBinding)bind(component, view, R.layout.activity_role_manage);
  }
}

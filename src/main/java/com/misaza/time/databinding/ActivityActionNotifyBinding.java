/*
 * Declares the view fields and static factories for the action notification screen's binding. The
 * concrete binding class supplies setViewModel and the update logic. The inflate and bind methods
 * load or attach R.layout.activity_action_notify and return the binding that the data binding
 * library creates for it. The overloads without a component use the default component from
 * DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.ActionNotifyViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityActionNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * Binding of the included empty page layout, held as a nested binding rather than as a plain
   * view.
   */
  @NonNull
  public final CommonEmptyPageBinding commonEmpty;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by setViewModel in the concrete binding. It is marked Bindable so property change
   * notifications can refer to it.
   */
  @Bindable
  protected ActionNotifyViewModel mViewModel;

  /**
   * The local field count tells the base class how many observed objects the subclass may
   * register.
   */
  protected ActivityActionNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, CommonEmptyPageBinding commonEmpty,
      ImageButton ivBack, TextView name, RecyclerView postRecyclerview,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.ivBack = ivBack;
    this.name = name;
    this.postRecyclerview = postRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ActionNotifyViewModel viewModel);

  @Nullable
  public ActionNotifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityActionNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityActionNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionNotifyBinding>inflateInternal(inflater, R.layout.activity_action_notify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityActionNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionNotifyBinding>inflateInternal(inflater, R.layout.activity_action_notify, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_action_notify. The cast assumes the
   * library returns this binding type for that layout.
   */
  public static ActivityActionNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActionNotifyBinding)bind(component, view, R.layout.activity_action_notify);
  }
}

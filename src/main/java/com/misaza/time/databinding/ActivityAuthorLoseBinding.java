/*
 * Declares the four id-bearing views of activity_author_lose plus a bindable BaseViewModel, and
 * offers static ways to get an instance by inflating the layout or by binding an already inflated
 * view. The public overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_author_lose and cast the result. setViewModel is
 * left to the subclass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;

/**
 * Base binding for R.layout.activity_author_lose: its views with ids and the view model.
 */
public abstract class ActivityAuthorLoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNotAmend;

  @NonNull
  public final TextView tvUserName;

  /**
   * Read back by getViewModel; subclasses assign it in setViewModel.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * The views arrive already resolved and are stored as final fields, so they cannot be swapped
   * after construction.
   */
  protected ActivityAuthorLoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlatformIcon, TextView tvAgree, TextView tvNotAmend, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlatformIcon = ivPlatformIcon;
    this.tvAgree = tvAgree;
    this.tvNotAmend = tvNotAmend;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAuthorLoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return (ActivityAuthorLoseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_lose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorLoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthorLoseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_author_lose, null, false, component);
  }

  public static ActivityAuthorLoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorLoseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorLoseBinding)ViewDataBinding.bind(component, view, R.layout.activity_author_lose);
  }
}

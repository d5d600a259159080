/*
 * Binding for the activity_contain_head layout. It exposes the FrameLayout with id
 * fragment_contain and holds a BaseViewModel variable. Its static factories either inflate the
 * layout or bind a view that already exists. Each short overload passes DataBindingUtil's default
 * component to its deprecated overload, which calls inflateInternal or bind with
 * R.layout.activity_contain_head. ActivityContainHeadBindingImpl supplies the concrete
 * setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;

public abstract class ActivityContainHeadBinding extends ViewDataBinding {
  /**
   * Set once from the view array the subclass constructor passes in.
   */
  @NonNull
  public final FrameLayout fragmentContain;

  /**
   * Written by the subclass setter, and null until a model is set.
   */
  @Bindable
  protected BaseViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the Impl passes 0.
   */
  protected ActivityContainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContain = fragmentContain;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContainHeadBinding>inflateInternal(inflater, R.layout.activity_contain_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityContainHeadBinding>inflateInternal(inflater, R.layout.activity_contain_head, null, false, component);
  }

  public static ActivityContainHeadBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists; no inflation happens on this path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContainHeadBinding)bind(component, view, R.layout.activity_contain_head);
  }
}

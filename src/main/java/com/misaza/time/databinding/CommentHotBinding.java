/*
 * Declares the binding type for R.layout.comment_hot, which holds a CommentTabItemViewModel and
 * offers static factories that inflate or bind that layout. The plain factories add
 * DataBindingUtil's default component and forward to the deprecated overloads that use
 * R.layout.comment_hot. Concrete subclasses implement setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.CommentTabItemViewModel;

public abstract class CommentHotBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel. getViewModel returns it unchanged, and it stays null until a
   * model is supplied.
   */
  @Bindable
  protected CommentTabItemViewModel mViewModel;

  protected CommentHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommentTabItemViewModel viewModel);

  @Nullable
  public CommentTabItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHotBinding>inflateInternal(inflater, R.layout.comment_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the returned root is detached, has
    // no parent layout params, and must be added to a parent by the caller.
    return ViewDataBinding.<CommentHotBinding>inflateInternal(inflater, R.layout.comment_hot, null, false, component);
  }

  @Deprecated
  public static CommentHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentHotBinding)bind(component, view, R.layout.comment_hot);
  }
}

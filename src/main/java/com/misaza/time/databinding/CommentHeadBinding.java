/*
 * Declares the binding type for R.layout.comment_head, which holds a RefreshCommentItemViewModel
 * and offers static factories that inflate or bind that layout. The plain factories supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.comment_head to ViewDataBinding.inflateInternal or bind. Subclasses implement
 * setViewModel, while getViewModel only returns the stored field.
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
import com.misaza.time.home.ui.viewmodel.RefreshCommentItemViewModel;

public abstract class CommentHeadBinding extends ViewDataBinding {
  /**
   * Holds the view model last given to setViewModel; it stays null until one is supplied.
   */
  @Bindable
  protected RefreshCommentItemViewModel mViewModel;

  protected CommentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RefreshCommentItemViewModel viewModel);

  @Nullable
  public RefreshCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from comment_head instead of creating a new one; the
   * layout id tells bind which binding class to produce.
   */
  public static CommentHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHeadBinding>inflateInternal(inflater, R.layout.comment_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentHeadBinding>inflateInternal(inflater, R.layout.comment_head, null, false, component);
  }

  @Deprecated
  public static CommentHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentHeadBinding)bind(component, view, R.layout.comment_head);
  }
}

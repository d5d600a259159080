/*
 * Declares the binding for the post_body layout. It exposes the laid-out PostView and a bindable
 * PostItemViewModel7 whose setter a subclass supplies. The static factories either inflate
 * post_body or attach to a view that already holds it. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that does the work.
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
import com.misaza.time.home.ui.view.postview.PostView;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel7;

public abstract class PostBodyBinding extends ViewDataBinding {
  @NonNull
  public final PostView postView;

  /**
   * Holds the model that the subclass setViewModel stores. getViewModel returns it unchanged, so
   * it is null until a model is set.
   */
  @Bindable
  protected PostItemViewModel7 viewModel;

  protected PostBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostView postView) {
    // _localFieldCount tells the base class how many observable slots to reserve. The PostView is
    // assigned once to a final field, so the binding always points at the view it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.postView = postView;
  }

  public abstract void setViewModel(@Nullable PostItemViewModel7 viewModel);

  @Nullable
  public PostItemViewModel7 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.post_body and returns the binding for the new views. With
    // attachToRoot false, root only lends layout parameters and does not receive the views.
    return ViewDataBinding.<PostBodyBinding>inflateInternal(inflater, R.layout.post_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostBodyBinding>inflateInternal(inflater, R.layout.post_body, null, false, component);
  }

  public static PostBodyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBodyBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind yields the base binding type, so the result is cast.
    return (PostBodyBinding)bind(component, view, R.layout.post_body);
  }
}

/*
 * Declares the binding for the post_empty layout, exposing its ImageView, RelativeLayout and
 * TextView plus a bindable PostEmptyViewModel whose setter a subclass supplies. The factories
 * inflate post_empty or attach to an existing view of it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that do the work.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostEmptyViewModel;

public abstract class PostEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmptySet;

  @NonNull
  public final TextView tvHavecontent;

  /**
   * Set through the subclass setViewModel and read back unchanged by getViewModel, so it is null
   * until a model is stored.
   */
  @Bindable
  protected PostEmptyViewModel viewModel;

  protected PostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, RelativeLayout rlEmptySet, TextView tvHavecontent) {
    // The three views are assigned once to final fields, so a binding always refers to the views
    // it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rlEmptySet = rlEmptySet;
    this.tvHavecontent = tvHavecontent;
  }

  public abstract void setViewModel(@Nullable PostEmptyViewModel viewModel);

  @Nullable
  public PostEmptyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.post_empty. With attachToRoot false the new views are not added to root,
    // which only lends layout parameters.
    return ViewDataBinding.<PostEmptyBinding>inflateInternal(inflater, R.layout.post_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostEmptyBinding>inflateInternal(inflater, R.layout.post_empty, null, false, component);
  }

  public static PostEmptyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostEmptyBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind yields the base binding type, so the result is cast.
    return (PostEmptyBinding)bind(component, view, R.layout.post_empty);
  }
}

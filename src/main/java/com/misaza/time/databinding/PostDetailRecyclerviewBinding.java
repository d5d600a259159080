/*
 * Declares the typed holder for the post_detail_recyclerview layout. It offers a nullable
 * PostDetailRecyclerViewModel and static factories that inflate the layout or wrap an existing
 * view. No views are exposed here; the subclass keeps them private and implements setViewModel.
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
import com.misaza.time.home.ui.viewmodel.PostDetailRecyclerViewModel;

@SuppressWarnings("unchecked")
public abstract class PostDetailRecyclerviewBinding extends ViewDataBinding {
  @Bindable
  protected PostDetailRecyclerViewModel mViewModel;

  /**
   * Takes only the observed-slot count, because this class holds no view fields for the subclass
   * to fill.
   */
  protected PostDetailRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PostDetailRecyclerViewModel viewModel);

  @Nullable
  public PostDetailRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as the parent, attaching only when attachToRoot is true, and uses the
   * default component.
   */
  @NonNull
  public static PostDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component overload; the plain overloads reach it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static PostDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailRecyclerviewBinding>inflateInternal(inflater, R.layout.post_detail_recyclerview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view gets no parent layout params.
   */
  @NonNull
  public static PostDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailRecyclerviewBinding>inflateInternal(inflater, R.layout.post_detail_recyclerview, null, false, component);
  }

  /**
   * Wraps a view already inflated from post_detail_recyclerview.
   */
  public static PostDetailRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailRecyclerviewBinding)bind(component, view, R.layout.post_detail_recyclerview);
  }
}

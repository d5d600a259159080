/*
 * Holds the views of the fraternity post list screen: an empty-state image and text, the post
 * RecyclerView, and a FraternityListViewModel slot. The constructor only stores views that a
 * subclass hands in. The model is written through the abstract setViewModel so the subclass can
 * schedule a refresh. Each inflate or bind overload without a component argument forwards to its
 * sibling with the default component. Every path ends in inflateInternal or the base bind with
 * R.layout.fragment_fraternity_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.FraternityListViewModel;

public abstract class FragmentFraternityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView postRecyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * getViewModel reads this field back. It is null until a model has been set.
   */
  @Bindable
  protected FraternityListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The three views are
   * stored without checks.
   */
  protected FragmentFraternityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, RecyclerView postRecyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.postRecyclerView = postRecyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable FraternityListViewModel viewModel);

  @Nullable
  public FraternityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFraternityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<FragmentFraternityListBinding>inflateInternal(inflater, R.layout.fragment_fraternity_list, null, false, component);
  }

  @NonNull
  public static FragmentFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent used for inflation, and attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<FragmentFraternityListBinding>inflateInternal(inflater, R.layout.fragment_fraternity_list, root, attachToRoot, component);
  }

  public static FragmentFraternityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFraternityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_fraternity_list.
    return (FragmentFraternityListBinding)bind(component, view, R.layout.fragment_fraternity_list);
  }
}

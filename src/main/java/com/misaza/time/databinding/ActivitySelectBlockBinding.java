/*
 * Binds the views of the activity_select_block layout (a ConstraintLayout, a RecyclerView and a
 * plain View) and carries two bindable variables, an adapter and a ForumBlockLoader. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_select_block. The
 * one-argument forms first fetch the default binding component from DataBindingUtil and pass it to
 * the deprecated overloads. The setters are abstract, so a caller gets an instance from a factory,
 * which yields the concrete subclass, and then sets the variables on it.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.ForumBlockLoader;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySelectBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the subclass setter can write it; getAdapter returns it as is, and it is null
   * until a value is set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ForumBlockLoader viewModel;

  /**
   * Only stores views that the subclass has already looked up; _localFieldCount tells the base
   * class how many observable fields it will watch.
   */
  protected ActivitySelectBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoginContent, RecyclerView rvList, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginContent = clLoginContent;
    this.rvList = rvList;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value refreshes any view.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable ForumBlockLoader viewModel);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public ForumBlockLoader getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload with the
   * default component.
   */
  @NonNull
  public static ActivitySelectBlockBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated root view; attachToRoot then decides
   * whether that view is also added to root as a child.
   */
  @NonNull
  public static ActivitySelectBlockBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBlockBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<ActivitySelectBlockBinding>inflateInternal(inflater, R.layout.activity_select_block, root, attachToRoot, deprecatedBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBlockBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<ActivitySelectBlockBinding>inflateInternal(inflater, R.layout.activity_select_block, null, false, deprecatedBindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_select_block, since bind resolves
   * the binding from that layout id.
   */
  public static ActivitySelectBlockBinding bindRoot(@NonNull View view) {
    return bindRoot(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBlockBinding bindRoot(@NonNull View view,
      @Nullable Object deprecatedBindingComponent) {
    return (ActivitySelectBlockBinding)bind(deprecatedBindingComponent, view, R.layout.activity_select_block);
  }
}

/*
 * Binds the views of the activity_select_topic layout and carries two bindable variables, a
 * SelectTopicViewModel and an adapter. Twelve views are exposed as final fields: three ImageViews,
 * three ConstraintLayouts, a ClearEditText, two TextViews, two RecyclerViews and a plain View.
 * Each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_select_topic, and the one-argument forms supply DataBindingUtil's default
 * component. Both setters are abstract; the subclass decides whether setting a variable refreshes
 * the views.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.SelectTopicViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView reCommendTopic;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final TextView selectTopicNumTv;

  @NonNull
  public final View topicView;

  /**
   * Read by the subclass on each binding pass; getViewModel returns the last value set, or null.
   */
  @Bindable
  protected SelectTopicViewModel viewModel;

  /**
   * Holds whatever setAdapter last stored; getAdapter returns it, or null before any call.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * Stores the views in this parameter order, which the subclass must match when it casts its
   * slots; _localFieldCount is the number of observables the base class tracks.
   */
  protected ActivitySelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout clLoginContent, ConstraintLayout dialogCl,
      ClearEditText editText, ImageView ivEmpty, ImageView ivSearch, TextView reCommendTopic,
      RecyclerView recyclerview, RecyclerView rvList, ConstraintLayout searchCl,
      TextView selectTopicNumTv, View topicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clLoginContent = clLoginContent;
    this.dialogCl = dialogCl;
    this.editText = editText;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.reCommendTopic = reCommendTopic;
    this.recyclerview = recyclerview;
    this.rvList = rvList;
    this.searchCl = searchCl;
    this.selectTopicNumTv = selectTopicNumTv;
    this.topicView = topicView;
  }

  /**
   * In the subclass this only stores the adapter, with no rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  /**
   * The subclass marks the model dirty and requests a rebind, so every bound view is rewritten.
   */
  public abstract void setViewModel(@Nullable SelectTopicViewModel viewModel);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public SelectTopicViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivitySelectTopicBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated root view; attachToRoot decides
   * whether that view is also added to root.
   */
  @NonNull
  public static ActivitySelectTopicBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTopicBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<ActivitySelectTopicBinding>inflateInternal(inflater, R.layout.activity_select_topic, root, attachToRoot, deprecatedBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTopicBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedBindingComponent) {
    return ViewDataBinding.<ActivitySelectTopicBinding>inflateInternal(inflater, R.layout.activity_select_topic, null, false, deprecatedBindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from activity_select_topic, since bind resolves
   * the binding from that layout id.
   */
  public static ActivitySelectTopicBinding bindRoot(@NonNull View view) {
    return bindRoot(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTopicBinding bindRoot(@NonNull View view,
      @Nullable Object deprecatedBindingComponent) {
    return (ActivitySelectTopicBinding)bind(deprecatedBindingComponent, view, R.layout.activity_select_topic);
  }
}

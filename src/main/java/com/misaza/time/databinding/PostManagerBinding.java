/*
 * Declares the binding for the post_manager layout. It holds four views and six bindable
 * variables: three BindingCommands, an ObservableBoolean, an ObservableInt and a
 * PostManagerViewModel. Each variable has a plain getter here and an abstract setter that a
 * subclass implements, so whether setting a value redraws anything depends on that subclass. The
 * static factories inflate post_manager or bind an existing view of it. The short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostManagerViewModel;

import unnamed.BindingCommand;

public abstract class PostManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView allComment;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected BindingCommand allCommentClick;

  /**
   * This field is observable, so a subclass can listen to it. Changing the value it holds can then
   * mark the binding dirty, not only replacing the object through the setter.
   */
  @Bindable
  protected ObservableBoolean onlyPublisher;

  @Bindable
  protected BindingCommand onlyPublisherClick;

  @Bindable
  protected BindingCommand sortClickCommand;

  /**
   * The subclass compares this value with 2 to choose between the positive and the reverse sort
   * icon and label.
   */
  @Bindable
  protected ObservableInt sortOrderType;

  /**
   * This PostManagerViewModel is the home.ui.viewmodel type. It is not the common.postmanager.view
   * class of the same simple name that PostManagerLayoutBinding uses.
   */
  @Bindable
  protected PostManagerViewModel viewModel;

  protected PostManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allComment, AppCompatImageView ivSort, TextView rb3, TextView tvSort) {
    // The four views are final and set once. _localFieldCount reserves the observable slots the
    // subclass registers its listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.ivSort = ivSort;
    this.rb3 = rb3;
    this.tvSort = tvSort;
  }

  @Nullable
  public BindingCommand getAllCommentClick() {
    return allCommentClick;
  }

  public abstract void setAllCommentClick(@Nullable BindingCommand command);

  @Nullable
  public ObservableBoolean getOnlyPublisher() {
    return onlyPublisher;
  }

  public abstract void setOnlyPublisher(@Nullable ObservableBoolean Boolean);

  @Nullable
  public BindingCommand getOnlyPublisherClick() {
    return onlyPublisherClick;
  }

  public abstract void setOnlyPublisherClick(@Nullable BindingCommand command);

  @Nullable
  public BindingCommand getSortClickCommand() {
    return sortClickCommand;
  }

  public abstract void setSortClickCommand(@Nullable BindingCommand command);

  @Nullable
  public ObservableInt getSortOrderType() {
    return sortOrderType;
  }

  public abstract void setSortOrderType(@Nullable ObservableInt Int);

  @Nullable
  public PostManagerViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PostManagerViewModel viewModel);

  @NonNull
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.post_manager. root lends layout parameters and receives the views only
    // when attachToRoot is true.
    return ViewDataBinding.<PostManagerBinding>inflateInternal(inflater, R.layout.post_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostManagerBinding>inflateInternal(inflater, R.layout.post_manager, null, false, component);
  }

  public static PostManagerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostManagerBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind yields the base binding type, so the result is cast.
    return (PostManagerBinding)bind(component, view, R.layout.post_manager);
  }
}

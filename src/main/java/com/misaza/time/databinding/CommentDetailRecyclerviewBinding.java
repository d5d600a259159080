/*
 * Abstract binding for comment_detail_recyclerview. It exposes the post image, the post card and
 * the progress bar, and holds a bindable PostCommentViewModel that a subclass sets through
 * setViewModel. Each bind and inflate entry point routes through the default DataBindingComponent
 * to the library's bind or inflateInternal, and the result is cast to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostCommentViewModel;

public abstract class CommentDetailRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postImg;

  @NonNull
  public final CardView postItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected PostCommentViewModel viewModel;

  /**
   * Only subclasses call this, passing the views they mapped from the layout and their count of
   * observable slots.
   */
  protected CommentDetailRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView postImg, CardView postItem, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImg = postImg;
    this.postItem = postItem;
    this.progressBar = progressBar;
  }

  /**
   * CommentDetailRecyclerviewBindingImpl stores the model and schedules a rebind; the views change
   * later, in executeBindings.
   */
  public abstract void setViewModel(@Nullable PostCommentViewModel viewModel);

  @Nullable
  public PostCommentViewModel getViewModel() {
    return viewModel;
  }

  public static CommentDetailRecyclerviewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDetailRecyclerviewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommentDetailRecyclerviewBinding)bind(component, view, R.layout.comment_detail_recyclerview);
  }

  @NonNull
  public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static CommentDetailRecyclerviewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDetailRecyclerviewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommentDetailRecyclerviewBinding)inflateInternal(inflater, R.layout.comment_detail_recyclerview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentDetailRecyclerviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentDetailRecyclerviewBinding)inflateInternal(inflater, R.layout.comment_detail_recyclerview, null, false, component);
  }
}

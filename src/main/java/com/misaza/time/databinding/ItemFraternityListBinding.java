/*
 * Typed handle for the item_fraternity_list layout, holding final references to its named child
 * views and one bindable FraternityItemViewModel. A subclass supplies setViewModel and the binding
 * logic, and getViewModel returns the last value stored. The static inflate and bind factories all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_fraternity_list, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.FraternityItemViewModel;

public abstract class ItemFraternityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final RoundedImageView rvCover;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The field named view holds a child View of the layout, distinct from the root returned by
   * getRoot().
   */
  @NonNull
  public final View view;

  @Bindable
  protected FraternityItemViewModel viewModel;

  /**
   * Views arrive already cast, in the order of the parameter list. The constructor only stores
   * each one and does no lookup itself.
   */
  protected ItemFraternityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivDot, ImageView ivHead, ImageView ivLike, ImageView ivNumber,
      RoundedImageView rvCover, TextView tvCommentCount, TextView tvLikeCount, TextView tvName,
      TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivDot = ivDot;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivNumber = ivNumber;
    this.rvCover = rvCover;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Declared abstract here, so this class alone does not push the view model into the views.
   */
  public abstract void setViewModel(@Nullable FraternityItemViewModel viewModel);

  @Nullable
  public FraternityItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates without a parent and with attachToRoot false.
   */
  @NonNull
  public static ItemFraternityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated overloads above call it with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFraternityListBinding>inflateInternal(inflater, R.layout.item_fraternity_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFraternityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFraternityListBinding>inflateInternal(inflater, R.layout.item_fraternity_list, null, false, component);
  }

  /**
   * Binds to an already inflated view; the cast in the overload below assumes that view came from
   * item_fraternity_list.
   */
  public static ItemFraternityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFraternityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFraternityListBinding)bind(component, view, R.layout.item_fraternity_list);
  }
}

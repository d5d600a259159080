/*
 * Declares the binding type for R.layout.comment_item. It exposes the layout's views as final
 * public fields and has two bindable variables, a BindingRecyclerViewAdapter and a
 * CommentItemViewModel. The constructor takes every view from the concrete subclass and stores it,
 * so callers can reach the views directly without looking them up by id. Subclasses implement
 * setAdapter and setViewModel, and the getters only return the stored fields. The static factories
 * add DataBindingUtil's default component and forward to the deprecated overloads that inflate or
 * bind with R.layout.comment_item.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.time.R;
import com.misaza.time.home.ui.view.CommonReplyView;
import com.misaza.time.home.ui.viewmodel.CommentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.libpag.PAGImageView;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImageView;

  @NonNull
  public final PAGImageView bgPagView;

  @NonNull
  public final CommonAvatarView avatarView;

  @NonNull
  public final AdapterImageView flagImageView;

  @NonNull
  public final AppCompatImageView floorImageView;

  @NonNull
  public final CustomLikeButton likeButton;

  @NonNull
  public final RecyclerView postRecyclerView;

  @NonNull
  public final CommonReplyView replyView;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTimeText;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView userNameText;

  /**
   * Declared as a plain View, so using any subclass API on it requires a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatImageView widgetImageView;

  @NonNull
  public final PAGImageView widgetPagView;

  /**
   * Adapter variable. It stays null until setAdapter is given a value, and getAdapter returns it
   * as stored.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Row view model. It stays null until setViewModel stores one, and getViewModel reads it back.
   */
  @Bindable
  protected CommentItemViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order. Swapping two views of the
   * same type, such as two TextViews or the two PAGImageViews, would still compile but would wire
   * the wrong widgets to the fields.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgImageView, PAGImageView bgPagView, CommonAvatarView avatarView,
      AdapterImageView flagImageView, AppCompatImageView floorImageView,
      CustomLikeButton likeButton, RecyclerView postRecyclerView, CommonReplyView replyView,
      RelativeLayout levelLayout, TextView commentText, TextView commentTimeText,
      TextView floorText, TextView likeText, TextView userNameText, View contentView,
      AppCompatImageView widgetImageView, PAGImageView widgetPagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.bgPagView = bgPagView;
    this.avatarView = avatarView;
    this.flagImageView = flagImageView;
    this.floorImageView = floorImageView;
    this.likeButton = likeButton;
    this.postRecyclerView = postRecyclerView;
    this.replyView = replyView;
    this.levelLayout = levelLayout;
    this.commentText = commentText;
    this.commentTimeText = commentTimeText;
    this.floorText = floorText;
    this.likeText = likeText;
    this.userNameText = userNameText;
    this.contentView = contentView;
    this.widgetImageView = widgetImageView;
    this.widgetPagView = widgetPagView;
  }

  /**
   * Abstract, so the concrete subclass decides how storing the adapter updates the views.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the row's root view comes back detached
    // and without parent layout params.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}

/*
 * Abstract data-binding class for the reply_item layout. Its constructor takes the mapped views
 * and stores them in public final fields under its own field names. It keeps two @Bindable
 * variables, an adapter and a ReplyItemViewModel, which subclasses set through the abstract
 * setters. The static inflate and bind methods always load or attach R.layout.reply_item. The
 * variants without a binding component pass DataBindingUtil's default component.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ReplyItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Callers reach the layout's views through these fields and never call findViewById.
 */
public abstract class ReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarView avatar;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AdapterImageView flag;

  @NonNull
  public final CustomLikeButton like;

  @NonNull
  public final AppCompatImageView louZhu;

  @NonNull
  public final ImageFilterView toUserHead;

  @NonNull
  public final AppCompatImageView toUserMark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTimeText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView toUserNameText;

  @NonNull
  public final TextView userNameText;

  /**
   * Stored by the subclass's setAdapter; getAdapter returns it as it is, null until set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns the last one set, or null.
   */
  @Bindable
  protected ReplyItemViewModel mViewModel;

  /**
   * Each view argument is stored in the field at the same position in the list, under the field's
   * name. _localFieldCount is passed to ViewDataBinding as the number of observable slots.
   */
  protected ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAvatarView commonAvatar, AppCompatImageView iv1, AdapterImageView ivFlag,
      CustomLikeButton ivLike, AppCompatImageView ivLouZhu, ImageFilterView ivToUserHead,
      AppCompatImageView ivToUserM, RecyclerView postRecyclerview, RelativeLayout rlLevel,
      TextView textComment, TextView textCommentTime, TextView textLike, TextView tvToUserName,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = commonAvatar;
    this.icon1 = iv1;
    this.flag = ivFlag;
    this.like = ivLike;
    this.louZhu = ivLouZhu;
    this.toUserHead = ivToUserHead;
    this.toUserMark = ivToUserM;
    this.recyclerView = postRecyclerview;
    this.levelLayout = rlLevel;
    this.commentText = textComment;
    this.commentTimeText = textCommentTime;
    this.likeText = textLike;
    this.toUserNameText = tvToUserName;
    this.userNameText = tvUserName;
  }

  /**
   * Subclasses decide whether setting the adapter schedules a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ReplyItemViewModel viewModel);

  @Nullable
  public ReplyItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  @NonNull
  public static ReplyItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.reply_item.
    return (ReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_item, null, false, bindingComponent);
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ReplyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reply_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  @NonNull
  public static ReplyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a view that was already inflated from reply_item.
    return (ReplyItemBinding)bind(bindingComponent, view, R.layout.reply_item);
  }
}

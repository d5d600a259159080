/*
 * Holds the views of comment_reply_layout and provides the static ways to inflate that layout or
 * attach to a view that already shows it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.comment_reply_layout, and bind casts what
 * ViewDataBinding.bind returns. The fields are set once, by a subclass constructor, and are final.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.misaza.time.R;

public abstract class CommentReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llReply;

  @NonNull
  public final RoundLinearLayout rlRoot;

  @NonNull
  public final TextView tvAllReply;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is how many observables the subclass watches; the four views must be passed
   * in this parameter order.
   */
  protected CommentReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llReply, RoundLinearLayout rlRoot, TextView tvAllReply, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReply = llReply;
    this.rlRoot = rlRoot;
    this.tvAllReply = tvAllReply;
    this.view = view;
  }

  @NonNull
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and layout params from a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReplyLayoutBinding>inflateInternal(inflater, R.layout.comment_reply_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentReplyLayoutBinding>inflateInternal(inflater, R.layout.comment_reply_layout, null, false, component);
  }

  public static CommentReplyLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated comment_reply_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentReplyLayoutBinding)bind(component, view, R.layout.comment_reply_layout);
  }
}

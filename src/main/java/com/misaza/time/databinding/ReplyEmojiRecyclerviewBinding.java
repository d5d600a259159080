/*
 * Holds the views and variables of the reply_emoji_recyclerview layout: an emoji RecyclerView
 * inside a RelativeLayout, bound to a ReplyListViewPagerItemViewModel, with a
 * BindingRecyclerViewAdapter as a second variable. The static inflate and bind factories all
 * resolve to that layout id and return the concrete subclass, which implements the two abstract
 * setters. The getters return the last stored value and are null until a setter runs.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ReplyListViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ReplyEmojiRecyclerviewBinding extends ViewDataBinding {
  /**
   * Emoji list view; the subclass installs the view model's items on it.
   */
  @NonNull
  public final RecyclerView recyclerviewEmoji;

  @NonNull
  public final RelativeLayout rlPostDetail;

  @Bindable
  protected ReplyListViewPagerItemViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Takes views located by the subclass; _localFieldCount is the number of observable fields whose
   * listeners the superclass tracks.
   */
  protected ReplyEmojiRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewEmoji, RelativeLayout rlPostDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewEmoji = recyclerviewEmoji;
    this.rlPostDetail = rlPostDetail;
  }

  public abstract void setViewModel(@Nullable ReplyListViewPagerItemViewModel viewModel);

  @Nullable
  public ReplyListViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with the default component; root is also the parent only when attachToRoot is true.
   */
  @NonNull
  public static ReplyEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_emoji_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ReplyEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplyEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_emoji_recyclerview, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ReplyEmojiRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyEmojiRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplyEmojiRecyclerviewBinding)bind(component, view, R.layout.reply_emoji_recyclerview);
  }
}

/*
 * Declares the typed binding for the reply head emoji item layout. It exposes the image postImg
 * and its CardView postItem, a bindable ReplyEmojiItemViewModel slot, and static factories that
 * either inflate reply_head_emoji_recyclerview or bind a view already inflated from it. All
 * factories go through ViewDataBinding.inflateInternal or bind with that one layout resource. The
 * concrete class supplies the views and implements setViewModel, which fills mViewModel and
 * schedules a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ReplyEmojiItemViewModel;

public abstract class ReplyHeadEmojiRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postImg;

  @NonNull
  public final CardView postItem;

  /**
   * Holds the model last passed to setViewModel; it is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ReplyEmojiItemViewModel mViewModel;

  protected ReplyHeadEmojiRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView postImg, CardView postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImg = postImg;
    this.postItem = postItem;
  }

  public abstract void setViewModel(@Nullable ReplyEmojiItemViewModel viewModel);

  @Nullable
  public ReplyEmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplyHeadEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_head_emoji_recyclerview, null, false, component);
  }

  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ReplyHeadEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_head_emoji_recyclerview, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from reply_head_emoji_recyclerview; views from other layouts are
   * not meant to be passed here.
   */
  public static ReplyHeadEmojiRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyHeadEmojiRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReplyHeadEmojiRecyclerviewBinding)bind(component, view, R.layout.reply_head_emoji_recyclerview);
  }
}

/*
 * Declares the typed binding for the reply content emoji item layout. It exposes two view handles
 * (postImg and the CardView postItem), a bindable ReplyChildViewModel slot, and static factories
 * that either inflate the layout or attach to a view that is already inflated. Every factory goes
 * through ViewDataBinding.inflateInternal or bind with the same layout resource, so the concrete
 * class for that layout supplies the views. That class also implements setViewModel, storing the
 * model in mViewModel and scheduling a rebind.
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
import com.misaza.time.home.ui.viewmodel.ReplyChildViewModel;

public abstract class ReplyContentEmojiRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postImg;

  @NonNull
  public final CardView postItem;

  /**
   * Holds the model last passed to setViewModel, and getViewModel returns it as is; it stays null
   * until a model is set.
   */
  @Bindable
  protected ReplyChildViewModel mViewModel;

  protected ReplyContentEmojiRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView postImg, CardView postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImg = postImg;
    this.postItem = postItem;
  }

  public abstract void setViewModel(@Nullable ReplyChildViewModel viewModel);

  @Nullable
  public ReplyChildViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplyContentEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_content_emoji_recyclerview, null, false, component);
  }

  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ReplyContentEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_content_emoji_recyclerview, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from reply_content_emoji_recyclerview; any other layout is not
   * meant to be passed here.
   */
  public static ReplyContentEmojiRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyContentEmojiRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReplyContentEmojiRecyclerviewBinding)bind(component, view, R.layout.reply_content_emoji_recyclerview);
  }
}

/*
 * Holds the single ImageView of the reply_emoji_content_item layout and a
 * ReplyListGridEmojiItemViewModel for it. Instances come from the static inflate and bind
 * factories, which all resolve to that layout id. The subclass that implements setViewModel
 * decides how the stored model reaches the view, and getViewModel returns whatever was last
 * stored, or null before then.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ReplyListGridEmojiItemViewModel;

public abstract class ReplyEmojiContentItemBinding extends ViewDataBinding {
  /**
   * Image view of the item; final and assigned once by the constructor.
   */
  @NonNull
  public final ImageView iv;

  @Bindable
  protected ReplyListGridEmojiItemViewModel mViewModel;

  /**
   * _localFieldCount is handed to the superclass, which sizes its listener slots from it.
   */
  protected ReplyEmojiContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable ReplyListGridEmojiItemViewModel viewModel);

  @Nullable
  public ReplyListGridEmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ReplyEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyEmojiContentItemBinding>inflateInternal(inflater, R.layout.reply_emoji_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that passes a null parent and false for attaching, so the view is built
   * standalone.
   */
  @NonNull
  @Deprecated
  public static ReplyEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplyEmojiContentItemBinding>inflateInternal(inflater, R.layout.reply_emoji_content_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ReplyEmojiContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyEmojiContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplyEmojiContentItemBinding)bind(component, view, R.layout.reply_emoji_content_item);
  }
}

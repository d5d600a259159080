/*
 * Abstract binding for the emoji_item_big item layout, exposing its image view as a final field
 * and holding an EmojiSoftKeyBoardItemViewModel. Every static inflate and bind helper passes this
 * layout's id to ViewDataBinding, with the default component unless one is supplied. The concrete
 * subclass resolves the image view and supplies setViewModel.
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
import com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

public abstract class EmojiItemBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected EmojiSoftKeyBoardItemViewModel mViewModel;

  /**
   * The image view must already be resolved from the inflated tree by the subclass.
   */
  protected EmojiItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable EmojiSoftKeyBoardItemViewModel viewModel);

  @Nullable
  public EmojiSoftKeyBoardItemViewModel getViewModel() {
    // Null until setViewModel has stored an item model.
    return mViewModel;
  }

  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When inflating for a list parent, pass attachToRoot false so the parent can attach the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojiItemBigBinding>inflateInternal(inflater, R.layout.emoji_item_big, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false produce a detached root for the caller to attach.
    return ViewDataBinding.<EmojiItemBigBinding>inflateInternal(inflater, R.layout.emoji_item_big, null, false, component);
  }

  public static EmojiItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an emoji_item_big layout.
    return (EmojiItemBigBinding)bind(component, view, R.layout.emoji_item_big);
  }
}

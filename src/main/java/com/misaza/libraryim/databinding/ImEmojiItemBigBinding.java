/*
 * Binds the im_emoji_item_big layout to an ImEmojiSoftKeyBoardItemViewModel and exposes the
 * layout's ImageView as iv. Every static factory resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.im_emoji_item_big. The single-argument overloads first fetch
 * DataBindingUtil's default component and then call the deprecated overloads that take it
 * explicitly. Pushing the view model into the views is left to the subclass through setViewModel.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.R;
import com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardItemViewModel;

public abstract class ImEmojiItemBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Subclasses read this in their bindings, and setViewModel is the only place that writes it, so
   * a new value always comes with a dirty flag and a rebind request.
   */
  @Bindable
  protected ImEmojiSoftKeyBoardItemViewModel mViewModel;

  protected ImEmojiItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable ImEmojiSoftKeyBoardItemViewModel viewModel);

  @Nullable
  public ImEmojiSoftKeyBoardItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImEmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this the same as the deprecated four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImEmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImEmojiItemBigBinding>inflateInternal(inflater, R.layout.im_emoji_item_big, root, attachToRoot, component);
  }

  @NonNull
  public static ImEmojiItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImEmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated view comes back without a parent.
    return ViewDataBinding.<ImEmojiItemBigBinding>inflateInternal(inflater, R.layout.im_emoji_item_big, null, false, component);
  }

  @NonNull
  public static ImEmojiItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ImEmojiItemBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view's root was inflated from im_emoji_item_big; a view from
    // another layout does not produce this type.
    return (ImEmojiItemBigBinding)bind(component, view, R.layout.im_emoji_item_big);
  }
}

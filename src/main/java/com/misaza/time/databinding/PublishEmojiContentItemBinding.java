/*
 * Declares the typed holder for the publish_emoji_content_item layout. It has one public
 * ImageView, a nullable PublishPostGridEmojiItemViewModel, and static factories that inflate the
 * layout or wrap an existing view. The subclass supplies the view and implements setViewModel.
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
import com.misaza.time.trend.ui.viewmodel.PublishPostGridEmojiItemViewModel;

@SuppressWarnings("unchecked")
public abstract class PublishEmojiContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected PublishPostGridEmojiItemViewModel mViewModel;

  /**
   * iv arrives already looked up by the subclass; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected PublishEmojiContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable PublishPostGridEmojiItemViewModel viewModel);

  @Nullable
  public PublishPostGridEmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as the parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static PublishEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated component overload; the plain overloads reach it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static PublishEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishEmojiContentItemBinding>inflateInternal(inflater, R.layout.publish_emoji_content_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view gets no parent layout params.
   */
  @NonNull
  public static PublishEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishEmojiContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublishEmojiContentItemBinding>inflateInternal(inflater, R.layout.publish_emoji_content_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from publish_emoji_content_item.
   */
  public static PublishEmojiContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishEmojiContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishEmojiContentItemBinding)bind(component, view, R.layout.publish_emoji_content_item);
  }
}

/*
 * Gives typed access to the three RelativeLayout views of the tab_emoji layout, which has no
 * variables to bind. Each inflate overload inflates that layout and each bind overload wraps an
 * existing view of it. The shorter forms pass DataBindingUtil's default component to the longer
 * ones, which hand the layout id to ViewDataBinding.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class TabEmojiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivEmoji1;

  @NonNull
  public final RelativeLayout ivEmoji2;

  @NonNull
  public final RelativeLayout ivEmoji3;

  /**
   * The three view fields are set once here from the views a subclass constructor passes in.
   * _localFieldCount goes unchanged to the base class.
   */
  protected TabEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivEmoji1, RelativeLayout ivEmoji2, RelativeLayout ivEmoji3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivEmoji3 = ivEmoji3;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static TabEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabEmojiBinding>inflateInternal(inflater, R.layout.tab_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static TabEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, without parent layout
    // parameters.
    return ViewDataBinding.<TabEmojiBinding>inflateInternal(inflater, R.layout.tab_emoji, null, false, component);
  }

  @NonNull
  public static TabEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tab_emoji.
    return (TabEmojiBinding)bind(component, view, R.layout.tab_emoji);
  }
}

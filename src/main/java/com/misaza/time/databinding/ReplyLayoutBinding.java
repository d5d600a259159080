/*
 * Declares the three public views of the reply_layout binding and the static ways to get one. bind
 * attaches to a view that is already inflated, and inflate inflates R.layout.reply_layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to the overloads that take one, and the result is cast to this type. The view fields are final
 * and set once, through the protected constructor of a concrete subclass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class ReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView lookMoreText;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sets how many observables the
   * subclass can watch.
   */
  protected ReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView contentImage, TextView contentText, TextView lookMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.lookMoreText = lookMoreText;
  }

  public static ReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplyLayoutBinding)bind(component, view, R.layout.reply_layout);
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReplyLayoutBinding)inflateInternal(inflater, R.layout.reply_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the root view is not added to any parent here.
    return (ReplyLayoutBinding)inflateInternal(inflater, R.layout.reply_layout, null, false, component);
  }
}

/*
 * Abstract view binding for an author-hint dialog. The protected constructor stores a line image
 * and the agree, hint and title texts once. The static factories bind an existing view or inflate
 * the dialog layout. The short forms supply DataBindingUtil's default component to the deprecated
 * forms, which call ViewDataBinding.bind or inflateInternal. No variable is declared, so callers
 * only read the view fields.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class DialogAuthorHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass passes in views it has already found. _localFieldCount sets how many observables
   * that subclass may register with ViewDataBinding.
   */
  protected DialogAuthorHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, TextView tvAgree, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineImage = ivLine;
    this.agreeText = tvAgree;
    this.hintText = tvHint;
    this.titleText = tvTitle;
  }

  public static DialogAuthorHintBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorHintBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding class created for the dialog layout extends
    // DialogAuthorHintBinding.
    return (DialogAuthorHintBinding)bind(component, view, R.layout.dialog_author_hint);
  }

  @NonNull
  public static DialogAuthorHintBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorHintBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers attach or skip attaching without handling a
    // component.
    return fromInflaterAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorHintBinding fromInflaterAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot adds the inflated tree only when root is non-null. A non-null root also
    // supplies layout params for the inflated root view.
    return (DialogAuthorHintBinding)inflateInternal(inflater, R.layout.dialog_author_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorHintBinding fromInflaterWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return (DialogAuthorHintBinding)inflateInternal(inflater, R.layout.dialog_author_hint, null, false, component);
  }
}

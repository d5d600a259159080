/*
 * Abstract view binding for an insert-link layout. It holds final references to two ClearEditText
 * inputs, the add, paste and title texts, a cancel image and a divider view, all stored once by
 * the protected constructor. The static factories either bind a view that already exists or
 * inflate the layout. The short forms pass DataBindingUtil's default component to the deprecated
 * component-taking forms, and those forms call ViewDataBinding.bind or inflateInternal.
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

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.time.R;

public abstract class CommonInsertLinkBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText linkEditText;

  @NonNull
  public final ClearEditText linkTitleEditText;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView pasteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * A subclass finds the views and passes them in. _localFieldCount goes to ViewDataBinding and
   * sets how many observable fields the subclass can register.
   */
  protected CommonInsertLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etLink, ClearEditText etLinkTitle, TextView tvAdd, ImageView tvCancel,
      TextView tvPaste, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkEditText = etLink;
    this.linkTitleEditText = etLinkTitle;
    this.addText = tvAdd;
    this.cancelImage = tvCancel;
    this.pasteText = tvPaste;
    this.titleText = tvTitle;
    this.dividerView = view;
  }

  public static CommonInsertLinkBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonInsertLinkBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding class that bind creates for this layout is a
    // CommonInsertLinkBinding. The view must already be inflated from that layout.
    return (CommonInsertLinkBinding)bind(component, view, R.layout.common_insert_link);
  }

  @NonNull
  public static CommonInsertLinkBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonInsertLinkBinding fromInflaterAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return fromInflaterAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonInsertLinkBinding fromInflaterAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommonInsertLinkBinding)inflateInternal(inflater, R.layout.common_insert_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonInsertLinkBinding fromInflaterWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add
    // getRoot() to a container itself.
    return (CommonInsertLinkBinding)inflateInternal(inflater, R.layout.common_insert_link, null, false, component);
  }
}

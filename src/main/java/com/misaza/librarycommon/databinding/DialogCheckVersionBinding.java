/*
 * Gives typed access to the eight views of the dialog_check_version layout: a download Button, a
 * ConstraintLayout, a close ImageView, a ProgressBar and four TextViews. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * inflateInternal and every bind overload in ViewDataBinding.bind with this one layout id. When
 * the caller gives no component, DataBindingUtil's default component is substituted. A subclass
 * passes the views to the protected constructor, which stores each one once in a final field.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class DialogCheckVersionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a ProgressBar, so calls through this field see only ProgressBar methods.
   */
  @NonNull
  public final ProgressBar rbProgress;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVerName;

  /**
   * The four TextView parameters share a type, so their position alone decides which field each
   * view lands in.
   */
  protected DialogCheckVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, ConstraintLayout clDialog, ImageView ivClose, ProgressBar rbProgress,
      TextView tvContentTitle, TextView tvContext, TextView tvProgress, TextView tvVerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.clDialog = clDialog;
    this.ivClose = ivClose;
    this.rbProgress = rbProgress;
    this.tvContentTitle = tvContentTitle;
    this.tvContext = tvContext;
    this.tvProgress = tvProgress;
    this.tvVerName = tvVerName;
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because dialog_check_version maps to a subclass of this type.
    return (DialogCheckVersionBinding)inflateInternal(inflater, R.layout.dialog_check_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attachToRoot are fixed here, to null and false.
    return (DialogCheckVersionBinding)inflateInternal(inflater, R.layout.dialog_check_version, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_check_version and supplies the default component.
   */
  public static DialogCheckVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckVersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for that view, creating it if needed, cast to this type.
    return (DialogCheckVersionBinding)bind(component, view, R.layout.dialog_check_version);
  }
}

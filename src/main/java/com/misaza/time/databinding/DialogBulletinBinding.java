/*
 * Gives typed access to the views of the dialog_bulletin layout: a jump button, a close icon, a
 * rounded top image, a LinearLayout, and title and content texts. The static factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_bulletin. The
 * no-component overloads substitute DataBindingUtil.getDefaultComponent.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

public abstract class DialogBulletinBinding extends ViewDataBinding {
  @NonNull
  public final Button btJump;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivTop;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as passed; the parameter names match the field names one to one. The local
   * field count is forwarded unchanged to ViewDataBinding.
   */
  protected DialogBulletinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btJump, ImageView ivClose, RoundedImageView ivTop, LinearLayout llDialog,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJump = btJump;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llDialog = llDialog;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBulletinBinding>inflateInternal(inflater, R.layout.dialog_bulletin, null, false, component);
  }

  @NonNull
  public static DialogBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the root layout params from that parent
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBulletinBinding>inflateInternal(inflater, R.layout.dialog_bulletin, root, attachToRoot, component);
  }

  public static DialogBulletinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBulletinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast narrows the result to
    // this type.
    return (DialogBulletinBinding)bind(component, view, R.layout.dialog_bulletin);
  }
}

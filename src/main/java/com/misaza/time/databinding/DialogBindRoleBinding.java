/*
 * Exposes the views of the dialog_bind_role layout as typed public fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_bind_role. The concrete subclass supplies the resolved views through the
 * protected constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

public abstract class DialogBindRoleBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout conBind;

  @NonNull
  public final ConstraintLayout conFast;

  @NonNull
  public final RoundedImageView rvTopBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundFrameLayout viewContainer;

  /**
   * The subclass passes in views it has already looked up. The local field count goes straight to
   * ViewDataBinding. The parameter named view is stored as viewContainer, so arguments are matched
   * by position, not by name.
   */
  protected DialogBindRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ConstraintLayout conBind, ConstraintLayout conFast, RoundedImageView rvTopBg,
      TextView tvTitle, RoundFrameLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.conBind = conBind;
    this.conFast = conFast;
    this.rvTopBg = rvTopBg;
    this.tvTitle = tvTitle;
    this.viewContainer = view;
  }

  @NonNull
  public static DialogBindRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the app-wide default component. Because there is no parent, the
    // root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBindRoleBinding>inflateInternal(inflater, R.layout.dialog_bind_role, null, false, component);
  }

  @NonNull
  public static DialogBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root's layout params be computed from that
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindRoleBinding>inflateInternal(inflater, R.layout.dialog_bind_role, root, attachToRoot, component);
  }

  public static DialogBindRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // narrows the result to this type.
    return (DialogBindRoleBinding)bind(component, view, R.layout.dialog_bind_role);
  }
}

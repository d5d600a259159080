/*
 * Declares the four views of view_square_version_info_layout as typed fields, plus the static
 * methods that create a binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each shorter overload adds DataBindingUtil's default component and delegates to a longer one.
 * The library then builds the concrete subclass that matches the layout id.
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

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

/**
 * Abstract so that the library's subclass supplies the binding logic, while callers hold this type
 * and reach the views through its fields.
 */
public abstract class ViewSquareVersionInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the subclass in
   * this package passes 0, since nothing is observed.
   */
  protected ViewSquareVersionInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent,
      RoundedImageView ivCover,
      TextView tvDes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * Ends in the Object-component overload with no parent, so the root comes back unattached and
   * without layout params taken from a parent.
   */
  @NonNull
  public static ViewSquareVersionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSquareVersionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, and they differ only in the parent and
   * attach flag given to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewSquareVersionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSquareVersionInfoLayoutBinding>inflateInternal(inflater, R.layout.view_square_version_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSquareVersionInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSquareVersionInfoLayoutBinding>inflateInternal(inflater, R.layout.view_square_version_info_layout, null, false, component);
  }

  /**
   * For a view inflated elsewhere from this same layout; the layout id decides which binding class
   * is built for it.
   */
  public static ViewSquareVersionInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSquareVersionInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSquareVersionInfoLayoutBinding)bind(component, view, R.layout.view_square_version_info_layout);
  }
}

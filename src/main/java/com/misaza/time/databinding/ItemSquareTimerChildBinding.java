/*
 * Gives typed access to the eight views of the item_square_timer_child layout: three image views,
 * two RoundTextViews and three TextViews. It declares no bindable variable, so callers only read
 * these fields. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call ViewDataBinding with
 * R.layout.item_square_timer_child and cast the result.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.time.R;

public abstract class ItemSquareTimerChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final AppCompatImageView ivSq;

  @NonNull
  public final RoundTextView rtGl;

  @NonNull
  public final RoundTextView rtJs;

  @NonNull
  public final TextView rtTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views it pulled from its bindings array in exactly this parameter
   * order, so reordering the parameters would assign views to the wrong fields.
   */
  protected ItemSquareTimerChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, ImageFilterView ivCover, AppCompatImageView ivSq,
      RoundTextView rtGl, RoundTextView rtJs, TextView rtTime, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.ivSq = ivSq;
    this.rtGl = rtGl;
    this.rtJs = rtJs;
    this.rtTime = rtTime;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSquareTimerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareTimerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view whose layout is item_square_timer_child, because the result is cast to
   * this type.
   */
  public static ItemSquareTimerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareTimerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public factory ends here or in the two overloads below.
    return (ItemSquareTimerChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_timer_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareTimerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, and the caller must attach it.
    return (ItemSquareTimerChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_timer_child, null, false, component);
  }

  @Deprecated
  public static ItemSquareTimerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null, and the public bind passes the default one.
    return (ItemSquareTimerChildBinding)ViewDataBinding.bind(component, view, R.layout.item_square_timer_child);
  }
}

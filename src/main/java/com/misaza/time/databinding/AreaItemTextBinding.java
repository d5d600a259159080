/*
 * Declares the view fields and viewModel holder shared by bindings of the area_item_text layout,
 * with concrete subclasses supplying setViewModel. The inflate overloads create a binding by
 * inflating R.layout.area_item_text through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.AreaItemTextViewModel;

public abstract class AreaItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected AreaItemTextViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; all thirteen view
   * references are stored exactly as passed.
   */
  protected AreaItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
      RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment, TextView tvContent,
      TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivDot = ivDot;
    this.ivHeadImg = ivHeadImg;
    this.ivLike = ivLike;
    this.rlHome = rlHome;
    this.rlTitle = rlTitle;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable AreaItemTextViewModel viewModel);

  @Nullable
  public AreaItemTextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static AreaItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AreaItemTextBinding>inflateInternal(inflater, R.layout.area_item_text,
      root, attachToRoot, component);
  }

  @NonNull
  public static AreaItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<AreaItemTextBinding>inflateInternal(inflater, R.layout.area_item_text,
      null, false, component);
  }

  public static AreaItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from area_item_text.
    return (AreaItemTextBinding)bind(component, view, R.layout.area_item_text);
  }
}

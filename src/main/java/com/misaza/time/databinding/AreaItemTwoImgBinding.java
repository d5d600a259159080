/*
 * Abstract data-binding class for the area_item_two_img layout, exposing its views as final fields
 * and holding a bindable AreaItemTwoImgViewModel that a concrete subclass sets through
 * setViewModel. The static inflate and bind overloads create or attach a binding for that layout
 * through ViewDataBinding. The overloads without a component argument use the default component
 * from DataBindingUtil and delegate to the deprecated ones.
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
import com.misaza.time.home.ui.discussviewmodel.AreaItemTwoImgViewModel;

public abstract class AreaItemTwoImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgSum;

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

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected AreaItemTwoImgViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the concrete subclass tracks. Each view argument
   * must be the view the subclass mapped for that field.
   */
  protected AreaItemTwoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgSum, ImageView ivComment, ImageView ivDot, ImageView ivHeadImg,
      ImageView ivLike, RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment,
      TextView tvContent, TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSum = imgSum;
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

  public abstract void setViewModel(@Nullable AreaItemTwoImgViewModel viewModel);

  @Nullable
  public AreaItemTwoImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AreaItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates area_item_two_img and returns the binding created for it, using
    // component for binding adapters.
    return ViewDataBinding.<AreaItemTwoImgBinding>inflateInternal(inflater, R.layout.area_item_two_img, root, attachToRoot, component);
  }

  @NonNull
  public static AreaItemTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere and gets no parent layout
    // params.
    return ViewDataBinding.<AreaItemTwoImgBinding>inflateInternal(inflater, R.layout.area_item_two_img, null, false, component);
  }

  public static AreaItemTwoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaItemTwoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an area_item_two_img layout.
    return (AreaItemTwoImgBinding)bind(component, view, R.layout.area_item_two_img);
  }
}

/*
 * Declares the typed view references and the view-model holder for the area_item_onever_img
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or the base bind with the layout id fixed. getViewModel returns mViewModel, and
 * setting it is left to subclasses through the abstract setViewModel.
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
import com.misaza.time.home.ui.discussviewmodel.AreaItemOneVerImgViewModel;

public abstract class AreaItemOneverImgBinding extends ViewDataBinding {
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
  protected AreaItemOneVerImgViewModel mViewModel;

  protected AreaItemOneverImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
      RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment, TextView tvContent,
      TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvUsername) {
    // _localFieldCount tells the base class how many observable slots to allocate for the
    // subclass's registrations.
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

  public abstract void setViewModel(@Nullable AreaItemOneVerImgViewModel viewModel);

  @Nullable
  public AreaItemOneVerImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AreaItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AreaItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to area_item_onever_img; root and attachToRoot are passed through as
    // given.
    return ViewDataBinding.<AreaItemOneverImgBinding>inflateInternal(inflater, R.layout.area_item_onever_img, root, attachToRoot, component);
  }

  @NonNull
  public static AreaItemOneverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AreaItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any view.
    return ViewDataBinding.<AreaItemOneverImgBinding>inflateInternal(inflater, R.layout.area_item_onever_img, null, false, component);
  }

  public static AreaItemOneverImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AreaItemOneverImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select ViewDataBinding's static bind(Object, View, int) rather than the
    // overloads here, so the call does not recurse.
    return (AreaItemOneverImgBinding)bind(component, view, R.layout.area_item_onever_img);
  }
}

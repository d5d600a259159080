/*
 * Declares the public view fields and the view-model slot for the mine_item_onever_img layout,
 * with static factories that inflate that layout or attach to an existing view. Each overload
 * without a component passes DataBindingUtil's default one. Inflation and binding go through
 * ViewDataBinding, and since this class is abstract, any instance returned is a subclass that
 * implements setViewModel.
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
import com.misaza.time.profile.ui.viewmodel.MineItemOneVerImgViewModel;

public abstract class MineItemOneverImgBinding extends ViewDataBinding {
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
   * getViewModel returns this as it stands, so it is null until something assigns it.
   */
  @Bindable
  protected MineItemOneVerImgViewModel mViewModel;

  protected MineItemOneverImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
      RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment, TextView tvContent,
      TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvUsername) {
    // The thirteen views are stored in the order received. Callers must keep this parameter order,
    // because several share a type and a swap would still compile.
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

  public abstract void setViewModel(@Nullable MineItemOneVerImgViewModel viewModel);

  @Nullable
  public MineItemOneVerImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the layout takes that parent's layout params, and attachToRoot decides
    // whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemOneverImgBinding>inflateInternal(inflater, R.layout.mine_item_onever_img, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemOneverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches the result.
    return ViewDataBinding.<MineItemOneverImgBinding>inflateInternal(inflater, R.layout.mine_item_onever_img, null, false, component);
  }

  public static MineItemOneverImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemOneverImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is made for an already inflated view of
    // mine_item_onever_img.
    return (MineItemOneverImgBinding)bind(component, view, R.layout.mine_item_onever_img);
  }
}

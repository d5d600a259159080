/*
 * Declares the view fields and factory methods for the mine_item_two_img layout bound to a
 * MineItemTwoImgViewModel. The inflate overloads build a new view tree from that layout and bind
 * it, while bind attaches to a view already inflated from it. The overloads without a component
 * use DataBindingUtil's default component. Being abstract, the class leaves setViewModel and the
 * update logic to a subclass.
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
import com.misaza.time.profile.ui.viewmodel.MineItemTwoImgViewModel;

public abstract class MineItemTwoImgBinding extends ViewDataBinding {

  /**
   * References to the layout's views; they are final, so they are set once in the constructor and
   * never reassigned.
   */
  public final TextView imgSum;
  public final ImageView ivComment;
  public final ImageView ivDot;
  public final ImageView ivHeadImg;
  public final ImageView ivLike;
  public final RelativeLayout rlHome;
  public final RelativeLayout rlTitle;
  public final TextView tvComment;
  public final TextView tvContent;
  public final TextView tvLike;
  public final TextView tvTime;
  public final TextView tvTitle;
  public final TextView tvTopic;
  public final TextView tvUsername;
  @Bindable
  protected MineItemTwoImgViewModel mViewModel;

  protected MineItemTwoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgSum, ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
      RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment, TextView tvContent,
      TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvUsername) {
    // _localFieldCount goes to ViewDataBinding, and the views that follow are stored exactly as
    // given.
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

  public abstract void setViewModel(@Nullable MineItemTwoImgViewModel viewModel);

  @Nullable
  public MineItemTwoImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_item_two_img and returns the binding created for it.
    return ViewDataBinding.<MineItemTwoImgBinding>inflateInternal(inflater, R.layout.mine_item_two_img, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached to anything.
    return ViewDataBinding.<MineItemTwoImgBinding>inflateInternal(inflater, R.layout.mine_item_two_img, null, false, component);
  }

  public static MineItemTwoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemTwoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from mine_item_two_img, and the result is cast to this type.
    return (MineItemTwoImgBinding)bind(component, view, R.layout.mine_item_two_img);
  }
}

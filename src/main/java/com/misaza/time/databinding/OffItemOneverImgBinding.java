/*
 * Holds typed references to the views of the off_item_onever_img layout, along with the
 * PostItemViewModel2 bound to it. It also offers static factories that either inflate that layout
 * or wrap a view already inflated from it. Each factory without a component argument forwards
 * DataBindingUtil's default component to the overload that takes one. A concrete subclass maps the
 * views, passes them to the constructor in the declared order, and implements setViewModel to fill
 * the viewModel field that getViewModel returns.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel2;

import org.libpag.PAGImageView;

public abstract class OffItemOneverImgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emoji1;

  @NonNull
  public final RelativeLayout emoji2;

  @NonNull
  public final RelativeLayout emoji3;

  @NonNull
  public final RelativeLayout flowLayout;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView hotPng;

  @NonNull
  public final ConstraintLayout interiorCl;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AdapterImageView ivFlag;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final PAGImageView ivLike;

  @NonNull
  public final PAGImageView ivLike2;

  @NonNull
  public final PAGImageView ivLike3;

  @NonNull
  public final FrameLayout ivLikeSlot;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView joinPeopleNum;

  @NonNull
  public final View line;

  @NonNull
  public final TextView moreOption;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView timeGameName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView voteEndTime;

  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView voteTitle;

  @Bindable
  protected PostItemViewModel2 viewModel;

  /**
   * The argument order is the only thing tying each view to its field. ivGif sits between ivFlag
   * and ivHeadImg, and since ivGif and ivHeadImg are both ImageView, swapping them would compile
   * but would bind the wrong view. _localFieldCount tells the base class how many observable slots
   * the subclass tracks.
   */
  protected OffItemOneverImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emoji1, RelativeLayout emoji2, RelativeLayout emoji3,
      RelativeLayout flowLayout, ImageView gradient, ImageView hotPng,
      ConstraintLayout interiorCl, AppCompatImageView ivComment, AdapterImageView ivFlag,
      ImageView ivGif, ImageView ivHeadImg, PAGImageView ivLike, PAGImageView ivLike2,
      PAGImageView ivLike3, FrameLayout ivLikeSlot, ImageView ivOfficial, TextView joinPeopleNum,
      View line, TextView moreOption, RelativeLayout rlBottom, RelativeLayout rlHome,
      RelativeLayout rlLevel, LinearLayout rlLike, RelativeLayout rlVote, TextView timeGameName,
      TextView tvComment, TextView tvContent, TextView tvLike, TextView tvOption, TextView tvOption2,
      TextView tvTime, TextView tvTitle, TextView tvUsername, TextView voteEndTime, View voteLine,
      TextView voteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.flowLayout = flowLayout;
    this.gradient = gradient;
    this.hotPng = hotPng;
    this.interiorCl = interiorCl;
    this.ivComment = ivComment;
    this.ivFlag = ivFlag;
    this.ivGif = ivGif;
    this.ivHeadImg = ivHeadImg;
    this.ivLike = ivLike;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivLikeSlot = ivLikeSlot;
    this.ivOfficial = ivOfficial;
    this.joinPeopleNum = joinPeopleNum;
    this.line = line;
    this.moreOption = moreOption;
    this.rlBottom = rlBottom;
    this.rlHome = rlHome;
    this.rlLevel = rlLevel;
    this.rlLike = rlLike;
    this.rlVote = rlVote;
    this.timeGameName = timeGameName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvOption = tvOption;
    this.tvOption2 = tvOption2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.voteEndTime = voteEndTime;
    this.voteLine = voteLine;
    this.voteTitle = voteTitle;
  }

  /**
   * Each subclass decides how storing a new model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel2 viewModel);

  /**
   * Returns null before any model has been set.
   */
  @Nullable
  public PostItemViewModel2 getViewModel() {
    return viewModel;
  }

  /**
   * Inflates without a parent and without attaching, using the default component. The root's
   * layout parameters are therefore not resolved against a parent.
   */
  @NonNull
  public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates off_item_onever_img through the given component and casts the result. The cast relies
   * on that layout id mapping to a binding of this class.
   */
  @NonNull
  @Deprecated
  public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OffItemOneverImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.off_item_onever_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with no attach matches the one-argument inflate.
    return (OffItemOneverImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.off_item_onever_img, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the view must have been inflated from
   * off_item_onever_img.
   */
  public static OffItemOneverImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemOneverImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (OffItemOneverImgBinding)bind(component, view, R.layout.off_item_onever_img);
  }
}

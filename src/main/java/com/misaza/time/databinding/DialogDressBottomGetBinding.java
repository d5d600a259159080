/*
 * Holds the 35 views of the dialog_dress_bottom_get layout in public final fields, each set once
 * by the constructor, so callers can reach them without looking views up by id. Every static bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_dress_bottom_get and casts the returned binding to this type. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated overload that does take one, so each path runs through a single place that names the
 * layout.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;

import org.libpag.PAGImageView;

/**
 * Abstract, so an instance comes from a subclass such as DialogDressBottomGetBindingImpl, whose
 * constructor supplies every view.
 */
public abstract class DialogDressBottomGetBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewComment;

  @NonNull
  public final CardView cardviewPost;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView commentDesc;

  @NonNull
  public final ImageView commentFrame;

  @NonNull
  public final ImageView commentHead;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final PAGImageView commentPagFrame;

  @NonNull
  public final PAGImageView commentPagPendant;

  @NonNull
  public final ImageView commentPendant;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsvBottom;

  @NonNull
  public final TextView postDesc;

  @NonNull
  public final ImageView postFrame;

  @NonNull
  public final ImageView postGradient;

  @NonNull
  public final ImageView postHead;

  @NonNull
  public final TextView postName;

  @NonNull
  public final PAGImageView postPagFrame;

  @NonNull
  public final PAGImageView postPagPendant;

  @NonNull
  public final ImageView postPendant;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and
   * DialogDressBottomGetBindingImpl passes 0 for it. The view arguments are stored one-to-one in
   * declaration order, so adding, removing or reordering a parameter requires the same change to
   * the casts in that subclass, or a view lands in the wrong field or the cast fails.
   */
  protected DialogDressBottomGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewComment, CardView cardviewPost, ConstraintLayout clRoot,
      TextView commentDesc, ImageView commentFrame, ImageView commentHead, TextView commentName,
      PAGImageView commentPagFrame, PAGImageView commentPagPendant, ImageView commentPendant,
      ImageView headFrame, PAGImageView headPagFrame, ImageView ivHeadImg, ImageView ivTag,
      LinearLayout llTop, NestedScrollView nsvBottom, TextView postDesc, ImageView postFrame,
      ImageView postGradient, ImageView postHead, TextView postName, PAGImageView postPagFrame,
      PAGImageView postPagPendant, ImageView postPendant, TextView postTime, TextView postTitle,
      RelativeLayout rlComment, RelativeLayout rlHead, RelativeLayout rlPost,
      RecyclerView rvRecycler, TextView tvAccess, TextView tvContent, TextView tvName,
      View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewComment = cardviewComment;
    this.cardviewPost = cardviewPost;
    this.clRoot = clRoot;
    this.commentDesc = commentDesc;
    this.commentFrame = commentFrame;
    this.commentHead = commentHead;
    this.commentName = commentName;
    this.commentPagFrame = commentPagFrame;
    this.commentPagPendant = commentPagPendant;
    this.commentPendant = commentPendant;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.ivHeadImg = ivHeadImg;
    this.ivTag = ivTag;
    this.llTop = llTop;
    this.nsvBottom = nsvBottom;
    this.postDesc = postDesc;
    this.postFrame = postFrame;
    this.postGradient = postGradient;
    this.postHead = postHead;
    this.postName = postName;
    this.postPagFrame = postPagFrame;
    this.postPagPendant = postPagPendant;
    this.postPendant = postPendant;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.rlComment = rlComment;
    this.rlHead = rlHead;
    this.rlPost = rlPost;
    this.rvRecycler = rvRecycler;
    this.tvAccess = tvAccess;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Wraps a view tree that was already inflated from dialog_dress_bottom_get, using the default
   * component. The call chain is bind(view), then bind(view, component), then
   * ViewDataBinding.bind(component, view, layoutId).
   */
  public static DialogDressBottomGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDressBottomGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from, and the binding it
    // returns is downcast here to this type.
    return (DialogDressBottomGetBinding)bind(component, view, R.layout.dialog_dress_bottom_get);
  }

  /**
   * Having no parent, this path ends in inflateInternal with a null root and attachToRoot false,
   * so the new tree is not added to any ViewGroup.
   */
  @NonNull
  public static DialogDressBottomGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDressBottomGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With true, LayoutInflater adds the inflated
    // views to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDressBottomGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one overload that names the layout for inflation with a parent; the other inflate paths
    // that take a parent reach it.
    return (DialogDressBottomGetBinding)inflateInternal(inflater, R.layout.dialog_dress_bottom_get, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDressBottomGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return (DialogDressBottomGetBinding)inflateInternal(inflater, R.layout.dialog_dress_bottom_get, null, false, component);
  }
}

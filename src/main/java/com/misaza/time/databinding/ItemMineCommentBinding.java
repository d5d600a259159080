/*
 * Declares the typed binding for the item_mine_comment layout. It holds a final reference to each
 * view with an id, plus the bindable ProfileNoticeItemViewModel, while a concrete subclass
 * supplies setViewModel. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.item_mine_comment. The forms without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.profile.ui.view.EllipsizeWrapContentTextView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileNoticeItemViewModel;

import org.libpag.PAGImageView;

public abstract class ItemMineCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentTitleLayout;

  @NonNull
  public final ConstraintLayout commentTwoLayout;

  @NonNull
  public final RoundedImageView commentImage;

  @NonNull
  public final TextView commentMoreText;

  @NonNull
  public final TextView commentTitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView postImage;

  @NonNull
  public final PAGImageView postPagView;

  @NonNull
  public final EllipsizeWrapContentTextView replyToUserText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView timeText;

  /**
   * Read back by getViewModel, which returns null until a view model has been stored here.
   */
  @Bindable
  protected ProfileNoticeItemViewModel viewModel;

  /**
   * Several parameters are stored under different names: line becomes divider, round becomes
   * roundText and postPagBg becomes postPagView. A subclass must therefore pass views in exactly
   * this order. _localFieldCount is the number of observable listener slots handed to
   * ViewDataBinding.
   */
  protected ItemMineCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentTitle, ConstraintLayout clCommentTwo,
      RoundedImageView commentImg, TextView commentMore, TextView commentTitle,
      View line, RoundedImageView postImg, PAGImageView postPagBg,
      EllipsizeWrapContentTextView replyToUserComment, RelativeLayout rlBottom, RelativeLayout rlPost,
      TextView round, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTitleLayout = clCommentTitle;
    this.commentTwoLayout = clCommentTwo;
    this.commentImage = commentImg;
    this.commentMoreText = commentMore;
    this.commentTitleText = commentTitle;
    this.divider = line;
    this.postImage = postImg;
    this.postPagView = postPagBg;
    this.replyToUserText = replyToUserComment;
    this.bottomLayout = rlBottom;
    this.postLayout = rlPost;
    this.roundText = round;
    this.timeText = tvTime;
  }

  /**
   * Left to the subclass; getViewModel only reads the viewModel field.
   */
  public abstract void setViewModel(@Nullable ProfileNoticeItemViewModel viewModel);

  @Nullable
  public ProfileNoticeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no LayoutParams from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result of inflateInternal is typed to this class, so callers receive the concrete
    // binding for item_mine_comment as an ItemMineCommentBinding.
    return ViewDataBinding.<ItemMineCommentBinding>inflateInternal(inflater, R.layout.item_mine_comment, null, false, component);
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineCommentBinding>inflateInternal(inflater, R.layout.item_mine_comment, root, attachToRoot, component);
  }

  public static ItemMineCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_mine_comment layout.
    return (ItemMineCommentBinding)bind(component, view, R.layout.item_mine_comment);
  }
}

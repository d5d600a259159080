/*
 * Declares the eleven views and the bindable view model of a received-reply list item, plus static
 * entry points that inflate the item_replies_received layout or bind an existing view. A subclass
 * implements setViewModel, and the getter returns the stored field. The short inflate and bind
 * forms supply the default binding component and forward to the deprecated forms that do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.RepliesReceivedItemViewModel;

public abstract class ItemRepliesReceivedBinding extends ViewDataBinding {
  /**
   * The only bindable variable; it is read back through getViewModel and set through the abstract
   * setViewModel.
   */
  @Bindable
  protected RepliesReceivedItemViewModel viewModel;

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
  public final ImageView headImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RoundedImageView postImage;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final TextView roundText;

  @NonNull
  public final TextView nameText;

  /**
   * Each parameter is stored under a different field name: for example, clCommentTitle becomes
   * commentTitleLayout and line becomes dividerLine. Swapping two arguments of the same type, such
   * as the two RoundedImageViews or the TextViews, would still compile but would store the wrong
   * view in each field.
   */
  protected ItemRepliesReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommentTitle, ConstraintLayout clCommentTwo,
      RoundedImageView commentImg, TextView commentMore, TextView commentTitle, ImageView ivHead,
      View line, RoundedImageView postImg, RelativeLayout rlPost, TextView round, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTitleLayout = clCommentTitle;
    this.commentTwoLayout = clCommentTwo;
    this.commentImage = commentImg;
    this.commentMoreText = commentMore;
    this.commentTitleText = commentTitle;
    this.headImage = ivHead;
    this.dividerLine = line;
    this.postImage = postImg;
    this.postLayout = rlPost;
    this.roundText = round;
    this.nameText = tvName;
  }

  public abstract void setViewModel(@Nullable RepliesReceivedItemViewModel viewModel);

  @Nullable
  public RepliesReceivedItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepliesReceivedBinding>inflateInternal(inflater, R.layout.item_replies_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRepliesReceivedBinding>inflateInternal(inflater, R.layout.item_replies_received, null, false, component);
  }

  public static ItemRepliesReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepliesReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this view against the item_replies_received layout id, and the
    // result is cast to this type.
    return (ItemRepliesReceivedBinding)bind(component, view, R.layout.item_replies_received);
  }
}

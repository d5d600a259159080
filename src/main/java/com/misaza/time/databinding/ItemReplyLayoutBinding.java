/*
 * Declares view references for the item_reply_layout layout, plus static factories that inflate
 * the layout or wrap a view already inflated from it. No bindable variables are declared, so
 * callers use the binding only to reach its twelve views. The overloads that take a component do
 * the work; the others pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.view.ReplyView;

/**
 * The fields are final and are filled once by the constructor, which subclasses call with views
 * already located in the inflated layout.
 */
public abstract class ItemReplyLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final AppCompatImageView ivLouZhu;

  @NonNull
  public final AppCompatImageView ivM;

  @NonNull
  public final ImageFilterView ivToUserHead;

  @NonNull
  public final AppCompatImageView ivToUserM;

  @NonNull
  public final ConstraintLayout replyItem;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewHeadSecond;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the viewHead2 argument is
   * stored as viewHeadSecond.
   */
  protected ItemReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv1, ImageFilterView ivHead, AppCompatImageView ivLouZhu,
      AppCompatImageView ivM, ImageFilterView ivToUserHead, AppCompatImageView ivToUserM,
      ConstraintLayout replyItem, ReplyView replyView, TextView tvToUserName, TextView tvUserName,
      View viewHead, View viewHead2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.ivLouZhu = ivLouZhu;
    this.ivM = ivM;
    this.ivToUserHead = ivToUserHead;
    this.ivToUserM = ivToUserM;
    this.replyItem = replyItem;
    this.replyView = replyView;
    this.tvToUserName = tvToUserName;
    this.tvUserName = tvUserName;
    this.viewHead = viewHead;
    this.viewHeadSecond = viewHead2;
  }

  @NonNull
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent and attachToRoot false, the root's layout params come from the parent but it
    // is not added to it, which suits views a list adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_reply_layout and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemReplyLayoutBinding>inflateInternal(inflater, R.layout.item_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyLayoutBinding>inflateInternal(inflater, R.layout.item_reply_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_reply_layout instead of inflating a new one.
   */
  public static ItemReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the cast assumes it belongs
    // to this layout.
    return (ItemReplyLayoutBinding)bind(component, view, R.layout.item_reply_layout);
  }
}

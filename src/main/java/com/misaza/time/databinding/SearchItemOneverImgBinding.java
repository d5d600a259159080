/*
 * Declares the views of the search_item_onever_img layout and the view model they show, leaving
 * setViewModel and the update logic to a subclass. The static inflate and bind methods hand the
 * layout id to ViewDataBinding and DataBindingUtil, which build the concrete binding. The variants
 * taking a component are deprecated; the others pass the default component.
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
import com.misaza.time.home.ui.searchviewmodel.SearchItemOneVerImgViewModel;

public abstract class SearchItemOneverImgBinding extends androidx.databinding.ViewDataBinding {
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
   * Set through the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is given.
   */
  @Bindable
  protected SearchItemOneVerImgViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; each view argument comes
   * from the subclass's mapped binding slots and is stored in a final field.
   */
  protected SearchItemOneverImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SearchItemOneVerImgViewModel viewModel);

  @Nullable
  public SearchItemOneVerImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemOneverImgBinding>inflateInternal(inflater, R.layout.search_item_onever_img, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemOneverImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemOneverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<SearchItemOneverImgBinding>inflateInternal(inflater, R.layout.search_item_onever_img, null, false, component);
  }

  public static SearchItemOneverImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemOneverImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from search_item_onever_img; the cast
    // assumes the view comes from that layout.
    return (SearchItemOneverImgBinding)bind(component, view, R.layout.search_item_onever_img);
  }
}

/*
 * Declares the views and the view-model slot for the search_item_two_img row, plus static entry
 * points that create a binding for it. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so a subclass stores the model in mViewModel and schedules the view
 * updates, while getViewModel only returns that field.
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
import com.misaza.time.home.ui.searchviewmodel.SearchItemTwoImgViewModel;

public abstract class SearchItemTwoImgBinding extends ViewDataBinding {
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
   * Holds the current model for the subclass's binding pass. It is null until setViewModel is
   * called.
   */
  @Bindable
  protected SearchItemTwoImgViewModel mViewModel;

  /**
   * The subclass resolves the views from the inflated layout and hands them in here.
   * _localFieldCount is forwarded to reserve that many observable registrations.
   */
  protected SearchItemTwoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgSum, ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
      RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment, TextView tvContent,
      TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvUsername) {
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

  public abstract void setViewModel(@Nullable SearchItemTwoImgViewModel viewModel);

  @Nullable
  public SearchItemTwoImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent layout parameters. With attachToRoot false the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<SearchItemTwoImgBinding>inflateInternal(inflater, R.layout.search_item_two_img, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no container layout parameters and is not attached.
    return ViewDataBinding.<SearchItemTwoImgBinding>inflateInternal(inflater, R.layout.search_item_two_img, null, false, component);
  }

  @NonNull
  public static SearchItemTwoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemTwoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_item_two_img layout; the result is cast to this type.
    return (SearchItemTwoImgBinding)bind(component, view, R.layout.search_item_two_img);
  }
}

/*
 * Holds thirteen views of the search_item_onehor_img layout (four ImageViews, two RelativeLayouts
 * and seven TextViews) together with a SearchItemOneHorImgViewModel variable. An instance is built
 * through the static inflate or bind factories, which resolve to that layout id. The subclass
 * passes every view to the constructor, which stores each in a final public field so callers can
 * reach the views directly. setViewModel is abstract, so how the model is drawn is left to that
 * subclass; getViewModel just returns the stored value or null.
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
import com.misaza.time.home.ui.searchviewmodel.SearchItemOneHorImgViewModel;

public abstract class SearchItemOnehorImgBinding extends ViewDataBinding {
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
  protected SearchItemOneHorImgViewModel mViewModel;

  /**
   * Assigns each view to its field in argument order; swapping two arguments of the same type
   * would still compile but point a field at the wrong view.
   */
  protected SearchItemOnehorImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SearchItemOneHorImgViewModel viewModel);

  @Nullable
  public SearchItemOneHorImgViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; root is the parent only when attachToRoot is true and
   * otherwise just supplies layout parameters.
   */
  @NonNull
  public static SearchItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemOnehorImgBinding>inflateInternal(inflater, R.layout.search_item_onehor_img, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static SearchItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemOnehorImgBinding>inflateInternal(inflater, R.layout.search_item_onehor_img, null, false, component);
  }

  public static SearchItemOnehorImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the superclass bind for the given component and this layout id to this
   * type.
   */
  @Deprecated
  public static SearchItemOnehorImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemOnehorImgBinding)bind(component, view, R.layout.search_item_onehor_img);
  }
}

/*
 * Declares typed handles for the views of the discuss_area_staggered_item layout, together with
 * one bindable StaggeredItemViewModel. The constructor receives every view from a concrete
 * subclass and assigns each one once. The static inflate and bind factories pass
 * R.layout.discuss_area_staggered_item to the data binding runtime, which builds that subclass.
 * The abstract setViewModel is left to that subclass to implement.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.StaggeredItemViewModel;

import org.libpag.PAGImageView;

/**
 * Typed view handles for the discuss_area_staggered_item layout, bound to a StaggeredItemViewModel. All
 * 21 view fields are non-null and fixed at construction.
 */
public abstract class DiscussAreaStaggeredItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emoji1Layout;

  @NonNull
  public final RelativeLayout emoji2Layout;

  @NonNull
  public final RelativeLayout emoji3Layout;

  @NonNull
  public final ImageView headFrame;

  /**
   * headPagFrame and headPagPendant are libpag PAGImageView animation views, beside the plain
   * ImageViews headFrame and headPendant.
   */
  @NonNull
  public final PAGImageView headPagFrame;

  @NonNull
  public final PAGImageView headPagPendant;

  @NonNull
  public final ImageView headPendant;

  @NonNull
  public final TextView imgSum;

  @NonNull
  public final ConstraintLayout interiorCl;

  /**
   * ivCover is a ConstraintLayout, not an image view, so it holds child views rather than a
   * drawable.
   */
  @NonNull
  public final ConstraintLayout ivCover;

  @NonNull
  public final ImageView ivHeadImg;

  /**
   * ivLike, ivLike2 and ivLike3 are all PAGImageViews; ivLikeSlot is the FrameLayout declared next
   * to them.
   */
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
  public final ConstraintLayout rlBottom;

  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Marked Bindable so that property change notifications can identify this variable; callers read
   * it through getViewModel.
   */
  @Bindable
  protected StaggeredItemViewModel viewModel;

  /**
   * Parameters follow the field order, and many share a type: there are four TextViews, four
   * ImageViews, four PAGImageViews, three RelativeLayouts and three ConstraintLayouts. A subclass
   * that swaps two arguments of the same type still compiles but wires views to the wrong fields.
   */
  protected DiscussAreaStaggeredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout emoji1Layout, RelativeLayout emoji2Layout,
      RelativeLayout emoji3Layout, ImageView headFrame, PAGImageView headPagFrame,
      PAGImageView headPagPendant, ImageView headPendant, TextView imgSum,
      ConstraintLayout interiorCl, ConstraintLayout ivCover, ImageView ivHeadImg,
      PAGImageView ivLike, PAGImageView ivLike2, PAGImageView ivLike3, FrameLayout ivLikeSlot,
      ImageView ivOfficial, ConstraintLayout rlBottom, LinearLayout rlLike, TextView tvLike,
      TextView tvTitle, TextView tvUsername) {
    // _localFieldCount tells the base class how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji1Layout = emoji1Layout;
    this.emoji2Layout = emoji2Layout;
    this.emoji3Layout = emoji3Layout;
    this.headFrame = headFrame;
    this.headPagFrame = headPagFrame;
    this.headPagPendant = headPagPendant;
    this.headPendant = headPendant;
    this.imgSum = imgSum;
    this.interiorCl = interiorCl;
    this.ivCover = ivCover;
    this.ivHeadImg = ivHeadImg;
    this.ivLike = ivLike;
    this.ivLike2 = ivLike2;
    this.ivLike3 = ivLike3;
    this.ivLikeSlot = ivLikeSlot;
    this.ivOfficial = ivOfficial;
    this.rlBottom = rlBottom;
    this.rlLike = rlLike;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Nullable
  public StaggeredItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * There is no body here; the concrete binding provides it.
   */
  public abstract void setViewModel(@Nullable StaggeredItemViewModel viewModel);

  @NonNull
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default DataBindingComponent and no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscussAreaStaggeredItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent still supplies layout params for the root but does not
    // receive it.
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussAreaStaggeredItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<DiscussAreaStaggeredItemBinding>inflateInternal(inflater, R.layout.discuss_area_staggered_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscussAreaStaggeredItemBinding>inflateInternal(inflater, R.layout.discuss_area_staggered_item, null, false, component);
  }

  public static DiscussAreaStaggeredItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussAreaStaggeredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime creates for the given view.
    return (DiscussAreaStaggeredItemBinding)bind(component, view, R.layout.discuss_area_staggered_item);
  }
}

/*
 * Holds typed references to every view of post_view_layout and the PostDetailViewModel variable.
 * Static factories either inflate the layout or attach to a view already inflated from it. The
 * constructor receives each view from the concrete subclass and stores it once in a public final
 * field, so callers can reach views directly. Storing the view model and refreshing views is left
 * to the subclass through setViewModel; getViewModel only returns what was last stored. Each
 * factory without a component argument fills in DataBindingUtil's default component and delegates
 * to the overload that takes one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.time.webeditor.RichEditor;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.libpag.PAGImageView;

public abstract class PostViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final PAGImageView bgPag;

  @NonNull
  public final CommonAvatarView commonAvatar;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final RecyclerView dotRv;

  @NonNull
  public final LinearLayout flowlike;

  @NonNull
  public final View gradientView;

  @NonNull
  public final TagFlowLayout hotSearchFlowLayout;

  @NonNull
  public final AdapterImageView ivFlag;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View space;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final RoundTextView tvIndex;

  @NonNull
  public final TextView tvLastEditorTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatImageView videoWidgetIv;

  @NonNull
  public final PAGImageView videoWidgetPag;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView widgetIv;

  @NonNull
  public final PAGImageView widgetPag;

  /**
   * Written by the concrete setViewModel. It is null until then, and getViewModel passes that null
   * through.
   */
  @Bindable
  protected PostDetailViewModel mViewModel;

  /**
   * @param _bindingComponent The binding component to use with data binding.
   * @param _root The root view for this binding.
   * @param _localFieldCount The number of observable local fields of this binding.
   */
  protected PostViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, PAGImageView bgPag, CommonAvatarView commonAvatar,
      ConstraintLayout consTitle, RecyclerView dotRv, LinearLayout flowlike, View gradientView,
      TagFlowLayout hotSearchFlowLayout, AdapterImageView ivFlag, ImageView ivFollow,
      ImageView ivLevel, LinearLayout llLike, RichEditor richEditor, RelativeLayout rlLevel,
      ConstraintLayout root, View space, ConstraintLayout top, RoundTextView tvIndex,
      TextView tvLastEditorTime, TextView tvLevel, TextView tvLikeCount, TextView tvPostTime,
      TextView tvPostTitle, TextView tvUnderReview, TextView tvUserName,
      AppCompatImageView videoWidgetIv, PAGImageView videoWidgetPag, View view,
      ViewPager2 viewPager, AppCompatImageView widgetIv, PAGImageView widgetPag) {
    // localFieldCount comes from the subclass and tells the base class how many observable fields
    // it will register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned only here. The fields are final, so a binding never switches to
    // another view tree.
    this.bgIv = bgIv;
    this.bgPag = bgPag;
    this.commonAvatar = commonAvatar;
    this.consTitle = consTitle;
    this.dotRv = dotRv;
    this.flowlike = flowlike;
    this.gradientView = gradientView;
    this.hotSearchFlowLayout = hotSearchFlowLayout;
    this.ivFlag = ivFlag;
    this.ivFollow = ivFollow;
    this.ivLevel = ivLevel;
    this.llLike = llLike;
    this.richEditor = richEditor;
    this.rlLevel = rlLevel;
    this.root = root;
    this.space = space;
    this.top = top;
    this.tvIndex = tvIndex;
    this.tvLastEditorTime = tvLastEditorTime;
    this.tvLevel = tvLevel;
    this.tvLikeCount = tvLikeCount;
    this.tvPostTime = tvPostTime;
    this.tvPostTitle = tvPostTitle;
    this.tvUnderReview = tvUnderReview;
    this.tvUserName = tvUserName;
    this.videoWidgetIv = videoWidgetIv;
    this.videoWidgetPag = videoWidgetPag;
    this.view = view;
    this.viewPager = viewPager;
    this.widgetIv = widgetIv;
    this.widgetPag = widgetPag;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  @Nullable
  public PostDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent. Use the three-argument form when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing R.layout.post_view_layout makes inflateInternal build the binding tied to that
    // layout, which the type argument presents as this class.
    return ViewDataBinding.<PostViewLayoutBinding>inflateInternal(inflater, R.layout.post_view_layout, null, false, component);
  }

  @NonNull
  public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostViewLayoutBinding>inflateInternal(inflater, R.layout.post_view_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from post_view_layout instead of inflating a new one.
   */
  public static PostViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PostViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout's id and casts it to this type.
    return (PostViewLayoutBinding)bind(component, view, R.layout.post_view_layout);
  }
}

/*
 * Declares the typed binding for the reply_head_item layout. It exposes fifteen named views and
 * two bindable variables: a ReplyHeadItemViewModel and a BindingRecyclerViewAdapter. The static
 * inflate and bind factories all resolve through ViewDataBinding with that one layout resource,
 * and the concrete class for the layout passes every view into the protected constructor. Both
 * setters are left abstract for that class, which stores the values in mViewModel and mAdapter;
 * the getters just return what was last stored, or null if nothing was set.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ReplyHeadItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.libpag.PAGImageView;

public abstract class ReplyHeadItemBinding extends ViewDataBinding {
  /**
   * The background and the widget each have a pair of views: an AppCompatImageView for a still
   * image and a PAGImageView for PAG animation.
   */
  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final PAGImageView bgPag;

  @NonNull
  public final CommonAvatarView commonAvatar;

  @NonNull
  public final AdapterImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivFloor;

  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final RoundTextView look;

  /**
   * A nested RecyclerView inside this item's layout.
   */
  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView widgetIv;

  @NonNull
  public final PAGImageView widgetPag;

  /**
   * Set only through the abstract setViewModel; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected ReplyHeadItemViewModel mViewModel;

  /**
   * A second bindable variable that is independent of the view model; it is null until setAdapter
   * is called.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The view parameters come in alphabetical order of field name, and each is stored in the field
   * of the same name, so the subclass must pass them in exactly this order.
   */
  protected ReplyHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgIv, PAGImageView bgPag, CommonAvatarView commonAvatar,
      AdapterImageView ivFlag, AppCompatImageView ivFloor, CustomLikeButton ivLike, RoundTextView look,
      RecyclerView postRecyclerview, RelativeLayout rlLevel, TextView textCommentTime,
      TextView textLike, TextView tvUserName, View view, AppCompatImageView widgetIv,
      PAGImageView widgetPag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.bgPag = bgPag;
    this.commonAvatar = commonAvatar;
    this.ivFlag = ivFlag;
    this.ivFloor = ivFloor;
    this.ivLike = ivLike;
    this.look = look;
    this.postRecyclerview = postRecyclerview;
    this.rlLevel = rlLevel;
    this.textCommentTime = textCommentTime;
    this.textLike = textLike;
    this.tvUserName = tvUserName;
    this.view = view;
    this.widgetIv = widgetIv;
    this.widgetPag = widgetPag;
  }

  public abstract void setViewModel(@Nullable ReplyHeadItemViewModel viewModel);

  @Nullable
  public ReplyHeadItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<ReplyHeadItemBinding>inflateInternal(inflater, R.layout.reply_head_item, null, false, component);
  }

  @NonNull
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ReplyHeadItemBinding>inflateInternal(inflater, R.layout.reply_head_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from reply_head_item, so views from other layouts are not meant
   * to be passed here.
   */
  public static ReplyHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReplyHeadItemBinding)bind(component, view, R.layout.reply_head_item);
  }
}

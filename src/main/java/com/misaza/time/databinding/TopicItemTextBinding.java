/*
 * Abstract binding for the topic_item_text layout, with public final references to its thirteen
 * views and the bound TopicItemTextViewModel. The static inflate and bind factories route through
 * ViewDataBinding with DataBindingUtil's default component when none is given, and they return the
 * layout's concrete binding subclass. That subclass implements setViewModel and the rebinding.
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
import com.misaza.time.home.ui.discussviewmodel.TopicItemTextViewModel;

public abstract class TopicItemTextBinding extends ViewDataBinding {

  public final ImageView ivComment;

  public final ImageView ivDot;

  public final ImageView ivHeadImg;

  public final ImageView ivLike;

  public final RelativeLayout rlHome;

  public final RelativeLayout rlTitle;

  public final TextView tvComment;

  public final TextView tvContent;

  public final TextView tvLike;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvTopic;

  public final TextView tvUsername;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected TopicItemTextViewModel mViewModel;

  protected TopicItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
      RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment, TextView tvContent,
      TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvUsername) {
    // _localFieldCount sets how many observable slots the base class tracks.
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

  /**
   * Implementations must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TopicItemTextViewModel ViewModel);

  @Nullable
  public TopicItemTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TopicItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root; when
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicItemTextBinding>inflateInternal(inflater, R.layout.topic_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static TopicItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<TopicItemTextBinding>inflateInternal(inflater, R.layout.topic_item_text, null, false, component);
  }

  public static TopicItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a topic_item_text layout.
    return (TopicItemTextBinding)bind(component, view, R.layout.topic_item_text);
  }
}

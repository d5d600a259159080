/*
 * Abstract binding for the topic_item_onehor_img layout, holding final references to its 13 views
 * and a @Bindable TopicItemOneHorImgViewModel. The static inflate and bind methods either inflate
 * that layout or attach to a view already inflated from it. Both paths return the concrete
 * subclass that the data binding library builds for the layout, and that subclass implements
 * setViewModel.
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
import com.misaza.time.home.ui.discussviewmodel.TopicItemOneHorImgViewModel;

public abstract class TopicItemOnehorImgBinding extends ViewDataBinding {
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
   * Set only through a subclass's setViewModel, so getViewModel returns null until one is
   * assigned.
   */
  @Bindable
  protected TopicItemOneHorImgViewModel mViewModel;

  /**
   * Only stores the view references. _localFieldCount is handed to ViewDataBinding, which sizes
   * its observable registrations from it.
   */
  protected TopicItemOnehorImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable TopicItemOneHorImgViewModel viewModel);

  @Nullable
  public TopicItemOneHorImgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TopicItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and casts the
    // binding built for that layout.
    return (TopicItemOnehorImgBinding) ViewDataBinding.<TopicItemOnehorImgBinding>inflateInternal(inflater, R.layout.topic_item_onehor_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopicItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (TopicItemOnehorImgBinding) ViewDataBinding.<TopicItemOnehorImgBinding>inflateInternal(inflater, R.layout.topic_item_onehor_img, null, false, bindingComponent);
  }

  public static TopicItemOnehorImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicItemOnehorImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view, which must have been inflated from topic_item_onehor_img.
    return (TopicItemOnehorImgBinding)bind(bindingComponent, view, R.layout.topic_item_onehor_img);
  }
}

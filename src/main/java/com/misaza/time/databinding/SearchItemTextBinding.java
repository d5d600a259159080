/*
 * Declares the typed view holder for the search_item_text layout: thirteen view references and a
 * view model field that concrete subclasses fill in. The static inflate and bind factories go
 * through ViewDataBinding with the layout id and either a given component or DataBindingUtil's
 * default component. Subclasses supply setViewModel and pass the views to the constructor.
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
import com.misaza.time.home.ui.searchviewmodel.SearchItemTextViewModel;

public abstract class SearchItemTextBinding extends ViewDataBinding {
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
   * Written only by subclass implementations of setViewModel; getViewModel returns null until one
   * is set.
   */
  @Bindable
  protected SearchItemTextViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
   * may register; the views are stored as given.
   */
  protected SearchItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable SearchItemTextViewModel viewModel);

  @Nullable
  public SearchItemTextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates search_item_text into the optional parent, attaching it only when attachToRoot is
   * true, using the default component.
   */
  @NonNull
  public static SearchItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the plain ones pass
    // DataBindingUtil's default.
    return ViewDataBinding.<SearchItemTextBinding>inflateInternal(inflater, R.layout.search_item_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static SearchItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemTextBinding>inflateInternal(inflater, R.layout.search_item_text, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to come from search_item_text, using the
   * default component.
   */
  public static SearchItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, since the view's binding is looked up through the layout
    // id.
    return (SearchItemTextBinding)bind(component, view, R.layout.search_item_text);
  }
}

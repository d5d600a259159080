/*
 * Abstract binding for a search topic row: it holds four views from layout
 * search_topic_item_viewmodel and the bound view model. A subclass implements setViewModel and
 * applies the bindings. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.searchviewmodel.SearchTopicItemViewModel;

public abstract class SearchTopicItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cardView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicName;

  @Bindable
  protected SearchTopicItemViewModel mViewModel;

  protected SearchTopicItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView cardview, ImageView ivArrow, TextView topicDesc,
      TextView topicName) {
    // The views arrive already cast by the subclass, in the order cardView, ivArrow, topicDesc,
    // topicName, so that argument order must be kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardview;
    this.ivArrow = ivArrow;
    this.topicDesc = topicDesc;
    this.topicName = topicName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than touching views
   * directly.
   */
  public abstract void setViewModel(@Nullable SearchTopicItemViewModel viewModel);

  @Nullable
  public SearchTopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is inflated detached, and the
    // caller adds it to a hierarchy later.
    return (SearchTopicItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.search_topic_item_viewmodel, null, false, component);
  }

  @NonNull
  public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchTopicItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.search_topic_item_viewmodel, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists rather than inflating one; the view must come from
   * search_topic_item_viewmodel.
   */
  public static SearchTopicItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTopicItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchTopicItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.search_topic_item_viewmodel);
  }
}

/*
 * Abstract binding for the recomond_topic_item layout. It exposes the card image, checkbox image,
 * description text and name text as public final fields, and holds a bindable TopicItemViewModel.
 * The static inflate and bind methods produce an instance from the layout resource or from an
 * already inflated view. The concrete subclass supplies setViewModel and fills the views.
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
import com.misaza.time.trend.ui.viewmodel.TopicItemViewModel;

/**
 * Subclasses pass the four views taken from their bindings array, together with the binding
 * component, root and count of observed fields.
 */
public abstract class RecomondTopicItemBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and non-null afterwards; public so callers can reach the card,
   * checkbox and texts without findViewById.
   */
  @NonNull
  public final RoundedImageView cardView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView topicDescription;

  @NonNull
  public final TextView topicName;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as it stands.
   */
  @Bindable
  protected TopicItemViewModel viewModel;

  protected RecomondTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cardView, ImageView checkBox, TextView topicDescription, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.topicDescription = topicDescription;
    this.topicName = topicName;
  }

  public abstract void setViewModel(@Nullable TopicItemViewModel viewModel);

  @Nullable
  public TopicItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses no parent and the default component, so the root is not attached and carries no parent
   * layout params.
   */
  @NonNull
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal returning the binding for R.layout.recomond_topic_item.
   */
  @Deprecated
  @NonNull
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecomondTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recomond_topic_item, null,
        false, bindingComponent);
  }

  /**
   * Use this overload in adapters so the parent supplies layout params; attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RecomondTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recomond_topic_item, root,
        attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from recomond_topic_item, using the default component.
   */
  public static RecomondTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's protected bind with this layout id.
   */
  @Deprecated
  public static RecomondTopicItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecomondTopicItemBinding) bind(bindingComponent, view, R.layout.recomond_topic_item);
  }
}

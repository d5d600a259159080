/*
 * Gives typed access to the check icon, topic name and topic-left views of post_to_content_item2,
 * and holds a TopicItem2ViewModel slot that a subclass applies. Every static inflate and bind
 * overload ends in ViewDataBinding with that layout id. The shorter forms add DataBindingUtil's
 * default component.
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

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.TopicItem2ViewModel;

public abstract class PostToContentItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicLeft;

  @Bindable
  protected TopicItem2ViewModel mViewModel;

  /**
   * The parameter topicleft is stored in the field topicLeft; callers pass the views in the order
   * cbCheck, topicName, topicLeft.
   */
  protected PostToContentItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCheck, TextView topicName, TextView topicleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.topicName = topicName;
    this.topicLeft = topicleft;
  }

  /**
   * The implementation stores the model and decides when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable TopicItem2ViewModel viewModel);

  @Nullable
  public TopicItem2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostToContentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostToContentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostToContentItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.post_to_content_item2,
        null, false, component);
  }

  @NonNull
  public static PostToContentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostToContentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostToContentItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.post_to_content_item2,
        root, attachToRoot, component);
  }

  public static PostToContentItem2Binding bind(@NonNull View view) {
    // Wraps an already inflated post_to_content_item2 view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostToContentItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is the binding registered for this layout id, cast to this type.
    return (PostToContentItem2Binding)ViewDataBinding.bind(component, view, R.layout.post_to_content_item2);
  }
}

/*
 * Gives typed access to the check icon, topic name and topic-left views of post_to_content_item,
 * alongside a TopicItemViewModel slot that a subclass applies. Each static factory passes
 * R.layout.post_to_content_item to ViewDataBinding and casts the result, and the overloads without
 * a component argument supply DataBindingUtil's default one.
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
import com.misaza.time.trend.ui.viewmodel.TopicItemViewModel;

public abstract class PostToContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicLeft;

  @Bindable
  protected TopicItemViewModel mViewModel;

  /**
   * Callers pass the views as cbCheck, topicName, topicLeft; the parameter topicleft fills the
   * field topicLeft.
   */
  protected PostToContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCheck, TextView topicName, TextView topicleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.topicName = topicName;
    this.topicLeft = topicleft;
  }

  /**
   * The implementation both stores the model and schedules the refresh of the views.
   */
  public abstract void setViewModel(@Nullable TopicItemViewModel viewModel);

  @Nullable
  public TopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostToContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_to_content_item, null,
        false, component);
  }

  @NonNull
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root also determines its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostToContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostToContentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_to_content_item, root,
        attachToRoot, component);
  }

  public static PostToContentItemBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostToContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Whatever binding ViewDataBinding creates for this layout id is cast to this type.
    return (PostToContentItemBinding)ViewDataBinding.bind(component, view, R.layout.post_to_content_item);
  }
}

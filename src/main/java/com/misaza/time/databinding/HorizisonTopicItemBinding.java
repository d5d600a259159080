/*
 * Abstract binding for horizison_topic_item that exposes a check image, a topic name text and a
 * left image, and holds a bindable NewTopicItemViewModel. The static inflate and bind overloads
 * all end in inflateInternal or bind with this layout's id, using the default DataBindingComponent
 * when none is given. setViewModel is left to the concrete class, which also rebinds the views
 * when it stores the model.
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
import com.misaza.time.trend.ui.viewmodel.NewTopicItemViewModel;

public abstract class HorizisonTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final ImageView topicLeft;

  /**
   * Written only by the subclass's setViewModel, which also marks the views dirty. Setting the
   * field directly would skip the rebind.
   */
  @Bindable
  protected NewTopicItemViewModel viewModel;

  /**
   * Constructor arguments arrive in the order the subclass passes its slots. cbCheck and topicleft
   * are stored under the field names checkBox and topicLeft.
   */
  protected HorizisonTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCheck, TextView topicName, ImageView topicleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbCheck;
    this.topicName = topicName;
    this.topicLeft = topicleft;
  }

  /**
   * Implementations store the model, flag a rebind and notify listeners of the change.
   */
  public abstract void setViewModel(@Nullable NewTopicItemViewModel viewModel);

  @Nullable
  public NewTopicItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HorizisonTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizisonTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizisonTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<HorizisonTopicItemBinding>inflateInternal(inflater, R.layout.horizison_topic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizisonTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizisonTopicItemBinding>inflateInternal(inflater, R.layout.horizison_topic_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static HorizisonTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizisonTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from horizison_topic_item.
    return (HorizisonTopicItemBinding)bind(component, view, R.layout.horizison_topic_item);
  }
}

/*
 * Describes the item_publish_topic layout: references to its check-box image, topic name text and
 * left image, plus four bindable values. Those values are a selection-locked flag, an item-click
 * command, a BlockToBean item and a clear command. Each value has a getter here and an abstract
 * setter that a subclass implements to store the value and schedule a rebind. Instances come from
 * the layout resource through inflate or from an existing view through bind, and the
 * non-deprecated overloads supply the default component.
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
import com.misaza.time.trend.entity.BlockToBean;

import unnamed.BindingCommand;

public abstract class ItemPublishTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView topicNameView;

  @NonNull
  public final ImageView topicLeftView;

  /**
   * A primitive flag, so it is false until setSelectionLocked is called.
   */
  @Bindable
  protected boolean selectionLocked;

  @Bindable
  protected BindingCommand onItemClick;

  @Bindable
  protected BlockToBean item;

  @Bindable
  protected BindingCommand onClearCommand;

  /**
   * Views arrive in the order check box, topic name, left image and are stored in the matching
   * final fields.
   */
  protected ItemPublishTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCheck, TextView topicName, ImageView topicleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = cbCheck;
    this.topicNameView = topicName;
    this.topicLeftView = topicleft;
  }

  public abstract void setSelectionLocked(boolean selectionLocked);

  public boolean isSelectionLocked() {
    return selectionLocked;
  }

  public abstract void setOnItemClick(@Nullable BindingCommand onItemClick);

  @Nullable
  public BindingCommand getOnItemClick() {
    return onItemClick;
  }

  public abstract void setItem(@Nullable BlockToBean item);

  @Nullable
  public BlockToBean getItem() {
    return item;
  }

  public abstract void setOnClearCommand(@Nullable BindingCommand onClearCommand);

  @Nullable
  public BindingCommand getOnClearCommand() {
    return onClearCommand;
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null; attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<ItemPublishTopicBinding>inflateInternal(inflater, R.layout.item_publish_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemPublishTopicBinding>inflateInternal(inflater, R.layout.item_publish_topic, null, false, component);
  }

  public static ItemPublishTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_publish_topic layout.
    return (ItemPublishTopicBinding)bind(component, view, R.layout.item_publish_topic);
  }
}

/*
 * Abstract binding for the notification list item layout. It holds the nine views the layout
 * exposes and two bindable variables, a click command and a MessageInboxEntity. Its static inflate
 * and bind entry points all pass through ViewDataBinding with R.layout.item_notification_layout.
 * Subclasses supply the setters for the two variables.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

import unnamed.BindingCommand;

public abstract class ItemNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final RelativeLayout rlDot;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final RoundTextView tvDotTwo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot;

  /**
   * Holds the item click variable; the subclass setter writes it, and the getter returns it as
   * stored, null until set.
   */
  @Bindable
  protected BindingCommand mItemClick;

  @Bindable
  protected MessageInboxEntity mMessageListItem;

  /**
   * Receives views already cast by the subclass, in this fixed order, plus the count of observable
   * local fields the subclass tracks.
   */
  protected ItemNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHeader, RelativeLayout rlDot, ConstraintLayout root, TextView tvContent,
      TextView tvDot, RoundTextView tvDotTwo, TextView tvTime, TextView tvTitle, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rlDot = rlDot;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvDotTwo = tvDotTwo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return mItemClick;
  }

  public abstract void setMessageListItem(@Nullable MessageInboxEntity messageListItem);

  @Nullable
  public MessageInboxEntity getMessageListItem() {
    return mMessageListItem;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout resource. When attachToParent
   * is true the inflated root is added to parent.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationLayoutBinding>inflateInternal(inflater, R.layout.item_notification_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationLayoutBinding>inflateInternal(inflater, R.layout.item_notification_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view came
   * from item_notification_layout.
   */
  public static ItemNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNotificationLayoutBinding)bind(component, view, R.layout.item_notification_layout);
  }
}

/*
 * Declares the views and bindable variables of the right-side image chat row, including a resend
 * command. It also provides static factories that inflate item_chat_right_image or bind an
 * existing view. The concrete subclass implements the setters and maps variable changes to view
 * updates. The factories delegate to ViewDataBinding and use the default component from
 * DataBindingUtil when none is passed.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.libraryim.R;

import unnamed.BindingCommand;

public abstract class ItemChatRightImageBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once in the constructor. The resend button is not
   * exposed here; the subclass holds it privately.
   */
  @NonNull
  public final CommonAvatarView commonAvatar;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTime;

  /**
   * Each protected field keeps the last value passed to its setter, and the getters return it as
   * stored.
   */
  @Bindable
  protected MessageEntity mMessage;

  @Bindable
  protected String mHeadUrl;

  @Bindable
  protected BindingCommand mHeaderClick;

  @Bindable
  protected Boolean mShowTime;

  /**
   * The subclass attaches this command to the resend button, passes the message's local id as its
   * argument, and shows the button when sendState is 2.
   */
  @Bindable
  protected BindingCommand mReSendClick;

  protected ItemChatRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CommonAvatarView commonAvatar, CardView cvImage, ImageView ivImage, TextView tvTime) {
    // _localFieldCount is the number of observable fields watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAvatar = commonAvatar;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
  }

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public String getHeadUrl() {
    return mHeadUrl;
  }

  /**
   * The implementation stores the value without marking a dirty bit or requesting a rebind.
   */
  public abstract void setHeadUrl(@Nullable String headUrl);

  @Nullable
  public BindingCommand getHeaderClick() {
    return mHeaderClick;
  }

  public abstract void setHeaderClick(@Nullable BindingCommand headerClick);

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  public abstract void setShowTime(@Nullable Boolean showTime);

  @Nullable
  public BindingCommand getReSendClick() {
    return mReSendClick;
  }

  public abstract void setReSendClick(@Nullable BindingCommand reSendClick);

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // Passes a null parent and false, so the row is returned detached.
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as with LayoutInflater.
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, root, attachToRoot, component);
  }

  public static ItemChatRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_chat_right_image, because the binding is looked up for
    // that layout id and then cast.
    return (ItemChatRightImageBinding)bind(component, view, R.layout.item_chat_right_image);
  }
}

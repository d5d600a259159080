/*
 * Declares the view references and bindable variables of the left-side text chat row, plus static
 * entry points that inflate item_chat_left_text or bind an existing view. Subclasses implement the
 * abstract setters and turn variable changes into view updates. The factories use the default
 * component from DataBindingUtil when none is given. They then reach the binding runtime through
 * inflateInternal for a new view, or through bind for one already inflated.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.libraryim.R;

import unnamed.BindingCommand;

public abstract class ItemChatLeftTextBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor from views the subclass has
   * already located in the layout.
   */
  @NonNull
  public final CommonAvatarView commonAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Each protected field holds the last value passed to its setter, and the getters return it
   * unchanged.
   */
  @Bindable
  protected MessageEntity mMessage;

  @Bindable
  protected BindingCommand mCurrentView;

  @Bindable
  protected String mHeadUrl;

  @Bindable
  protected BindingCommand mHeaderClick;

  @Bindable
  protected Boolean mShowTime;

  protected ItemChatLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAvatarView commonAvatar, TextView tvContent, TextView tvTime) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAvatar = commonAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  /**
   * The implementation stores the message and schedules a rebind that refreshes the content text,
   * the avatar visibility and the avatar click.
   */
  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public BindingCommand getCurrentView() {
    return mCurrentView;
  }

  public abstract void setCurrentView(@Nullable BindingCommand currentView);

  @Nullable
  public String getHeadUrl() {
    return mHeadUrl;
  }

  /**
   * The implementation only stores this value and does not trigger a rebind.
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

  @NonNull
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated without a parent and comes back
    // detached.
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as with LayoutInflater.
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, root, attachToRoot, component);
  }

  public static ItemChatLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of item_chat_left_text, because the binding is looked
    // up for that layout id and then cast.
    return (ItemChatLeftTextBinding)bind(component, view, R.layout.item_chat_left_text);
  }
}

/*
 * Declares the binding for the item_chat_right_text row layout. It exposes the avatar, content and
 * time views and holds six bindable values: a message, an avatar URL, a show-time flag and three
 * BindingCommand handlers. Callers get an instance from the static inflate or bind factories,
 * which pass this layout id to ViewDataBinding, and then push values through the abstract setters.
 * The implementing subclass decides which views each setter refreshes. The getters return whatever
 * was last stored, which is null until a setter runs.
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

public abstract class ItemChatRightTextBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @Bindable
  protected MessageEntity message;

  @Bindable
  protected String avatarUrl;

  @Bindable
  protected Boolean showTime;

  @Bindable
  protected BindingCommand reSendClick;

  @Bindable
  protected BindingCommand headerClick;

  @Bindable
  protected BindingCommand currentView;

  /**
   * Keeps the view references already located in the inflated tree as final fields and forwards
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected ItemChatRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAvatarView avatar, TextView content, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.time = time;
  }

  /**
   * Writing values through these setters is what lets the concrete binding record the change and
   * schedule view updates. Assigning the protected fields directly skips that tracking.
   */
  public abstract void setMessage(@Nullable MessageEntity message);

  public abstract void setCurrentView(@Nullable BindingCommand currentView);

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setHeaderClick(@Nullable BindingCommand headerClick);

  public abstract void setShowTime(@Nullable Boolean showTime);

  public abstract void setReSendClick(@Nullable BindingCommand reSendClick);

  @Nullable
  public MessageEntity getMessage() {
    return this.message;
  }

  @Nullable
  public BindingCommand getCurrentView() {
    return this.currentView;
  }

  @Nullable
  public String getAvatarUrl() {
    return this.avatarUrl;
  }

  @Nullable
  public BindingCommand getHeaderClick() {
    return this.headerClick;
  }

  @Nullable
  public Boolean getShowTime() {
    return this.showTime;
  }

  @Nullable
  public BindingCommand getReSendClick() {
    return this.reSendClick;
  }

  /**
   * Inflates a detached row, with no parent and no attaching, by going through the
   * component-taking overload with the default component.
   */
  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is supplied, the layout params come from root, and attachToRoot decides whether
   * the row is also added to it.
   */
  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument form assumes the view
   * came from item_chat_right_text.
   */
  public static ItemChatRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRightTextBinding)bind(component, view, R.layout.item_chat_right_text);
  }
}

/*
 * Abstract binding for item_chat_list that exposes six views of a chat-list row as final fields
 * and holds two bindable inputs: a MessageInboxEntity for the row and a BindingCommand for clicks.
 * The constructor only stores the views handed in by the subclass. The setters are abstract so the
 * subclass can mark dirty flags and rebind, while the getters just read the protected fields.
 * Static inflate and bind methods default the component to DataBindingUtil.getDefaultComponent()
 * and cast the ViewDataBinding result to this type.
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

import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.time.R;

import unnamed.BindingCommand;

public abstract class ItemChatListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAvatarView commonAvatar;

  @NonNull
  public final RelativeLayout rlDot;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userText;

  @Bindable
  protected BindingCommand itemClick;

  @Bindable
  protected MessageInboxEntity messageListItem;

  /**
   * The parameters tvContent, tvTime and tvUser go to the fields contentText, timeText and
   * userText, and the subclass must pass all views in this positional order.
   */
  protected ItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAvatarView commonAvatar, RelativeLayout rlDot, ConstraintLayout rootLayout,
      TextView tvContent, TextView tvTime, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAvatar = commonAvatar;
    this.rlDot = rlDot;
    this.rootLayout = rootLayout;
    this.contentText = tvContent;
    this.timeText = tvTime;
    this.userText = tvUser;
  }

  /**
   * The implementation stores the command, flags it dirty and attaches it during executeBindings
   * as the root layout's click handler, together with the current message item.
   */
  public abstract void setItemClick(@Nullable BindingCommand itemClick);

  @Nullable
  public BindingCommand getItemClick() {
    return itemClick;
  }

  public abstract void setMessageListItem(@Nullable MessageInboxEntity messageListItem);

  @Nullable
  public MessageInboxEntity getMessageListItem() {
    return messageListItem;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.item_chat_list into root and attaches it only when attachToParent is true;
    // with a null root no parent layout params are applied.
    return (ItemChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_list, root,
        attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemChatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_list, null, false,
        bindingComponent);
  }

  public static ItemChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_chat_list instead of inflating a new one.
    return (ItemChatListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_chat_list);
  }
}

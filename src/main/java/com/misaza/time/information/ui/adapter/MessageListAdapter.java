/*
 * Binding adapter for the private-message inbox. The base class binds the row's variable, then
 * onBindBinding sets the avatar view, the last-message text and the time by hand. DIFF_CALLBACK
 * tells DiffUtil which entities are the same conversation and when a row has to be redrawn.
 */
package com.misaza.time.information.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.libraryim.imwebsocket.MsgTypeId;
import com.misaza.time.R;
import com.misaza.time.databinding.ItemChatListBinding;

import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.ChatTimeUtils;

/**
 * 私信列表: the row's layout binds the name and the unread count; the avatar, the last message and
 * its time are set here.
 */
public class MessageListAdapter extends BindingRecyclerViewAdapter<MessageInboxEntity> {

    /** One row a conversation partner; a row changes with its last message, count, name or avatar. */
    public static final DiffUtil.ItemCallback<MessageInboxEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<MessageInboxEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull MessageInboxEntity oldItem, @NonNull MessageInboxEntity newItem) {
            // Rows are keyed by the partner's user id, so a new message in an existing
            // conversation updates that row instead of inserting a new one.
            return Objects.equals(oldItem.getUserId(), newItem.getUserId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MessageInboxEntity oldItem, @NonNull MessageInboxEntity newItem) {
            // sendTime and unReadCount are primitives compared with ==; the strings use
            // Objects.equals, so two nulls count as equal.
            return oldItem.getSendTime() == newItem.getSendTime() && oldItem.getUnReadCount() == newItem.getUnReadCount()
                    && Objects.equals(oldItem.getContent(), newItem.getContent())
                    && Objects.equals(oldItem.getNickName(), newItem.getNickName())
                    && Objects.equals(oldItem.getHeadUrl(), newItem.getHeadUrl());
        }
    };

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, MessageInboxEntity item) {
        // super runs first so the layout's own bindings are applied; the lines below then set the
        // views that the layout does not bind.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ItemChatListBinding row = (ItemChatListBinding) binding;
        row.commonAvatar.setData(item.getHeadUrl(), item.getHeadFrame(), item.getHeadWidget(), null);
        // Image messages show a fixed label in place of their content.
        if (item.getTypeId() == MsgTypeId.IMAGE) {
            row.contentText.setText(R.string.str_chat_image);
        } else {
            // Null content clears the text; otherwise emoji codes in it are turned into spans.
            row.contentText.setText(item.getContent() == null ? null
                    : EmojiUtils.buildEmojiSpannable(row.getRoot().getContext(), item.getContent(), false));
        }
        // A send time of 0 leaves the time empty instead of formatting 0.
        row.timeText.setText(item.getSendTime() == 0 ? null : ChatTimeUtils.formatTime(item.getSendTime()));
    }
}

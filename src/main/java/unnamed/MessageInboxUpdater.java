/*
 * Static bookkeeping for the inbox and the unread total held by DatabaseManager. Work over many
 * rows (initialize, save, clear) runs through MessageStore.run and then, on the main thread,
 * recounts the total from the stored rows. saveInbox and update change the total by a step
 * instead. prepare and saveInbox use the DAO on the calling thread. setUnread is the shared end
 * point that sets the total and posts the refresh.
 */
package unnamed;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the private-message inbox and the unread count over all conversations in step with the
 * chat list and the messages: every change of the count is posted on "chat_un_read_refresh".
 */
public final class MessageInboxUpdater {

    private static final String UNREAD_REFRESH = "chat_un_read_refresh";

    private MessageInboxUpdater() {
    }

    /** Loads the unread count of the signed-in user's stored conversations. */
    public static void initialize() {
        String userId = DatabaseManager.getInstance().getCurrentUserId();
        // The total is rebuilt from the stored rows, so it replaces any count DatabaseManager held
        // before.
        MessageStore.run(() -> MessageInboxQuery.dao().getInboxByUser(userId), new ResultCallback<List<MessageInboxEntity>>() {
            @Override
            public void onResult(List<MessageInboxEntity> inboxes) {
                setUnread(inboxes);
            }
        });
    }

    /**
     * Joins the IM server's chat list with the stored conversations: a stored one keeps its row,
     * name and avatar and needs no user query (flag false); a new one keeps flag true. The list is
     * cut to the size the IM server allows. Null when IM isn't started.
     */
    public static List<MessageInboxEntity> prepare(List<MessageInboxEntity> chatList) {
        String userId = DatabaseManager.getInstance().getCurrentUserId();
        if (userId == null || chatList == null) {
            return null;
        }
        int max = DatabaseManager.getInstance().getListMaxSize();
        List<MessageInboxEntity> prepared = new ArrayList<>();
        for (MessageInboxEntity inbox : chatList) {
            // A max of zero or less means no cap. Example: max 2 with three chats keeps the first
            // two.
            if (max > 0 && prepared.size() >= max) {
                break;
            }
            // One DAO lookup per chat, on the calling thread.
            MessageInboxEntity stored = MessageInboxQuery.findInbox(userId, inbox.getUserId());
            if (stored != null) {
                // The input's chat objects are changed in place and also returned in the new list.
                inbox.set_id(stored.get_id());
                inbox.setNickName(stored.getNickName());
                inbox.setHeadUrl(stored.getHeadUrl());
                inbox.setHeadFrame(stored.getHeadFrame());
                inbox.setHeadWidget(stored.getHeadWidget());
                // A stored row without a nickname still needs the user query, so the flag stays
                // true for it.
                inbox.setFlag(stored.getNickName() == null);
            }
            prepared.add(inbox);
        }
        return prepared;
    }

    /** Stores the conversations (a stored one is updated) and counts their unread messages again. */
    public static void save(List<MessageInboxEntity> inboxes) {
        String userId = DatabaseManager.getInstance().getCurrentUserId();
        MessageStore.run(() -> {
            IMessageInboxDao dao = MessageInboxQuery.dao();
            for (MessageInboxEntity inbox : inboxes) {
                // A row id above zero means prepare copied it from a stored row, so the row is
                // updated; otherwise the conversation is inserted.
                if (inbox.get_id() > 0) {
                    dao.updateMessages(inbox);
                } else {
                    dao.insertMessageArray(inbox);
                }
            }
            // Reading the rows back in the same task makes the recount include what was just
            // written.
            return dao.getInboxByUser(userId);
        }, new ResultCallback<List<MessageInboxEntity>>() {
            @Override
            public void onResult(List<MessageInboxEntity> stored) {
                setUnread(stored);
            }
        });
    }

    /** Stores a new conversation; a received message (unread) counts one unread. */
    public static void saveInbox(MessageInboxEntity inbox, boolean unread) {
        if (unread) {
            // Both the conversation's own count and the total rise before the insert, so the
            // stored row carries the new unread count.
            inbox.setUnReadCount(inbox.getUnReadCount() + 1);
            DatabaseManager.getInstance().setUnreadCount(DatabaseManager.getInstance().getUnreadCount() + 1);
        }
        long[] ids = MessageInboxQuery.dao().insertMessageArray(inbox);
        // The new row id is narrowed to int and written back, so later updates of this object
        // reach the same row.
        inbox.set_id((int) ids[0]);
        if (unread) {
            EventBus.getDefault().send("", UNREAD_REFRESH);
        }
    }

    /**
     * Stores a changed conversation. readCount messages of it have been read (the count over all
     * conversations drops by as many), and refresh posts the new count.
     */
    public static void update(MessageInboxEntity inbox, boolean save, int readCount, boolean refresh) {
        if (save) {
            MessageInboxQuery.updateInbox(inbox);
        }
        // The total drops by readCount even when save is false; a readCount of zero leaves it
        // unchanged.
        DatabaseManager.getInstance().setUnreadCount(DatabaseManager.getInstance().getUnreadCount() - readCount);
        if (refresh) {
            EventBus.getDefault().send("", UNREAD_REFRESH);
        }
    }

    /** Removes the signed-in user's conversations from the inbox. */
    public static void clear() {
        String userId = DatabaseManager.getInstance().getCurrentUserId();
        MessageStore.run(() -> {
            IMessageInboxDao dao = MessageInboxQuery.dao();
            return dao.deleteMessages(dao.getInboxByUser(userId));
        }, new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer deleted) {
                // The total is set from an empty list, and so to zero, only after the delete task
                // has finished.
                setUnread(new ArrayList<>());
            }
        });
    }

    /**
     * The oldest of the messages from the server (where the next older page starts), or null for
     * none.
     */
    public static MessageEntity lastMessage(List<MessageEntity> messages) {
        MessageEntity oldest = null;
        if (messages != null) {
            for (MessageEntity message : messages) {
                // Messages with a null server id are skipped, and on equal send times the earlier
                // one in the list wins. Example: server-side times 30, 10, 10 give the first
                // message with time 10.
                if (message.getServerMsgId() != null
                        && (oldest == null || message.getSendTime() < oldest.getSendTime())) {
                    oldest = message;
                }
            }
        }
        return oldest;
    }

    /**
     * The newest stored message before the unread ones of a conversation (history oldest first):
     * where the catching-up starts. Null when the history holds no read message.
     */
    public static MessageEntity findUnreadStart(List<MessageEntity> history, int unreadCount) {
        // Example: ten messages with three unread give index 6, the last read message before the
        // three. An unreadCount equal to or above the size gives a negative index and so null.
        int index = history.size() - 1 - unreadCount;
        return index >= 0 ? history.get(index) : null;
    }

    private static void setUnread(List<MessageInboxEntity> inboxes) {
        int unread = 0;
        // An empty list sums to zero, and a refresh is still posted.
        for (MessageInboxEntity inbox : inboxes) {
            unread += inbox.getUnReadCount();
        }
        DatabaseManager.getInstance().setUnreadCount(unread);
        EventBus.getDefault().send("", UNREAD_REFRESH);
    }
}

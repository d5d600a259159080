/*
 * Thin static access to the inbox DAO of the app database. Lookups and updates run on the calling
 * thread. queryByUserId and deleteMessages go through MessageStore.run instead, on its single
 * background thread, with the answer posted to the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.misaza.basiclib.database.AppDatabase;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.List;

/**
 * Reads and writes the private-message inbox: one row per conversation of the signed-in user.
 */
public final class MessageInboxQuery {

    private MessageInboxQuery() {
    }

    /**
     * Fetched from AppDatabase on each call; it is package-visible so MessageInboxUpdater uses the
     * same DAO.
     */
    static IMessageInboxDao dao() {
        return AppDatabase.getInstance(DatabaseManager.getInstance().getContext()).messageInboxDao();
    }

    /** The conversation of the user with the other user, or null when there is none yet. */
    public static MessageInboxEntity findInbox(String userId, String otherUserId) {
        return dao().getConversation(userId, otherUserId);
    }

    public static void updateInbox(MessageInboxEntity inbox) {
        dao().updateMessages(inbox);
    }

    /** The user's conversations, newest first, kept up to date. */
    public static LiveData<List<MessageInboxEntity>> observeByUserId(String userId) {
        return dao().observeInboxByUser(userId);
    }

    public static void queryByUserId(String userId, ResultCallback<List<MessageInboxEntity>> callback) {
        // If the query throws, the error is printed and the callback is never called.
        MessageStore.run(() -> dao().getInboxByUser(userId), callback);
    }

    public static void deleteMessages(List<MessageInboxEntity> inboxes, ResultCallback<Integer> callback) {
        MessageStore.run(() -> dao().deleteMessages(inboxes), callback);
    }
}

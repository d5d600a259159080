/*
 * Keeps private-chat messages in a table that it creates in the app database, reading and writing
 * it with plain SQL. Most calls queue work on one worker thread through run, which posts the
 * answer to the main thread; insertMessage and getByLocalId use the database on the caller's
 * thread. Every write calls changed, which queues a reload of each observed conversation. save and
 * delete find a row by local id first and by server id second.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.misaza.basiclib.database.AppDatabase;
import com.misaza.librarycommon.database.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The private-chat messages kept on the device, in a table of the app database. Work runs in
 * order on one background thread and the answers come back on the main thread; a conversation's
 * observed history is loaded again after every change.
 */
public final class MessageStore {

    private static final String TABLE = "table_im_message";
    private static final String CREATE = "CREATE TABLE IF NOT EXISTS `" + TABLE + "` (`id` INTEGER PRIMARY KEY"
            + " AUTOINCREMENT NOT NULL, `localMsgId` TEXT, `serverMsgId` TEXT, `sendUserId` TEXT, `receiveUserId` TEXT,"
            + " `content` TEXT, `sendTime` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `ext` TEXT,"
            + " `sendState` INTEGER NOT NULL)";
    /**
     * Matches both directions of a conversation, so it takes four arguments: the two users, then
     * the same two swapped.
     */
    private static final String CONVERSATION = "((sendUserId = ? AND receiveUserId = ?) OR (sendUserId = ? AND receiveUserId = ?))";

    /**
     * A single thread, so queued work runs one task at a time in the order it was queued.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * One LiveData per userId|otherUserId key, kept so changed can reload every observed history.
     * The worker reads it and callers write it, so it is a concurrent map.
     */
    private static final Map<String, MutableLiveData<List<MessageEntity>>> OBSERVED = new ConcurrentHashMap<>();
    /**
     * The database on which CREATE last ran.
     */
    private static SupportSQLiteDatabase openedDb;

    private MessageStore() {
    }

    /**
     * Synchronized because both the worker and callers' threads reach it. CREATE runs again
     * whenever the open helper returns a different database object, so each one holds the table.
     */
    private static synchronized SupportSQLiteDatabase db() {
        SupportSQLiteDatabase db = AppDatabase.getInstance(DatabaseManager.getInstance().getContext())
                .getOpenHelper().getWritableDatabase();
        if (db != openedDb) {
            db.execSQL(CREATE);
            openedDb = db;
        }
        return db;
    }

    /** Runs the work on the store's thread and hands its answer to the callback on the main thread. */
    static <T> void run(Callable<T> work, ResultCallback<T> callback) {
        WORKER.execute(() -> {
            T result;
            try {
                // A thrown exception is printed and the callback is never called, so a caller
                // waiting on it gets no answer.
                result = work.call();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (callback != null) {
                MAIN.post(() -> callback.onResult(result));
            }
        });
    }

    /** Stores a new message at once and returns its local row id (-1 when it couldn't be stored). */
    public static long insertMessage(MessageEntity message) {
        // Runs on the calling thread, not on the worker.
        long id = db().insert(TABLE, SQLiteDatabase.CONFLICT_NONE, values(message));
        message.setId(id);
        // The reloads are still queued on the worker, so observers see them only after the work
        // queued earlier.
        changed();
        return id;
    }

    /** Stores the messages; one already kept (same row, or same server id) is updated instead. */
    public static void insertMessages(List<MessageEntity> messages, ResultCallback<long[]> callback) {
        run(() -> {
            long[] ids = new long[messages.size()];
            for (int i = 0; i < ids.length; i++) {
                // The ids follow the input order, and changed runs once, after the whole batch.
                ids[i] = save(messages.get(i));
            }
            changed();
            return ids;
        }, callback);
    }

    public static void saveMessages(List<MessageEntity> messages) {
        insertMessages(messages, null);
    }

    public static void updateMessage(MessageEntity message) {
        run(() -> {
            save(message);
            changed();
            return null;
        }, null);
    }

    public static void deleteMessages(List<MessageEntity> messages, ResultCallback<Integer> callback) {
        run(() -> {
            int count = 0;
            for (MessageEntity message : messages) {
                count += delete(message);
            }
            changed();
            return count;
        }, callback);
    }

    /** A message the server refused because its sender may not send private letters isn't kept. */
    public static void handleMutedMessage(MessageEntity message) {
        deleteMessages(java.util.Collections.singletonList(message), null);
    }

    public static void queryByLocalId(long id, ResultCallback<MessageEntity> callback) {
        run(() -> first("SELECT * FROM " + TABLE + " WHERE id = ?", id), callback);
    }

    public static MessageEntity getByLocalId(String localMsgId) {
        return first("SELECT * FROM " + TABLE + " WHERE localMsgId = ?", localMsgId);
    }

    /** The conversation of the two users, oldest first. */
    public static void queryHistory(String userId, String otherUserId, ResultCallback<List<MessageEntity>> callback) {
        run(() -> history(userId, otherUserId), callback);
    }

    /** The conversation of the two users, oldest first, loaded again whenever a message changes. */
    public static LiveData<List<MessageEntity>> observeHistory(String userId, String otherUserId) {
        // The key is ordered, so (a, b) and (b, a) get separate LiveData even though they read the
        // same rows.
        String key = userId + "|" + otherUserId;
        MutableLiveData<List<MessageEntity>> data = OBSERVED.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            OBSERVED.put(key, data);
            MutableLiveData<List<MessageEntity>> target = data;
            // Only a new key triggers the first load; a key seen before returns its existing
            // LiveData as it is.
            run(() -> history(userId, otherUserId), new ResultCallback<List<MessageEntity>>() {
                @Override
                public void onResult(List<MessageEntity> result) {
                    // setValue suits this spot because run delivers its callbacks on the main
                    // thread.
                    target.setValue(result);
                }
            });
        }
        return data;
    }

    private static List<MessageEntity> history(String userId, String otherUserId) {
        // Messages with equal sendTime are ordered by id, which follows insertion order.
        return list("SELECT * FROM " + TABLE + " WHERE " + CONVERSATION + " ORDER BY sendTime, id",
                userId, otherUserId, otherUserId, userId);
    }

    private static void changed() {
        for (Map.Entry<String, MutableLiveData<List<MessageEntity>>> entry : OBSERVED.entrySet()) {
            // The -1 limit keeps trailing empty parts, so a key such as "a|" still gives two
            // parts.
            String[] users = entry.getKey().split("\\|", -1);
            MutableLiveData<List<MessageEntity>> data = entry.getValue();
            // Each reload is its own worker task, queued behind the running one, and uses
            // postValue because it runs off the main thread.
            WORKER.execute(() -> data.postValue(history(users[0], users[1])));
        }
    }

    private static long save(MessageEntity message) {
        SupportSQLiteDatabase db = db();
        ContentValues values = values(message);
        // A known id is tried first. An update that hits no row, for instance when that row was
        // deleted, falls through to the server-id lookup and then to an insert with a new id.
        if (message.getId() > 0 && db.update(TABLE, SQLiteDatabase.CONFLICT_NONE, values, "id = ?",
                new Object[]{message.getId()}) > 0) {
            return message.getId();
        }
        // The server-id match is limited to the same conversation, in either direction. Example: a
        // message with id 0 and server id s1 that row 7 already holds updates row 7 and takes id
        // 7.
        MessageEntity kept = isServerId(message.getServerMsgId())
                ? first("SELECT * FROM " + TABLE + " WHERE serverMsgId = ? AND " + CONVERSATION, message.getServerMsgId(),
                message.getSendUserId(), message.getReceiveUserId(), message.getReceiveUserId(), message.getSendUserId())
                : null;
        if (kept != null) {
            db.update(TABLE, SQLiteDatabase.CONFLICT_NONE, values, "id = ?", new Object[]{kept.getId()});
            message.setId(kept.getId());
        } else {
            message.setId(db.insert(TABLE, SQLiteDatabase.CONFLICT_NONE, values));
        }
        return message.getId();
    }

    private static int delete(MessageEntity message) {
        // Without a local id, a delete matches the server id over the whole table, not only the
        // conversation.
        if (message.getId() > 0) {
            return db().delete(TABLE, "id = ?", new Object[]{message.getId()});
        }
        if (isServerId(message.getServerMsgId())) {
            return db().delete(TABLE, "serverMsgId = ?", new Object[]{message.getServerMsgId()});
        }
        return 0;
    }

    /** A failed send keeps a blank server id, a waiting one its local id: neither names a server message. */
    private static boolean isServerId(String serverMsgId) {
        // Null, empty and whitespace-only ids all count as no server id.
        return !TextUtils.isEmpty(serverMsgId) && serverMsgId.trim().length() > 0;
    }

    private static ContentValues values(MessageEntity message) {
        // id is never put, so an insert gets a fresh autoincrement id and an update leaves the
        // row's id as it is.
        ContentValues values = new ContentValues();
        values.put("localMsgId", message.getLocalMsgId());
        values.put("serverMsgId", message.getServerMsgId());
        values.put("sendUserId", message.getSendUserId());
        values.put("receiveUserId", message.getReceiveUserId());
        values.put("content", message.getContent());
        values.put("sendTime", message.getSendTime());
        values.put("typeId", message.getTypeId());
        values.put("ext", message.getExt());
        values.put("sendState", message.getSendState());
        return values;
    }

    private static MessageEntity first(String sql, Object... args) {
        // LIMIT 1 is appended, so sql must end where a LIMIT clause may follow.
        List<MessageEntity> list = list(sql + " LIMIT 1", args);
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<MessageEntity> list(String sql, Object... args) {
        List<MessageEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws; the column names
        // are those of CREATE.
        try (Cursor c = db().query(sql, args)) {
            while (c.moveToNext()) {
                MessageEntity m = new MessageEntity();
                m.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                m.setLocalMsgId(c.getString(c.getColumnIndexOrThrow("localMsgId")));
                m.setServerMsgId(c.getString(c.getColumnIndexOrThrow("serverMsgId")));
                m.setSendUserId(c.getString(c.getColumnIndexOrThrow("sendUserId")));
                m.setReceiveUserId(c.getString(c.getColumnIndexOrThrow("receiveUserId")));
                m.setContent(c.getString(c.getColumnIndexOrThrow("content")));
                m.setSendTime(c.getLong(c.getColumnIndexOrThrow("sendTime")));
                m.setTypeId(c.getInt(c.getColumnIndexOrThrow("typeId")));
                m.setExt(c.getString(c.getColumnIndexOrThrow("ext")));
                m.setSendState(c.getInt(c.getColumnIndexOrThrow("sendState")));
                list.add(m);
            }
        }
        return list;
    }
}

/*
 * Maps MessageInboxEntity objects to rows of table_message_inbox through Room, keeping fourteen
 * columns in one fixed order across the insert and update statements and the row readers. Writes
 * go through three statement adapters built once in the constructor. Each write method asserts it
 * is not in a suspending transaction, opens a transaction, runs the adapter and marks success
 * before ending it, so an exception rolls the whole batch back. Reads bind the caller's ids into a
 * pooled RoomSQLiteQuery, copy each cursor row into a new entity, and close the cursor and release
 * the query in finally blocks. The LiveData reader instead keeps its query alive and reruns it
 * whenever the invalidation tracker reports a change to the table.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of the message inbox DAO.
 */
public final class MessageInboxDao implements IMessageInboxDao {
    /**
     * Shared by every adapter and query; all reads and writes of this DAO run against it.
     */
    private final RoomDatabase database;
    /**
     * Built once; Room reuses its compiled statement across insert calls.
     */
    private final EntityInsertionAdapter<MessageInboxEntity> insertAdapter;
    /**
     * Deletes match only on _id, so no other entity field is bound.
     */
    private final EntityDeletionOrUpdateAdapter<MessageInboxEntity> deleteAdapter;
    /**
     * Overwrites every column of the row whose _id matches the entity's own id.
     */
    private final EntityDeletionOrUpdateAdapter<MessageInboxEntity> updateAdapter;

    public MessageInboxDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<MessageInboxEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MessageInboxEntity value) {
                // Placeholder indexes are 1-based and must follow the column list in createQuery;
                // reordering one without the other writes values into the wrong columns.
                stmt.bindLong(1, value.get_id());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getServerMsgId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getServerMsgId());
                }
                if (value.getReceiveUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getReceiveUserId());
                }
                if (value.getSendUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSendUserId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getContent());
                }
                // sendTime, unReadCount and typeId are primitives, so they are bound as numbers
                // and never as NULL.
                stmt.bindLong(7, value.getSendTime());
                stmt.bindLong(8, value.getUnReadCount());
                if (value.getHeadUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHeadUrl());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNickName());
                }
                stmt.bindLong(11, value.getTypeId());
                if (value.getExt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getExt());
                }
                if (value.getHeadFrame() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHeadFrame());
                }
                if (value.getHeadWidget() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHeadWidget());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set is
                // written without an explicit key value. OR IGNORE skips a row that would break a
                // constraint instead of failing, and insertAndReturnIdsArray then reports -1 for
                // that row.
                return "INSERT OR IGNORE INTO `table_message_inbox` (`_id`,`userId`,`serverMsgId`,`receiveUserId`,`sendUserId`,`content`,`sendTime`,`unReadCount`,`headUrl`,`nickName`,`typeId`,`ext`,`headFrame`,`headWidget`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<MessageInboxEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MessageInboxEntity value) {
                // Only the key is bound, so an entity whose other fields are out of date still
                // deletes its row.
                stmt.bindLong(1, value.get_id());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `table_message_inbox` WHERE `_id` = ?";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<MessageInboxEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, MessageInboxEntity value) {
                // Positions 1 to 14 mirror the insert binding; position 15 is the WHERE key.
                stmt.bindLong(1, value.get_id());
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                if (value.getServerMsgId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getServerMsgId());
                }
                if (value.getReceiveUserId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getReceiveUserId());
                }
                if (value.getSendUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSendUserId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getContent());
                }
                stmt.bindLong(7, value.getSendTime());
                stmt.bindLong(8, value.getUnReadCount());
                if (value.getHeadUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHeadUrl());
                }
                if (value.getNickName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNickName());
                }
                stmt.bindLong(11, value.getTypeId());
                if (value.getExt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getExt());
                }
                if (value.getHeadFrame() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHeadFrame());
                }
                if (value.getHeadWidget() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getHeadWidget());
                }
                // The id is bound twice, as the SET value and as the WHERE key, so the row keeps
                // its key: an entity with id 7 updates the row with _id 7 and writes 7 back into
                // it.
                stmt.bindLong(15, value.get_id());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw; the caller's transaction then ends
                // without success, and earlier rows in the same batch are rolled back too.
                return "UPDATE OR ABORT `table_message_inbox` SET `_id` = ?,`userId` = ?,`serverMsgId` = ?,`receiveUserId` = ?,`sendUserId` = ?,`content` = ?,`sendTime` = ?,`unReadCount` = ?,`headUrl` = ?,`nickName` = ?,`typeId` = ?,`ext` = ?,`headFrame` = ?,`headWidget` = ? WHERE `_id` = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a string or a primitive.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Returns the total number of rows removed across the list; an entity whose id matches no row
     * adds 0. All deletes share one transaction, so an exception leaves none of them applied.
     */
    @Override
    public int deleteMessages(final List<MessageInboxEntity> entityList) {
        // Room's guard against running this blocking call inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            count = deleteAdapter.handleMultiple(entityList);
            // Without this call endTransaction rolls back, which is what happens when
            // handleMultiple throws before reaching it.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    /**
     * Returns one row id per entity in list order; a row skipped by OR IGNORE gives -1.
     */
    @Override
    public long[] insertMessageList(final List<MessageInboxEntity> entityList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long[] ids;
        try {
            ids = insertAdapter.insertAndReturnIdsArray(entityList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    /**
     * Returns each inbox row where the user is receiver or sender, newest sendTime first, leaving
     * out rows whose userId equals the given id. The same id fills all three placeholders. A null
     * id binds NULL, and since an equality test with NULL is never true in SQL, the result is then
     * an empty list.
     */
    @Override
    public List<MessageInboxEntity> getInboxByUser(final String userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_MESSAGE_INBOX WHERE (receiveUserId = ? OR sendUserId = ?) AND userId != ? ORDER BY sendTime DESC",
                3);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (userId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, userId);
        }
        if (userId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, userId);
        }
        database.assertNotSuspendingTransaction();
        // Runs on the calling thread; false means the cursor is not copied into memory first, and
        // null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<MessageInboxEntity> list;
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int serverMsgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverMsgId");
            int receiveUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receiveUserId");
            int sendUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sendUserId");
            int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int sendTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            int unReadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unReadCount");
            int headUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headUrl");
            int nickNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            int typeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int extColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
            int headFrameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headFrame");
            int headWidgetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headWidget");
            // getCount sizes the list up front to the number of matched rows.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageInboxEntity entity = new MessageInboxEntity();
                entity.set_id(cursor.getInt(idColumn));
                // Each nullable string column is checked with isNull so SQL NULL maps back to a
                // Java null.
                entity.setUserId(cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn));
                entity.setServerMsgId(cursor.isNull(serverMsgIdColumn) ? null : cursor.getString(serverMsgIdColumn));
                entity.setReceiveUserId(cursor.isNull(receiveUserIdColumn) ? null : cursor.getString(receiveUserIdColumn));
                entity.setSendUserId(cursor.isNull(sendUserIdColumn) ? null : cursor.getString(sendUserIdColumn));
                entity.setContent(cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn));
                entity.setSendTime(cursor.getLong(sendTimeColumn));
                entity.setUnReadCount(cursor.getInt(unReadCountColumn));
                entity.setHeadUrl(cursor.isNull(headUrlColumn) ? null : cursor.getString(headUrlColumn));
                entity.setNickName(cursor.isNull(nickNameColumn) ? null : cursor.getString(nickNameColumn));
                entity.setTypeId(cursor.getInt(typeIdColumn));
                entity.setExt(cursor.isNull(extColumn) ? null : cursor.getString(extColumn));
                entity.setHeadFrame(cursor.isNull(headFrameColumn) ? null : cursor.getString(headFrameColumn));
                entity.setHeadWidget(cursor.isNull(headWidgetColumn) ? null : cursor.getString(headWidgetColumn));
                list.add(entity);
            }
        } finally {
            // Closing the cursor and then releasing returns the query to Room's shared pool; the
            // query must not be used after release.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Same query and row filter as getInboxByUser, but results arrive through LiveData and are
     * recomputed whenever the invalidation tracker sees a write to the table.
     */
    @Override
    public LiveData<List<MessageInboxEntity>> observeInboxByUser(final String userId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_MESSAGE_INBOX WHERE (receiveUserId = ? OR sendUserId = ?) AND userId != ? ORDER BY sendTime DESC",
                3);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (userId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, userId);
        }
        if (userId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, userId);
        }
        // The false argument means the callable runs outside a transaction; Room runs it on its
        // query executor while the LiveData is active.
        return database.getInvalidationTracker()
                .createLiveData(new String[]{"TABLE_MESSAGE_INBOX"}, false, new Callable<List<MessageInboxEntity>>() {
            @Override
            public List<MessageInboxEntity> call() throws Exception {
                // The query object is reused on every run, so only the cursor is closed here.
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<MessageInboxEntity> list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int serverMsgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverMsgId");
                    int receiveUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receiveUserId");
                    int sendUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sendUserId");
                    int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int sendTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
                    int unReadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unReadCount");
                    int headUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headUrl");
                    int nickNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
                    int typeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
                    int extColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                    int headFrameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headFrame");
                    int headWidgetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headWidget");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MessageInboxEntity entity = new MessageInboxEntity();
                        entity.set_id(cursor.getInt(idColumn));
                        entity.setUserId(cursor.isNull(userIdColumn) ? null
                                : cursor.getString(userIdColumn));
                        entity.setServerMsgId(cursor.isNull(serverMsgIdColumn) ? null
                                : cursor.getString(serverMsgIdColumn));
                        entity.setReceiveUserId(cursor.isNull(receiveUserIdColumn) ? null
                                : cursor.getString(receiveUserIdColumn));
                        entity.setSendUserId(cursor.isNull(sendUserIdColumn) ? null
                                : cursor.getString(sendUserIdColumn));
                        entity.setContent(cursor.isNull(contentColumn) ? null
                                : cursor.getString(contentColumn));
                        entity.setSendTime(cursor.getLong(sendTimeColumn));
                        entity.setUnReadCount(cursor.getInt(unReadCountColumn));
                        entity.setHeadUrl(cursor.isNull(headUrlColumn) ? null
                                : cursor.getString(headUrlColumn));
                        entity.setNickName(cursor.isNull(nickNameColumn) ? null
                                : cursor.getString(nickNameColumn));
                        entity.setTypeId(cursor.getInt(typeIdColumn));
                        entity.setExt(cursor.isNull(extColumn) ? null
                                : cursor.getString(extColumn));
                        entity.setHeadFrame(cursor.isNull(headFrameColumn) ? null
                                : cursor.getString(headFrameColumn));
                        entity.setHeadWidget(cursor.isNull(headWidgetColumn) ? null
                                : cursor.getString(headWidgetColumn));
                        list.add(entity);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The pooled query is released only when this callable is garbage collected, because
            // each invalidation reruns call with the same bound query.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns the number of rows changed; an entity whose id has no row counts 0. All updates run
     * in one transaction.
     */
    @Override
    public int updateMessages(final MessageInboxEntity... entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            count = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    /**
     * Returns 1 if the row with the entity's id was removed, 0 if none matched.
     */
    @Override
    public int deleteMessage(final MessageInboxEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        int count;
        try {
            count = deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return count;
    }

    /**
     * Varargs form of insertMessageList with the same OR IGNORE and -1 rules.
     */
    @Override
    public long[] insertMessageArray(final MessageInboxEntity... entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long[] ids;
        try {
            ids = insertAdapter.insertAndReturnIdsArray(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    /**
     * Finds the row for the pair in either direction, skipping rows whose userId equals userId.
     * Placeholders 1, 3 and 5 take userId; 2 and 4 take otherUserId. For userId "a" and
     * otherUserId "b", a row sent by b to a or by a to b matches. With no ORDER BY, the first row
     * the cursor yields is returned. The result is null when nothing matches or either id is null.
     */
    @Override
    public MessageInboxEntity getConversation(final String userId, final String otherUserId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_MESSAGE_INBOX WHERE ((receiveUserId = ? AND sendUserId = ?) OR (sendUserId = ? AND receiveUserId = ?)) AND userId != ?",
                5);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        if (otherUserId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, otherUserId);
        }
        if (userId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, userId);
        }
        if (otherUserId == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, otherUserId);
        }
        if (userId == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, userId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        MessageInboxEntity entity;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int serverMsgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverMsgId");
            int receiveUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "receiveUserId");
            int sendUserIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sendUserId");
            int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int sendTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sendTime");
            int unReadCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unReadCount");
            int headUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headUrl");
            int nickNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            int typeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int extColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
            int headFrameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headFrame");
            int headWidgetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headWidget");
            // moveToFirst returns false on an empty result, which selects the null branch.
            if (cursor.moveToFirst()) {
                entity = new MessageInboxEntity();
                entity.set_id(cursor.getInt(idColumn));
                entity.setUserId(cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn));
                entity.setServerMsgId(cursor.isNull(serverMsgIdColumn) ? null : cursor.getString(serverMsgIdColumn));
                entity.setReceiveUserId(cursor.isNull(receiveUserIdColumn) ? null : cursor.getString(receiveUserIdColumn));
                entity.setSendUserId(cursor.isNull(sendUserIdColumn) ? null : cursor.getString(sendUserIdColumn));
                entity.setContent(cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn));
                entity.setSendTime(cursor.getLong(sendTimeColumn));
                entity.setUnReadCount(cursor.getInt(unReadCountColumn));
                entity.setHeadUrl(cursor.isNull(headUrlColumn) ? null : cursor.getString(headUrlColumn));
                entity.setNickName(cursor.isNull(nickNameColumn) ? null : cursor.getString(nickNameColumn));
                entity.setTypeId(cursor.getInt(typeIdColumn));
                entity.setExt(cursor.isNull(extColumn) ? null : cursor.getString(extColumn));
                entity.setHeadFrame(cursor.isNull(headFrameColumn) ? null : cursor.getString(headFrameColumn));
                entity.setHeadWidget(cursor.isNull(headWidgetColumn) ? null : cursor.getString(headWidgetColumn));
            } else {
                entity = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }
}

/*
 * Implements AppDatabase for Room. createOpenHelper supplies the SQL that creates and drops the
 * two tables, and createInvalidationTracker names those tables for change tracking. clearAllTables
 * empties both, and each DAO getter builds its DAO once on first use. Room calls createOpenHelper
 * and createInvalidationTracker while it initialises the database. The delegate's onOpen then
 * hands the opened SQLite database back to RoomDatabase and starts the tracker on it.
 */
package com.misaza.basiclib.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.misaza.basiclib.database.dao.HistorySearchDao;
import com.misaza.basiclib.database.dao.HistorySearchDao_Impl;

import java.util.HashMap;

import unnamed.IMessageInboxDao;
import unnamed.MessageInboxDao;

/**
 * The implementation Room looks up for {@link AppDatabase}: the schema of its two tables and the
 * DAOs over them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

    private static final String HISTORY_TABLE = "table_history_search_record";
    private static final String INBOX_TABLE = "table_message_inbox";
    // Each table's _id is an AUTOINCREMENT primary key, so SQLite gives rows increasing ids and
    // does not reuse them after deletes.
    private static final String CREATE_HISTORY = "CREATE TABLE IF NOT EXISTS `" + HISTORY_TABLE
            + "` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchCount` INTEGER NOT NULL, `content` TEXT)";
    private static final String CREATE_INBOX = "CREATE TABLE IF NOT EXISTS `" + INBOX_TABLE
            + "` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `serverMsgId` TEXT,"
            + " `receiveUserId` TEXT, `sendUserId` TEXT, `content` TEXT, `sendTime` INTEGER NOT NULL,"
            + " `unReadCount` INTEGER NOT NULL, `headUrl` TEXT, `nickName` TEXT, `typeId` INTEGER NOT NULL,"
            + " `ext` TEXT, `headFrame` TEXT, `headWidget` TEXT)";

    private volatile HistorySearchDao historySearchDao;
    private volatile IMessageInboxDao messageInboxDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the version 1 given here with the version stored in the file to
        // decide whether the tables must be created.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_HISTORY);
                db.execSQL(CREATE_INBOX);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + HISTORY_TABLE + "`");
                db.execSQL("DROP TABLE IF EXISTS `" + INBOX_TABLE + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database on RoomDatabase, then sets up the invalidation
                // tracker on it. Both must be done before any DAO query runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The result is always valid, so Room opens the file without comparing its tables
                // with the entity definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "app_database_v1"))
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views. The two names are the tables observers can
        // watch, so a write to either one notifies the queries that read it.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), HISTORY_TABLE, INBOX_TABLE);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so the tables are emptied together or, on
            // failure, not at all.
            beginTransaction();
            db.execSQL("DELETE FROM `" + HISTORY_TABLE + "`");
            db.execSQL("DELETE FROM `" + INBOX_TABLE + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Once the transaction has ended, a full WAL checkpoint writes the changes back to the
            // main file. VACUUM, which SQLite refuses inside a transaction, then runs only if no
            // outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistorySearchDao historySearchDao() {
        // Each DAO is created once under the database's lock and cached in a volatile field, so
        // later calls return the same instance without locking.
        if (historySearchDao == null) {
            synchronized (this) {
                if (historySearchDao == null) {
                    historySearchDao = new HistorySearchDao_Impl(this);
                }
            }
        }
        return historySearchDao;
    }

    @Override
    public IMessageInboxDao messageInboxDao() {
        if (messageInboxDao == null) {
            synchronized (this) {
                if (messageInboxDao == null) {
                    messageInboxDao = new MessageInboxDao(this);
                }
            }
        }
        return messageInboxDao;
    }
}

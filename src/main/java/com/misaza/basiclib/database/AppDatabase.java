/*
 * Keeps one Room database per process for the search-history and message-inbox tables. It is built
 * lazily on the first getInstance call and shared after that, and its DAOs come from the subclass
 * Room generates.
 */
package com.misaza.basiclib.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.misaza.basiclib.database.dao.HistorySearchDao;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import unnamed.IMessageInboxDao;

/**
 * The app's Room database: the search history and the private-message inbox. The chat screen reads
 * and writes its conversation on the main thread.
 */
@Database(entities = {HistorySearchEntity.class, MessageInboxEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "time.db";
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // check inside stops two threads that both saw null from each building a database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to the caller's
                    // context. allowMainThreadQueries lets DAO calls run on the main thread
                    // without Room throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract HistorySearchDao historySearchDao();

    public abstract IMessageInboxDao messageInboxDao();
}

/*
 * Implements HistorySearchDao on a RoomDatabase. The constructor builds one insertion, deletion or
 * update adapter, or one shared statement, for each write, each holding its SQL and bind code.
 * Every write runs in its own transaction, which commits only if the statement returns without
 * throwing. getList maps cursor columns by name into new entities, and every method first asserts
 * it is not inside a suspending transaction.
 */
package com.misaza.basiclib.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HistorySearchDao_Impl implements HistorySearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistorySearchEntity> __insertionAdapterOfHistorySearchEntity;

  private final EntityDeletionOrUpdateAdapter<HistorySearchEntity> __deletionAdapterOfHistorySearchEntity;

  private final EntityDeletionOrUpdateAdapter<HistorySearchEntity> __updateAdapterOfHistorySearchEntity;

  /**
   * Compiled once and reused by delete(String) through acquire and release, rather than recompiled
   * on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HistorySearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistorySearchEntity = new EntityInsertionAdapter<HistorySearchEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the rowid. A fresh entity with
        // _id 0 gets the next id, while _id 5 is written as 5. OR ABORT makes a conflicting row
        // fail the statement with an exception.
        return "INSERT OR ABORT INTO `table_history_search_record` (`_id`,`searchCount`,`content`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchEntity value) {
        // Bind indexes follow the column order in the SQL above: 1 is _id, 2 is searchCount, 3 is
        // content. A null content is bound as SQL NULL because bindString needs a non-null value.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getSearchCount());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    this.__deletionAdapterOfHistorySearchEntity = new EntityDeletionOrUpdateAdapter<HistorySearchEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on _id alone, so the entity's other fields have no effect on what is
        // deleted.
        return "DELETE FROM `table_history_search_record` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfHistorySearchEntity = new EntityDeletionOrUpdateAdapter<HistorySearchEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder is the WHERE _id. The row is found by the entity's id, and all
        // three columns are overwritten from the entity.
        return "UPDATE OR ABORT `table_history_search_record` SET `_id` = ?,`searchCount` = ?,`content` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySearchEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getSearchCount());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // Bound from the same id as the SET _id, so updating never moves a row to another id.
        stmt.bindLong(4, value.get_id());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this upper-case name reaches the same table
        // as the lower-case name in the adapters.
        final String _query = "DELETE FROM TABLE_HISTORY_SEARCH_RECORD WHERE content=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final HistorySearchEntity historySearchEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfHistorySearchEntity.insertAndReturnId(historySearchEntity);
      // Reached only when the insert did not throw. endTransaction in finally then commits;
      // otherwise it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final HistorySearchEntity historySearchEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is 0 when no row has that _id.
      _total +=__deletionAdapterOfHistorySearchEntity.handle(historySearchEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HistorySearchEntity historySearchEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfHistorySearchEntity.handle(historySearchEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String content) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The release in finally hands it back even if
    // execution throws. Binding happens before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding NULL makes the WHERE read content = NULL, which matches no row in SQL, so
    // delete(null) returns 0.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<HistorySearchEntity> getList() {
    final String _sql = "SELECT * FROM TABLE_HISTORY_SEARCH_RECORD ORDER BY searchCount DESC";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if
      // the result lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSearchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCount");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Sized to the row count. An empty table yields an empty list, not null.
      final List<HistorySearchEntity> _result = new ArrayList<HistorySearchEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistorySearchEntity _item;
        _item = new HistorySearchEntity();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setSearchCount(_cursor.getInt(_cursorIndexOfSearchCount));
        final String _tmpContent;
        // A NULL content column becomes a null field instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed for this entity, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room DAO for the search-history table. It inserts, updates and deletes entities, deletes rows by
 * their content text, and lists every row with the highest searchCount first.
 */
package com.misaza.basiclib.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import java.util.List;

@Dao
public interface HistorySearchDao {

    /**
     * Uses Room's default ABORT conflict strategy, so an insert that clashes with an existing row
     * throws. It returns the new row id. The delete by content removes every row whose content
     * equals the argument and returns that count.
     */
    @Insert
    long insert(HistorySearchEntity historySearchEntity);

    /** 删除实体*/
    @Delete
    int delete(HistorySearchEntity historySearchEntity);

    /** 修改实体*/
    @Update
    int update(HistorySearchEntity historySearchEntity);

    /** 根据内容删除实体*/
    @Query("DELETE FROM TABLE_HISTORY_SEARCH_RECORD WHERE content=:content")
    int delete(String content);

    /** 获取实体列表*/
    @Query("SELECT * FROM TABLE_HISTORY_SEARCH_RECORD ORDER BY searchCount DESC")
    List<HistorySearchEntity> getList();
}

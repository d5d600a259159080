/*
 * Room maps this class to table_history_search_record with the columns _id, searchCount and
 * content, reading and writing the private fields through the getters and setters whose names
 * match them.
 */
package com.misaza.librarycommon.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One past search: its text and how often it was searched.
 */
@Entity(tableName = "table_history_search_record")
public class HistorySearchEntity {

    /**
     * With autoGenerate, an insert whose _id is 0 receives a fresh id from SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private int searchCount;
    private String content;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

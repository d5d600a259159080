/*
 * Room DAO for the message table: inserts, updates, deletes and single-row or conversation
 * queries. The conversation queries match both directions by swapping senderId and receiverId,
 * ordered by messageId. queryLocal takes only status 0 rows, newest messageId first, and like the
 * other single-entity queries yields just the first matching row. The LiveData variant emits a new
 * list whenever the table changes.
 */
package com.misaza.basiclib.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misaza.basiclib.database.entity.MessageEntity;

import java.util.List;

@Dao
public interface MessageDao {
    /**
     * REPLACE means an insert whose key already exists removes the old row and writes this one;
     * the row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MessageEntity messageEntity);

    /**
     * Returns one row id per list element, in list order, with the same REPLACE rule for each
     * element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<MessageEntity> messageEntity);

    /* 更新实体列表*/
    @Update
    int update(MessageEntity... messageEntities);

    /* 查询实体本地消息*/
    @Query("SELECT * FROM `table_message` WHERE `status`=0  AND ((senderId =:senderId AND receiverId =:receiverId) OR (senderId=:receiverId AND receiverId =:senderId)) ORDER BY `messageId` DESC")
    MessageEntity queryLocal(String senderId, String receiverId);

    /* 查询实体消息*/
    @Query("SELECT * FROM `table_message` where primaryKeyId =:primaryKeyId")
    MessageEntity getMessageForPrimaryKeyId(long primaryKeyId);

    /* 查询实体消息*/
    @Query("SELECT * FROM `table_message` where receiveType =:receiveType")
    MessageEntity query(String receiveType);

    /* 删除实体*/
    @Delete
    int delete(MessageEntity... messageEntities);

    /* 删除实体列表*/
    @Delete
    int delete(List<MessageEntity> messageEntities);

    /* 获取会话列表*/
    @Query("SELECT * FROM `table_message` WHERE (senderId =:senderId AND receiverId =:receiverId) OR (senderId=:receiverId AND receiverId =:senderId) ORDER BY `messageId` ASC")
    List<MessageEntity> getConversationList(String senderId, String receiverId);

    /* 获取会话列表*/
    @Query("SELECT * FROM `table_message` WHERE  (senderId =:senderId AND receiverId =:receiverId) OR (senderId=:receiverId AND receiverId =:senderId) ORDER BY `messageId` ASC")
    LiveData<List<MessageEntity>> getMonitorConversationList(String senderId, String receiverId);
}

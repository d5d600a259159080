/*
 * Room DAO for the private-message inbox table. Inserts skip conflicting rows, and queries select
 * the conversations in which the given user is sender or receiver.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;

import java.util.List;

/**
 * The conversations of the private-message inbox; {@link MessageInboxDao} implements it.
 */
@Dao
public interface IMessageInboxDao {

    /**
     * With IGNORE, a row that conflicts is skipped and gets -1 in the returned id array instead of
     * replacing the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertMessageList(List<MessageInboxEntity> entityList);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long[] insertMessageArray(MessageInboxEntity... entities);

    @Update
    int updateMessages(MessageInboxEntity... entities);

    @Delete
    int deleteMessage(MessageInboxEntity entity);

    @Delete
    int deleteMessages(List<MessageInboxEntity> entityList);

    /**
     * Excludes rows whose userId column equals the user. Newest conversations come first.
     */
    @Query("SELECT * FROM TABLE_MESSAGE_INBOX WHERE (receiveUserId = :userId OR sendUserId = :userId) AND userId != :userId ORDER BY sendTime DESC")
    List<MessageInboxEntity> getInboxByUser(String userId);

    /**
     * The same query as a LiveData, which Room re-runs and re-emits whenever the table changes.
     */
    @Query("SELECT * FROM TABLE_MESSAGE_INBOX WHERE (receiveUserId = :userId OR sendUserId = :userId) AND userId != :userId ORDER BY sendTime DESC")
    LiveData<List<MessageInboxEntity>> observeInboxByUser(String userId);

    /**
     * Matches the pair in either direction. Room returns null when no row matches, and the first
     * row when several do.
     */
    @Query("SELECT * FROM TABLE_MESSAGE_INBOX WHERE ((receiveUserId = :userId AND sendUserId = :otherUserId) OR (sendUserId = :userId AND receiveUserId = :otherUserId)) AND userId != :userId")
    MessageInboxEntity getConversation(String userId, String otherUserId);
}

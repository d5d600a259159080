/*
 * Wraps each search-history database operation in a SimpleTask, which runs the DAO call in the
 * background and passes the result to the given DbCallback.
 */
package unnamed;

import com.misaza.basiclib.database.AppDatabase;
import com.misaza.basiclib.database.SimpleTask;
import com.misaza.basiclib.database.dao.HistorySearchDao;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import java.util.List;

/**
 * The search history in the app's database. Each call runs on a worker thread and hands its
 * result to the callback on the main thread.
 */
public class HistorySearchStore {

    /**
     * Looked up on every call from the app context, so no DAO reference is held.
     */
    private static HistorySearchDao dao() {
        return AppDatabase.getInstance(AppContextHolder.getContext()).historySearchDao();
    }

    /** All entries, the most searched first. */
    public static void queryAll(DbCallback<List<HistorySearchEntity>> callback) {
        new SimpleTask<List<HistorySearchEntity>>(callback) {
            @Override
            protected List<HistorySearchEntity> doInBackground() {
                return dao().getList();
            }
        }.execute();
    }

    /** Deletes the entries with this content; the callback gets how many went. */
    public static void deleteByContent(String content, DbCallback<Integer> callback) {
        // content is captured by the anonymous task and read when the task runs.
        new SimpleTask<Integer>(callback) {
            @Override
            protected Integer doInBackground() {
                return dao().delete(content);
            }
        }.execute();
    }

    public static void insert(HistorySearchEntity entity) {
        // A null callback means the inserted row id is not reported to anyone.
        new SimpleTask<Long>(null) {
            @Override
            protected Long doInBackground() {
                return dao().insert(entity);
            }
        }.execute();
    }

    public static void update(HistorySearchEntity entity) {
        // The count of updated rows is likewise discarded.
        new SimpleTask<Integer>(null) {
            @Override
            protected Integer doInBackground() {
                return dao().update(entity);
            }
        }.execute();
    }
}

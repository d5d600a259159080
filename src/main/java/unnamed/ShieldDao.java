/*
 * Keeps shield entries as one list in CacheStore under a fixed key. Every change reads the whole
 * list, edits it in memory and writes it back, and the class lock keeps each of these
 * read-modify-write steps from overlapping with another here.
 */
package unnamed;

import com.misaza.librarycommon.database.entity.ShieldEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts and users this user has shielded, kept on the device as one list.
 */
public final class ShieldDao {

    private static final String KEY = "shield_list";

    private ShieldDao() {
    }

    public static synchronized List<ShieldEntity> queryAll() {
        return CacheStore.getList(AppContextHolder.getContext(), KEY, ShieldEntity.class);
    }

    /**
     * Hands the list to the callback on the caller's thread.
     */
    public static void getAllShields(DataCallback<List<ShieldEntity>> callback) {
        // The method itself is not synchronized, but queryAll is, so the list it reads is
        // consistent.
        callback.onSuccess(queryAll());
    }

    public static synchronized void insert(ShieldEntity entity) {
        List<ShieldEntity> all = queryAll();
        // There is no duplicate check: inserting an entry twice stores it twice, and
        // deleteByPostId later removes both.
        all.add(entity);
        save(all);
    }

    public static synchronized void deleteByPostId(String postId) {
        List<ShieldEntity> all = queryAll();
        removePost(all, postId);
        save(all);
    }

    /**
     * Removes the entries for the posts of the given ones.
     */
    public static synchronized void deleteAll(List<ShieldEntity> entities) {
        // The list is read and written once however many entries are passed. An empty list
        // rewrites the list unchanged.
        List<ShieldEntity> all = queryAll();
        for (ShieldEntity entity : entities) {
            removePost(all, entity.getPostId());
        }
        save(all);
    }

    private static void removePost(List<ShieldEntity> all, String postId) {
        // The loop walks backwards so that remove(i) does not shift entries not yet checked. Every
        // entry with that postId goes, and a null id matches only null.
        for (int i = all.size() - 1; i >= 0; i--) {
            String id = all.get(i).getPostId();
            if (id == null ? postId == null : id.equals(postId)) {
                all.remove(i);
            }
        }
    }

    private static void save(List<ShieldEntity> all) {
        CacheStore.saveList(AppContextHolder.getContext(), KEY, new ArrayList<>(all));
    }
}

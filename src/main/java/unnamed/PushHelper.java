/*
 * Static wrappers around PushAgent that add, delete and clear device tags and set or remove a user
 * alias of type "user_id"; every result callback is empty, so no call reports an outcome to its
 * caller.
 */
package unnamed;

import android.content.Context;

import com.umeng.message.PushAgent;

public class PushHelper {

    public static void clearAllTags(final Context context) {
        // Fetches the tags asynchronously, then deletes them one at a time; a null or empty list
        // does nothing.
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, tags) -> {
            if (tags != null && tags.size() > 0) {
                for (String tag : tags) {
                    deleteTag(context, tag);
                }
            }
        });
    }

    public static void deleteTag(final Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().deleteTags((isSuccess, result) -> {

        }, tag);
    }

    public static void unbindUserAlias(final Context context, String userId) {
        PushAgent.getInstance(context).deleteAlias(userId,"user_id", (isSuccess, message) -> {
        });
    }

    public static void addTag(final Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().addTags((isSuccess, result) -> {

        }, tag);
    }

    public static void bindUserAlias(final Context context, String userId) {
        PushAgent.getInstance(context).setAlias(userId, "user_id", (isSuccess, message) -> {

        });
    }

}

/*
 * Static wrappers around Umeng PushAgent for binding a user id as an alias and for managing tags.
 * Every call resolves PushAgent.getInstance(context) anew and passes a callback that ignores the
 * result, so callers get no success or failure signal. setUserId and removeUserId both use
 * CustomConstants.USER_ID as the alias type, so deleting matches the alias that was set.
 */
package com.misaza.time.help;

import android.content.Context;

import com.misaza.time.constant.CustomConstants;
import com.umeng.message.PushAgent;

public class PushCustomSet {

    /**
     * 在处理推送项与登录相关的逻辑时，可以对 USER_ID、ALIAS 等信息进行设置
     */
    public static void setUserId(Context context, String uId) {
        // uid为用户的别名，type是别名的类型
        PushAgent.getInstance(context).setAlias(uId, CustomConstants.USER_ID, (isSuccess, message) -> {
        });
    }

    /**
     * 将 UserId 从别名中移除
     */
    public static void removeUserId(Context context, String uId) {
        PushAgent.getInstance(context).deleteAlias(uId, CustomConstants.USER_ID, (isSuccess, message) -> {
        });
    }

    /**
     * 为推送打上标签,可实现分组推送
     *
     * @param context
     * @param tag
     */
    public static void setTag(Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().addTags(
                (isSuccess, result) -> {
                }, tag);
    }

    /**
     * 移除指定标签
     *
     * @param context
     * @param tag
     */
    public static void removeTag(Context context, String tag) {
        PushAgent.getInstance(context).getTagManager().deleteTags(
                (isSuccess, result) -> {
                }, tag);
    }

    /**
     * 移除所有标签,应对应用内用户切换
     *
     * @param context
     */
    public static void removeAllTags(Context context) {
        // Fetches the current tags first, then removes them one at a time from inside the
        // callback, each through its own deleteTags request. A null or empty list removes nothing.
        PushAgent.getInstance(context).getTagManager().getTags((isSuccess, tags) -> {
            if (tags != null && tags.size() > 0) {
                for (String tag : tags) {
                    removeTag(context, tag);
                }
            }
        });
    }

}

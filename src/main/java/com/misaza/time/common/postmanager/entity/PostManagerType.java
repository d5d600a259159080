/*
 * Groups String keys for post-management actions. "1" to "3" cover report, shield author and copy;
 * the rest are named keys such as "postElite" and "commentDelete".
 */
package com.misaza.time.common.postmanager.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation after compilation. The interface fields are implicitly
 * static final literals, so they are still inlined wherever they are used.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PostManagerType {
    /**
     * 举报
     */
    String REPORT = "1";

    /**
     * 屏蔽作者
     */
    String SHIELD = "2";

    /**
     * 复制
     */
    String COPY = "3";
    String REFINED = "postElite";//精品
    String STRONG_RECOMMEND = "postForceRecommend";//强推
    String LOCK = "postLock";
    String HIDE = "postHide";
    String ADJUSTED_SCORE = "postAjustScore";//调整分数
    String BEFOREHAND = "postUp";//上置
    String DOWN = "postDown";//下置
    String REFRESH_TIME = "postSetRefreshHour";//设置刷新时间
    String EDIT = "postEdit";//编辑
    String MOVE = "postMove";//移动板块
    String DELETE = "postDelete";//删除本帖
    String COMMENT_DELETE = "commentDelete";//删除评论
    String BLACK = "black";//拉黑用户

}

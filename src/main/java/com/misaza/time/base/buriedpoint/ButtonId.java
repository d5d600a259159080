/*
 * String constants for tracked button ids. The StringDef lets lint check that values passed where
 * @ButtonId is expected come from this set.
 */
package com.misaza.time.base.buriedpoint;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means the check exists only at compile time, and nothing validates values at
 * runtime. The list order is free, but a new constant must be added both here and below, or lint
 * flags its use.
 */
@StringDef({
        //综合广场-攻略页
        ButtonId.SMGLHT,
        //综合广场-攻略-攻略页(顶部按钮)
        ButtonId.SMGL_TOP,
        //综合广场-结伴页
        ButtonId.SMJLHT,
        //综合广场-结伴页-结伴贴
        ButtonId.SMJL_TOP,
        //综合广场-同人有
        ButtonId.SMTRHT,
        //综合广场进行跳转.同人
        ButtonId.SMTR_TOP,
        //综合广场-同人有-丁丁猫二创
        ButtonId.SMTRBENTRY,
        //综合广场-同人有-等级入口
        ButtonId.SMENTRY,
        //底部tab-首页
        ButtonId.HOME_PAGE,
        //底部tab-我的
        ButtonId.MINE,
        //进入发帖页
        ButtonId.NEW_POST,
        //同人05帖子贴上+图
        ButtonId.POSTING,
        //上传图片
        ButtonId.POST_PIC
})

@Retention(RetentionPolicy.SOURCE)
public @interface ButtonId {
    //综合广场-攻略页
    String SMGLHT = "smglht";
    //综合广场-攻略-攻略页(顶部按钮)
    String SMGL_TOP = "smgltop";
    //综合广场-结伴页
    String SMJLHT = "smjlht";
    //综合广场-结伴页-结伴贴
    String SMJL_TOP = "smjltop";
    //综合广场-同人有
    String SMTRHT = "smtrht";
    //综合广场进行跳转.同人
    String SMTR_TOP ="smtrtop";
    //综合广场-同人有-等级入口
    String SMENTRY = "smentry";
    //综合广场-同人有-丁丁猫二创
    String SMTRBENTRY ="smtrbentry";
    //底部tab-首页
    String HOME_PAGE = "homepagebtn";
    //底部tab-我的
    String MINE = "minebtn";
    //进入发帖页
    String NEW_POST = "newpostbtn";
    //同人05帖子贴上+图
    String POSTING = "posting";
    //上传图片
    String POST_PIC = "postpic";
}

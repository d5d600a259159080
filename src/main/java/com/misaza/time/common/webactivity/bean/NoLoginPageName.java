/*
 * Lists the fully qualified class names of four native pages. StringDef lets lint flag a String
 * annotated with NoLoginPageName that is not one of them. Three of these values repeat constants
 * in SpecialPageName.
 */
package com.misaza.time.common.webactivity.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 不拦截登录的原生page名
 */
@StringDef({NoLoginPageName.MAIN,
        NoLoginPageName.SEARCH,
        NoLoginPageName.HOMEDISCU,
        NoLoginPageName.POSTDETAIL})
@Retention(RetentionPolicy.SOURCE)// 表示只在编译时处理
public @interface NoLoginPageName {
    String MAIN = "com.misaza.time.MainActivity";
    String SEARCH = "com.misaza.time.home.ui.activity.SearchMainActivity";//搜索页
    String HOMEDISCU = "com.misaza.time.home.ui.activity.HomeDiscusAreaActivity";
    String POSTDETAIL = "com.misaza.time.home.ui.activity.PostDetailActivity";//详情
}

/*
 * Defines fully qualified activity class names as string constants for pages that get special
 * handling on a jump; the constants are compile-time strings, so they can be compared against a
 * page name even though the annotation itself is not kept.
 */
package com.misaza.time.base.webactivity.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 特殊处理的页面名
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SpecialPageName {
    String MAIN = "com.misaza.time.MainActivity";// 首页
    String HOMEDISCU = "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity";//发现页
    String MEDAL_OVER = "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity";//勋章
    String POSTDETAIL = "com.misaza.time.home.ui.activity.PostDetailActivity";//帖子详情
}

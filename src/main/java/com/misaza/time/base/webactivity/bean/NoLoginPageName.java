/*
 * Defines fully qualified activity class names as string constants, one per page, naming the pages
 * a jump may open without the user logging in first; with source retention the annotation itself
 * is dropped after compilation, while the constants stay usable.
 */
package com.misaza.time.base.webactivity.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跳转时不需要登录的页面名
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NoLoginPageName {
    String MAIN = "com.misaza.time.MainActivity";// 首页
    String HOMEDISCU = "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity";//发现页
    String POSTDETAIL = "com.misaza.time.home.ui.activity.PostDetailActivity";//帖子详情
    String SEARCH = "com.misaza.time.home.ui.activity.SearchMainActivity";//搜索
}

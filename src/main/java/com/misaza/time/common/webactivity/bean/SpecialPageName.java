/*
 * Defines nine fully qualified activity class names, which lint accepts wherever a String is
 * annotated with SpecialPageName. With source retention the annotation is dropped after compiling,
 * so nothing checks these values at run time. MAIN, HOMEDISCU and POSTDETAIL repeat the exact
 * strings in NoLoginPageName, so a change to one of those class paths must be made in both.
 */
package com.misaza.time.common.webactivity.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 特殊的page名
 */
@StringDef({SpecialPageName.MAIN,
        SpecialPageName.OTHER_USER_PAGE,
        SpecialPageName.WEB_PAGE,
        SpecialPageName.BIND_PAGE,
        SpecialPageName.POSTDETAIL,
        SpecialPageName.HAPPEN_ING,
        SpecialPageName.MY_DRESS,
        SpecialPageName.MEDAL_OVER,
        SpecialPageName.HOMEDISCU})
@Retention(RetentionPolicy.SOURCE)// 表示只在编译时处理
public @interface SpecialPageName {
    // These are plain strings, so renaming or moving an activity does not update them; each must
    // match its class name exactly.
    String OTHER_USER_PAGE = "com.misaza.time.profile.ui.activity.ContainHeadActivity";
    String MAIN = "com.misaza.time.MainActivity";
    String BIND_PAGE = "com.misaza.time.profile.ui.activity.RoleManageActivity";//绑定页面
    String WEB_PAGE = "com.misaza.time.common.webactivity.InternalTokenWebActivity";
    String HOMEDISCU = "com.misaza.time.home.ui.activity.HomeDiscusAreaActivity";
    String POSTDETAIL = "com.misaza.time.home.ui.activity.PostDetailActivity";
    String HAPPEN_ING = "com.misaza.time.home.ui.activity.HappeningActivity";//更多正在发生
    String MY_DRESS = "com.misaza.time.usergrowing.ui.activity.MyDressActivity";//我的装扮
    String MEDAL_OVER = "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity";//成就总览
}

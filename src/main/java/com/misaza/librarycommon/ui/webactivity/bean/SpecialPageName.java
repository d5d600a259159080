/*
 * Source-retained @StringDef of four fully qualified activity class names. It shares three values
 * with NoLoginPageName but has the medal overview page instead of the search page, so lint checks
 * each set on its own.
 */
package com.misaza.librarycommon.ui.webactivity.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({SpecialPageName.MAIN,
            SpecialPageName.HOMEDISCU,
            SpecialPageName.POSTDETAIL,
            SpecialPageName.MEDAL_OVER})
public @interface SpecialPageName {
    /**
     * 论坛版块
     */
    String HOMEDISCU = "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity";
    /**
     * 论坛详情
     */
    String POSTDETAIL = "com.misaza.time.home.ui.activity.PostDetailActivity";
    String MAIN = "com.misaza.time.MainActivity";
    /**
     * 我的荣耀
     */
    String MEDAL_OVER = "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity";
}

/*
 * Source-retained @StringDef of four fully qualified activity class names, so lint can flag any
 * String passed where this annotation is used that is not one of them.
 */
package com.misaza.librarycommon.ui.webactivity.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({NoLoginPageName.MAIN,NoLoginPageName.HOMEDISCU,NoLoginPageName.POSTDETAIL,NoLoginPageName.SEARCH})
public @interface NoLoginPageName {
    String HOMEDISCU  = "com.misaza.time.home.ui.activity.HomeDiscuAreaActivity";
    String POSTDETAIL = "com.misaza.time.home.ui.activity.PostDetailActivity";
    String MAIN = "com.misaza.time.MainActivity";
    String SEARCH = "com.misaza.time.home.ui.activity.SearchMainActivity";
}

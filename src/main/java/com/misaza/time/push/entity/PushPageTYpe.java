/*
 * String page identifiers that a push's custom payload names as its target, compared in
 * PushImp.jumpPage; the SOURCE retention keeps this annotation out of compiled classes.
 */
package com.misaza.time.push.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushPageTYpe {
    String PAGE_PRODUCT = "ShopDetailActivity";
    String PAGE_H5 = "WebActivity";
    String PAGE_SPLASH = "SplashActivity";
    String PAGE_MAIN_AREA = "Main_Band";
    String PAGE_MAIN_TAB = "Main_Tab";
    String PAGE_POST_DETAIL = "PostDetailActivity";
}

/*
 * Stores the user info as a single cookie for the page's URL, so the page can read it from its
 * cookies.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

/**
 * Hands the logged-in user's details to a web page as a cookie of its address.
 */
public class CookieHelper {

    public static void setUserInfoCookie(Context context, String url, String userInfoJson) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Uri.encode escapes characters such as ; and = in the JSON that would otherwise split the
        // cookie.
        cookieManager.setCookie(url, "userInfo=" + Uri.encode(userInfoJson));
        cookieManager.flush();
    }
}

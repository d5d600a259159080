/*
 * Connects OkHttp's cookie handling to PersistentCookieStore. The cookies from each response are
 * merged into the store, and each request gets the store's unexpired cookies for its host.
 */
package com.misaza.basiclib.http.cookie;

import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookie jar over a persistent store.
 */
public class CookieJarImpl implements CookieJar {

    private final PersistentCookieStore store;

    public CookieJarImpl(PersistentCookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.saveCookies(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.loadCookies(url);
    }
}

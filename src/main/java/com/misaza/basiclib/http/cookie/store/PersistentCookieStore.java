/*
 * Keeps one preference entry per host, holding that host's cookies as text lines. saveCookies
 * merges into the entry and loadCookies parses it back. Both methods are synchronized, so one
 * save's read, merge and write cannot interleave with another call.
 */
package com.misaza.basiclib.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in the app's preferences so they outlive the process; expired ones are
 * dropped when read.
 */
public class PersistentCookieStore {

    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookies(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = loadCookies(url);
        for (Cookie cookie : cookies) {
            // A new cookie replaces an existing one with the same name. For example, kept a=1, b=2
            // plus new a=3 gives b=2, a=3. Expired cookies have already been dropped by
            // loadCookies.
            kept.removeIf(old -> old.name().equals(cookie.name()));
            kept.add(cookie);
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : kept) {
            sb.append(cookie).append('\n');
        }
        prefs.edit().putString(url.host(), sb.toString()).apply();
    }

    public synchronized List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : prefs.getString(url.host(), "").split("\n")) {
            // An empty line, as when the host has no entry yet, is skipped. A line that
            // Cookie.parse rejects yields null and is dropped.
            Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}

/*
 * Asks the server whether a runtime patch is available. If one is and the user has agreed to the
 * policy, it tells the patch manager to fetch and load it. Each call builds its own OkHttp client
 * and posts an empty form body with version headers. All handling happens on OkHttp's callback
 * thread, and nothing is returned to the caller. AppUpdater calls this on most paths where its own
 * check finishes without offering a full upgrade.
 */
package com.misaza.librarycommon.upgrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.misaza.basiclib.http.ProxyUtils;
import com.misaza.basiclib.http.SslUtils;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.logging.Level;
import com.misaza.basiclib.http.interceptor.logging.LoggingInterceptor;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.CommonUtils;
import com.taobao.sophix.SophixManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.RequestInterceptor;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.cookie.CookieJarImpl;
import com.google.gson.reflect.TypeToken;

public class HotFixUtils {
    private static final String TAG = "HotFixUtils";
    /**
     * Built once at class initialization from the Base_Url config entry.
     */
    private static String hotUpdateUrl = AppConfig.getConfig("Base_Url") + "config/hotUpdateVersion";

    public static void checkHotFixUpdate() {
        // A private preferences file that records patch versions. The anonymous callback below
        // captures it and writes back to the same file.
        SharedPreferences hotFix = AppContextHolder.getContext().getSharedPreferences("hotFix", Context.MODE_PRIVATE);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("source", "android");
        headerMap.put("version", TextUtils.isEmpty(CommonUtils.getVersionName()) ? "1.0.0" : CommonUtils.getVersionName());
        headerMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        // An empty string is sent while HOT_FIX_LOCAL has never been written.
        headerMap.put("hotUpdateVersion", hotFix.getString(Constants.HOT_FIX_LOCAL, ""));

        BaseInterceptor headerInterceptor = new BaseInterceptor(headerMap);
        SslUtils.SslParams sslParams = SslUtils.createDefault();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(AppContextHolder.getContext())))
                .addInterceptor(headerInterceptor)
                .addInterceptor(new RequestInterceptor())
                .sslSocketFactory(sslParams.socketFactory, sslParams.trustManager)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .logType(Log.INFO)
                        .requestTag("Request")
                        .responseTag("Response")
                        .addHeader("log-header", "I am the update request header.")
                        .build());

        // Connects and writes time out after 20 seconds, while reads keep OkHttp's default. Up to
        // 8 idle connections are kept for 15 seconds each.
        OkHttpClient.Builder clientBuilder = builder.connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        ProxyUtils.applyProxyBypass(clientBuilder);
        OkHttpClient okHttpClient = clientBuilder.build();

        // The body carries no form fields, since every input travels in the headers set above.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), "");
        Request request = new Request.Builder()
                .url(hotUpdateUrl)
                .post(requestBody)
                .build();
        // Runs asynchronously, and both callbacks execute on an OkHttp worker thread rather than
        // the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged and is not retried.
                Log.e(TAG, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    TimeBasicResponse<HotFixEntity> data;
                    try {
                        // A body that does not parse as this shape becomes null instead of
                        // throwing, so the checks below handle both a bad body and a negative
                        // answer.
                        data = gson.fromJson(response.body().string(), new TypeToken<TimeBasicResponse<HotFixEntity>>() {
                        }.getType());
                    } catch (JsonParseException e) {
                        data = null;
                    }
                    Log.e(TAG, GsonUtils.toJson(data));

                    // A missing data object or isUpdate being false ends the check here, without
                    // touching preferences.
                    if (data == null || data.getData() == null || !data.getData().isUpdate()) {
                        return;
                    }
                    // Patch loading also waits for POLICY_AGREE to be true. Until then a positive
                    // answer is ignored, and the next call queries the server again.
                    if (!CacheStore.getInstance().getBoolean("POLICY_AGREE")) {
                        return;
                    }
                    SophixManager.getInstance().queryAndLoadNewPatch();
                    // Records the server's patch version under HOT_FIX_PRODUCT using apply(),
                    // which writes asynchronously. HOT_FIX_LOCAL, the value sent as a header, is
                    // not changed here.
                    hotFix.edit().putString(Constants.HOT_FIX_PRODUCT, data.getData().getHotUpdateVersion()).apply();
                }
            }
        });
    }
}

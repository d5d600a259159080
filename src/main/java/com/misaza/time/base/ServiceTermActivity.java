/*
 * Web page screen opened with a title and URL passed as intent extras.
 */
package com.misaza.time.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.misaza.basiclib.view.webview.WebViewActivity;

public class ServiceTermActivity extends WebViewActivity {
    /**
     * These extra keys must match the ones read in onCreate. titleRes carries a plain string, not
     * a resource id.
     */
    public static void show(Context context, String titleRes, String url) {
        Intent intent = new Intent(context, ServiceTermActivity.class);
        intent.putExtra("titleRes", titleRes);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null for the title or the URL.
        setTitle(getIntent().getStringExtra("titleRes"));
        loadUrl(getIntent().getStringExtra("url"));
    }
}

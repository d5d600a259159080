/*
 * Subclasses the librarycommon CommonWebView without adding any behaviour. Both constructors pass
 * straight to the parent, and the two-argument one is the one used when a layout is inflated.
 */
package com.misaza.time.view.webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view of the app module's web page layouts: the one of librarycommon, under the name
 * those layouts give it.
 */
public class CommonWebView extends com.misaza.librarycommon.ui.view.webview.CommonWebView {

    public CommonWebView(Context context) {
        super(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Drives a real WebViewActivity through Robolectric to check two bindings: setTitle reaching the
 * toolbar's text view, and a click on the back icon finishing the activity.
 */
package com.misaza.basiclib.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.misaza.basiclib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The web screen through the base layer: its title reaches the toolbar bound to its view model,
 * and the toolbar's back command goes through the view model's finish event to the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void titleShowsInToolbarAndBackCommandFinishesTheScreen() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();

        activity.setTitle("Terms");
        // The title does not reach the view synchronously, so pending main-looper tasks are run
        // before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Terms", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true as soon as finish() is called, without waiting for the activity
        // to be destroyed.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Fills in ReportActivity's form and checks what reaches the server's store. It opens the form for
 * a peer and a message id and keeps a reference to the server's list of reports filed by "me". A
 * first submit with no reason chosen must send nothing. After choosing a reason and entering
 * padded text, the submit must close the screen and leave exactly one report with the peer's id,
 * the reason code and the trimmed text.
 */
package com.misaza.libraryim.chat.ui.activity;

import static com.misaza.libraryim.ImTestSupport.binding;
import static com.misaza.libraryim.ImTestSupport.newUser;
import static com.misaza.libraryim.ImTestSupport.server;
import static com.misaza.libraryim.ImTestSupport.signIn;
import static com.misaza.libraryim.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.libraryim.ImTestSupport;
import com.misaza.libraryim.databinding.ActivityReportBinding;
import com.misaza.server.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReportActivityTest {

    @Rule
    public ExternalResource server = ImTestSupport.serverRule();

    @Test
    public void aReportSendsItsReasonAndWordsAndNoReasonIsRefused() throws Exception {
        String[] me = newUser("me");
        String[] peer = newUser("peer");
        signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("otherUserId", peer[0]).putExtra("serverMid", "1000000000001");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ActivityReportBinding form = binding(report);
        // The server's store is shared with its request threads, so every read here holds its
        // lock.
        Store store = server().store;
        List<JsonObject> reports;
        synchronized (store) {
            // The reference is taken before submitting and checked afterwards, so the test relies
            // on of returning the same list the server later adds to.
            reports = store.of(me[0], "imReports", ArrayList::new);
        }

        // With no reason chosen the button is disabled, and the click after it must add nothing,
        // which the count of 1 below confirms.
        assertFalse(form.submitButton.isEnabled());
        form.submitButton.performClick();
        // The third option in the group is expected to arrive as reportType 9.
        form.reportGroup.getChildAt(2).performClick();
        // The surrounding spaces must be trimmed before sending.
        form.editText.setText(" sends spam ");
        form.submitButton.performClick();
        // The activity finishes only after a successful submit, which marks the point where the
        // report is stored.
        waitFor(report::isFinishing);
        synchronized (store) {
            assertEquals(1, reports.size());
            assertEquals(peer[0], reports.get(0).get("toUserId").getAsString());
            assertEquals(9, reports.get(0).get("reportType").getAsInt());
            assertEquals("sends spam", reports.get(0).get("content").getAsString());
        }
    }
}

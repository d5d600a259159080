/*
 * Robolectric tests of the messages tab and notice screens. Another user replies to, likes and
 * writes to the signed-in user through the test rule's server, and the screens are checked to list
 * these. Activities are built directly, and their bindings are read from the content view.
 * Fragments are found by a recursive search through child fragment managers. Waits either use the
 * rule's idleUntil or waitFor, which advances the main looper by real elapsed time. The load-more
 * tests arm a single refusal on the notice list endpoint and check that the refresh layout returns
 * to its idle state.
 */
package com.misaza.time.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.websocket.MyWebSocketService;
import com.misaza.librarycommon.websocket.WebSocketManager;
import com.misaza.server.InfoApi;
import com.misaza.server.Router;
import com.misaza.time.AppTestRule;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.app.AppLifecycleCallbacks;
import com.misaza.time.databinding.ActivityNoInterruptBinding;
import com.misaza.time.databinding.ActivityNoticeDetailBinding;
import com.misaza.time.databinding.ActivityRepliesReceivedBinding;
import com.misaza.time.databinding.ActivityServiceMessageBinding;
import com.misaza.time.databinding.FragmentInformationBinding;
import com.misaza.time.databinding.FragmentNotificationBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.information.ui.activity.NoInterruptActivity;
import com.misaza.time.information.ui.activity.NoticeDetailActivity;
import com.misaza.time.information.ui.activity.RepliesReceivedActivity;
import com.misaza.time.information.ui.activity.ServiceMessageActivity;
import com.misaza.time.information.ui.fragment.InformationFragment;
import com.misaza.time.information.ui.fragment.NotificationFragment;
import com.misaza.time.information.ui.viewmodel.RepliesReceivedItemViewModel;
import com.misaza.time.information.ui.viewmodel.RepliesReceivedViewModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The messages tab and the notice screens, with another user replying to, liking and writing
 * to the signed-in user through the stand-in server; loading more replies ends also when the
 * server refuses it or sends a full page.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    @Rule
    public AppTestRule app = new AppTestRule();

    @Test
    public void messagesTabShowsPushedNoticesWithTheirCountsAndThePrivateLetters() throws Exception {
        // The second login is the one that publishes and whose notices are read; the first acts as
        // the other user.
        String other = app.loginAsKnownUser();
        String me = app.loginAsKnownUser();
        String postId = publish(me);
        UserCenter.getInstance().setNoticeStatus(null); // the unread mark an earlier test left
        // a fresh start of the app: the first screen brings it to the front, which opens its sockets
        AppLifecycleCallbacks.startedActivityCount = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Started services are taken in order, and any that is not the socket service is dropped
        // until the socket service's intent comes up.
        Intent socket = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!MyWebSocketService.class.getName().equals(socket.getComponent().getClassName())) {
            socket = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric does not run a started service by itself, so the test creates it and
        // delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(MyWebSocketService.class, socket).create().startCommand(0, 1);
        app.idleUntil(() -> UserCenter.getInstance().getNoticeStatus() != null && WebSocketManager.getInstance(main).isConnected());
        View dot = main.findViewById(R.id.iv_information_dot);
        // Before anyone acts there is no unread mark on the messages tab.
        assertEquals(View.GONE, dot.getVisibility());

        app.post(other, "forum/comment/createComment", "postId", postId, "content", text("nice post"));
        // The dot appears only after the reply's notice is pushed over the connected socket.
        app.idleUntil(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot.getVisibility());
        app.post(other, "forum/like", "postId", postId, "operateType", "1", "likeType", "1");
        app.post(other, "im/msg/send", "toUserId", app.server.store.userIdOf(me), "content", "hi there", "msgType", "1");

        main.findViewById(R.id.cl_tab_information).performClick();
        app.idleUntil(() -> find(main, NotificationFragment.class) != null && find(main, NotificationFragment.class).getView() != null);
        FragmentNotificationBinding notices = DataBindingUtil.getBinding(find(main, NotificationFragment.class).requireView());
        // waitFor runs on the real clock because the rows come from background work, not only from
        // queued main-thread tasks.
        waitFor(() -> notices.recyclerView.getChildCount() == 2);
        // shown() appends a space after every text, hence the trailing space. One like gives "1 "
        // plus the likes label plus " ".
        assertEquals("1 " + main.getString(R.string.str_replies_like) + " ", shown(notices.recyclerView.getChildAt(0)));
        assertEquals("1 " + main.getString(R.string.str_repliesReceived) + " ", shown(notices.recyclerView.getChildAt(1)));
        // The tab label counts the one reply plus the one like, giving 2.
        assertTrue(shown(main.findViewById(R.id.magic_indicator)).contains(main.getString(R.string.str_tab_notification) + " 2"));

        FragmentInformationBinding letters = DataBindingUtil.getBinding(find(main, InformationFragment.class).requireView());
        waitFor(() -> letters.msgRecyclerview.getChildCount() == 1);
        assertTrue(shown(letters.msgRecyclerview.getChildAt(0)).contains("hi there"));

        // Row 1 is the replies row, and its tap starts the received-replies screen.
        notices.recyclerView.getChildAt(1).performClick();
        assertNotNull(app.started(RepliesReceivedActivity.class));
    }

    @Test
    public void anotherUsersReplyIsListedAndOpeningItMarksItReadAndGoesToThePost() throws Exception {
        String other = app.loginAsKnownUser();
        String me = app.loginAsKnownUser();
        String postId = publish(me);
        // The user's own comment on their own post must not be listed, which is why exactly one
        // row is expected below.
        app.post(me, "forum/comment/createComment", "postId", postId, "content", text("my own words"));
        app.post(other, "forum/comment/createComment", "postId", postId, "content", text("nice post"));

        Activity screen = Robolectric.buildActivity(RepliesReceivedActivity.class).setup().get();
        ActivityRepliesReceivedBinding binding = binding(screen);
        app.idleUntil(() -> binding.postRecyclerView.getChildCount() > 0);
        assertEquals(1, binding.postRecyclerView.getChildCount());
        assertTrue(shown(binding.postRecyclerView.getChildAt(0)).contains("nice post"));

        binding.postRecyclerView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started post screen receives the post id as a long extra, parsed from the id string
        // the server returned.
        assertEquals(Long.parseLong(postId), next.getLongExtra("postId", 0));
        int readState = 1;
        // Polls the server up to 100 times, 20 ms apart. The loop stops once the first reply
        // notice's read state is no longer 1.
        for (int i = 0; i < 100 && readState == 1; i++, Thread.sleep(20)) {
            readState = app.post(me, "user/notice/subList", "pageIndex", "1", "pageSize", "20", "type", "2")
                    .getAsJsonObject("data").getAsJsonArray("noticeVos").get(0).getAsJsonObject().get("readState").getAsInt();
        }
        assertEquals(0, readState);
    }

    @Test
    public void clearingRepliesAfterLoadingMoreShowsTheFirstPageAgainAllRead() throws Exception {
        String other = app.loginAsKnownUser();
        String me = app.loginAsKnownUser();
        String postId = publish(me);
        // 21 replies make one full page of 20 plus one more for the load-more.
        for (int i = 0; i < 21; i++) {
            app.post(other, "forum/comment/createComment", "postId", postId, "content", text("reply " + i));
        }

        Activity screen = Robolectric.buildActivity(RepliesReceivedActivity.class).setup().get();
        ActivityRepliesReceivedBinding binding = binding(screen);
        RepliesReceivedViewModel viewModel = binding.getViewModel();
        // The first page holds 20 items; the load-more below adds the 21st.
        app.idleUntil(() -> viewModel.items.size() == 20);
        viewModel.loadMoreCommand.execute();
        app.idleUntil(() -> viewModel.items.size() == 21);
        assertEquals(21, viewModel.items.size());

        // the clean button's "mark all read", confirmed
        viewModel.showRefreshCommand.execute();
        ShadowLooper.idleMainLooper();
        // Confirms the dialog that the clean button's command opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // After marking all read the list reloads from its first page: 20 items, each with read
        // state 0.
        app.idleUntil(() -> viewModel.items.size() == 20 && viewModel.items.get(0).notice.get().getReadState() == 0);
        assertEquals(20, viewModel.items.size());
        for (RepliesReceivedItemViewModel row : viewModel.items) {
            assertEquals(0, row.notice.get().getReadState());
        }
    }

    @Test
    public void loadingMoreRepliesEndsWhenTheServerRefusesAndWhenThePageIsFull() throws Exception {
        String other = app.loginAsKnownUser();
        String me = app.loginAsKnownUser();
        String postId = publish(me);
        // 41 replies give pages of 20, 20 and 1. The second page is full, so one reply is still
        // left after it.
        for (int i = 0; i < 41; i++) {
            app.post(other, "forum/comment/createComment", "postId", postId, "content", text("reply " + i));
        }
        Activity screen = Robolectric.buildActivity(RepliesReceivedActivity.class).setup().get();
        ActivityRepliesReceivedBinding binding = binding(screen);
        app.idleUntil(() -> binding.getViewModel().items.size() == 20);
        // Advancing the main looper clock one second lets timed work from the first load finish
        // before load-more starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the server refuses the next page once, e.g. while it is busy
        Router.Endpoint list = app.refuseOnce("user/notice/subList");
        assertTrue(binding.refreshLayout.autoLoadMore());
        // The wait ends once the refused endpoint is again the one refuseOnce returned.
        app.idleUntil(() -> app.server.router.endpoint("user/notice/subList") == list);
        AppTestRule.settle(binding.refreshLayout);
        assertEquals(RefreshState.None, binding.refreshLayout.getState());

        // the next page comes, full
        assertTrue(binding.refreshLayout.autoLoadMore());
        // The retried load brings a full second page, 20 plus 20 items.
        app.idleUntil(() -> binding.getViewModel().items.size() == 40);
        AppTestRule.settle(binding.refreshLayout);
        assertEquals(RefreshState.None, binding.refreshLayout.getState());
    }

    @Test
    public void doNotDisturbTappedWhileItsStateCouldNotBeLoadedLeavesTheScreenOpen() throws Exception {
        app.loginAsKnownUser();
        app.server.stop(); // no connection: the state the screen asks for never comes
        // The screen is opened with the same extra value as in the customer-service test below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoInterruptActivity.class)
                .putExtra(Constants.FROM_SYSTEM_MSG_NO_INTERRUPT, 2);
        Activity screen = Robolectric.buildActivity(NoInterruptActivity.class, intent).setup().get();
        ActivityNoInterruptBinding binding = binding(screen);

        // The switch is tapped while its state was never loaded, and the screen must stay open.
        binding.switchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aServiceMessageIsDeletedFromTheBottomSheet() throws Exception {
        String me = app.loginAsKnownUser();
        // Seeds a service message for this user directly on the server, not through an endpoint
        // call.
        InfoApi.serviceMessage(app.server, app.server.store.userIdOf(me), Router.obj("noticeContent", "Ticket answered", "csMsgType", 1));

        Activity screen = Robolectric.buildActivity(ServiceMessageActivity.class).setup().get();
        ActivityServiceMessageBinding binding = binding(screen);
        app.idleUntil(() -> binding.postRecyclerview.getChildCount() > 0);
        // The text sits in the first child of the row's view, which is also the view that takes
        // the long click.
        View card = ((ViewGroup) binding.postRecyclerview.getChildAt(0)).getChildAt(0);
        assertTrue(shown(card).contains("Ticket answered"));

        // The long click opens a bottom sheet, and its confirm button deletes the message.
        card.performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.confirm).performClick();
        app.idleUntil(() -> binding.postRecyclerview.getAdapter().getItemCount() == 0);
        assertEquals(0, binding.postRecyclerview.getAdapter().getItemCount());
        // The server's service-message list is empty too, so the deletion reached the server and
        // not only the adapter.
        assertEquals(0, app.post(me, "user/notice/cs/list", "pageIndex", "1", "pageSize", "20")
                .getAsJsonObject("data").getAsJsonArray("noticeVos").size());
    }

    @Test
    public void doNotDisturbOfTheCustomerServiceAccountIsShownAndSaved() throws Exception {
        String me = app.loginAsKnownUser();
        // The server holds the customer-service setting turned on before the screen opens, so the
        // switch must show checked.
        app.post(me, "user/notice/cs/noBother", "isNoBother", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoInterruptActivity.class)
                .putExtra(Constants.FROM_SYSTEM_MSG_NO_INTERRUPT, 2);
        ActivityNoInterruptBinding binding = binding(Robolectric.buildActivity(NoInterruptActivity.class, intent).setup().get());
        app.idleUntil(() -> binding.switchButton.isChecked());
        assertTrue(binding.switchButton.isChecked());

        binding.switchButton.performClick();
        app.idleUntil(() -> !binding.switchButton.isChecked());
        assertFalse(binding.switchButton.isChecked());
        // Tapping turns the setting off on the server, and it is read back as 0.
        assertEquals(0, app.post(me, "user/notice/noBother/get").getAsJsonObject("data").get("csIsNoBother").getAsInt());
    }

    @Test
    public void noticeDetailShowsTheNoticeWithItsLinks() {
        // No login is needed, because the screen takes title, content and time from the extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class)
                .putExtra(NoticeDetailActivity.NOTICE_TITLE, "Maintenance")
                .putExtra(NoticeDetailActivity.NOTICE_CONTENT, "<b>Down</b> tonight, see <a href=\"https://status.example/\">status</a>")
                .putExtra(NoticeDetailActivity.NOTICE_TIME, "2025-01-01 10:00");
        ActivityNoticeDetailBinding binding = binding(Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get());

        assertEquals("Maintenance", binding.titleText.getText().toString());
        // The HTML is rendered to plain text: the bold tags are dropped and the link keeps only
        // its text.
        assertEquals("Down tonight, see status", binding.contentText.getText().toString());
        URLSpan[] links = ((Spanned) binding.contentText.getText()).getSpans(0, binding.contentText.length(), URLSpan.class);
        // The anchor's href survives as a URLSpan on the content text.
        assertEquals("https://status.example/", links[0].getURL());
    }

    /**
     * Publishes a post in game 1, forum 1, and returns the postId string from the response's data
     * object.
     */
    private String publish(String token) throws Exception {
        return app.post(token, "forum/postPublish", "gameId", "1", "gameForumId", "1", "postType", "1",
                "postTitle", "My post", "content", text("post text")).getAsJsonObject("data").get("postId").getAsString();
    }

    /**
     * Post and comment content is sent as a JSON array string holding the one item object
     * Router.obj builds.
     */
    private static String text(String words) {
        JsonObject item = Router.obj("contentType", 1, "content", words);
        return "[" + item + "]";
    }

    /**
     * The result is cast to whatever binding type the caller assigns it to, so a wrong type fails
     * there with a ClassCastException.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Searches the activity's fragments, then each one's child fragments.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * The search is depth-first and returns the first instance found, or null when no fragment at
     * any depth matches.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the view shows, in order, separated by spaces. */
    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        // Both INVISIBLE and GONE views return nothing, and their children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Runs the main thread with the real clock until the condition holds while background work goes on. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 25 ms, about five seconds. Each round sleeps real time and
        // advances the main looper clock by the same 25 ms. The round is skipped once the
        // condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // After a timeout the final check fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}

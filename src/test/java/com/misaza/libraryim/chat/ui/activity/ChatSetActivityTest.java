/*
 * Checks that the block switch in ChatSetActivity changes both what the server accepts and what
 * ChatActivity shows. The test signs in, opens the settings for the peer and turns blocking on
 * through the switch and its confirm dialog. It then expects the peer's send to be refused with
 * code 706, the chat input to be disabled and the mute hint to be shown. Turning the switch off
 * again brings the server's code back to 200. The local imBlockList in CacheStore is polled to
 * learn when each change has taken effect.
 */
package com.misaza.libraryim.chat.ui.activity;

import static com.misaza.libraryim.ImTestSupport.binding;
import static com.misaza.libraryim.ImTestSupport.newUser;
import static com.misaza.libraryim.ImTestSupport.post;
import static com.misaza.libraryim.ImTestSupport.signIn;
import static com.misaza.libraryim.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.libraryim.ImTestSupport;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ActivityChatBinding;
import com.misaza.libraryim.databinding.ActivityChatSetBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatSetActivityTest {

    @Rule
    public ExternalResource server = ImTestSupport.serverRule();

    /**
     * The cached list holds Long ids, so the string id is parsed to a Long before the lookup.
     */
    private static boolean blocked(String userId) {
        return CacheStore.getList(RuntimeEnvironment.getApplication(), "imBlockList", Long.class).contains(Long.valueOf(userId));
    }

    @Test
    public void aBlockedUsersMessagesAreRefusedUntilTheyAreUnblocked() throws Exception {
        String[] me = newUser("me");
        String[] peer = newUser("peer");
        signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSetActivity.class)
                .putExtra("otherUserId", peer[0]).putExtra("nickName", "peer");
        ChatSetActivity settings = Robolectric.buildActivity(ChatSetActivity.class, intent).setup().get();
        ActivityChatSetBinding set = binding(settings);
        // The switch stays hidden until the settings screen has loaded its state.
        waitFor(() -> set.blackSwitch.getVisibility() == View.VISIBLE);

        set.blackSwitch.performClick();
        // Turning blocking on asks for confirmation through tvSure in the latest dialog; turning
        // it off below is a single click with no dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        waitFor(() -> blocked(peer[0]));
        assertEquals(706, post("im/msg/send", peer[1], "toUserId", me[0], "content", "hi", "msgType", "1")
                .get("code").getAsInt());
        // The chat is opened with only the "userId" extra, and it must pick up the block from the
        // state already stored.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(settings, ChatActivity.class)
                .putExtra("userId", peer[0])).setup().get();
        ActivityChatBinding chatBinding = binding(chat);
        assertFalse(chatBinding.etContent.isEnabled());
        assertEquals(View.VISIBLE, chatBinding.muteHintText.getVisibility());

        set.blackSwitch.performClick();
        waitFor(() -> !blocked(peer[0]));
        // The same send that got 706 while blocked now gets 200.
        assertEquals(200, post("im/msg/send", peer[1], "toUserId", me[0], "content", "hi", "msgType", "1")
                .get("code").getAsInt());
    }
}

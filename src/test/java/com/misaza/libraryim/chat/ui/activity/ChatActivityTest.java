/*
 * Drives ChatActivity under Robolectric against a local server that ImTestSupport.serverRule
 * starts for each test, covering history paging, live delivery, sending text and an image, and
 * resending a refused message. Each test creates two users, signs in as "me", waits for the cache
 * flag isConnactIm, then opens the chat with the peer's id and reads results from the binding's
 * ChatViewModel. The peer's messages are injected by posting to the server with the peer's token.
 * Messages from "me" are read off a socket opened for the peer through listen. Network work
 * finishes off the main thread, so every check after an action goes through waitFor instead of
 * asserting at once.
 */
package com.misaza.libraryim.chat.ui.activity;

import static com.misaza.libraryim.ImTestSupport.binding;
import static com.misaza.libraryim.ImTestSupport.listen;
import static com.misaza.libraryim.ImTestSupport.newUser;
import static com.misaza.libraryim.ImTestSupport.next;
import static com.misaza.libraryim.ImTestSupport.post;
import static com.misaza.libraryim.ImTestSupport.server;
import static com.misaza.libraryim.ImTestSupport.signIn;
import static com.misaza.libraryim.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.libraryim.ImTestSupport;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;
import com.misaza.libraryim.databinding.ActivityChatBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;

import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChatActivityTest {

    @Rule
    public ExternalResource server = ImTestSupport.serverRule();

    /**
     * Holds the picture file handed to the picker; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * ChatActivity reads the extras "userId" and "nick"; setup() runs create, start and resume, so
     * the view model has already begun loading when this returns.
     */
    private static ChatActivity open(String otherUserId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", otherUserId).putExtra("nick", "peer");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Matches only a message with exactly this content and sendState 0, the state these tests
     * treat as delivered, so a pending or refused copy of the same text does not count.
     */
    private static boolean shows(ChatViewModel viewModel, String content) {
        for (MessageEntity m : viewModel.messages) {
            if (content.equals(m.getContent()) && m.getSendState() == 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void historyLoadsPageByPageAndThePeersNewMessageArrivesLive() throws Exception {
        String[] me = newUser("me");
        String[] peer = newUser("peer");
        // Twenty-five messages make the history span two pages: the first load is expected to hold
        // 20 and one load-more the remaining 5.
        for (int i = 1; i <= 25; i++) {
            // newUser's index 1 goes where the token goes and index 0 is used as the recipient id,
            // so the peer is sending to "me".
            assertEquals(200, post("im/msg/send", peer[1], "toUserId", me[0], "content", "m" + i, "msgType", "1")
                    .get("code").getAsInt());
        }
        signIn(me);
        // The live delivery checked below depends on the IM connection, which is not up yet when
        // signIn returns.
        waitFor(() -> CacheStore.getInstance().getBoolean("isConnactIm"));

        ChatActivity chat = open(peer[0]);
        ActivityChatBinding binding = binding(chat);
        ChatViewModel viewModel = binding.getViewModel();
        // The list runs oldest first: after the first page, index 0 is m6 and index 19 is m25, so
        // the newest 20 of m1..m25 were loaded.
        waitFor(() -> viewModel.messages.size() == 20);
        assertEquals("m6", viewModel.messages.get(0).getContent());
        assertEquals("m25", viewModel.messages.get(19).getContent());

        // The older page is put in front: afterwards the list holds 25 and m1 is at index 0.
        viewModel.onLoadMoreCommand.execute();
        waitFor(() -> viewModel.messages.size() == 25);
        assertEquals("m1", viewModel.messages.get(0).getContent());

        // Sent after the history has loaded, so this message can reach the list only through the
        // live connection.
        post("im/msg/send", peer[1], "toUserId", me[0], "content", "live", "msgType", "1");
        waitFor(() -> viewModel.messages.size() == 26 && shows(viewModel, "live"));
        // Checks the screen as well as the model: adapter position 25, the 26th and last row, must
        // be bound and show "live". findViewHolderForAdapterPosition returns null until layout
        // catches up, hence the wait.
        waitFor(() -> {
            RecyclerView.ViewHolder row = binding.recyclerView.findViewHolderForAdapterPosition(25);
            return row != null && "live".equals(((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
        });
    }

    @Test
    public void aSentTextAndImageReachThePeerButAnEmptyTextIsNotSent() throws Exception {
        String[] me = newUser("me");
        String[] peer = newUser("peer");
        signIn(me);
        waitFor(() -> CacheStore.getInstance().getBoolean("isConnactIm"));
        // Opened before the chat so no frame sent by "me" is missed; each next() takes one frame
        // off this queue.
        BlockingQueue<JsonObject> peerSocket = listen(peer[1]);
        ChatActivity chat = open(peer[0]);
        ActivityChatBinding binding = binding(chat);
        ChatViewModel viewModel = binding.getViewModel();
        // Flushes pending data binding so handlers bound through the layout are in place before
        // the clicks below.
        binding.executePendingBindings();

        // Whitespace alone counts as empty input: a toast appears, and since the first frame the
        // peer receives below is "hello", nothing was sent for it.
        binding.etContent.setText("   ");
        binding.ivReload.performClick();
        assertEquals(chat.getString(R.string.str_content_can_not_null), ShadowToast.getTextOfLatestToast());

        binding.etContent.setText("hello");
        binding.ivReload.performClick();
        JsonObject text = next(peerSocket);
        assertEquals("hello", text.getAsJsonObject("content").get("msg").getAsString());
        assertEquals(me[0], text.get("userId").getAsString());
        waitFor(() -> shows(viewModel, "hello"));
        // A successful send leaves the input empty.
        assertEquals("", binding.etContent.getText().toString());

        // the emoji toggle opens the emoji panel under the input row, which stays
        binding.ivToggle.performClick();
        assertEquals(View.VISIBLE, binding.emojiPanel.getVisibility());
        assertTrue(binding.etContent.isShown() && binding.ivToggle.isShown());

        // the picker hands back a picture the app uploads with its request key, then sends
        CacheStore.getInstance().putString(Constants.PUBLIC_KEY, server().keys.publicKey());
        CacheStore.getInstance().putString(Constants.REQUEST_KEY, "0123456789abcdef");
        // Granted on the shadow application so the storage permission checks on the picking path
        // pass under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The file is named .gif but holds 30x20 PNG data written just below.
        File picture = storage.newFile("photo.gif");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Opens the picker; dispatchImagesWithFocus then returns the file as if the user had
        // chosen it.
        binding.ivCheckBlock.performClick();
        ImagePicker.getInstance().dispatchImagesWithFocus(Collections.singletonList(
                new ImageDataBean(picture.getPath(), Uri.fromFile(picture))), true);
        JsonObject image = next(peerSocket);
        // The frame for the image must carry type 2.
        assertEquals(2, image.get("type").getAsInt());
        String content = image.getAsJsonObject("content").get("msg").getAsString();
        // The content is expected as two comma-separated numbers followed by a URL on the local
        // server under /files/; passing it as the assertion message shows the actual value on
        // failure.
        assertTrue(content, content.matches("\\d+,\\d+,http://127\\.0\\.0\\.1:\\d+/files/\\w+"));
        waitFor(() -> shows(viewModel, content));
    }

    @Test
    public void aMessageTheServerRefusesStaysFailedAndGoesOutWhenRetried() throws Exception {
        String[] me = newUser("me");
        String[] peer = newUser("peer");
        signIn(me);
        waitFor(() -> CacheStore.getInstance().getBoolean("isConnactIm"));
        BlockingQueue<JsonObject> peerSocket = listen(peer[1]);
        // The peer blocks "me" (type "1") before anything is sent, so the server refuses the send
        // below.
        assertEquals(200, post("im/user/block", peer[1], "toUserId", me[0], "type", "1").get("code").getAsInt());
        ActivityChatBinding binding = binding(open(peer[0]));
        ChatViewModel viewModel = binding.getViewModel();
        binding.executePendingBindings();

        binding.etContent.setText("are you there");
        binding.ivReload.performClick();
        // A one-element array lets the lambda hand the matched entity back to the test.
        MessageEntity[] failed = new MessageEntity[1];
        waitFor(() -> {
            for (MessageEntity m : viewModel.messages) {
                // The test treats sendState 2 as the failed state.
                if ("are you there".equals(m.getContent()) && m.getSendState() == 2) {
                    failed[0] = m;
                }
            }
            return failed[0] != null;
        });
        assertTrue(peerSocket.isEmpty());

        // Type "0" lifts the block; the stored message stays in its failed state until it is
        // retried.
        assertEquals(200, post("im/user/block", peer[1], "toUserId", me[0], "type", "0").get("code").getAsInt());
        // The resend control is found as an ImageView child directly under the row's root view;
        // when there are several, the last one wins. Row binding can lag behind the model, hence
        // the wait for it to be visible.
        ImageView[] resend = new ImageView[1];
        waitFor(() -> {
            RecyclerView.ViewHolder row = binding.recyclerView.findViewHolderForAdapterPosition(
                    viewModel.messages.indexOf(failed[0]));
            for (int i = 0; row != null && i < ((ViewGroup) row.itemView).getChildCount(); i++) {
                if (((ViewGroup) row.itemView).getChildAt(i) instanceof ImageView) {
                    resend[0] = (ImageView) ((ViewGroup) row.itemView).getChildAt(i);
                }
            }
            return resend[0] != null && resend[0].getVisibility() == View.VISIBLE;
        });
        // The resend asks for confirmation; the dialog's positive button confirms it.
        resend[0].performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The same text now reaches the peer, and the check after it needs a copy of it in
        // sendState 0.
        assertEquals("are you there", next(peerSocket).getAsJsonObject("content").get("msg").getAsString());
        waitFor(() -> shows(viewModel, "are you there"));
    }
}

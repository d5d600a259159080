/*
 * Starts a StandInServer that the app is pointed at, loads the emoji groups as the app's start
 * does, and polls until EmojiManager no longer needs a refresh. The first test builds an
 * EmojiSoftKeyBoard in a FragmentActivity and finds the visible grid on the pager's first page. It
 * taps an emoji, delete and send, then checks the listener's calls and that EmojiUtils turns the
 * picked name into one SpriteSpan. The second test checks spans only. The server field is shared
 * with tearDown, which stops it after each test.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.server.StandInServer;
import com.misaza.time.common.ActivityApiHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiManager;
import unnamed.SpriteSpan;

/**
 * The emoji keyboard: the groups the server's owner set (with their sprite sheet fetched from it)
 * fill a keyboard page, a tap on an emoji hands it to the keyboard's listener, and its name in the
 * edit field is drawn as that emoji.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiKeyboardTest {

    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void pickedEmojiReachesTheListenerAndShowsInText() throws Exception {
        // Port 0 lets the system pick a free port; useForApp points the app's requests at this
        // server.
        server = new StandInServer(0).start().useForApp();
        Application app = RuntimeEnvironment.getApplication();
        // the groups the server's owner set, as the app loads them at its start
        ActivityApiHelper.loadEmojiList();
        // Polls at most 100 times at 50 ms, about five seconds, and runs queued main-thread tasks
        // each round so the load's callbacks can land. The loop ends as soon as the manager holds
        // the groups.
        for (int i = 0; i < 100 && EmojiManager.getInstance().needsRefresh(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EmojiSoftKeyBoard keyboard = new EmojiSoftKeyBoard(activity);
        activity.setContentView(keyboard);
        // Called by hand because the keyboard is built in code, not inflated from XML, so no
        // inflater calls onFinishInflate for it.
        keyboard.onFinishInflate();
        List<EmojiBean> picked = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        keyboard.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiBean emojiBean) {
                picked.add(emojiBean);
            }

            @Override
            public void send() {
                keys.add("send");
            }

            @Override
            public void delete() {
                keys.add("delete");
            }
        });
        // Runs posted layout and adapter work so the grid has its children before it is read.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = null;
        // the pager, first in the keyboard, takes an id of its own
        ViewGroup page = (ViewGroup) ((ViewPager) ((ViewGroup) keyboard.findViewById(R.id.constrain)).getChildAt(0)).getChildAt(0);
        // Keeps the last visible child of the page. If no child is visible, grid stays null and
        // the count check below throws.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getVisibility() == View.VISIBLE) {
                grid = (RecyclerView) page.getChildAt(i);
            }
        }
        // The visible group lays out eight cells; the tap on index 6 is the one whose name is
        // expected to be "_[/ok]".
        assertEquals(8, grid.getChildCount());
        grid.getChildAt(6).performClick();
        keyboard.findViewById(R.id.iv_delete2).performClick();
        keyboard.findViewById(R.id.tv_send).performClick();

        // Delete and send reach the listener in tap order. The emoji tap goes through
        // emojiUpdateText instead, exactly once.
        assertEquals(List.of("delete", "send"), keys);
        assertEquals(1, picked.size());
        String name = picked.get(0).getEmojiBean().getEmojiName();
        assertEquals("_[/ok]", name);
        // "nice " is five characters long, so the span for the name must start at offset 5.
        SpannableStringBuilder text = EmojiUtils.buildEmojiSpannable(app, "nice " + name, true);
        SpriteSpan[] spans = text.getSpans(0, text.length(), SpriteSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, text.getSpanStart(spans[0]));
    }

    @Test
    public void unknownNameAfterAnEmojiStaysText() throws Exception {
        server = new StandInServer(0).start().useForApp();
        Application app = RuntimeEnvironment.getApplication();
        ActivityApiHelper.loadEmojiList();
        for (int i = 0; i < 100 && EmojiManager.getInstance().needsRefresh(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // "_[/ok]" is six characters long, so its span covers offsets 0 to 6. The unknown name
        // after it gets no span, which leaves exactly one span in the array.
        SpannableStringBuilder text = EmojiUtils.buildEmojiSpannable(app, "_[/ok] then _[/nosuch]", true);
        SpriteSpan[] spans = text.getSpans(0, text.length(), SpriteSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(6, text.getSpanEnd(spans[0]));
    }
}

package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.text.SpannableStringBuilder;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.server.StandInServer;
import com.misaza.time.common.ActivityApiHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;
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
        server = new StandInServer(0).start().useForApp();
        Application app = RuntimeEnvironment.getApplication();
        // the groups the server's owner set, as the app loads them at its start
        ActivityApiHelper.loadEmojiList();
        for (int i = 0; i < 100 && EmojiManager.getInstance().needsRefresh(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<EmojiConfigBean> groups = CacheStore.getList(app, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);

        List<EmojiBean> picked = new ArrayList<>();
        EmojiSoftKeyBoardFragmentViewModel page = new EmojiSoftKeyBoardFragmentViewModel(app);
        page.initView(groups.get(0), true, 1, picked::add);
        assertEquals(8, page.observableList.size());
        EmojiSoftKeyBoardItemViewModel ok = page.observableList.get(6);
        assertNotNull(ok.mSpriteImageSpan);
        ok.itemClick.execute();

        assertEquals(1, picked.size());
        String name = picked.get(0).getEmojiBean().getEmojiName();
        assertEquals("_[/ok]", name);
        SpannableStringBuilder text = EmojiUtils.buildEmojiSpannable(app, "nice " + name, true);
        SpriteSpan[] spans = text.getSpans(0, text.length(), SpriteSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, text.getSpanStart(spans[0]));
    }
}

/*
 * Checks that the emoji keyboard reports a tapped emoji and the delete key to its listener. The
 * emoji files and their descriptions are seeded in CacheStore before the keyboard is built,
 * because it reads them from there. The keyboard is built in code, set as the activity's content
 * and finished by hand. The test then taps the fourth cell of the first visible grid and the
 * delete key, and expects the listener to see exactly "[e3]" followed by "delete".
 */
package com.misaza.libraryim.view.emojiSoftKeyboard;

import static com.misaza.libraryim.ImTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.entity.EmojiJsonBean;
import com.misaza.libraryim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImEmojiSoftKeyBoardTest {

    @Test
    public void aPickedEmojiAndTheDeleteKeyReachTheListener() throws Exception {
        List<Map<String, String>> emoji = new ArrayList<>();
        List<Map<String, String>> values = new ArrayList<>();
        // The two lists line up by index: entry i is file e{i}.png with description [e{i}], so
        // tapping cell 3 must yield "[e3]" when the first page starts at index 0.
        for (int i = 0; i < 140; i++) {
            emoji.add(Collections.singletonMap("name", "e" + i + ".png"));
            values.add(Collections.singletonMap("desc", "[e" + i + "]"));
        }
        // Saved under the keys "emoji" and "emojiJson" before construction.
        CacheStore.saveList(RuntimeEnvironment.getApplication(), "emoji", emoji);
        CacheStore.saveList(RuntimeEnvironment.getApplication(), "emojiJson", values);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImEmojiSoftKeyBoard keyboard = new ImEmojiSoftKeyBoard(activity);
        activity.setContentView(keyboard);
        // A view built in code is never inflated, so Android does not call onFinishInflate; the
        // test calls it itself.
        keyboard.onFinishInflate();
        List<String> typed = new ArrayList<>();
        // Both callbacks append to one list, so the final check covers their order too.
        keyboard.setListener(new ImEmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean text) {
                typed.add(text.getDesc());
            }

            @Override
            public void delete() {
                typed.add("delete");
            }
        });

        RecyclerView[] grid = new RecyclerView[1];
        // The assignment inside the condition keeps the grid it found; the grid must have at least
        // four children before cell 3 can be tapped.
        waitFor(() -> (grid[0] = visibleGrid(keyboard)) != null && grid[0].getChildCount() > 3);
        grid[0].getChildAt(3).performClick();
        keyboard.findViewById(R.id.cl_delete).performClick();
        assertEquals(List.of("[e3]", "delete"), typed);
    }

    /**
     * Searches only the pager's first child and returns its first visible RecyclerView, or null
     * while the pager has no pages yet.
     */
    private static RecyclerView visibleGrid(ImEmojiSoftKeyBoard keyboard) {
        ViewPager pager = keyboard.findViewById(R.id.view_pager);
        if (pager.getChildCount() == 0) {
            return null;
        }
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof RecyclerView && page.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (RecyclerView) page.getChildAt(i);
            }
        }
        return null;
    }
}

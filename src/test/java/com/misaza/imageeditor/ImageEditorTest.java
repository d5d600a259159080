/*
 * Exercises ImageEditor in its image-grid and channel-list modes through its views and listener.
 * Each test builds the editor in the shared activity and idles the main looper so the rows bind,
 * then taps the rows' buttons. Results are checked through getImagePathList, getImageJson and
 * getChannelEditorAdapterData. The useSpanCount attribute selects the mode: 99 gives the channel
 * rows with remove_iv, while 3 and the default give image rows with bt_close.
 */
package com.misaza.imageeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.editor.R;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImageEditorTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void addsReordersAndRemovesImagesAsThePublishScreenDoes() throws Exception {
        ImageEditor editor = new ImageEditor(activity);
        activity.setContentView(editor);
        List<Integer> counts = new ArrayList<>();
        List<String> events = new ArrayList<>();
        editor.setImageSelectedListener(new ImageEditor.OnImageEditListener() {
            @Override
            public void onCountChanged(int count) {
                counts.add(count);
            }

            @Override
            public void onAddClick() {
                // Records "moved" in onAddClick; the test expects exactly one such call once a
                // drag has ended.
                events.add("moved");
            }
        });

        editor.addImages(Arrays.asList(image("a"), image("b"), image("c")));
        RecyclerView list = editor.findViewById(R.id.rv_img_edit);
        shadowOf(Looper.getMainLooper()).idle();
        // onCountChanged may fire more than once while adding, so only the last count is checked.
        assertEquals(Integer.valueOf(3), counts.get(counts.size() - 1));
        assertEquals("three images and the add tile", 4, list.getAdapter().getItemCount());

        // The test calls the callbacks of MyItemTouchHelper directly instead of simulating a drag
        // gesture.
        MyItemTouchHelper drag = new MyItemTouchHelper(activity, (ImageEditorAdapter) list.getAdapter());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Position 3 is the add tile, so a move onto it is refused and returns false.
        assertFalse("the add tile stays last", drag.onMove(list, first, list.findViewHolderForAdapterPosition(3)));
        // Moving a from 0 to 2 turns a, b, c into b, c, a.
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(2));
        drag.clearView(list, first);
        // The paths are the names set by image(); the add tile appears as null at the end.
        assertEquals(Arrays.asList("b", "c", "a", null), editor.getImagePathList());
        assertEquals(Arrays.asList("moved"), events);

        // Rebinds the rows so that position 1 holds c after the reorder.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes c, which leaves b and a.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bt_close).performClick();
        assertEquals(Integer.valueOf(2), counts.get(counts.size() - 1));
        JSONArray json = new JSONArray(editor.getImageJson(false));
        assertEquals(2, json.length());
        assertEquals("https://img/b.png", json.getJSONObject(0).getString("url"));
        // a was added first and stays the cover even though it now comes second.
        assertEquals("the first image added stays the cover", 1, json.getJSONObject(1).getInt("isCover"));
        assertEquals("https://img/a.png", json.getJSONObject(1).getString("url"));
    }

    @Test
    public void keepsAtLeastTwoChannels() {
        AttributeSet channelMode = Robolectric.buildAttributeSet().addAttribute(R.attr.useSpanCount, "99").build();
        ImageEditor editor = new ImageEditor(activity, channelMode);
        activity.setContentView(editor);
        List<Integer> removed = new ArrayList<>();
        editor.setImageSelectedListener(new ImageEditor.OnImageEditListener() {
            @Override
            public void onChannelRemove(GameConfigResponse bean) {
                removed.add(bean.getGameId());
            }
        });
        editor.setChannelData(new ArrayList<>(Arrays.asList(game(1), game(2), game(3))), null);
        RecyclerView list = editor.findViewById(R.id.rv_img_edit);
        shadowOf(Looper.getMainLooper()).idle();

        // Removing the first game (id 1) leaves games 2 and 3.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_iv).performClick();
        // Rebinds so that position 0 now holds game 2.
        shadowOf(Looper.getMainLooper()).idle();
        // A second remove would drop below two games, so it is refused: no listener call, a toast
        // instead.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_iv).performClick();

        assertEquals(Arrays.asList(1), removed);
        assertEquals(2, editor.getChannelEditorAdapterData().size());
        assertEquals(activity.getString(R.string.str_attention_one_game), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOwnForumShowsNoModeratorsAfterTheListIsRefreshed() {
        AttributeSet channelMode = Robolectric.buildAttributeSet().addAttribute(R.attr.useSpanCount, "99").build();
        ImageEditor editor = new ImageEditor(activity, channelMode);
        activity.setContentView(editor);
        HashMap<String, List<String>> sections = new HashMap<>();
        // Moderator data is keyed by game id as a string, then by section name (here the official
        // section), and holds avatar URLs.
        sections.put(activity.getString(R.string.str_official), Arrays.asList("https://img/o1.png", "https://img/o2.png"));
        HashMap<String, HashMap<String, List<String>>> moderators = new HashMap<>();
        moderators.put("6", sections);
        // Six games, placing game 888 at position 4 and game 6 at position 5.
        List<GameConfigResponse> followed = new ArrayList<>(Arrays.asList(game(1), game(2), game(3), game(4), game(888), game(6)));
        editor.setChannelData(followed, moderators);
        RecyclerView list = editor.findViewById(R.id.rv_img_edit);
        shadowOf(Looper.getMainLooper()).idle();

        followed.add(game(7));
        // Refreshes with a seventh game appended, passed as a new list; the assertions read the
        // rows as rebound after this call.
        editor.setChannelData(new ArrayList<>(followed), moderators);
        shadowOf(Looper.getMainLooper()).idle();

        // Game 6 has moderator data, so its official block stays visible after the refresh.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cl_official).getVisibility());
        View ownForum = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("game 888", ((TextView) ownForum.findViewById(R.id.item_tv)).getText().toString());
        assertEquals(View.GONE, ownForum.findViewById(R.id.cl_official).getVisibility());
        assertEquals(View.GONE, ownForum.findViewById(R.id.cl_moderator).getVisibility());
    }

    @Test
    public void imagesAddedToLoadedOnesKeepOneCoverWhenTheFirstIsRemoved() throws Exception {
        AttributeSet stripMode = Robolectric.buildAttributeSet().addAttribute(R.attr.useSpanCount, "3").build();
        ImageEditor editor = new ImageEditor(activity, stripMode);
        activity.setContentView(editor);
        // Loads two image entries in the editor's own JSON form, then adds c, giving a, b, c.
        editor.loadImagesFromJson("[{\"contentType\":2,\"url\":\"https://img/a.png\",\"imgWidth\":300,\"imgHeight\":200},"
                + "{\"contentType\":2,\"url\":\"https://img/b.png\",\"imgWidth\":300,\"imgHeight\":200}]", true);
        editor.addImages(Arrays.asList(image("c")));
        RecyclerView list = editor.findViewById(R.id.rv_img_edit);
        shadowOf(Looper.getMainLooper()).idle();

        // Removes a, the first loaded image.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_close).performClick();

        JSONArray json = new JSONArray(editor.getImageJson(false));
        assertEquals(2, json.length());
        // After the removal exactly one image is the cover, and the assertions expect it on c, not
        // b.
        assertEquals(0, json.getJSONObject(0).getInt("isCover"));
        assertEquals(1, json.getJSONObject(1).getInt("isCover"));
    }

    private static ImageBean image(String name) {
        // Every image is 300 by 200; its path is the bare name, which getImagePathList returns.
        ImageBean bean = new ImageBean("https://img/" + name + ".png", 300, 200);
        bean.setPath(name);
        return bean;
    }

    private static GameConfigResponse game(int id) {
        GameConfigResponse game = new GameConfigResponse();
        game.setGameId(id);
        // The name "game <id>" is what the row text is compared against.
        game.setGameName("game " + id);
        return game;
    }
}

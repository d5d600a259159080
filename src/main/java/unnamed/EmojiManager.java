/*
 * Keeps one process-wide instance that stores emoji groups and draws single emojis from their
 * sprite sheets. setData persists the groups, the version and the reload flag, clears every
 * decoded sheet and starts downloading the missing sheets. needsRefresh compares the saved config
 * against the sheets on disk. createSpriteSpan decodes a sheet lazily, caches it by group title,
 * and cuts one cell out of it. setData and createSpriteSpan share the sheet cache and are both
 * synchronized.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.common.EmojiDetailBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the emoji groups the server sent: their config in the cache store and each group's sprite
 * sheet under files/sprite_emojis/TITLE.png, and draws single emojis from those sheets.
 */
public class EmojiManager {

    /** Side of one emoji on a sprite sheet, in sheet pixels (sheets are drawn at 3x). */
    private static final int SMALL_CELL = 96;
    /**
     * Side of one big-emoji cell, twice the small one.
     */
    private static final int BIG_CELL = 192;

    private static final EmojiManager INSTANCE = new EmojiManager();

    /**
     * Decoded sheets by group title. The cache is cleared in setData, so a re-downloaded sheet is
     * decoded again instead of the old bitmap being reused.
     */
    private final Map<String, Bitmap> sheets = new HashMap<>();

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    private EmojiManager() {
    }

    private Context context() {
        return AppContextHolder.getContext();
    }

    /**
     * Keeps the new groups, marks the emoji data current, and fetches the sprite sheets that are not
     * on disk yet.
     */
    public synchronized void setData(List<EmojiConfigBean> groups) {
        // The config is saved before the flag is cleared, so needsRefresh never sees a cleared
        // flag next to missing groups.
        CacheStore.saveList(context(), Constants.EMOJI_CONFIG_JSON, groups);
        String version = UserCenter.getInstance().getLatestEmojiVersion();
        // A missing latest version leaves the stored local version unchanged.
        if (version != null) {
            CacheStore.getInstance().putString(Constants.LOCAL_EMOJI_VERSION, version);
        }
        CacheStore.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, false);
        sheets.clear();
        EmojiUtils.clearEmojiCache();
        // The download runs with no callback, so sheets appear on disk later. Until then,
        // getGroupPath returns null and createSpriteSpan returns null.
        new EmojiDownloader(context()).downloadEmojis(groups, null);
    }

    /** True when the emoji data was found broken, or a group or its sprite sheet is missing. */
    public boolean needsRefresh() {
        if (CacheStore.getInstance().getBoolean(Constants.IS_NEED_RELOAD_EMOJI)) {
            return true;
        }
        List<EmojiConfigBean> groups = CacheStore.getList(context(), Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        if (groups == null || groups.isEmpty()) {
            return true;
        }
        for (EmojiConfigBean group : groups) {
            // One missing sprite sheet is enough to ask for a refresh.
            if (getGroupPath(group.getTitle()) == null) {
                return true;
            }
        }
        return false;
    }

    /** The path of the group's sprite sheet, or null while it is not on disk. */
    public String getGroupPath(String title) {
        File file = new File(new File(context().getFilesDir(), EmojiDownloader.SPRITE_DIR_NAME), title + ".png");
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * A span that draws the emoji from its group's sheet: 64 dp for a big emoji shown as itself
     * (original), 22 dp inside text; null while the sheet is not on disk.
     */
    public synchronized SpriteSpan createSpriteSpan(boolean isSmall, String title, EmojiDetailBean emoji, boolean isOriginal) {
        Bitmap sheet = sheets.get(title);
        if (sheet == null) {
            String path = getGroupPath(title);
            // A failed decode is not cached, so the next call tries the file again.
            sheet = path == null ? null : BitmapFactory.decodeFile(path);
            if (sheet == null) {
                return null;
            }
            sheets.put(title, sheet);
        }
        int cell = isSmall ? SMALL_CELL : BIG_CELL;
        // Small emojis are always 22 dp. Big emojis are 64 dp only when isOriginal is set,
        // otherwise also 22 dp.
        int target = CommonUtils.dipToPx(!isSmall && isOriginal ? 64 : 22);
        // The source rectangle is one cell at the emoji's x and y, scaled to a target-by-target
        // square. For example, a big cell of 192 becomes dipToPx(64).
        return new SpriteSpan(sheet, emoji.getX(), emoji.getY(), cell, cell, target, target);
    }
}

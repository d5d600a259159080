/*
 * Maps a level to one of four drawables by integer arithmetic alone.
 */
package com.misaza.librarycommon.utils;

import com.misaza.librarycommon.R;

/**
 * The badge drawn beside a user's level: one colour per tier of five levels (1-5, 6-10, 11-15,
 * 16 and up). Levels below 1 get the first tier's badge.
 */
public class LevelIconUtils {

    private static final int[] TIERS = {R.drawable.icon_level_tier_1, R.drawable.icon_level_tier_2,
            R.drawable.icon_level_tier_3, R.drawable.icon_level_tier_4};

    public static int getLevelIconRes(int level) {
        // Level 7 gives index 1 and level 16 gives 3; anything above 20 is held at the last badge.
        int tier = Math.max(level - 1, 0) / 5;
        return TIERS[Math.min(tier, TIERS.length - 1)];
    }
}

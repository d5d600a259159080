/*
 * Callback from the creator game picker. Both steps are optional defaults.
 */
package unnamed;

import com.misaza.librarycommon.common.CreatorTypeBean;

import java.util.ArrayList;

/**
 * Told what the user picked in the creator game picker: the game in its list, then the game with
 * its creator types for the screen that opened the picker. Each listener overrides the step it
 * takes.
 */
public interface GameSelectCallback {
    default void onGameSelect(int gameId) {
    }

    /**
     * The selected game's id, together with its creator types.
     */
    default void onGameSelected(ArrayList<CreatorTypeBean.CreatorsBean> creators, int gameId) {
    }
}

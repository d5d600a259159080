/*
 * A single callback that receives the GameConfigResponse of the game item clicked in a search.
 */
package com.misaza.librarycommon.ui.view;

import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;

/**
 * Hears which game was picked in the search's game chooser.
 */
public interface ViewCallBack {
    void onSearchGameItemClick(GameConfigResponse gameConfigResponse);
}

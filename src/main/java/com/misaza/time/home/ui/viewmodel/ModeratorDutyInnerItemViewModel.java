/*
 * Copies one GameBean's game name description into a public field for binding.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.GameBean;

public class ModeratorDutyInnerItemViewModel {
    public String gameNameDesc;

    public ModeratorDutyInnerItemViewModel(GameBean entity) {
        gameNameDesc = entity.getGameNameDesc();
    }
}

/*
 * Keeps moderName and the first WhichGame's text description for a moderator info item. whichGames
 * must be non-empty.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

public class ModerInfoViewModel extends MultiItemViewModel<ApplyCreativeCenterViewModel> {

    public String moderName;
    public String textDesc;

    public ModerInfoViewModel(ApplyCreativeCenterViewModel viewModel, String moderName, List<WhichGame> whichGames) {
        super(viewModel);
        this.moderName = moderName;
        textDesc = whichGames.get(0).getTextDesc();
    }
}

/*
 * A ModeratorsViewModel row that holds a moderator name and the text description of the first
 * WhichGame. An empty list throws at get(0).
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

public class ModeratorCardViewModel extends MultiItemViewModel<ModeratorsViewModel> {
    public String moderatorName;
    public String textDesc;

    public ModeratorCardViewModel(ModeratorsViewModel viewModel, String moderatorName, List<WhichGame> whichGames) {
        super(viewModel);
        this.moderatorName = moderatorName;
        //仅显示第0条的描述
        textDesc = whichGames.get(0).getTextDesc();
    }
}

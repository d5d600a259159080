/*
 * Builds one ModeratorsViewModel row that pairs a moderator name with a two-level bound list. Each
 * WhichGame passed in becomes a ModeratorDutyViewModel, and that model then expands its own game
 * entries into inner items.
 */
package com.misaza.time.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DutyItemViewModel extends MultiItemViewModel<ModeratorsViewModel> {
    public String moderatorName;
    //需要展示的内容项集合
    public ObservableList<ModeratorDutyViewModel> duties = new ObservableArrayList<>();
    //内容项绑定的条目类型
    public ItemBinding<ModeratorDutyViewModel> itemBinding = ItemBinding.of(31, R.layout.moderator_item_duty_inner);

    public DutyItemViewModel(ModeratorsViewModel viewModel, String moderatorName, List<WhichGame> whichGames) {
        super(viewModel);
        this.moderatorName = moderatorName;
        // Duty rows keep the order of the input list. An empty list leaves duties empty, so the
        // nested list shows nothing.
        for (int i = 0; i < whichGames.size(); i++) {
            WhichGame whichGame = whichGames.get(i);
            ModeratorDutyViewModel dutyViewModel = new ModeratorDutyViewModel(whichGame);
            duties.add(dutyViewModel);
        }
    }
}

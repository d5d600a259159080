/*
 * Item view model for a moderator duty section. It stores moderName and turns each WhichGame, in
 * order, into a DutyItem in duties, bound with apply_item_duty_inner.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModerDutyViewModel extends MultiItemViewModel<ApplyCreativeCenterViewModel> {

    public ObservableList<DutyItem> duties = new ObservableArrayList<>();
    public ItemBinding<DutyItem> itemBinding = ItemBinding.of(31, R.layout.apply_item_duty_inner);
    public String moderName;

    public ModerDutyViewModel(ApplyCreativeCenterViewModel viewModel, String moderName, List<WhichGame> whichGames) {
        super(viewModel);
        this.moderName = moderName;
        // An empty whichGames list gives an empty duties list. Each DutyItem still needs a
        // non-empty GameBean list.
        for (int pos = 0; pos < whichGames.size(); pos++) {
            WhichGame whichGame = whichGames.get(pos);
            DutyItem dutyItem = new DutyItem(whichGame);
            duties.add(dutyItem);
        }
    }
}

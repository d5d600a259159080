/*
 * Builds one ModeratorsViewModel row holding a moderator name and a flat bound list. The list has
 * one ModeratorType3ItemViewModel per WhichGame, each carrying that game's text description and a
 * reference back to this row.
 */
package com.misaza.time.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FactorItemViewModel extends MultiItemViewModel<ModeratorsViewModel> {
    public String moderatorName;
    //需要展示的内容项集合
    public ObservableList<ModeratorType3ItemViewModel> items = new ObservableArrayList<>();
    //内容项绑定的条目类型
    public ItemBinding<ModeratorType3ItemViewModel> itemBinding = ItemBinding.of(31, R.layout.moderator_item_type_inner);

    public FactorItemViewModel(ModeratorsViewModel viewModel, String moderatorName, List<WhichGame> whichGames) {
        super(viewModel);
        this.moderatorName = moderatorName;
        // Each child is created with this row as its owner and added in input order. An empty list
        // yields no children.
        for (int i = 0; i < whichGames.size(); i++) {
            WhichGame whichGame = whichGames.get(i);
            ModeratorType3ItemViewModel dutyViewModel = new ModeratorType3ItemViewModel(this,whichGame.getTextDesc());
            items.add(dutyViewModel);
        }
    }
}

/*
 * Middle level of the duty list: it holds one WhichGame's name and a bound list with one inner
 * item per GameBean.
 */
package com.misaza.time.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.time.R;
import com.misaza.time.home.entity.GameBean;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModeratorDutyViewModel {
    public String gameName;
    //需要展示的内容项集合
    public ObservableList<ModeratorDutyInnerItemViewModel> innerItems = new ObservableArrayList<>();
    //内容项绑定的条目类型
    public ItemBinding<ModeratorDutyInnerItemViewModel> itemBinding = ItemBinding.of(31, R.layout.moderator_item_type_inner_duty);

    public ModeratorDutyViewModel(WhichGame entity) {
        gameName = entity.getGameName();
        List<GameBean> gameBeanList = entity.getGameBeanList();
        // Inner items follow the order of getGameBeanList(). That list must not be null, and an
        // empty list leaves innerItems empty.
        for (int i = 0; i < gameBeanList.size(); i++) {
            GameBean gameBean = gameBeanList.get(i);
            ModeratorDutyInnerItemViewModel innerItemViewModel = new ModeratorDutyInnerItemViewModel(gameBean);
            innerItems.add(innerItemViewModel);
        }
    }

}

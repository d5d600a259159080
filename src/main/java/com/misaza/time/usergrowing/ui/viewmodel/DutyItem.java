/*
 * Turns one WhichGame into a duty row. The first GameBean's description picks the tag, the duty
 * text and which of two layouts is visible. Each GameBean then becomes a GameDescItem in
 * gameDescList, in list order, bound with apply_item_type_inner_duty. The GameBean list must be
 * non-empty, since its first element is always read.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.time.R;
import com.misaza.time.home.entity.GameBean;
import com.misaza.time.home.entity.WhichGame;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;

public class DutyItem {
    public ObservableList<GameDescItem> gameDescList = new ObservableArrayList<>();
    public ItemBinding<GameDescItem> itemBinding = ItemBinding.of(31, R.layout.apply_item_type_inner_duty);
    public String gameName;
    public ObservableInt gameNameVisible = new ObservableInt();
    public ObservableField<String> dutyText = new ObservableField<>();
    public ObservableInt dutyTagVisible = new ObservableInt();
    public ObservableInt firstVisible = new ObservableInt();
    public ObservableInt secondVisible = new ObservableInt();


    public DutyItem(WhichGame whichGame) {
        gameName = whichGame.getGameName();
        List<GameBean> gameBeanList = whichGame.getGameBeanList();
        // If the first description equals the apply_duty6 string, the tag is shown with
        // apply_duty9 text. Any other description hides the tag and uses apply_duty16.
        dutyTagVisible.set(gameBeanList.get(0).getGameNameDesc().equals(AppContextHolder.getContext().getString(R.string.apply_duty6)) ? View.VISIBLE : View.GONE);
        dutyText.set(gameBeanList.get(0).getGameNameDesc().equals(AppContextHolder.getContext().getString(R.string.apply_duty6)) ?
                AppContextHolder.getContext().getString(R.string.apply_duty9) : AppContextHolder.getContext().getString(R.string.apply_duty16));
        // The game name is hidden only when it equals the apply_des3 string.
        gameNameVisible.set(gameName.equals(AppContextHolder.getContext().getString(R.string.apply_des3)) ? View.GONE : View.VISIBLE);
        // Either apply_duty6 or apply_duty11 selects the first layout. For example, apply_duty11
        // gives the first layout visible, the tag hidden and apply_duty16 text. Any other
        // description selects the second layout.
        if (gameBeanList.get(0).getGameNameDesc().equals(AppContextHolder.getContext().getString(R.string.apply_duty6)) ||
                gameBeanList.get(0).getGameNameDesc().equals(AppContextHolder.getContext().getString(R.string.apply_duty11))) {
            firstVisible.set(View.VISIBLE);
            secondVisible.set(View.GONE);
        } else {
            firstVisible.set(View.GONE);
            secondVisible.set(View.VISIBLE);
        }

        for (int i = 0; i < gameBeanList.size(); i++) {
            GameBean bean = gameBeanList.get(i);
            GameDescItem gameDescItem = new GameDescItem(bean);
            gameDescList.add(gameDescItem);
        }
    }
}

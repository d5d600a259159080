/*
 * Holds the head items built from a GameNewHeadBean's head codes and tracks one selected index.
 * selectHead clears the old item's flag, sets the new one and stores the index, sending
 * SELECT_HEADITEM unless called for first registration. loadHeads clears the list and selection
 * before rebuilding.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.entity.GameNewHeadBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.EventBus;

/**
 *  头像列表的vm
 */

public class HeadListViewModel extends BaseViewModel<UserRepository> {
    //列表显示
    public ObservableList<HeadItemViewModel> headItems = new ObservableArrayList<>();
    public ItemBinding<HeadItemViewModel> itemBinding = ItemBinding.of(31, R.layout.update_head_item);
    /**
     * A value of -1 means no item is selected.
     */
    public int selectedPosition = -1;


    public HeadListViewModel(Application application,UserRepository repository) {
        super(application,repository);
    }

    /**
     * position and any stored selectedPosition must be valid indexes in headItems. For example,
     * selecting 2 after 0 clears item 0, sets item 2 and stores 2.
     */
    public void selectHead(int position,boolean isFirstRegit) {
        if(!isFirstRegit){
            // The event is sent before the selection flags change.
            EventBus.getDefault().send(true,Constants.SELECT_HEADITEM);
        }
        if (selectedPosition != -1) {headItems.get(selectedPosition).updateSelected(false);}
        headItems.get(position).updateSelected(true);
        selectedPosition = position;
    }

    public void deselectAll() {
        // selectedPosition is left as it was, so the next selectHead still clears that index.
        for (int i = 0; i < headItems.size(); i++) {headItems.get(i).updateSelected(false);}
    }

    /**
     * gameEntity must be non-null. A null or empty head list leaves headItems empty.
     * selectedPosition is reset to -1, so nothing is selected after a reload.
     */
    public void loadHeads(GameNewHeadBean gameEntity) {
        headItems.clear();
        selectedPosition = -1;
        List<GameNewHeadBean.HeadResponse> data = gameEntity.getHeadCodes();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                GameNewHeadBean.HeadResponse itemModel = data.get(i);
                // Each item is given this view model along with its head data.
                HeadItemViewModel itemViewModel = new HeadItemViewModel(this, itemModel);
                headItems.add(itemViewModel);
            }
        }
    }
}

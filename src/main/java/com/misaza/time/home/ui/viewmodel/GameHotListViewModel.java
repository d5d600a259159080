/*
 * Builds a hot-post list section. The constructor wraps each PostListBean in a
 * HotPostItemViewModel, which itemBinding renders with the hot-item layout. happeningCommand opens
 * HappeningActivity for the game id passed at construction.
 */
package com.misaza.time.home.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.HappeningActivity;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;

/**
 * @Description: 热贴推荐
 */
public class GameHotListViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableList<HotPostItemViewModel> items = new ObservableArrayList<>();
    // 31 is the binding variable id of the item view model
    public ItemBinding<HotPostItemViewModel> itemBinding = ItemBinding.of(31, R.layout.off_item_hot_recyclerview);

    int gameId;
    private PostListBean currentPost;

    public GameHotListViewModel(BaseViewModel viewModel, List<PostListBean> list, int gameId) {
        super(viewModel);
        this.gameId = gameId;
        for (int i = 0; i < list.size(); i++) {
            // currentPost is overwritten on each pass, so after the loop it holds the last post;
            // for an empty list it stays null and happeningCommand does nothing.
            currentPost = list.get(i);
            // The flag is true only when i equals size - 1; with three posts only index 2 gets it,
            // which hides that row's bottom divider.
            HotPostItemViewModel itemViewModel = new HotPostItemViewModel(viewModel, this, currentPost, i == list.size() - 1);
            items.add(itemViewModel);
        }
    }


    public BindingCommand happeningCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only the last post's gameId is null-checked, and the value sent is the gameId field.
            if(currentPost != null && currentPost.getGameId() != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("gameId", gameId);
                viewModel.startActivity(HappeningActivity.class, bundle);
            }
        }
    });

}

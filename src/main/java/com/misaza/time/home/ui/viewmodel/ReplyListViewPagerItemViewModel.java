/*
 * Represents one page of the reply-list emoji picker. It builds one grid cell per emoji with this
 * page as parent and a shared dictionary list. Text from a cell click goes through setEmojiText to
 * the reply-list view model's onEmojiSelected, with an empty string and false as the other
 * arguments.
 */
package com.misaza.time.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.EmojiBean;
import com.misaza.time.home.entity.EmojiJsonBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ReplyListViewPagerItemViewModel extends ItemViewModel<ReplyListViewModel> {
    public ObservableList<ReplyListGridEmojiItemViewModel> observableList = new ObservableArrayList<>();
    // 3 is the data binding variable id of the item
    public ItemBinding<ReplyListGridEmojiItemViewModel> itemBinding = ItemBinding.of(3, R.layout.reply_emoji_content_item);

    public ReplyListViewPagerItemViewModel(ReplyListViewModel viewModel, ArrayList<EmojiBean> emojiList, ArrayList<EmojiJsonBean.DictBean> emojiJsonList) {
        super(viewModel);
        // Cell order follows emojiList, and an empty list leaves the page without cells.
        for (int i = 0; i < emojiList.size(); i++) {
            EmojiBean emojiBean = emojiList.get(i);
            ReplyListGridEmojiItemViewModel itemViewModel = new ReplyListGridEmojiItemViewModel(this, emojiBean, emojiJsonList);
            observableList.add(itemViewModel);
        }
    }

    public void setEmojiText(String data) {
        viewModel.onEmojiSelected(data, "", false);
    }
}

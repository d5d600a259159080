/*
 * Represents one page of the post-detail emoji picker. It wraps each emoji in a grid cell, and
 * every cell shares this page as parent and the same dictionary list. Cell clicks come back
 * through setEmojiText, which passes the text to the post-detail view model's onEmojiInput with an
 * empty string and false.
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

public class PostDetailViewPagerItemViewModel extends ItemViewModel<PostDetailViewModel> {
    public ObservableList<PostDetailGridEmojiItemViewModel> observableList = new ObservableArrayList<>();
    // 3 is the data binding variable id of the item
    public ItemBinding<PostDetailGridEmojiItemViewModel> itemBinding = ItemBinding.of(3, R.layout.emoji_content_item);

    public PostDetailViewPagerItemViewModel(PostDetailViewModel viewModel, ArrayList<EmojiBean> emojiList, ArrayList<EmojiJsonBean.DictBean> emojiJsonList) {
        super(viewModel);
        // Cells are added in emojiList order, and an empty list gives an empty page.
        for (int i = 0; i < emojiList.size(); i++) {
            EmojiBean emojiBean = emojiList.get(i);
            PostDetailGridEmojiItemViewModel itemViewModel = new PostDetailGridEmojiItemViewModel(this,emojiBean,emojiJsonList);
            observableList.add(itemViewModel);
        }
    }

    public void setEmojiText(String data){
        viewModel.onEmojiInput(data, "", false);
    }
}

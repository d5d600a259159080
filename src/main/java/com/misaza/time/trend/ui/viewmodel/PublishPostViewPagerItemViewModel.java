/*
 * Builds one page of the emoji grid: the constructor wraps each EmojiBean, in list order, in a
 * grid item that points back to this page. The grid binds those items through the item layout.
 * Item clicks come back through setEmojiText, which passes the text on to the owning
 * PublishPostViewModel.
 */
package com.misaza.time.trend.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.EmojiBean;
import com.misaza.time.home.entity.EmojiJsonBean;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PublishPostViewPagerItemViewModel extends ItemViewModel<PublishPostViewModel> {
    public ObservableList<PublishPostGridEmojiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The first argument is the data-binding variable id that each item model is bound to in
     * publish_emoji_content_item.
     */
    public ItemBinding<PublishPostGridEmojiItemViewModel> itemBinding = ItemBinding.of(3, R.layout.publish_emoji_content_item);
    public PublishPostViewPagerItemViewModel(PublishPostViewModel viewModel ,ArrayList<EmojiBean> emojis, ArrayList<EmojiJsonBean.DictBean> emojiJsonList) {
        super(viewModel);

        for (int i = 0; i < emojis.size(); i++) {
            EmojiBean emojiBean = emojis.get(i);
            PublishPostGridEmojiItemViewModel itemViewModel = new PublishPostGridEmojiItemViewModel(this ,emojiBean, emojiJsonList);
            observableList.add(itemViewModel);
        }
    }

    public void setEmojiText(String text){
        viewModel.setEmojiText(text);
    }
}

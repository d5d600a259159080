/*
 * Holds one cell of the emoji grid on the post-detail page: the emoji's bitmap and name plus the
 * shared emoji dictionary. The imageview command draws the bitmap into the bound ImageView. A
 * click searches the dictionary for entries whose image equals this cell's name and sends "_" plus
 * each entry's desc to the parent page, which forwards it as emoji input.
 */
package com.misaza.time.home.ui.viewmodel;

import android.graphics.Bitmap;
import android.widget.ImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import com.misaza.time.home.entity.EmojiBean;
import com.misaza.time.home.entity.EmojiJsonBean;

import java.util.ArrayList;

public class PostDetailGridEmojiItemViewModel {
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {

            // There is no break, so every dictionary entry with a matching image sends its text;
            // with no match a click sends nothing.
            for (int i = 0; i < emojiJsonList.size(); i++) {
                if (emojiJsonList.get(i).getImage().equals(name)) {
                    viewModel.setEmojiText("_" + emojiJsonList.get(i).getDesc());
                }
            }

        }
    });


    public BindingCommand<ImageView> imageview = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            imageView.setImageBitmap(bitmap);
        }
    });
    public Bitmap bitmap;
    String name;
    /**
     * The same list instance is passed by the parent page to all of its cells.
     */
    ArrayList<EmojiJsonBean.DictBean> emojiJsonList;
    PostDetailViewPagerItemViewModel viewModel;

    public PostDetailGridEmojiItemViewModel(PostDetailViewPagerItemViewModel viewModel, EmojiBean emojiBean, ArrayList<EmojiJsonBean.DictBean> emojiJsonList) {
        this.viewModel = viewModel;
        this.bitmap = emojiBean.getBitmap();
        this.name = emojiBean.getName();
        this.emojiJsonList = emojiJsonList;
    }

}

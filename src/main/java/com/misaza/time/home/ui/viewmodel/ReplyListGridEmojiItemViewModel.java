/*
 * Holds one cell of the reply-list emoji grid: an emoji bitmap, its name and the shared
 * dictionary. The imageview command sets the bitmap on the bound ImageView. A tap scans the
 * dictionary for entries whose image equals the name and sends "_" plus the desc of each such
 * entry to the parent reply page.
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

public class ReplyListGridEmojiItemViewModel {
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {

            // The scan does not stop at a match, so several entries with the same image each send
            // text; an unknown name sends nothing.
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
     * The parent page passes one shared list instance to every cell it creates.
     */
    ArrayList<EmojiJsonBean.DictBean> emojiJsonList;
    ReplyListViewPagerItemViewModel viewModel;

    public ReplyListGridEmojiItemViewModel(ReplyListViewPagerItemViewModel viewModel, EmojiBean emojiBean, ArrayList<EmojiJsonBean.DictBean> emojiJsonList) {
        this.viewModel = viewModel;
        this.bitmap = emojiBean.getBitmap();
        this.name = emojiBean.getName();
        this.emojiJsonList = emojiJsonList;
    }

}

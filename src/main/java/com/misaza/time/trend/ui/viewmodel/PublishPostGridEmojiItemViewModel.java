/*
 * Backs one emoji cell of a grid: it keeps the bitmap and image name from an EmojiBean and draws
 * the bitmap into the bound ImageView. On click it looks the name up in the shared description
 * list and sends the matching description, prefixed with an underscore, up through the parent page
 * model.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.graphics.Bitmap;
import android.widget.ImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import com.misaza.time.home.entity.EmojiBean;
import com.misaza.time.home.entity.EmojiJsonBean;

import java.util.ArrayList;

public class PublishPostGridEmojiItemViewModel {
    PublishPostViewPagerItemViewModel viewModel;
    public Bitmap bitmap;
    String name;
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Scans the whole list and compares each entry's image with this cell's name. Each
            // match sends "_" plus that entry's description, and no match sends nothing.
            for (int i = 0; i < emojiJsonList.size(); i++) {
                if (emojiJsonList.get(i).getImage().equals(name)){
                    viewModel.setEmojiText("_"+emojiJsonList.get(i).getDesc());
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
    ArrayList<EmojiJsonBean.DictBean> emojiJsonList;

    public PublishPostGridEmojiItemViewModel(PublishPostViewPagerItemViewModel viewModel, EmojiBean bean, ArrayList<EmojiJsonBean.DictBean> emojiJsonList){
        this.viewModel = viewModel;
        this.bitmap = bean.getBitmap();
        this.name = bean.getName();
        this.emojiJsonList = emojiJsonList;
    }
}

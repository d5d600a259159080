/*
 * View model for one emoji cell: it decodes the emoji image from the app's assets once, at
 * construction, binds that bitmap into the cell's ImageView, and on tap passes its dictionary
 * entry to the page view model.
 */
package com.misaza.time.view.emojiSoftKeyboard;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.entity.EmojiBean;
import com.misaza.entity.EmojiJsonBean;

import java.io.IOException;

public class EmojiSoftKeyBoardItemViewModel {
    EmojiSoftKeyBoardFragmentViewModel viewModel;
    String name;
    EmojiJsonBean.DictBean dictBean;
    public Bitmap bitmap;

    public EmojiSoftKeyBoardItemViewModel(EmojiSoftKeyBoardFragmentViewModel viewModel, EmojiBean emojiBean, EmojiJsonBean.DictBean dictBean) {
        this.viewModel = viewModel;
        AssetManager assets = AppContextHolder.getContext().getAssets();
        try {
            // Reads the asset under img/ by the emoji's name; if opening fails, bitmap stays null.
            bitmap = BitmapFactory.decodeStream(assets.open("img/" + emojiBean.getName()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        name = emojiBean.getName();
        this.dictBean = dictBean;
    }

    public BindingCommand itemClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Sends the dictionary entry, not the image name, up to the page.
            viewModel.setEmojiText(dictBean);

        }
    });

    public BindingCommand<ImageView> imageview = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // A null bitmap leaves the ImageView as it was.
            if (bitmap != null){
                imageView.setImageBitmap(bitmap);
            }
        }
    });
}

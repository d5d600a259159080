/*
 * Models one emoji cell. The constructor decodes the cell's bitmap from the asset "img/<name>" and
 * keeps the cell's dictionary entry and its parent page view model. The imageview binding command
 * pushes the bitmap into the bound ImageView. itemClick sends the dictionary entry to the parent,
 * which passes it on to the keyboard listener.
 */
package com.misaza.libraryim.view.emojiSoftKeyboard;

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

public class ImEmojiSoftKeyBoardItemViewModel {
    public Bitmap bitmap;
    String name;
    EmojiJsonBean.DictBean dictBean;

    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.setEmojiText(dictBean);
        }
    });

    /**
     * If the asset could not be opened or decoded, bitmap is null and the ImageView is left as it
     * was.
     */
    public BindingCommand<ImageView> imageview = new BindingCommand<>((BindingConsumer<ImageView>) imageView -> {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    });

    ImEmojiSoftKeyBoardFragmentViewModel viewModel;

    public ImEmojiSoftKeyBoardItemViewModel(ImEmojiSoftKeyBoardFragmentViewModel viewModel, EmojiBean emoji, EmojiJsonBean.DictBean dictBean) {
        this.viewModel = viewModel;
        AssetManager am = AppContextHolder.getContext().getAssets();
        try {
            // Decoding runs on the calling thread during construction, once per cell, so page 0
            // decodes 140 images while it builds. The stream from am.open is passed straight to
            // decodeStream and not closed here.
            bitmap = BitmapFactory.decodeStream(am.open("img/" + emoji.getName()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        name = emoji.getName();
        this.dictBean = dictBean;
    }
}

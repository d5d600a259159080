/*
 * Builds the item list for one emoji page. initView reads the cached emoji list and its dictionary
 * list, cuts out the range for the requested page, and wraps each emoji with the dictionary entry
 * at the same position in an item view model. Items report taps back through setEmojiText, which
 * forwards the dictionary entry to the listener given to initView.
 */
package com.misaza.time.view.emojiSoftKeyboard;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import unnamed.CacheStore;
import com.misaza.entity.EmojiBean;
import com.misaza.entity.EmojiJsonBean;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class EmojiSoftKeyBoardFragmentViewModel extends BaseViewModel {

    /**
     * Set from initView's isSmall flag for the layout to read.
     */
    public ObservableBoolean showSmall = new ObservableBoolean();
    public ObservableList<EmojiSoftKeyBoardItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Both bindings use variable id 20, one with the small item layout and one with the big one.
     */
    public ItemBinding<EmojiSoftKeyBoardItemViewModel> itemBinding = ItemBinding.of(20, R.layout.emoji_item_small);
    public ItemBinding<EmojiSoftKeyBoardItemViewModel> itemBinding2 = ItemBinding.of(20, R.layout.emoji_item_big);
    public emojiTextListener listener;
    public EmojiSoftKeyBoardFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Ranges match EmojiDataHolder.init, so the two must change together; for example index 3
     * gives items 201 to 215, fifteen emojis. Any index other than 0 to 7 takes the last range,
     * 286 to 301.
     */
    public void initView(int index, boolean isSmall, emojiTextListener listener) {
        showSmall.set(isSmall);
        this.listener = listener;
        ArrayList<EmojiBean> emojis = (ArrayList<EmojiBean>) CacheStore.getList(AppApplication.getInstance(), "emoji",EmojiBean.class);
        ArrayList<EmojiJsonBean.DictBean> emojiJsons = (ArrayList<EmojiJsonBean.DictBean>) CacheStore.getList(AppApplication.getInstance(), "emojiJson", EmojiJsonBean.DictBean.class);
        ArrayList<EmojiBean> emojiList = new ArrayList<>();
        ArrayList<EmojiJsonBean.DictBean> emojiJsonList = new ArrayList<>();
        if (index == 0) {
            // If the cached list is shorter than the end of this page's range, the page is left
            // with no items.
            if (emojis.size()< 140){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(0, 140));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(0, 140));
        } else if (index == 1) {
            if (emojis.size()< 186){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(140, 186));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(140, 186));
        } else if (index == 2) {
            if (emojis.size()< 201){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(186, 201));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(186, 201));
        } else if (index == 3) {
            if (emojis.size()< 216){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(201, 216));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(201, 216));
        } else if (index == 4) {
            if (emojis.size()< 241){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(216, 241));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(216, 241));
        } else if (index == 5) {
            if (emojis.size()< 256){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(241, 256));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(241, 256));
        } else if (index == 6) {
            if (emojis.size()< 271){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(256, 271));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(256, 271));
        } else if (index ==7) {
            if (emojis.size()< 286){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(271, 286));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(271, 286));
        } else {
            if (emojis.size()< 301){
                return;
            }
            emojiList = new ArrayList<>(emojis.subList(286, 301));
            emojiJsonList = new ArrayList<>(emojiJsons.subList(286, 301));
        }

        // Items are appended to observableList without clearing it, so a second initView call adds
        // a second copy of the page.
        if (emojiList.size()>0&&emojiJsonList.size()>0){
            for (int i=0;i<emojiList.size();i++){
                // Item i gets emoji i and dictionary entry i; the two lists are paired only by
                // position.
                EmojiSoftKeyBoardItemViewModel emojiSoftKeyBoardItemViewModel = new EmojiSoftKeyBoardItemViewModel(EmojiSoftKeyBoardFragmentViewModel.this, emojiList.get(i), emojiJsonList.get(i));
                observableList.add(emojiSoftKeyBoardItemViewModel);
            }
        }

    }


    /**
     * Called by an item on tap; does nothing until initView has supplied a listener.
     */
    public void setEmojiText(EmojiJsonBean.DictBean dictBean) {
        if (listener != null) {
            listener.setEmojiText(dictBean);
        }
    }
    public interface emojiTextListener{
        void setEmojiText(EmojiJsonBean.DictBean dictBean);
    }
}

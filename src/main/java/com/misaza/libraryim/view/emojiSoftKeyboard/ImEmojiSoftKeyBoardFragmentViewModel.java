/*
 * Fills one emoji page. It loads two cached lists, the stored emoji entries ("emoji") and their
 * dictionary entries ("emojiJson"). It cuts out the slice that belongs to the page index and pairs
 * the two lists by position into item view models in observableList. It exposes showSmall with one
 * binding for the small item layout and one for the big. Item clicks come back through
 * setEmojiText and go on to the listener given in initView.
 */
package com.misaza.libraryim.view.emojiSoftKeyboard;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import unnamed.CacheStore;
import com.misaza.entity.EmojiBean;
import com.misaza.entity.EmojiJsonBean;
import com.misaza.libraryim.BR;
import com.misaza.libraryim.R;
import unnamed.AppContextHolder;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ImEmojiSoftKeyBoardFragmentViewModel extends BaseViewModel {
    public ObservableBoolean showSmall = new ObservableBoolean();
    public ObservableList<ImEmojiSoftKeyBoardItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Both bindings bind each item to BR.viewModel and differ only in the layout they inflate.
     */
    public ItemBinding<ImEmojiSoftKeyBoardItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.im_emoji_item_small);
    public ItemBinding<ImEmojiSoftKeyBoardItemViewModel> itemBinding2 = ItemBinding.of(BR.viewModel, R.layout.im_emoji_item_big);

    public emojiTextListener listener;

    public interface emojiTextListener {
        void setEmojiText(EmojiJsonBean.DictBean emojiText);
    }

    public ImEmojiSoftKeyBoardFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Each call appends to observableList and never clears it, so it must be called only once per
     * view model.
     */
    public void initView(int index, boolean isSmall, emojiTextListener listener) {
        showSmall.set(isSmall);
        this.listener = listener;

        try {
            ArrayList<EmojiBean> beanList;
            ArrayList<EmojiJsonBean.DictBean> jsonList;
            // The two lists are read as parallel. Entry i in beanList must describe the same emoji
            // as entry i in jsonList, and jsonList must be at least as long.
            beanList = (ArrayList<EmojiBean>) CacheStore.getList(AppContextHolder.getContext(), "emoji", EmojiBean.class);
            jsonList = (ArrayList<EmojiJsonBean.DictBean>) CacheStore.getList(AppContextHolder.getContext(), "emojiJson", EmojiJsonBean.DictBean.class);


            ArrayList<EmojiBean> regularList = new ArrayList<>();
            ArrayList<EmojiJsonBean.DictBean> regularJsonList = new ArrayList<>();

            // Each page index maps to a fixed slice of the stored emoji list
            if (index == 0) {
                if (beanList.size() >= 140) {
                    // The subList view is copied into a new ArrayList, so the slice does not
                    // depend on the cached list.
                    regularList = new ArrayList<>(beanList.subList(0, 140));
                    regularJsonList = new ArrayList<>(jsonList.subList(0, 140));
                }
            } else if (index == 1) {
                if (beanList.size() >= 186) {
                    regularList = new ArrayList<>(beanList.subList(140, 186));
                    regularJsonList = new ArrayList<>(jsonList.subList(140, 186));
                }
            } else if (index == 2) {
                if (beanList.size() >= 201) {
                    regularList = new ArrayList<>(beanList.subList(186, 201));
                    regularJsonList = new ArrayList<>(jsonList.subList(186, 201));
                }
            } else if (index == 3) {
                if (beanList.size() >= 216) {
                    regularList = new ArrayList<>(beanList.subList(201, 216));
                    regularJsonList = new ArrayList<>(jsonList.subList(201, 216));
                }
            } else if (index == 4) {
                if (beanList.size() >= 241) {
                    regularList = new ArrayList<>(beanList.subList(216, 241));
                    regularJsonList = new ArrayList<>(jsonList.subList(216, 241));
                }
            } else if (index == 5) {
                if (beanList.size() >= 256) {
                    regularList = new ArrayList<>(beanList.subList(241, 256));
                    regularJsonList = new ArrayList<>(jsonList.subList(241, 256));
                }
            } else if (index == 6) {
                if (beanList.size() >= 271) {
                    regularList = new ArrayList<>(beanList.subList(256, 271));
                    regularJsonList = new ArrayList<>(jsonList.subList(256, 271));
                }
            } else if (index == 7) {
                if (beanList.size() >= 286) {
                    regularList = new ArrayList<>(beanList.subList(271, 286));
                    regularJsonList = new ArrayList<>(jsonList.subList(271, 286));
                }
            } else {
                if (beanList.size() >= 301) {
                    regularList = new ArrayList<>(beanList.subList(286, 301));
                    regularJsonList = new ArrayList<>(jsonList.subList(286, 301));
                }
            }

            // Items are built only when both slices are non-empty. Bean i is paired with dict
            // entry i.
            if (regularList.size() > 0 && regularJsonList.size() > 0) {
                for (int i = 0; i < regularList.size(); i++) {
                    ImEmojiSoftKeyBoardItemViewModel imEmojiSoftKeyBoardItemViewModel = new ImEmojiSoftKeyBoardItemViewModel(this, regularList.get(i), regularJsonList.get(i));
                    observableList.add(imEmojiSoftKeyBoardItemViewModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Item view models call this on a click. It forwards the entry to the fragment's bridge if one
     * is set.
     */
    public void setEmojiText(EmojiJsonBean.DictBean emojiText) {
        if (listener != null)
            listener.setEmojiText(emojiText);
    }
}

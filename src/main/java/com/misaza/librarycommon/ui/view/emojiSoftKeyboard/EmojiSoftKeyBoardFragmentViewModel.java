/*
 * Builds the item list for one emoji group. initView records whether the group uses the small
 * layout, then turns each emoji detail into an item view model. Two item bindings are offered, one
 * for small items and one for big ones. When more than one group exists, a blank cell is placed at
 * position 6 of a small group. If building fails, a reload flag is written to the cache.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.BR;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.common.EmojiDetailBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CacheStore;

/**
 * @ClassName: EmojiSoftKeyBoardFragmentViewModel
 */
public class EmojiSoftKeyBoardFragmentViewModel extends BaseViewModel {

    /**
     * Small groups receive a blank cell at this position. Big groups use -1, which the loop index
     * never equals, so they get no blank.
     */
    private static final int smallTypeEmptyIndex = 6;
    private static final int bigTypeEmptyIndex = -1;

    public static final String emptyIconName = "emptyIcon";

    public ObservableBoolean showSmall = new ObservableBoolean();
    public ObservableList<EmojiSoftKeyBoardItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<EmojiSoftKeyBoardItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.emoji_item_small);
    public ItemBinding<EmojiSoftKeyBoardItemViewModel> itemBinding2 = ItemBinding.of(BR.viewModel, R.layout.emoji_item_big);
    public emojiTextListener listener;

    public EmojiSoftKeyBoardFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Appends to observableList and does not clear it first. For example, 10 small emojis with
     * totalCount 3 give 11 cells: emojis 0 to 5, a blank, then emojis 6 to 9. A small group with 6
     * or fewer emojis gets no blank cell.
     */
    public void initView(EmojiConfigBean allBean, boolean isSmall, int totalCount, emojiTextListener listener) {
        showSmall.set(isSmall);
        int emptyIndex = isSmall ? smallTypeEmptyIndex : bigTypeEmptyIndex;
        this.listener = listener;
        try {
            if (allBean.getEmojiDetailList().size() > 0) {
                for (int i = 0; i < allBean.getEmojiDetailList().size(); i++) {
                    EmojiSoftKeyBoardItemViewModel emojiSoftKeyBoardItemViewModel;
                    if (i == emptyIndex && totalCount != 1) {
                        emojiSoftKeyBoardItemViewModel = new EmojiSoftKeyBoardItemViewModel(this, null, null, null, false);
                        // Steps i back so the loop's increment revisits the same emoji. Resetting
                        // emptyIndex to -1 ensures only one blank cell is inserted.
                        i--;
                        emptyIndex = -1;
                    } else {
                        emojiSoftKeyBoardItemViewModel = new EmojiSoftKeyBoardItemViewModel(this, allBean.getEmojiDetailList().get(i), allBean.getTitle(), allBean.getUrl(), isSmall);
                    }
                    observableList.add(emojiSoftKeyBoardItemViewModel);
                }
            }
        } catch (Exception e) {
            // Any failure while reading the group, such as a missing detail list, sets
            // IS_NEED_RELOAD_EMOJI in the cache.
            CacheStore.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI,true);
            e.printStackTrace();
        }
    }

    /**
     * Called by item view models when one of their cells is tapped.
     */
    public void setEmojiText(EmojiBean emojiClickBean) {
        if (listener != null) {
            listener.setEmojiText(emojiClickBean);
        }
    }

    public interface emojiTextListener {
        void setEmojiText(EmojiBean emojiClickBean);
    }
}

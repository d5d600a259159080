/*
 * Fragment for one emoji page: newInstance stores the page number and a small-icon flag in its
 * arguments, and initData hands both to the view model, whose item picks come back through a
 * callback and are forwarded to the listener set by setListener.
 */
package com.misaza.time.view.emojiSoftKeyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.entity.EmojiJsonBean;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.databinding.FragmentEmojiSoftKeyboardBinding;

public class EmojiSoftKeyBoardFragment extends BaseFragment<FragmentEmojiSoftKeyboardBinding, EmojiSoftKeyBoardFragmentViewModel> {
    public EmojiTextListener listener;
    /**
     * The index picks which emoji range the view model loads; the keyboard passes isSmall true
     * only for page 0.
     */
    public static EmojiSoftKeyBoardFragment newInstance(int index, boolean isSmall) {
        EmojiSoftKeyBoardFragment emojiSoftKeyBoardFragment = new EmojiSoftKeyBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean("isSmall", isSmall);
        emojiSoftKeyBoardFragment.setArguments(bundle);
        return emojiSoftKeyBoardFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_emoji_soft_keyboard;
    }

    @Override
    public EmojiSoftKeyBoardFragmentViewModel initViewModel() {
        return new EmojiSoftKeyBoardFragmentViewModel(AppApplication.getInstance());
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments nothing is loaded and the page stays empty.
        if (getArguments() != null){
            boolean isSmall = getArguments().getBoolean("isSmall");
            int index = getArguments().getInt("index");
            viewModel.initView(index, isSmall, emojiJsonBean -> {
                // The listener is read when an emoji is picked, not when initData runs, so it may
                // be set later.
                if (listener != null){
                    listener.emojiTextUpdate(emojiJsonBean);
                }
            });
        }
    }
    public void setListener(EmojiTextListener listener) {
        this.listener = listener;
    }

    public interface EmojiTextListener{
        void emojiTextUpdate(EmojiJsonBean.DictBean emojiJsonBean);
    }
}

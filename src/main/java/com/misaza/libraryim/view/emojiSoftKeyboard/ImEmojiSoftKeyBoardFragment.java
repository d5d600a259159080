/*
 * Shows one page of emoji as a fragment. newInstance stores the page index and the small-layout
 * flag in the fragment's arguments. initData reads them back and hands them to the view model,
 * along with a bridge that sends each chosen emoji to this fragment's listener. The bridge reads
 * the listener when a pick happens. Without arguments, the view model is never filled and the page
 * stays empty.
 */
package com.misaza.libraryim.view.emojiSoftKeyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.entity.EmojiJsonBean;
import com.misaza.libraryim.BR;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ImFragmentEmojiSoftKeyboardBinding;
import unnamed.AppContextHolder;

public class ImEmojiSoftKeyBoardFragment extends BaseFragment<ImFragmentEmojiSoftKeyboardBinding, ImEmojiSoftKeyBoardFragmentViewModel> {

    public EmojiTextListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.im_fragment_emoji_soft_keyboard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The keys "index" and "isSmall" must match the ones initData reads.
     */
    public static ImEmojiSoftKeyBoardFragment newInstance(int index, boolean isSmall) {
        ImEmojiSoftKeyBoardFragment fragment = new ImEmojiSoftKeyBoardFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("isSmall", isSmall);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ImEmojiSoftKeyBoardFragmentViewModel initViewModel() {
        // The view model is built from the application context held by AppContextHolder, not from
        // the fragment's own context.
        return new ImEmojiSoftKeyBoardFragmentViewModel(AppContextHolder.getContext());
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            boolean isSmall = getArguments().getBoolean("isSmall");
            int index = getArguments().getInt("index");

            // The bridge forwards each emoji chosen in the view model to this.listener, looked up
            // at call time.
            ImEmojiSoftKeyBoardFragmentViewModel.emojiTextListener listener = emojiText -> {
                if (this.listener != null)
                    this.listener.emojiTextUpdate(emojiText);
            };

            viewModel.initView(index, isSmall, listener);
        }
    }

    public void setListener(EmojiTextListener listener) {
        this.listener = listener;
    }


    public interface EmojiTextListener {
        void emojiTextUpdate(EmojiJsonBean.DictBean dictBean);
    }
}

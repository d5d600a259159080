/*
 * Shows one emoji group as a pager page. newInstance stores three arguments: the group, a
 * small-layout flag that is true when the group's size value is 1, and the total number of groups.
 * initData reads them back, passes them to the view model, and relays emoji taps from the view
 * model to this fragment's listener. When only one group exists, the list gets 80dp of bottom
 * spacing.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import unnamed.AppContextHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.BR;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.databinding.FragmentEmojiSoftKeyboardBinding;
import com.misaza.librarycommon.ui.view.BottomSpacingItemDecoration;
import com.misaza.librarycommon.utils.CommonUtils;


/**
 * @ClassName: EmojiSoftKeyBoardFragment
 */
public class EmojiSoftKeyBoardFragment extends BaseFragment<FragmentEmojiSoftKeyboardBinding, EmojiSoftKeyBoardFragmentViewModel> {

    /**
     * Set through setListener. A tap is forwarded only if this is non-null when the tap happens.
     */
    public EmojiTextListener listener;

    /**
     * The count is used later both to decide the bottom spacing and by the view model's blank-cell
     * rule.
     */
    public static EmojiSoftKeyBoardFragment newInstance(EmojiConfigBean list, int count) {
        EmojiSoftKeyBoardFragment fragment = new EmojiSoftKeyBoardFragment();
        Bundle args = new Bundle();
        args.putParcelable("emojiList", list);
        args.putBoolean("isSmall", list.getSize() == 1);
        args.putInt("totalCount", count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_emoji_soft_keyboard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public EmojiSoftKeyBoardFragmentViewModel initViewModel() {
        // Built with the application context from AppContextHolder rather than from this
        // fragment's host.
        return new EmojiSoftKeyBoardFragmentViewModel(AppContextHolder.getContext());
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, the view model is never filled and the page stays empty.
        if (getArguments() != null) {
            boolean isSmall = getArguments().getBoolean("isSmall");
            EmojiConfigBean emojiList = getArguments().getParcelable("emojiList");
            int totalCount = getArguments().getInt("totalCount");
            viewModel.initView(emojiList, isSmall, totalCount, new EmojiSoftKeyBoardFragmentViewModel.emojiTextListener() {
                @Override
                public void setEmojiText(EmojiBean emojiBean) {
                    if (listener != null) {
                        listener.emojiTextUpdate(emojiBean);
                    }
                }
            });
            // A lone group gets 80dp of spacing below its list, shown for example when it is
            // scrolled to the end.
            if (totalCount == 1) {
                BottomSpacingItemDecoration itemDecoration = new BottomSpacingItemDecoration(CommonUtils.dipToPx(80.0F));
                binding.recyclerViewEmoji.addItemDecoration(itemDecoration);
            }
        }
    }

    public void setListener(EmojiTextListener listener) {
        this.listener = listener;
    }

    public interface EmojiTextListener {
        void emojiTextUpdate(EmojiBean emojiBean);
    }
}

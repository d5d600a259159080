/*
 * Represents one emoji cell. A null emoji in the constructor produces a blank cell that shows no
 * text and ignores taps. Otherwise, the constructor builds a sprite span for display and an
 * EmojiBean that is sent to the parent view model when the cell is tapped.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.misaza.librarycommon.common.EmojiDetailBean;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.EmojiManager;
import unnamed.SpriteSpan;

/**
 * @ClassName: EmojiSoftKeyBoardItemViewModel
 */
public class EmojiSoftKeyBoardItemViewModel {


    private EmojiBean emojiClickBean = null;

    private boolean isEmptyIcon = false;
    public SpriteSpan mSpriteImageSpan;

    /**
     * Forwards the tap only for non-blank cells that have a click bean.
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (!isEmptyIcon) {
                if (emojiClickBean != null) {
                    viewModel.setEmojiText(emojiClickBean);
                }
            }
        }
    });

    /**
     * Bound to the cell's TextView. The span is set over a single space because a span needs at
     * least one character of text to cover. Blank cells have their text cleared.
     */
    public BindingCommand<TextView> textView = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView1) {
            if (isEmptyIcon) {
                textView1.setText(null);
            } else {
                if (mSpriteImageSpan != null) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(" ");
                    spannableStringBuilder.setSpan(mSpriteImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView1.setText(spannableStringBuilder);
                }
            }
        }
    });

    EmojiSoftKeyBoardFragmentViewModel viewModel;

    /**
     * The type and url arguments are the group's title and url. isSmall chooses the sprite size
     * for both the span and the EmojiBean.
     */
    public EmojiSoftKeyBoardItemViewModel(EmojiSoftKeyBoardFragmentViewModel viewModel, EmojiDetailBean emoji, String type, String url, boolean isSmall) {
        this.viewModel = viewModel;
        isEmptyIcon = emoji == null;
        if (!isEmptyIcon) {
            this.mSpriteImageSpan = EmojiManager.getInstance().createSpriteSpan(isSmall, type, emoji, true);
            this.emojiClickBean = new EmojiBean(emoji, type, url, isSmall);
        }
    }

}

/*
 * Shows a preview of one reply body. Only the first content piece is rendered: as emoji-expanded
 * text when its type is 1, or as an image when its type is 2. A "look more" label appears when
 * there is more to see. For text, that decision waits until layout so the wrapped line count is
 * known.
 */
package com.misaza.time.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ReplyLayoutBinding;
import com.misaza.time.home.entity.ReplyContentBean;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class ReplyView extends ConstraintLayout {

    private ReplyLayoutBinding binding;

    public ReplyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReplyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ReplyLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setContents(List<ReplyContentBean> contents) {
        if(ObjectUtils.isEmpty(contents))return;

        // Later pieces are never rendered here; they only make the "look more" label visible.
        ReplyContentBean replyContentBean = contents.get(0);
        int contentType = replyContentBean.getContentType();
        if (contentType == 1) {
            binding.contentText.setText(EmojiUtils.buildEmojiSpannable(AppContextHolder.getContext(),replyContentBean.getContent(),false));
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentImage.setVisibility(View.GONE);
            // Posting defers the check until the text has been laid out, so getLineCount reflects
            // wrapped lines. Example: a single 5-line text shows the label and a 4-line text hides
            // it.
            binding.contentText.post(new Runnable() {
                @Override
                public void run() {
                    int line = binding.contentText.getLineCount();
                    if(contents.size()==1){
                        binding.lookMoreText.setVisibility(line<=4?View.GONE:View.VISIBLE);
                    }else{
                        binding.lookMoreText.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else if (contentType == 2) {
            binding.contentText.setVisibility(View.GONE);
            binding.contentImage.setVisibility(View.VISIBLE);
            // Passes the piece's isAbnomal flag along with the error and placeholder drawables.
            // Other content types change no views.
            GlideImageLoader.getInstance().loadImageWithPlaceholder(AppContextHolder.getContext(), replyContentBean.getUrl(), binding.contentImage, replyContentBean.isAbnomal(), R.drawable.error_two,R.drawable.image_default_two);
            binding.lookMoreText.setVisibility(contents.size()>1?View.VISIBLE:View.GONE);
        }
    }
}

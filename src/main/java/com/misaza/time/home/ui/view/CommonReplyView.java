/*
 * Renders the replies under a comment. setReplies clears the container, inflates one row per shown
 * reply through setReplyData, and sets an "all replies" label with the total count. Each row shows
 * the replier's avatar, name and moderator badge. When there is a target user, the row also shows
 * a reply-to header with that user's avatar, badge and name; otherwise it can show a publisher
 * marker. The reply body is passed on to the row's replyView.
 */
package com.misaza.time.home.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.CommentReplyLayoutBinding;
import com.misaza.time.databinding.ItemReplyLayoutBinding;
import com.misaza.time.home.entity.ReplyVosBean;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class CommonReplyView extends ConstraintLayout {

    private Context context;
    private CommentReplyLayoutBinding binding;

    public CommonReplyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CommonReplyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonReplyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. It keeps the context for inflating rows and attaches the
     * container layout to this view.
     */
    private void init(Context context) {
        this.context = context;
        binding = CommentReplyLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @SuppressLint("SetTextI18n")
    private void setReplyData(ReplyVosBean bean){
        View itemView = View.inflate(context, R.layout.item_reply_layout, null);
        ItemReplyLayoutBinding binding1 = ItemReplyLayoutBinding.bind(itemView);
        // Identity 2 hides the badge, and 0 or 1 choose one of two badge images. A null identity
        // leaves the badge as the row layout defines it.
        if(bean.getUserModeratorIdentity()!=null){
            binding1.ivM.setVisibility(bean.getUserModeratorIdentity()==2?View.GONE:View.VISIBLE);
            if (bean.getUserModeratorIdentity() == 0)
                binding1.ivM.setImageResource(R.drawable.moderator_game);
            else if (bean.getUserModeratorIdentity() == 1)
                binding1.ivM.setImageResource(R.drawable.moderator_guan);
        }
        GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(),bean.getUserHeadUrl(), binding1.ivHead, R.drawable.avatar_image_default);
        // A non-empty target name switches the row to reply-to mode: the target avatar, badge and
        // name are shown, and the publisher marker is hidden.
        if(ObjectUtils.isNotEmpty(bean.getToUserName())){
            binding1.tvUserName.setText(bean.getUserName());
            GlideImageLoader.getInstance().loadCircleImageWithFallback(AppContextHolder.getContext(),bean.getToUserHeadUrl(), binding1.ivToUserHead, R.drawable.avatar_image_default);
            // In this branch the badge picture is set as the background, while the replier's badge
            // above uses the image resource.
            binding1.ivToUserM.setVisibility(bean.getToUserModeratorIdentity() == 2?View.GONE:View.VISIBLE);
            if (bean.getToUserModeratorIdentity() == 0)
                binding1.ivToUserM.setBackgroundDrawable(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_game));
            else if (bean.getToUserModeratorIdentity() == 1)
                binding1.ivToUserM.setBackgroundDrawable(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_guan));
            binding1.tvToUserName.setText(bean.getToUserName());
            binding1.ivLouZhu.setVisibility(View.GONE);
            binding1.iv1.setVisibility(View.VISIBLE);
            binding1.ivToUserHead.setVisibility(View.VISIBLE);
            binding1.viewHeadSecond.setVisibility(View.VISIBLE);
            binding1.tvToUserName.setVisibility(View.VISIBLE);
        }else{
            // Without a target, every reply-to view is hidden, and the publisher marker shows only
            // when isPublisher is 1.
            binding1.tvUserName.setText(bean.getUserName());
            binding1.ivLouZhu.setVisibility(bean.getIsPublisher()==1?View.VISIBLE:View.GONE);
            binding1.iv1.setVisibility(View.GONE);
            binding1.ivToUserM.setVisibility(View.GONE);
            binding1.ivToUserHead.setVisibility(View.GONE);
            binding1.viewHeadSecond.setVisibility(View.GONE);
            binding1.tvToUserName.setVisibility(View.GONE);
        }
        binding1.replyView.setContents(bean.getReplyContent());

        binding.llReply.addView(itemView);
    }

    /**
     * Null or empty input returns before anything is cleared, so rows and the label from an
     * earlier call stay as they were.
     */
    public void setReplies(List<ReplyVosBean> replies, int totalReplyCount,boolean isAllReply) {
        if(ObjectUtils.isEmpty(replies))return;

        binding.llReply.removeAllViews();
        // Example: 5 replies with isAllReply false give rows for indices 0 and 1 only; with
        // isAllReply true, all 5 get rows.
        int maxCount = 2;
        for (int i = 0; i < replies.size(); i++) {
            if(isAllReply){
                setReplyData(replies.get(i));
            }else{
                if(i>=maxCount){
                    continue;
                }
                setReplyData(replies.get(i));
            }
        }
        // Visibility follows totalReplyCount rather than the list size. A total of 3 shows the
        // label even if only 2 replies were passed.
        binding.tvAllReply.setVisibility(totalReplyCount>maxCount?View.VISIBLE:View.GONE);
        binding.tvAllReply.setText(String.format(context.getString(R.string.look_reply), totalReplyCount));
    }
}

/*
 * Turns one notice record into a data-bound list row. The constructor fills observable fields with
 * a time/game label, the title, and content whose leading prefix is coloured. The record is also
 * kept in entity, so that itemClick can read it back when the row is tapped. The click opens the
 * post detail screen, and the ids it passes depend on the record's detail type.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.NoticeVosBean;

public class MineCommentItemViewModel  extends ItemViewModel<ProfilePostViewModel> {

    public ObservableField<String> tvShowtime =new ObservableField<>();
    public ObservableField<String> tvTitle =new ObservableField<>();
    public ObservableField<SpannableStringBuilder> tvContent =new ObservableField<>();

    public ObservableField<NoticeVosBean> entity = new ObservableField<>();


    public MineCommentItemViewModel(ProfilePostViewModel viewModel, NoticeVosBean response) {
        super(viewModel);

        entity.set(response);

        // An empty game name leaves the label as just the show time. Otherwise the two are joined
        // with a middle dot, so "3h" and "Chess" give "3h·Chess".
        if (TextUtils.isEmpty(response.getGameName())){
            tvShowtime.set(response.getShowTime());

        }else {
            tvShowtime.set(response.getShowTime()+ "·" +response.getGameName());

        }


        SpannableStringBuilder stringBuilder =new SpannableStringBuilder();
        stringBuilder.append(response.getNoticeContent());
        if (response.getNoticeContent().contains(":")){
            // highlight the text up to and including the first colon
            int addInt=response.getNoticeContent().indexOf(":");
            // For content "ab:cd", indexOf returns 2, so the span covers indices 0 up to 3
            // exclusive and colours "ab:". Content without a colon gets no span and stays plain.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")),0,addInt+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.set(stringBuilder);

        if (response.getDetailType()==1){
            tvContent.set(stringBuilder);

        }else if (response.getDetailType()==2){
            tvContent.set(stringBuilder);

        }else{
            tvContent.set(stringBuilder);
        }

        tvTitle.set(response.getNoticeTitle());

    }

    /**
     * Builds the extras for PostDetailActivity from the record stored in entity, then launches it
     * through the parent view model.
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Detail type 1 passes only the comment id. Any other type also passes the reply id
            // and sets fromComment.
            if (entity.get().getDetailType()==1){
                bundle.putLong("postCommentId", Long.valueOf(entity.get().getPostCommentId()));//评论id

            }else {
                bundle.putLong("postCommentReplyId", Long.valueOf(entity.get().getPostCommentReplyId()));//回复id
                bundle.putLong("postCommentId", Long.valueOf(entity.get().getPostCommentId()));//评论id
                bundle.putBoolean("fromComment", true);
            }
            // postId and numCount are added whatever the detail type.
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));

            bundle.putInt("numCount",entity.get().getNumCount());

            viewModel.startActivity(PostDetailActivity.class,bundle);
        }
    });

}

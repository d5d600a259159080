/*
 * Turns one DraftListBean into observables for a row of the draft list. These cover title,
 * content, edit time and video overlays. When the draft carries a vote, they also hold a vote
 * title with an inline icon, deadline text, participant count and the first two options. Most
 * fields are set once in the constructor, while coverImageCommand and statusAnimationCommand
 * update overlay and failure visibilities when views are bound. Selecting a row posts the bean to
 * the parent's draftEvent; editing writes the draft id and position onto the parent DraftViewModel
 * before firing finishEvent.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.VoteVoBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.time.R;
import com.misaza.time.home.entity.CommentBean;
import com.misaza.time.profile.entity.DraftListBean;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class DraftItemViewModel extends MultiItemViewModel<DraftViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<String> editTimeText = new ObservableField<>();
    public ObservableInt postType = new ObservableInt();
    public ObservableInt titleVisibility = new ObservableInt();
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableField<DraftListBean> draftBean = new ObservableField<>();

    public ObservableInt videoVisibility = new ObservableInt();
    public ObservableInt coverVisibility = new ObservableInt();
    public ObservableInt failVisibility = new ObservableInt();
    public ObservableField<String> statusText = new ObservableField<>();
    /**
     * Set at construction and changeable afterwards through setLastItem.
     */
    public ObservableBoolean isLastItem = new ObservableBoolean();

    public ObservableInt voteVisibility = new ObservableInt();
    public ObservableInt optionsVisibility = new ObservableInt();
    public ObservableField<SpannableStringBuilder> voteTitle = new ObservableField<>();
    public ObservableField<String> deadlineText = new ObservableField<>();
    public ObservableField<String> joinNumText = new ObservableField<>();
    public ObservableField<String> option1Text = new ObservableField<>();
    public ObservableField<String> option2Text = new ObservableField<>();

    public DraftItemViewModel(DraftViewModel viewModel, DraftListBean bean, boolean isLastItem) {
        super(viewModel);
        this.isLastItem.set(isLastItem);
        videoVisibility.set(View.GONE);
        coverVisibility.set(View.GONE);
        draftBean.set(bean);
        title.set(bean.getPostTitle());
        contentText.set(bean.getPostContentText());
        // The str_edit_on string and the edit time are joined with no separator added here.
        editTimeText.set(AppContextHolder.getContext().getString(R.string.str_edit_on) +  bean.getEditTime());
        postType.set(bean.getPostType());
        // Same title rule as the history rows: type 3 never shows a title, and other types show it
        // only when it is non-empty.
        if (bean.getPostType() == 3){
            titleVisibility.set(View.GONE);
        } else {
            titleVisibility.set(TextUtils.isEmpty(bean.getPostTitle()) ? View.GONE : View.VISIBLE);
        }
        // The content block is hidden when the text is null or empty.
        contentVisibility.set(TextUtils.isEmpty(bean.getPostContentText()) ? View.GONE : View.VISIBLE);

        if (bean.getVoteVo() != null){
            voteVisibility.set(View.VISIBLE);
            VoteVoBean voteVoBean = bean.getVoteVo();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            //第一个出现的字符串
            SpannableStringBuilder span = builder.append("  ").append(bean.getVoteVo().getVoteTitle());
            // Any option count above 1 picks the multi-choice suffix; 1, 0 or a negative count
            // picks single-choice.
            if (voteVoBean.getVoteOptionNum() > 1) {
                span.append(AppContextHolder.getContext().getString(R.string.str_more_choose));
            } else {
                span.append(AppContextHolder.getContext().getString(R.string.str_single_choose));
            }
            Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.vote_title_img);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            //设置图片
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
            // The span covers only index 0. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge from taking on the image.
            builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            voteTitle.set(builder);
            //处理截止时间,1,3小时 2  1天 3  3天 4  7天 5  15天  6  固定时间
            if (voteVoBean.getDeadlineType() == 6) {
                deadlineText.set(String.format(StringUtils.getString(R.string.vote_end_time, DateUtil.timeStamp2Date(voteVoBean.getDeadlineTimestamp()))));
            } else if (voteVoBean.getDeadlineType() == 1) {
                deadlineText.set(StringUtils.getString(R.string.vote_end_time2) + String.format(StringUtils.getString(R.string.str_vote_time_hint, StringUtils.getString(R.string.str_three_hour))));
            } else if (voteVoBean.getDeadlineType() == 2) {
                deadlineText.set(StringUtils.getString(R.string.vote_end_time2) + String.format(StringUtils.getString(R.string.str_vote_time_hint, StringUtils.getString(R.string.str_one_day))));
            } else if (voteVoBean.getDeadlineType() == 3) {
                deadlineText.set(StringUtils.getString(R.string.vote_end_time2) + String.format(StringUtils.getString(R.string.str_vote_time_hint, StringUtils.getString(R.string.str_three_day))));
            } else if (voteVoBean.getDeadlineType() == 4) {
                deadlineText.set(StringUtils.getString(R.string.vote_end_time2) + String.format(StringUtils.getString(R.string.str_vote_time_hint, StringUtils.getString(R.string.str_seven_day))));
            } else if (voteVoBean.getDeadlineType() == 5) {
                deadlineText.set(StringUtils.getString(R.string.vote_end_time2) + String.format(StringUtils.getString(R.string.str_vote_time_hint, StringUtils.getString(R.string.str_fifteen_days))));
            }
            // The participant count is formatted by CommonUtils.formatCountWan before it is
            // inserted into str_join_num.
            joinNumText.set(String.format(AppContextHolder.getContext().getString(R.string.str_join_num), CommonUtils.formatCountWan(voteVoBean.getVoteUserNum())));
            // The options are filled only when at least two exist. The extra-options view is shown
            // only for three or more: size 2 gives GONE and size 4 gives VISIBLE. With fewer than
            // two, both texts stay null and optionsVisibility keeps its initial 0, the value of
            // View.VISIBLE.
            if (voteVoBean.getOptionList() != null && voteVoBean.getOptionList().size() >= 2){
                option1Text.set(voteVoBean.getOptionList().get(0).getOptionContent());
                option2Text.set(voteVoBean.getOptionList().get(1).getOptionContent());
                optionsVisibility.set(voteVoBean.getOptionList().size() > 2 ? View.VISIBLE : View.GONE);
            }
        } else {
            voteVisibility.set(View.GONE);
        }
    }

    /**
     * A video cover takes priority over a content image. Both branches and the empty case use
     * bg_draft_defalut for both fallback drawables, and the video overlays are switched on only in
     * the video branch.
     */
    public BindingCommand<ImageFilterView> coverImageCommand = new BindingCommand<>(new BindingConsumer<ImageFilterView>() {
        @Override
        public void call(ImageFilterView imageView) {
            DraftListBean bean = draftBean.get();
            CommentBean postContentImg = bean.getPostContentImg();
            // !isNotEmpty is true when the image bean is null or counts as empty to ObjectUtils;
            // only if there is also no video does the default-only load run.
            if (!ObjectUtils.isNotEmpty(postContentImg) && bean.getVideoContent() == null) {

                GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), "", imageView, false, R.drawable.bg_draft_defalut, R.drawable.bg_draft_defalut);
            } else {
                if (bean.getVideoContent() != null) {
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), bean.getVideoContent().getCoverUrl(), imageView, false, R.drawable.bg_draft_defalut, R.drawable.bg_draft_defalut);

                    // Audit status 0 shows the play marker; any other status shows the cover
                    // overlay whose content statusAnimationCommand drives.
                    if (bean.getAuditStatus() == 0){
                        //视频播放按钮显示
                        videoVisibility.set(View.VISIBLE);
                        coverVisibility.set(View.GONE);
                    } else {
                        videoVisibility.set(View.GONE);
                        //视频状态动效显示
                        coverVisibility.set(View.VISIBLE);
                    }

                } else {
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), postContentImg.getUrl(), imageView, false, R.drawable.bg_draft_defalut, R.drawable.bg_draft_defalut);
                    // Image-only drafts set both overlays to GONE explicitly instead of relying on
                    // the constructor's values.
                    videoVisibility.set(View.GONE);
                    coverVisibility.set(View.GONE);
                }
            }
        }
    });

    /**
     * Has the same status mapping as the history rows: 1 plays the Lottie with converting text, 2
     * shows the failure view and text, and anything else hides both. Drafts without video leave
     * the view untouched.
     */
    public BindingCommand<LottieAnimationView> statusAnimationCommand = new BindingCommand<>(new BindingConsumer<LottieAnimationView>() {
        @Override
        public void call(LottieAnimationView mLottie) {
            DraftListBean bean = draftBean.get();
            if (bean.getVideoContent() != null) {
                if (bean.getAuditStatus() == 1) {
                    //处理中
                    mLottie.playAnimation();
                    mLottie.setVisibility(View.VISIBLE);
                    failVisibility.set(View.GONE);
                    statusText.set(AppContextHolder.getContext().getString(R.string.str_video_converting));
                } else if (bean.getAuditStatus() == 2) {
                    //转码失败
                    mLottie.cancelAnimation();
                    mLottie.setVisibility(View.GONE);
                    failVisibility.set(View.VISIBLE);
                    statusText.set(AppContextHolder.getContext().getString(R.string.str_video_load_fail));
                } else {
                    mLottie.cancelAnimation();
                    mLottie.setVisibility(View.GONE);
                    failVisibility.set(View.GONE);
                }
            }
        }
    });

    public BindingCommand selectCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The whole draft bean is handed to the host through draftEvent.
            viewModel.uiEvents.draftEvent.setValue(draftBean.get());
        }
    });

    public BindingCommand editCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The draft id and the current position are stored on the parent before finishEvent
            // fires, so the handler reads both from there. The position is looked up at click time
            // rather than cached.
            viewModel.draftId = draftBean.get().getId();
            viewModel.itemPosition = getPosition();
            viewModel.uiEvents.finishEvent.call();
        }
    });

    /**
     * Computed from the parent's list on each call, so it reflects removals made after this item
     * was created.
     */
    public int getPosition(){
        return viewModel.positionOf(this);
    }

    /**
     * Updates the observable so the bound layout reacts when the owner marks a different row as
     * last.
     */
    public void setLastItem(boolean lastItem) {
        isLastItem.set(lastItem);
    }
}

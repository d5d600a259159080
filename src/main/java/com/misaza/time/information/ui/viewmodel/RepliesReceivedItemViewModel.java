/*
 * Backs one row of a received-replies notice list through data-binding observables. The
 * constructor stores the NoticeVosBean and sets the divider and play-mark defaults. Three binders
 * are called by the layout with their views. Each parses a JSON string from the notice
 * (getNoticeNewTitle into NoticeReceiverBean, getNoticeInfo into NoticeLikeHeroBean) and sets
 * text, images, view sizes and visibility flags. The JSON is parsed again on every binder call,
 * and nothing is cached. The two click commands look up the row's current position in the parent
 * view model and forward it to onItemClick or onAvatarClick.
 */
package com.misaza.time.information.ui.viewmodel;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.information.entity.NoticeLikeHeroBean;
import com.misaza.time.information.entity.NoticeReceiverBean;
import com.misaza.time.information.entity.NoticeVosBean;

import java.util.Objects;

import unnamed.GlideImageLoader;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class RepliesReceivedItemViewModel extends ItemViewModel<RepliesReceivedViewModel>{
    //通知
    public ObservableField<NoticeVosBean> notice = new ObservableField<>();
    /**
     * Set by contentImageBinder for content types 1 and -1. For type 2 it keeps its previous
     * value.
     */
    public ObservableField<SpannableStringBuilder> titleText = new ObservableField<>();
    /**
     * ObservableInt starts at 0, which equals View.VISIBLE. Every visibility flag here is
     * therefore visible until a binder or the constructor sets it. This flag is only ever set to
     * GONE, for image content.
     */
    public ObservableInt imageVisibility = new ObservableInt();
    public ObservableInt textVisibility = new ObservableInt();
    /**
     * Both contentTextBinder (after layout) and contentImageBinder write this flag, so the later
     * write wins. The post in contentTextBinder usually runs after the other binder has finished.
     */
    public ObservableInt expandVisibility = new ObservableInt();
    public ObservableField<SpannableStringBuilder> postContent = new ObservableField<>();
    public ObservableInt postImageVisibility = new ObservableInt();
    public ObservableInt postTitleVisibility = new ObservableInt();
    /**
     * Forced to GONE in the constructor. It becomes visible only in postImageBinder, for detail
     * type 1 with a picture and postType 4.
     */
    public ObservableInt typeVisibility = new ObservableInt();
    /**
     * Hidden only for the first row of a "refresh" load. See the constructor.
     */
    public ObservableInt dividerVisibility = new ObservableInt();
    /**
     * The position is resolved at click time through getPosition rather than stored. Because of
     * this, it still matches the row after items above it are inserted or removed.
     */
    public BindingCommand primaryActionCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
           viewModel.onItemClick(getPosition());
        }
    });
    public BindingCommand secondaryActionCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.onAvatarClick(getPosition());
        }
    });
    /**
     * Acts only on content type 1. For any other type the TextView is left as it was.
     */
    public BindingCommand<TextView> contentTextBinder = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // The notice and its parsed title are dereferenced without checks. The notice must be
            // set, and its new-title JSON must parse to a non-null bean.
            NoticeReceiverBean receiverBean = JSON.parseObject(notice.get().getNoticeNewTitle(), new TypeReference<NoticeReceiverBean>() {
            });
            if (receiverBean.getContentType() == 1){
                SpannableStringBuilder emojiSpanTitle = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), receiverBean.getContent(),true);
                textView.setText(emojiSpanTitle);
                // The line limit is lifted first so that getLineCount measures the full text.
                // Otherwise it could report a count already capped by an earlier setMaxLines(4) on
                // the same view.
                textView.setMaxLines(Integer.MAX_VALUE);
                // The check is deferred until after layout, because getLineCount is only
                // meaningful once the text has been laid out.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: text that wraps to 6 lines shows the expand control and is cut
                        // to 4 lines. Text of exactly 4 lines hides the control and stays
                        // uncapped.
                        if (textView.getLineCount() > 4){
                            expandVisibility.set(View.VISIBLE);
                            textView.setMaxLines(4);
                        }else {
                            expandVisibility.set(View.GONE);
                        }
                    }
                });
            }
        }
    });
    /**
     * Dispatches on content type. Type 1 is emoji text put into titleText. Type 2 is an image
     * sized into the view. Type -1 is plain text with no emoji conversion. Any other type changes
     * nothing.
     */
    public BindingCommand<RoundedImageView> contentImageBinder = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView commentImg) {

            NoticeReceiverBean receiverBean = JSON.parseObject(notice.get().getNoticeNewTitle(), new TypeReference<NoticeReceiverBean>() {
            });
            if (receiverBean.getContentType() == 1){
                textVisibility.set(View.GONE);
                SpannableStringBuilder emojiSpanTitle = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), receiverBean.getContent(),true);
                titleText.set(emojiSpanTitle);
            }else if (receiverBean.getContentType() == 2){
                imageVisibility.set(View.GONE);
                // getHasNextContent returns a Boolean that may be null. Null is treated the same
                // as false.
                if (receiverBean.getHasNextContent() != null && receiverBean.getHasNextContent()){
                    expandVisibility.set(View.VISIBLE);
                }else {
                    expandVisibility.set(View.GONE);
                }
                GlideImageLoader.getInstance().loadImageWithFallbackStrategy(AppContextHolder.getContext(),
                        receiverBean.getUrl(),
                        commentImg,receiverBean.isAbnormal(),
                        R.drawable.error_two,R.drawable.image_default_two);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)commentImg.getLayoutParams();
                // Abnormal images get a fixed 200dp square, whatever size is reported for them.
                if (receiverBean.isAbnormal()){
                    lp.width = CommonUtils.dipToPx(200);
                    lp.height = CommonUtils.dipToPx(200);
                }else {
                    // clamp the image size to 48dp..200dp
                    if (receiverBean.getImgWidth() > CommonUtils.dipToPx(200)){
                        lp.width = CommonUtils.dipToPx(200);
                    }else if (receiverBean.getImgWidth() > CommonUtils.dipToPx(48) && receiverBean.getImgWidth() <= CommonUtils.dipToPx(200)){
                        lp.width = receiverBean.getImgWidth();
                    }else {
                        lp.width = CommonUtils.dipToPx(48);
                    }
                    if (receiverBean.getImgHeight() > CommonUtils.dipToPx(200)){
                        lp.height = CommonUtils.dipToPx(200);
                    }else if (receiverBean.getImgHeight() > CommonUtils.dipToPx(48) && receiverBean.getImgHeight() <= CommonUtils.dipToPx(200)){
                        lp.height = receiverBean.getImgHeight();
                    }else {
                        lp.height = CommonUtils.dipToPx(48);
                    }
                }
                // The params object was changed in place. Setting it back is what makes the view
                // lay out again at the new size.
                commentImg.setLayoutParams(lp);
            }else if (receiverBean.getContentType() == -1){
                // Content type -1 shows raw content without emoji parsing and hides both the text
                // and the expand control.
                textVisibility.set(View.GONE);
                expandVisibility.set(View.GONE);
                titleText.set(SpannableStringBuilder.valueOf(receiverBean.getContent()));
            }
        }
    });
    /**
     * Describes the post that was replied to. When the notice has no info JSON, the whole binder
     * is skipped and every post flag keeps its earlier value.
     */
    public BindingCommand<RoundedImageView> postImageBinder = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView postImg) {
            if (notice.get().getNoticeInfo() != null){
                NoticeLikeHeroBean noticeLikeHeroBean = JSON.parseObject(notice.get().getNoticeInfo(), new TypeReference<NoticeLikeHeroBean>() {
                });
                // Detail type 1 uses the picture and title fields. Every other detail type
                // branches on the bean's contentType instead.
                if (notice.get().getDetailType() == 1){
                    if (noticeLikeHeroBean.getPic() != null){
                        GlideImageLoader.getInstance().loadImageWithFallbackStrategy(AppContextHolder.getContext(),noticeLikeHeroBean.getPic(),postImg,noticeLikeHeroBean.isAbnormal(),R.drawable.error_two,R.drawable.image_default_two);
                        postImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        postContent.set(SpannableStringBuilder.valueOf(noticeLikeHeroBean.getTitle()));
                        postTitleVisibility.set(View.VISIBLE);
                        postImageVisibility.set(View.VISIBLE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)postImg.getLayoutParams();
                        // The picture is shown as a fixed 42dp square thumbnail, center-cropped.
                        lp.height = CommonUtils.dipToPx(42);
                        lp.width = CommonUtils.dipToPx(42);
                        postImg.setLayoutParams(lp);
                        // The play mark shows on a video post (postType 4) only.
                        typeVisibility.set(noticeLikeHeroBean.getPostType()!=4?View.GONE:View.VISIBLE);
                    }else {
                        // Without a picture, the title line is hidden, but postContent still
                        // receives the title text.
                        postTitleVisibility.set(View.GONE);
                        postContent.set(SpannableStringBuilder.valueOf(noticeLikeHeroBean.getTitle()));
                    }
                }else {
                    if (noticeLikeHeroBean.getContentType() == 1){
                        postTitleVisibility.set(View.GONE);
                        postImageVisibility.set(View.VISIBLE);
                        SpannableStringBuilder emojiSpanTitle = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), noticeLikeHeroBean.getContent(),false);
                        postContent.set(emojiSpanTitle);
                    }else if (noticeLikeHeroBean.getContentType() == 2){
                        postImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideImageLoader.getInstance().loadImageWithFallbackStrategy(AppContextHolder.getContext(),noticeLikeHeroBean.getUrl(),postImg,noticeLikeHeroBean.isAbnormal(),R.drawable.error_two,R.drawable.image_default_two);
                        postTitleVisibility.set(View.VISIBLE);
                        postImageVisibility.set(View.GONE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)postImg.getLayoutParams();
                        lp.height = CommonUtils.dipToPx(64);
                        lp.width = CommonUtils.dipToPx(64);
                        postImg.setLayoutParams(lp);
                    }else {
                        postTitleVisibility.set(View.GONE);
                        postContent.set(SpannableStringBuilder.valueOf(noticeLikeHeroBean.getContent()));
                    }
                }
            }

        }
    });
    /**
     * refreshType and position are used only to decide the divider. Example: position 0 with
     * "refresh" hides it, while position 0 with any other refreshType (including null, which
     * Objects.equals accepts) shows it.
     */
    public RepliesReceivedItemViewModel(@NonNull RepliesReceivedViewModel viewModel, NoticeVosBean noticeVosBean,String refreshType,int position) {
        super(viewModel);
        typeVisibility.set(View.GONE);
        notice.set(noticeVosBean);
        dividerVisibility.set(Objects.equals(refreshType, "refresh") && position == 0?View.GONE:View.VISIBLE);
    }

    /**
     * Asks the parent for this item's index on each call instead of caching it.
     */
    public int getPosition(){
        return viewModel.getItemPosition(this);
    }
}

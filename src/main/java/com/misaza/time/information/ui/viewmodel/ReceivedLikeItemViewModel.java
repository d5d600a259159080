/*
 * Item model for one row in the received-likes list; it shows a preview of the liked post or
 * comment and the icon of the reaction used. The notice's noticeInfo JSON is parsed in two ways:
 * postImageLoader parses it again on every call to choose image, text or both, while parseLikeBean
 * parses it once and caches the result for the reaction icon. Two binder commands capture the
 * content TextView and the padding layout, which postImageLoader later uses to adjust padding. The
 * two tap commands pass this row's current position to onItemClick and onAvatarClick on the
 * parent.
 */
package com.misaza.time.information.ui.viewmodel;

import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.common.ReactionListBean;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.time.R;
import com.misaza.time.information.entity.NoticeLikeHeroBean;
import com.misaza.time.information.entity.NoticeVosBean;

import java.util.List;
import java.util.Objects;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * 论坛消息点赞的item
 */
public class ReceivedLikeItemViewModel extends ItemViewModel<ReceivedLikeViewModel> {

    /**
     * Result of the one-time parse; it stays null when noticeInfo is absent or is not valid JSON.
     */
    private NoticeLikeHeroBean cachedLikeBean;
    /**
     * Records that a parse was attempted, so a null result is cached as well and never retried.
     */
    private boolean parsed;

    public ObservableField<NoticeVosBean> noticeBean = new ObservableField<>();

    public ObservableField<SpannableStringBuilder> contentText = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt();

    public ObservableInt imageVisibility = new ObservableInt();
    public ObservableInt postTypeVisibility = new ObservableInt();

    public ObservableInt dividerVisibility = new ObservableInt();

    /**
     * Captured by the binder commands below and null until they run; the delayed padding code
     * checks for null, but the other padding branches do not.
     */
    TextView contentTextView;
    RelativeLayout paddingLayout;

    public BindingCommand<TextView> contentViewBinder = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            contentTextView = textView;
        }
    });

    public BindingCommand<RelativeLayout> paddingLayoutBinder = new BindingCommand(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout relativeLayout) {
            paddingLayout = relativeLayout;
        }
    });


    public BindingCommand likeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The position is fetched from the parent at tap time.
            viewModel.onItemClick(getItemPosition());
        }
    });
    public BindingCommand unlikeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.onAvatarClick(getItemPosition());
        }
    });

    public BindingCommand<RoundedImageView> postImageLoader = new BindingCommand(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView roundedImageView) {
            // Without noticeInfo nothing is changed, and the visibility fields keep their current
            // values.
            if (noticeBean.get().getNoticeInfo() != null) {
                NoticeLikeHeroBean bean = JSON.parseObject(noticeBean.get().getNoticeInfo(), new TypeReference<NoticeLikeHeroBean>() {
                });
                // detailType 1 previews a post. With a picture it shows a 42dp thumbnail next to
                // the title rendered with emoji; without one it shows the plain title with 9dp
                // vertical padding.
                if (noticeBean.get().getDetailType() == 1) {
                    if (bean.getPic() != null) {
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), bean.getPic(), roundedImageView);
                        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        SpannableStringBuilder spannableStringBuilder = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), bean.getTitle(), false);
                        contentText.set(spannableStringBuilder);
                        imageVisibility.set(View.VISIBLE);
                        contentVisibility.set(View.VISIBLE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) roundedImageView.getLayoutParams();
                        params.height = CommonUtils.dipToPx(42);
                        params.width = CommonUtils.dipToPx(42);
                        roundedImageView.setLayoutParams(params);
                        // Only postType 4 shows the post-type marker; the constructor starts the
                        // marker hidden.
                        postTypeVisibility.set(bean.getPostType() == 4 ? View.VISIBLE : View.GONE);
                    } else {
                        imageVisibility.set(View.GONE);
                        contentText.set(SpannableStringBuilder.valueOf(bean.getTitle()));
                        paddingLayout.setPadding(CommonUtils.dipToPx(6), CommonUtils.dipToPx(9), CommonUtils.dipToPx(6), CommonUtils.dipToPx(9));
                    }
                } else {
                    // Other detail types preview the content: content type 1 is text, type 2 is a
                    // 64dp image loaded from url, and any other type is shown as plain text.
                    if (bean.getContentType() == 1) {
                        imageVisibility.set(View.GONE);
                        contentVisibility.set(View.VISIBLE);
                        SpannableStringBuilder spannableStringBuilder = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), bean.getContent(), false);
                        contentText.set(spannableStringBuilder);
                        // The line count is only known after layout, so the check waits 100ms and
                        // then for the next pre-draw pass before choosing the padding.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (contentTextView != null) {
                                    ViewTreeObserver vto = contentTextView.getViewTreeObserver();
                                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            // The listener removes itself first, so it runs once
                                            // per bind instead of on every frame.
                                            contentTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                                            int line = contentTextView.getLineCount();
                                            RelativeLayout relativeLayout = paddingLayout;
                                            if (relativeLayout != null) {
                                                // Text with more than one line gets 6dp on every
                                                // side, while a single line gets 9dp at top and
                                                // bottom; for example, 3 lines give 6dp and 1 line
                                                // gives 9dp.
                                                if (line > 1) {
                                                    relativeLayout.setPadding(CommonUtils.dipToPx(6), CommonUtils.dipToPx(6), CommonUtils.dipToPx(6), CommonUtils.dipToPx(6));
                                                } else {
                                                    relativeLayout.setPadding(CommonUtils.dipToPx(6), CommonUtils.dipToPx(9), CommonUtils.dipToPx(6), CommonUtils.dipToPx(9));
                                                }
                                            }
                                            // Returning true lets the current draw go ahead with
                                            // the new padding.
                                            return true;
                                        }
                                    });
                                }
                            }
                        }, 100);
                    } else if (bean.getContentType() == 2) {
                        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), bean.getUrl(), roundedImageView);
                        imageVisibility.set(View.VISIBLE);
                        contentVisibility.set(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) roundedImageView.getLayoutParams();
                        params.height = CommonUtils.dipToPx(64);
                        params.width = CommonUtils.dipToPx(64);
                        roundedImageView.setLayoutParams(params);
                    } else {
                        imageVisibility.set(View.GONE);
                        contentText.set(SpannableStringBuilder.valueOf(bean.getContent()));
                        paddingLayout.setPadding(CommonUtils.dipToPx(6), CommonUtils.dipToPx(9), CommonUtils.dipToPx(6), CommonUtils.dipToPx(9));
                    }
                }
            }
        }
    });

    public BindingCommand<ImageView> reactionIconLoader = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Uses the cached parse; when noticeInfo is missing or cannot be parsed, the default
            // like drawable is shown instead.
            NoticeLikeHeroBean bean = parseLikeBean();
            if (bean == null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.like_yes));
                return;
            }
            String iconUrl = null;
            NoticeVosBean noticeVosBean = noticeBean.get();
            // Only post likes (detailType 1) look up a reaction icon; for other types iconUrl
            // stays null and the icon is hidden.
            if (noticeVosBean != null && noticeVosBean.getDetailType() == 1) {
                List<ReactionListBean> reactionList = UserCenter.getInstance().getCachedReactionList();
                if (reactionList != null) {
                    for (ReactionListBean reactionListBean : reactionList) {
                        // Matches the reaction id against the list cached in UserCenter, skips
                        // null entries and stops at the first match.
                        if (reactionListBean != null && bean.getReactionId() == reactionListBean.getId()) {
                            iconUrl = reactionListBean.getIconUrl();
                            break;
                        }
                    }
                }
            }
            if (iconUrl != null) {
                imageView.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), iconUrl, imageView);
            } else {
                // A reaction that has no match in the cached list hides the icon instead of
                // showing a fallback.
                imageView.setVisibility(View.GONE);
            }
        }
    });

    public ReceivedLikeItemViewModel(@NonNull ReceivedLikeViewModel viewModel, NoticeVosBean bean, String refreshMode, int position) {
        super(viewModel);
        noticeBean.set(bean);

        postTypeVisibility.set(View.GONE);
        // The divider is hidden only on the first row of a refresh; later rows and rows added by
        // other load modes show it.
        dividerVisibility.set(Objects.equals(refreshMode, "refresh") && position == 0 ? View.GONE : View.VISIBLE);
    }

    // Parses the notice info once and caches the result
    private NoticeLikeHeroBean parseLikeBean() {
        if (parsed) {
            return cachedLikeBean;
        }
        // parsed is set before the parse, so a parse that throws is not retried either; the catch
        // leaves the cached result null.
        parsed = true;
        NoticeVosBean b = noticeBean.get();
        if (b != null && b.getNoticeInfo() != null) {
            try {
                cachedLikeBean = JSON.parseObject(b.getNoticeInfo(),
                        new TypeReference<NoticeLikeHeroBean>() {});
            } catch (Exception e) {
                cachedLikeBean = null;
            }
        }
        return cachedLikeBean;
    }

    /**
     * Asks the parent each time, so the value reflects the current list rather than the list at
     * construction.
     */
    public int getItemPosition() {
        return viewModel.getItemPosition(ReceivedLikeItemViewModel.this);
    }

}

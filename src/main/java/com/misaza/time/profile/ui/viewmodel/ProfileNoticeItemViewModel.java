/*
 * Backs one row of a profile notice list and exposes observable fields and binding commands for a
 * data-binding layout. The constructor stores the notice bean, list type, position and click flag,
 * and fills the time line and top-divider visibility. When the layout runs each binding command,
 * it hands over a view; the command parses the notice's JSON strings into NoticeReceiverBean or
 * NoticeLikeHeroBean and then sets observables or styles the view directly. The title, reply and
 * padding views are captured by their own bindings and read later by postImgBinding, partly inside
 * 100 ms delayed runnables, and a row click opens a post or reply screen through the parent view
 * model.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ParentClickLinkMovementMethod;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.ImageSizeUtils;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.activity.ReplyListActivity;
import com.misaza.time.information.entity.NoticeLikeHeroBean;
import com.misaza.time.information.entity.NoticeReceiverBean;
import com.misaza.time.profile.entity.NoticeVosBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import java.util.Objects;

import org.libpag.PAGImageView;

import unnamed.GlideImageLoader;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class ProfileNoticeItemViewModel extends ItemViewModel<ProfilePostViewModel> {
    /**
     * Set once in the constructor; every binding calls notice.get() without a null check, so
     * bindings expect the constructor to have stored a bean first.
     */
    public ObservableField<NoticeVosBean> notice = new ObservableField<>();
    /**
     * Either the bean's show time alone or show time plus "·" and the game name; see the
     * constructor.
     */
    public ObservableField<String> showTime = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> contentText = new ObservableField<>();
    public ObservableInt imageVisibility = new ObservableInt();
    public ObservableInt textVisibility = new ObservableInt();
    /**
     * Set by contentTextBinding from the measured line count for text, and by commentImgBinding
     * from hasNextContent for images.
     */
    public ObservableInt expandVisibility = new ObservableInt();
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableInt postTitleVisibility = new ObservableInt();
    public ObservableInt postImageVisibility = new ObservableInt();
    public ObservableInt postTypeVisibility = new ObservableInt();
    public ObservableField<SpannableStringBuilder> replyText = new ObservableField<>();
    public ObservableInt replyVisibility = new ObservableInt();
    public ObservableInt topVisibility = new ObservableInt();
    /**
     * Compared with "refresh" together with position 0 to hide the top view and pick the rounded
     * top background; the constructor overwrites this default.
     */
    public String type = "refresh";
    /**
     * Not assigned in this class; it must be set from outside before backgroundBinding or
     * cardBinding runs to have any effect.
     */
    public boolean highlightTop;
    public int position = 0;
    /**
     * These view references are filled by their binding commands and read by postImgBinding; each
     * stays null until its binding has run.
     */
    TextView replyTextView;
    RelativeLayout contentPaddingView;//视图
    TextView titleTextView;
    /**
     * When true, clickBinding still navigates for a notice whose postStatus is 5.
     */
    boolean isMineClickItem;
    /**
     * Only captures the view; the reply text itself reaches the layout through replyText.
     */
    public BindingCommand<TextView> replyTextBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView current_replyToUserText) {
            replyTextView = current_replyToUserText;
        }
    });

    public BindingCommand<RelativeLayout> paddingBinding = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rlPadding) {
            contentPaddingView = rlPadding;
        }
    });

    /**
     * Parses noticeNewTitle again on every call and only acts when contentType is 1; other types
     * leave the TextView unchanged.
     */
    public BindingCommand<TextView> contentTextBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            NoticeReceiverBean noticeReceiverBean = JSON.parseObject(notice.get().getNoticeNewTitle(), new TypeReference<NoticeReceiverBean>() {
            });
            if (noticeReceiverBean.getContentType() == 1) {
                //文字
                SpannableStringBuilder spannableStringBuilder = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), noticeReceiverBean.getContent(), true);
                textView.setText(spannableStringBuilder);
                // Lifting the limit first means the line count checked below is for the full text,
                // not for a 4-line limit left by an earlier call.
                textView.setMaxLines(Integer.MAX_VALUE);
                // post defers the check to a later main-thread pass so the text has a layout to
                // count. Example: 6 lines shows the expand control and clamps to 4 lines; exactly
                // 4 lines hides it.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (textView.getLineCount() > 4) {
                            expandVisibility.set(View.VISIBLE);
                            textView.setMaxLines(4);
                        } else {
                            expandVisibility.set(View.GONE);
                        }
                    }
                });
            }
        }
    });

    /**
     * 标题高亮
     */
    public BindingCommand<TextView> titleTextBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView current_titleOrContent) {
            titleTextView = current_titleOrContent;
        }
    });


    /**
     * Fills the comment area from noticeNewTitle according to contentType: 1 gives emoji text, 2
     * gives a sized image, -1 gives plain text; any other value changes nothing.
     */
    public BindingCommand<RoundedImageView> commentImgBinding = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView commentImg) {
            NoticeReceiverBean noticeReceiverBean = JSON.parseObject(notice.get().getNoticeNewTitle(), new TypeReference<NoticeReceiverBean>() {
            });
            if (noticeReceiverBean.getContentType() == 1) {
                //文字
                textVisibility.set(View.GONE);
                SpannableStringBuilder spannableStringBuilder = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(),noticeReceiverBean.getContent() , true);
                contentText.set(spannableStringBuilder);
            } else if (noticeReceiverBean.getContentType() == 2) {
                //图片
                imageVisibility.set(View.GONE);
                // A null hasNextContent counts as false, so the Boolean is never unboxed while
                // null.
                if (noticeReceiverBean.getHasNextContent() != null && noticeReceiverBean.getHasNextContent()) {
                    expandVisibility.set(View.VISIBLE);
                } else {
                    expandVisibility.set(View.GONE);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commentImg.getLayoutParams();
                // The crop helper returns {width, height} in pixels; a zero on either side falls
                // back to WRAP_CONTENT. Example: {0, 300} gives WRAP_CONTENT width and 300 px
                // height.
                int[] ints = ImageSizeUtils.computeCropSize(2, noticeReceiverBean.getImgWidth(), noticeReceiverBean.getImgHeight());
                // Abnormal images ignore the computed size and get a fixed 200 dp square.
                if (noticeReceiverBean.isAbnormal()) {
                    layoutParams.width = CommonUtils.dipToPx(200.0F);
                    layoutParams.height = CommonUtils.dipToPx(200.0F);
                } else {
                    layoutParams.width = ints[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ints[0];
                    layoutParams.height = ints[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ints[1];
                }
                commentImg.setLayoutParams(layoutParams);
                // The abnormal flag is passed on with the error and placeholder drawables so the
                // loader can pick its fallback.
                GlideImageLoader.getInstance().loadImageWithFallbackStrategy(AppContextHolder.getContext(), noticeReceiverBean.getUrl(), commentImg, noticeReceiverBean.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
            } else if (noticeReceiverBean.getContentType() == -1) {
                textVisibility.set(View.GONE);
                expandVisibility.set(View.GONE);
                // Type -1 shows the content as plain text with no emoji spans.
                contentText.set(SpannableStringBuilder.valueOf(noticeReceiverBean.getContent().toString()));
            }
        }
    });


    /**
     * Does nothing when noticeInfo is null; otherwise parses it and branches first on detailType,
     * then on picture or contentType.
     */
    public BindingCommand<RoundedImageView> postImgBinding = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView postImg) {
            if (notice.get().getNoticeInfo() != null) {
                NoticeLikeHeroBean noticeLikeHeroBean = JSON.parseObject(notice.get().getNoticeInfo(), new TypeReference<NoticeLikeHeroBean>() {
                });
                // detailType 1 is the post case, matching clickBinding's post branch; this branch
                // always hides the reply row at the end.
                if (notice.get().getDetailType() == 1) {
                    if (noticeLikeHeroBean.getPic() != null) {
                        GlideImageLoader.getInstance().loadImageWithFallbackStrategy(AppContextHolder.getContext(), noticeLikeHeroBean.getPic(), postImg, noticeLikeHeroBean.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                        // With a picture: 42 dp thumbnail plus title, and the title color is
                        // applied at once, so it only takes effect if titleTextBinding has already
                        // captured the view.
                        postTitle.set(SpannableStringBuilder.valueOf(noticeLikeHeroBean.getTitle().toString()));
                        postImageVisibility.set(View.VISIBLE);
                        postTitleVisibility.set(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) postImg.getLayoutParams();
                        layoutParams.height = CommonUtils.dipToPx(42.0F);
                        layoutParams.width = CommonUtils.dipToPx(42.0F);
                        postImg.setLayoutParams(layoutParams);
                        // Only postType 4 shows the type badge; the constructor starts it hidden.
                        postTypeVisibility.set(noticeLikeHeroBean.getPostType() == 4 ? View.VISIBLE : View.GONE);
                        //修改颜色
                        if (titleTextView != null) {
                            // The "white" color mode selects the light-theme color, any other mode
                            // the dark one.
                            if (UserCenter.getInstance().getCurrentColorMode().equals("white")) {
                                titleTextView.setTextColor(Color.parseColor("#414554"));
                            } else {
                                titleTextView.setTextColor(Color.parseColor("#CED1DB"));
                            }
                        }
                    } else {
                        //隐藏帖子的图片
                        postImageVisibility.set(View.GONE);
                        // Without a picture the image is hidden, the content area gets 8 dp
                        // padding on every side, and the muted title color is applied after a
                        // delay.
                        postTitle.set(SpannableStringBuilder.valueOf(noticeLikeHeroBean.getTitle()));
                        contentPaddingView.setPadding(CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F));
                        // new Handler() posts to the calling thread's looper; after 100 ms the
                        // title view is styled only if titleTextBinding has stored it by then,
                        // otherwise the color is skipped.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (titleTextView != null) {
                                    if (UserCenter.getInstance().getCurrentColorMode().equals("white")) {
                                        titleTextView.setTextColor(Color.parseColor("#9596A3"));
                                    } else {
                                        titleTextView.setTextColor(Color.parseColor("#707075"));
                                    }
                                }
                            }
                        }, 100);
                    }
                    replyVisibility.set(View.GONE);
                } else {
                    // Reply notices: contentType 1 is a text reply, 2 an image reply, anything
                    // else shows the content as the title.
                    if (noticeLikeHeroBean.getContentType() == 1) {
                        //回复的是文字
                        postImageVisibility.set(View.GONE);
                        postTitleVisibility.set(View.GONE);
                        replyVisibility.set(View.VISIBLE);
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        // The prefix is 3 characters and the suffix "的评论:" is 4, so offsets 3 to
                        // name.length() - 4 cover exactly the user name. Example: a 5-character
                        // user name gives a 12-character string and span [3, 8).
                        String name = "回复了" + notice.get().getUserName() + "的评论:";
                        stringBuilder.append(name)
                                .append(noticeLikeHeroBean.getContent());
                        // The spans below use offsets taken from name, so they land on the user
                        // name only while the emoji result keeps the prefix and name at the same
                        // positions.
                        SpannableStringBuilder spannableStringBuilder = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), stringBuilder.toString(), false);
                        //可点击文字
                        ClickableSpan nameSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", notice.get().getUserId());
                                viewModel.startActivity(ContainHeadActivity.class, bundle);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Paints the link blue without underline, replacing the default
                                // link drawing for this span.
                                ds.setColor(Color.parseColor("#40A5FF"));
                                ds.setUnderlineText(false);
                            }
                        };
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link)), 3, name.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(nameSpan, 3, name.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        replyText.set(spannableStringBuilder);
                        // A ClickableSpan only gets taps when the TextView has a link movement
                        // method, so one is set once the reply view is bound; the transparent
                        // highlight hides the pressed-span background.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (replyTextView != null) {
                                    replyTextView.setMovementMethod(ParentClickLinkMovementMethod.getInstance());
                                    replyTextView.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.transparent));
                                    replyTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                        @Override
                                        public boolean onPreDraw() {
                                            // The listener removes itself on the first pre-draw,
                                            // so padding is adjusted once, after the reply text
                                            // has been laid out and its line count is known.
                                            replyTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                                            int i = replyTextView.getLineCount();
                                            RelativeLayout rlPadding = contentPaddingView;
                                            if (rlPadding != null) {
                                                if (i > 1) {
                                                    rlPadding.setPadding(CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F));
                                                } else {
                                                    rlPadding.setPadding(CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F), CommonUtils.dipToPx(8.0F));
                                                }
                                            }
                                            // Returning true lets the current frame draw normally.
                                            return true;
                                        }
                                    });
                                }
                            }
                        }, 100);

                    } else if (noticeLikeHeroBean.getContentType() == 2) {
                        //回复的是图片
                        GlideImageLoader.getInstance().loadImageWithFallbackStrategy(AppContextHolder.getContext(), noticeLikeHeroBean.getUrl(), postImg, noticeLikeHeroBean.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                        // Image reply: 64 dp thumbnail of the reply image, and reply text made of
                        // prefix, user name and suffix with no content.
                        postImageVisibility.set(View.VISIBLE);
                        postTitleVisibility.set(View.GONE);
                        replyVisibility.set(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) postImg.getLayoutParams();
                        layoutParams.height = CommonUtils.dipToPx(64.0F);
                        layoutParams.width = CommonUtils.dipToPx(64.0F);
                        postImg.setLayoutParams(layoutParams);
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append("回复了")
                                .append(notice.get().getUserName())
                                .append("的评论:");
                        //可点击文字
                        ClickableSpan nameSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", notice.get().getUserId());
                                viewModel.startActivity(ContainHeadActivity.class, bundle);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(Color.parseColor("#40A5FF"));
                                ds.setUnderlineText(false);
                            }
                        };
                        // Offsets come from the built length 3 + n + 4, so the end 3 + n again
                        // stops right after the user name.
                        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.multicolor_link)), 3, stringBuilder.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        stringBuilder.setSpan(nameSpan, 3, stringBuilder.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        replyText.set(stringBuilder);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (replyTextView != null) {
                                    // This branch uses the platform LinkMovementMethod, while the
                                    // text-reply branch uses ParentClickLinkMovementMethod.
                                    replyTextView.setMovementMethod(LinkMovementMethod.getInstance());
                                    replyTextView.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.transparent));
                                }
                            }
                        }, 100);
                    } else {
                        // Any other content type hides image and reply row and shows the content
                        // as the title, colored after the same 100 ms delay.
                        postImageVisibility.set(View.GONE);
                        postTitleVisibility.set(View.VISIBLE);
                        replyVisibility.set(View.GONE);
                        postTitle.set(SpannableStringBuilder.valueOf(noticeLikeHeroBean.getContent()));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (titleTextView != null) {
                                    if (UserCenter.getInstance().getCurrentColorMode().equals("white")) {
                                        titleTextView.setTextColor(Color.parseColor("#9596A3"));
                                    } else {
                                        titleTextView.setTextColor(Color.parseColor("#707075"));

                                    }
                                }
                            }
                        }, 100);
                    }
                }
            }
        }
    });

    /**
     * requireNonNull throws if no notice is stored; a postStatus of 5 stops navigation unless
     * isMineClickItem is set.
     */
    public BindingCommand clickBinding = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (Objects.requireNonNull(notice.get()).getPostStatus() == 5 && !isMineClickItem) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("postId", Long.valueOf(notice.get().getPostId()));
            bundle.putInt("numCount", notice.get().getNumCount());
            // Post notices open PostDetailActivity with postCommentId; other notices open
            // ReplyListActivity with reply id, comment id and fromComment set to true. Both get
            // postId and numCount.
            if (notice.get().getDetailType() == 1) {
                //点击帖子
                bundle.putLong("postCommentId", Long.valueOf(notice.get().getPostCommentId()));
                viewModel.startActivity(PostDetailActivity.class, bundle);
            } else {
                //点击评论
                bundle.putLong("postCommentReplyId", Long.valueOf(notice.get().getPostCommentReplyId()));
                bundle.putLong("postCommentId", Long.valueOf(notice.get().getPostCommentId()));
                bundle.putBoolean("fromComment", true);
                viewModel.startActivity(ReplyListActivity.class, bundle);
            }
        }
    });
    /**
     * Tags the row with its notice bean, then uses the rounded top background only for the first
     * row of a "refresh" list with highlightTop set; every other row gets the plain card color.
     */
    public BindingCommand<RelativeLayout> backgroundBinding = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout view) {
            view.setTag(notice.get());
            //判断是否需要更改背景
            if (highlightTop && Objects.equals(type, "refresh") && position == 0) {
                if (UserCenter.getInstance().getCurrentColorMode().equals("white")) {
                    view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.shape_rectangle_ffffff_202020_12_top));
                } else {
                    view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.shape_rectangle_ffffff_202020_12_top_dark));
                }
            } else {
                view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.color.card_bg));
            }
        }
    });

    /**
     * Same background rule as backgroundBinding, applied to the card view and without setting a
     * tag.
     */
    public BindingCommand<RadiusCardView> cardBinding = new BindingCommand<>(new BindingConsumer<RadiusCardView>() {
        @Override
        public void call(RadiusCardView view) {
            //判断是否需要更改背景
            if (highlightTop && Objects.equals(type, "refresh") && position == 0) {
                if (UserCenter.getInstance().getCurrentColorMode().equals("white")) {
                    view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.shape_rectangle_ffffff_202020_12_top));
                } else {
                    view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.shape_rectangle_ffffff_202020_12_top_dark));
                }
            } else {
                view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.color.card_bg));
            }
        }
    });

    /**
     * Non-".pag" decoration backgrounds are loaded as images here, while bgPagBinding takes ".pag"
     * ones; both run the same case-insensitive test, so at most one of the two views is visible.
     */
    public BindingCommand<ImageView> bgImageBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView post_bg) {
            //获取背景
            if (ObjectUtils.isNotEmpty(notice.get().getDecorateBg()) && !notice.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                post_bg.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), notice.get().getDecorateBg(), post_bg);
            } else {
                post_bg.setVisibility(View.GONE);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) post_bg.getLayoutParams();
            // The height is a fifth of the screen width, set even when the view is hidden.
            // Example: 1080 px wide gives 216 px through integer division.
            layoutParams.height = (CommonUtils.getScreenWidth()) / 5;
            post_bg.setLayoutParams(layoutParams);
        }
    });
    public BindingCommand<PAGImageView> bgPagBinding = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView post_pag_bg) {
            if (ObjectUtils.isNotEmpty(notice.get().getDecorateBg()) && notice.get().getDecorateBg().toLowerCase().endsWith(".pag")) {
                post_pag_bg.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(post_pag_bg, notice.get().getDecorateBg());
            } else {
                post_pag_bg.setVisibility(View.GONE);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) post_pag_bg.getLayoutParams();
            layoutParams.height = (CommonUtils.getScreenWidth()) / 5;
            post_pag_bg.setLayoutParams(layoutParams);
        }
    });
    /**
     * Splits the decoration widget between the image and PAG views by the same ".pag" test as the
     * background, without resizing.
     */
    public BindingCommand<ImageView> pendantImageBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView post_pendant) {
            //获取挂件
            if (ObjectUtils.isNotEmpty(notice.get().getDecorateWidget()) && !notice.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                post_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), notice.get().getDecorateWidget(), post_pendant);
            } else {
                post_pendant.setVisibility(View.GONE);
            }
        }
    });
    public BindingCommand<PAGImageView> pendantPagBinding = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView post_pag_pendant) {
            if (ObjectUtils.isNotEmpty(notice.get().getDecorateWidget()) && notice.get().getDecorateWidget().toLowerCase().endsWith(".pag")) {
                post_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(post_pag_pendant, notice.get().getDecorateWidget());
            } else {
                post_pag_pendant.setVisibility(View.GONE);
            }
        }
    });

    /**
     * The bean must be non-null because its game name and show time are read here; a null type is
     * handled by Objects.equals.
     */
    public ProfileNoticeItemViewModel(@NonNull ProfilePostViewModel viewModel, NoticeVosBean noticeBean, String type, int position, boolean isMineClickItem) {
        super(viewModel);
        this.isMineClickItem = isMineClickItem;
        notice.set(noticeBean);
        this.type = type;
        this.position = position;
        postTypeVisibility.set(View.GONE);
        if (TextUtils.isEmpty(noticeBean.getGameName())) {
            showTime.set(noticeBean.getShowTime());
        } else {
            showTime.set(noticeBean.getShowTime() + "·" + noticeBean.getGameName());
        }
        // The first row of a "refresh" list hides the top view; every other row shows it.
        topVisibility.set(Objects.equals(type, "refresh") && position == 0 ? View.GONE : View.VISIBLE);
    }
}

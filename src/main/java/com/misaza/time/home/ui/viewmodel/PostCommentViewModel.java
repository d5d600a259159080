/*
 * Binds one content entry of a comment to its row views through data-binding commands that the
 * layout runs when each view binds. The constructor stores the content bean, the owning
 * CommentItemViewModel and the comment's shared list of content entries, and each command reads
 * the bean back from commentContentField. Text becomes an emoji spannable with tappable post
 * links, and images are sized and then loaded through GlideImageLoader. Tapping an image previews
 * every image in the shared list. An item tap passes lock and login checks before the owner
 * prepares a reply, and a link tap sets a flag that turns the next item tap into a no-op.
 */
package com.misaza.time.home.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.ImageSizeUtils;
import com.misaza.time.R;
import com.misaza.time.app.UrlConstants;
import com.misaza.time.home.entity.CommentContentBean;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.ToastHelper;

public class PostCommentViewModel {
    /**
     * Holds the bean that every command reads; if it is empty, imageLoadCommand returns early and
     * contentBindCommand throws into its own catch.
     */
    public ObservableField<CommentContentBean> commentContentField = new ObservableField<>();
    /**
     * Bound to the text view's visibility: GONE for empty or newline-only content, VISIBLE
     * otherwise.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableBoolean isGif = new ObservableBoolean();
    private ImageView imageView;
    private ProgressBar progressBar;
    /**
     * Sizes and loads the image when the ImageView binds; if either stored dimension is 0, nothing
     * is sized or loaded and the view keeps its layout defaults.
     */
    public BindingCommand<ImageView> imageLoadCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            currentComment = commentContentField.get();
            if (currentComment == null) {
                return;
            }
            int mImgWidth = currentComment.getImgWidth();
            int mImgHeight = currentComment.getImgHeight();
            if (mImgHeight != 0 && mImgWidth != 0) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Target view size from the image dimensions; a 0 in either slot falls back to
                // WRAP_CONTENT on that axis.
                int[] size = ImageSizeUtils.computeCropSize(2, currentComment.getImgWidth(), currentComment.getImgHeight());
                layoutParams.width = size[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : size[0];
                layoutParams.height = size[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : size[1];
                imageView.setLayoutParams(layoutParams);

                PostCommentViewModel.this.imageView = imageView;
                PostCommentViewModel.this.isGif.set(currentComment.isGif());
                // The URL query asks the image service for a 750-pixel-wide, quality-60,
                // interlaced WebP copy instead of the original file, and the two drawables are
                // passed as fallback images.
                GlideImageLoader.getInstance().loadImageWithFallback(
                    BaseApplication.getInstance(),
                    currentComment.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp",
                    imageView,
                    currentComment.isAbnormal(),
                    R.drawable.error_two,
                    R.drawable.image_default_two
                );
                // Abnormal content is stretched to fill the sized view instead of keeping the
                // view's own scale type.
                if (currentComment.isAbnormal()) {
                    PostCommentViewModel.this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        }
    });
    public BindingCommand<ProgressBar> progressBarCommand = new BindingCommand<>(new BindingConsumer<ProgressBar>() {
        @Override
        public void call(ProgressBar progressBar) {
            PostCommentViewModel.this.progressBar = progressBar;
        }
    });
    /**
     * Opens the full-screen preview at this item's image, with every image of the comment in list
     * order.
     */
    public BindingCommand imagePreviewCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) postViewModel.recyclerView.getLayoutManager();
            // index of this item among the comment items, offset by the items that precede them
            int position = postViewModel.commentItems.indexOf(PostCommentViewModel.this) - PostCommentViewModel.this.position;
            List<Object> mImages = new ArrayList<>();
            List<Boolean> isLongPics = new ArrayList<>();
            List<ImageView> imageViews = new ArrayList<>();
            // Only entries of content type 2 are collected, so mImages and isLongPics grow
            // together and keep the same length; imageViews only gets rows whose view is currently
            // laid out, so it may be shorter or empty.
            for (int i = 0; i < commentContentList.size(); i++) {
                if (commentContentList.get(i).getContentType() == 2) {
                    if (commentContentList.get(i).isAbnormal()) {
                        // An abnormal image still takes a slot, with an empty URL and the long
                        // flag set, so later indices stay aligned.
                        mImages.add("");
                        isLongPics.add(true);
                    } else {
                        mImages.add(commentContentList.get(i).getUrl());
                        // An image counts as long when either side exceeds twice the screen size;
                        // on a 1080 x 2340 screen, a 3000 x 1000 image is long because 3000 >
                        // 2160.
                        isLongPics.add(commentContentList.get(i).getImgWidth() > CommonUtils.getScreenWidth() * 2 || commentContentList.get(i).getImgHeight() > CommonUtils.getScreenHeight() * 2);
                    }
                    if (linearLayoutManager != null && linearLayoutManager.findViewByPosition(i) != null) {
                        imageViews.add(linearLayoutManager.findViewByPosition(i).findViewById(R.id.post_img));
                    }
                }
            }
            // An empty view list is passed as null instead of as an empty list.
            PreView.getInstance().ImagePreviewDownload(position, imageViews.isEmpty() ? null : imageViews, mImages, isLongPics);
        }
    });
    /**
     * Handles a tap on the item; the checks run in order, and the first one that applies ends the
     * click.
     */
    public BindingCommand postClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A locked post only shows a toast, and skipNextClick is left as it is.
            if (postViewModel.isPostLocked()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            // Consumes the flag set by a link tap in contentBindCommand, so that tap opens the
            // linked post without also starting a reply.
            if (skipNextClick) {
                skipNextClick = false;
                return;
            }
            Activity activity = AppManager.getAppManager().currentActivity();
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            // With no token, one-tap login starts, and ClickThrottle2 drops repeated taps.
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                if (!ClickThrottle2.tryAcquire()) {
                    return;
                }
                LoginUtils.oneLogin();
                return;
            }
            // A logged-in user without a user name is sent to InformationActivity first.
            if (TextUtils.isEmpty(userName)) {
                activity.startActivity(new Intent(activity, InformationActivity.class));
                return;
            }
            postViewModel.prepareReplyTarget();
        }
    });
    /**
     * The same object as detailViewModel, because the constructor stores its one argument in both
     * fields.
     */
    CommentItemViewModel postViewModel;
    /**
     * Count subtracted from this item's index in commentItems to get its preview index; for
     * example, index 5 with position 3 gives preview index 2.
     */
    public int position;
    private CommentItemViewModel detailViewModel;
    /**
     * Every content entry of the comment, shared with sibling instances; the preview walks it so
     * that one tap shows all the images.
     */
    private final List<CommentContentBean> commentContentList;
    String extraText;
    // set when a post link inside the text was tapped, so the following item click is ignored
    private boolean skipNextClick = false;
    /**
     * Opens the reply list through the owning view model.
     */
    public BindingCommand replyCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            detailViewModel.replyListCommand.execute();
        }
    });
    public BindingCommand<TextView> contentBindCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            try {
                // Empty or newline-only content hides the text view and adds no spans, but the
                // long-click listener below is still attached.
                if (TextUtils.isEmpty(commentContentField.get().getContent()) || commentContentField.get().getContent().equals("\n")) {
                    contentVisibility.set(View.GONE);
                } else {
                    contentVisibility.set(View.VISIBLE);
                    SpannableStringBuilder ssb = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), commentContentField.get().getContent(), true);

                    // Each pattern is matched against the spannable, and group 1 of every match is
                    // parsed as a long post id, so each pattern needs at least one capture group.
                    for (String urlPattern : UrlConstants.REGEX_URL_PATTERNS) {
                        Pattern pattern = Pattern.compile(urlPattern);
                        Matcher matcher = pattern.matcher(ssb);
                        while (matcher.find()) {
                            String postId = matcher.group(1);
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("postId", Long.valueOf(postId));
                                    postViewModel.startPostDetail(bundle);
                                    skipNextClick = true;
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Draws the link in the paint's link color without an
                                    // underline; a fixed-color span is also set over the same
                                    // range.
                                    ds.setColor(ds.linkColor);
                                    ds.setUnderlineText(false);
                                }
                            };
                            ssb.setSpan(clickableSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#40A5FF")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // The link movement method makes the ClickableSpans respond to taps, and the
                    // highlight color shows while a link is pressed.
                    textView.setMovementMethod(MyLinkMovementMethod.getInstance());
                    textView.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_333333));
                    textView.setText(ssb);
                }
                // Without a current activity, the long-click listener is not attached.
                if (AppManager.getAppManager().currentActivity() == null) {
                    return;
                }
                // A long press on the text opens the reply list, and returning true consumes it so
                // no click follows.
                textView.setOnLongClickListener(v -> {
                    if (detailViewModel != null) {
                        detailViewModel.replyListCommand.execute();
                    }
                    return true;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    /**
     * The last bean that imageLoadCommand read.
     */
    private CommentContentBean currentComment;

    /**
     * count becomes position, and the same viewModel serves as both postViewModel and
     * detailViewModel.
     */
    public PostCommentViewModel(CommentItemViewModel viewModel, List<CommentContentBean> commentContentList, CommentContentBean commentContentBean, int count) {
        this.postViewModel = viewModel;
        commentContentField.set(commentContentBean);
        this.position = count;
        detailViewModel = viewModel;
        this.commentContentList = commentContentList;
    }

    private int[] computeImageSize(int imgWidth, int imgHeight) {
        int[] imageSize = new int[2];
        float ratio = (float) imgWidth / imgHeight;
        imageSize[0] = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(76.0F);
        if (imgWidth > imgHeight) {
            if (ratio >= 2) {
                imageSize[1] = imageSize[0] / 2;
            } else {
                imageSize[1] = (int) (imageSize[0] / ratio);
            }
        } else if (imgWidth < imgHeight) {
            if (ratio <= 0.5) {
                imageSize[1] = imageSize[0] * 2;
            } else {
                imageSize[1] = (int) (imageSize[0] / ratio);
            }
        } else {
            imageSize[1] = imageSize[0];
        }
        return imageSize;
    }
}

/*
 * Backs one piece of a reply's content, either text or an image, inside the reply head's content
 * list. The text binding turns the content into emoji-rendered text with tappable post links and
 * adds a long-press that opens reply actions. The image binding sizes and loads the picture.
 * Tapping an image gathers every image in the shared content list and opens the previewer at this
 * item's image index. That index is its position in the parent's contentItems minus offset. The
 * parent ReplyHeadItemViewModel also supplies the RecyclerView used to find image views that are
 * on screen.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.ReplyContentBean;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.ImageSizeUtils;
import com.misaza.time.R;
import com.misaza.time.app.UrlConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

public class ReplyEmojiItemViewModel {
    public ObservableField<ReplyContentBean> content = new ObservableField<>();
    public ObservableInt  contentVisibility = new ObservableInt();
    public String unusedText;
    /**
     * Set by the parent to the number of entries with a null url, up to and including this one.
     */
    public int offset;//图片角标偏移量
    public String imageUrl;
    ReplyHeadItemViewModel parentViewModel;
    /**
     * The reply's full content list, shared by every item of the same reply and walked on each
     * image tap.
     */
    private List<ReplyContentBean> contentList;
    /**
     * 预览点击
     */
    public BindingCommand onImageClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) parentViewModel.recyclerView.getLayoutManager());
            // With entries [text, image, text, image] the offsets are 1, 1, 2, 2, so the last
            // image gives 3 − 2 = 1, the second entry of imageList.
            int cur = parentViewModel.contentItems.indexOf(ReplyEmojiItemViewModel.this) - ReplyEmojiItemViewModel.this.offset;
            List<Object> imageList = new ArrayList<>();
            List<Boolean> isLargeImgList = new ArrayList<>();
            List<ImageView> viewList = new ArrayList<>();
            for (int i = 0; i < contentList.size(); i++) {
                if (contentList.get(i).getContentType() == 2) {
                    // An abnormal image still takes a slot, so imageList indexes stay in line with
                    // cur.
                    if (contentList.get(i).isAbnomal()) {
                        //异常图
                        imageList.add("");
                        isLargeImgList.add(true);
                    } else {
                        imageList.add(contentList.get(i).getUrl());
                        // An image counts as large when either side is more than twice the
                        // matching screen dimension.
                        isLargeImgList.add((contentList.get(i).getImgWidth() > CommonUtils.getScreenWidth() * 2
                                || contentList.get(i).getImgHeight() > CommonUtils.getScreenHeight() * 2));
                    }
                    // The content index is used as the adapter position. Only rows that are laid
                    // out give a view, so viewList can be shorter than imageList, and an empty
                    // list is passed as null.
                    if (layoutManager != null && layoutManager.findViewByPosition(i) != null) {
                        viewList.add(layoutManager.findViewByPosition(i).findViewById(R.id.post_img));
                    }
                }
            }
            PreView.getInstance()
                    .ImagePreviewDownload(cur, viewList.isEmpty() ? null : viewList, imageList, isLargeImgList);
        }
    });

    public ReplyEmojiItemViewModel(ReplyHeadItemViewModel replyHeadItemViewModel, ReplyContentBean contentEntityBean, int offset, List<ReplyContentBean> commentContentBeanList) {
        this.parentViewModel = replyHeadItemViewModel;
        content.set(contentEntityBean);
        contentList = commentContentBeanList;
        if (contentEntityBean.getUrl() != null) {
            imageUrl = contentEntityBean.getUrl();
        }
        this.offset = offset;
    }

    //计算图片显示大小
    private int[] computeImageSize(int imageWidth, int imageHeight) {
        int[] imageSize = new int[2];
        float wh = (float) imageWidth / (float) imageHeight;
        int maxImageContentWidth = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(76);
        imageSize[0] = maxImageContentWidth;
        if (imageWidth > imageHeight) {
            if (wh >= 2f) {
                imageSize[1] = imageSize[0] / 2;
            } else {
                imageSize[1] = (int) (imageSize[0] / wh);
            }

        } else if (imageWidth < imageHeight) {
            if (wh <= 0.5f) {
                imageSize[1] = imageSize[0] * 2;
            } else {
                imageSize[1] = (int) (imageSize[0] / wh);
            }
        } else {
            imageSize[1] = imageSize[0];
        }
        return imageSize;
    }

    public ObservableBoolean isGif = new ObservableBoolean();

    public BindingCommand<ImageView> imageLoadCommand = new BindingCommand<>((view) -> bindImage(view));

    private void bindImage(ImageView image) {
        ReplyContentBean entity = content.get();
        if (entity != null) {
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // A zero from computeCropSize leaves that side as WRAP_CONTENT.
            int[] imageSize = ImageSizeUtils.computeCropSize(2, entity.getImgWidth(), entity.getImgHeight());
            layoutParams.width = imageSize[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageSize[0];
            layoutParams.height = imageSize[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imageSize[1];
            image.setLayoutParams(layoutParams);
            isGif.set(entity.isGif());
            GlideImageLoader.getInstance().loadImageWithFallbackStrategy(BaseApplication.getInstance(), entity.getUrl(), image,
                    entity.isAbnomal(), R.drawable.error_two, R.drawable.image_default_two);
            // Only abnormal images change scale type; the rest keep the one from the layout.
            if (entity.isAbnomal()) {
                image.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }

    public BindingCommand<TextView> bindContentCommand = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        /**
         * 长按评论
         *
         * @param textView 被长按的textView
         * @return boolean
         */
        private boolean handleLongClick(View textView) {

            if (parentViewModel != null) {
                parentViewModel.openReply();
            }
            return true;
        }
        @Override
        public void call(TextView textView) {
            try {
                // Empty text, or text that is a single newline, hides the text view and is not
                // rendered.
                if (TextUtils.isEmpty(content.get().getContent()) || content.get().getContent().equals("\n")) {
                    contentVisibility.set(View.GONE);
                } else {
                    contentVisibility.set(View.VISIBLE);
                    SpannableStringBuilder spannableStringBuilder = EmojiUtils.buildEmojiSpannable(BaseApplication.getInstance(), content.get().getContent(), true);
                    String[] urlPatterns = UrlConstants.REGEX_URL_PATTERNS;
                    // Each pattern from UrlConstants is applied in turn, and group 1 of every
                    // match is taken as a post id.
                    for (String pattern : urlPatterns) {
                        Pattern p = Pattern.compile(pattern);
                        Matcher matcher = p.matcher(spannableStringBuilder);
                        while (matcher.find()) {
                            String postIdText = matcher.group(1);
                            // The span covers the whole match. On tap, the id is parsed as a long
                            // and handed to the parent, which opens PostDetailActivity.
                            spannableStringBuilder.setSpan(new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setColor(ds.linkColor);
                                    ds.setUnderlineText(false);
                                }

                                @Override
                                public void onClick(View widget) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("postId", Long.valueOf(postIdText));
                                    parentViewModel.openPostDetail(bundle);
                                }
                            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // A fixed foreground color is laid over the same range as the
                            // clickable span.
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")),
                                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // MyLinkMovementMethod makes the clickable spans react to taps.
                    textView.setMovementMethod(MyLinkMovementMethod.getInstance());
                    // 设置 输入框被长按后 文字高亮的颜色
                    textView.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_333333));

                    textView.setText(spannableStringBuilder);
                }
                // When there is no current activity, the long-press listener is not attached,
                // although the text has already been set.
                Activity currentActivity = AppManager.getAppManager().currentActivity();
                if (currentActivity == null) {
                    return;
                }
                textView.setOnLongClickListener(this::handleLongClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    } );

    /**
     * A plain tap on the content opens the same reply actions as a long press.
     */
    public BindingCommand onReplyClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (parentViewModel != null) {
                parentViewModel.openReply();
            }
        }
    });
}

/*
 * Row model for one content piece of a nested reply, owned by a ReplyItemViewModel. It keeps the
 * piece plus the whole ReplyVosBean it belongs to. Its bindings render the text with emoji and
 * clickable post links, load the image, and open a preview over every image in the reply. Clicks
 * and long-presses go back to the parent, which provides the lock state, the reply command, post
 * navigation, and the RecyclerView and item list used for the preview position.
 */
package com.misaza.time.home.ui.viewmodel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.time.R;
import com.misaza.time.app.UrlConstants;
import com.misaza.time.home.entity.ReplyContentBean;
import com.misaza.time.home.entity.ReplyVosBean;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;
import unnamed.ToastHelper;

/**
 * 帖子盖楼回复
 */
public class ReplyChildViewModel {
    /**
     * Subtracted from this row's index in parent.replyItems to get the preview start position. For
     * example, index 3 with offset 1 opens the preview at position 2.
     */
    public int offset;
    public String imageUrl;
    public String label;
    ReplyVosBean replyVos;
    ReplyItemViewModel parentViewModel;
    //图片类型评论实体
    public ObservableField<ReplyContentBean> replyContent = new ObservableField<>();
    //是否展示文本内容
    public ObservableInt contentVisibility = new ObservableInt();
    //image的点击事件
    public BindingCommand imagePreviewCommand = new BindingCommand(new Action() {
        //图片的点击事件
        @Override
        public void call() {
            // If the RecyclerView has no layout manager, no image views are collected. An empty
            // view list is then passed to the preview as null.
            LinearLayoutManager layoutManager = (LinearLayoutManager) parentViewModel.recyclerView.getLayoutManager();
            int position = parentViewModel.replyItems.indexOf(ReplyChildViewModel.this) - offset;
            List<Object> thumbsResourceList = new ArrayList<>();
            List<Boolean> thumbsIsOriginalList = new ArrayList<>();
            List<ImageView> imageViews = new ArrayList<>();
            List<ReplyContentBean> itemList = replyVos.getReplyContent();
            // Only entries with content type 2 are gathered, so the URL list and the flag list
            // stay aligned, one slot per image.
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getContentType() == 2) {
                    //获取图片list
                    if (itemList.get(i).isAbnomal()) {
                        // An abnormal image still takes a slot, with an empty URL and the flag set
                        // to true.
                        thumbsResourceList.add("");
                        thumbsIsOriginalList.add(true);
                    } else {
                        thumbsResourceList.add(itemList.get(i).getUrl());
                        /**
                         * 判断是否是原图，是否需要预览
                         */
                        boolean preview = itemList.get(i).getImgWidth() > CommonUtils.getScreenWidth() * 2 || itemList.get(i).getImgHeight() > CommonUtils.getScreenHeight() * 2;
                        thumbsIsOriginalList.add(preview);
                    }
                    //收集当前已显示的图片控件
                    if (layoutManager == null) {
                        continue;
                    }
                    // Images whose position has no laid-out view are skipped, so imageViews can be
                    // shorter than the URL list.
                    if (layoutManager.findViewByPosition(i) == null) {
                        continue;
                    }
                    ImageView ivImage = layoutManager.findViewByPosition(i).findViewById(R.id.post_img);
                    imageViews.add(ivImage);
                }
            }
            //跳转预览页面
            PreView.getInstance().ImagePreviewDownload(
                    position, imageViews.isEmpty() ? null : imageViews, thumbsResourceList, thumbsIsOriginalList);
        }
    });
    //填充item点击事件
    public BindingCommand itemClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // A locked post shows a toast and returns before the skip flag is read, so a pending
            // skipNextClick stays set.
            if (parentViewModel.isLocked()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            //因为是tv的点击事件，点击后会触发item点击事件以及tv点击事件，会跳两次，故增加tv的点击事件时，就增加了该标识
            if (skipNextClick) {
                skipNextClick = false;
                return;
            }
            // Reached only for an unlocked post and a click that a link span has not already
            // claimed.
            parentViewModel.openReply();
        }
    });
    //gif的显示和隐藏
    public ObservableBoolean isGif = new ObservableBoolean();
    //image的加载
    public BindingCommand<ImageView> imageLoadBinding = new BindingCommand<ImageView>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView image) {
            loadImage(image);
        }
    });
    /**
     * Set by a link span's onClick and cleared by the next itemClickCommand run, which it
     * suppresses.
     */
    private boolean skipNextClick = false;
    //item文字的长按事件
    public BindingCommand<TextView> contentBinding = new BindingCommand<TextView>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView content) {
            // Any exception while building the text or wiring the listeners is printed and
            // swallowed, leaving the view as far as it got.
            try {
                //帖子内容文字
                if (!TextUtils.isEmpty(replyContent.get().getContent()) && !replyContent.get().getContent().equals("\n")) {
                    contentVisibility.set(View.VISIBLE);
                    SpannableStringBuilder spannableString = EmojiUtils.buildEmojiSpannable(
                            BaseApplication.getInstance(),
                            replyContent.get().getContent(), true);
                    // Every pattern is run over the whole text. For each match, group 1 is kept as
                    // a post id, and the matched range gets a clickable span and a fixed
                    // foreground color.
                    for (String pattern : UrlConstants.REGEX_URL_PATTERNS) {
                        Matcher m = Pattern.compile(pattern).matcher(
                                spannableString);
                        while (m.find()) {
                            final String postId = m.group(1);
                            //设置内容部分为超链接，并拦截链接，转化为postId
                            spannableString.setSpan(new ClickableSpan() {

                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    // Long.valueOf runs at click time, outside the surrounding
                                    // try, so group 1 must be a decimal number that fits in a
                                    // long.
                                    bundle.putLong("postId", Long.valueOf(postId));
                                    parentViewModel.openPostDetail(bundle);
                                    // Marks the row click that the same tap also fires, so
                                    // itemClickCommand ignores it once.
                                    skipNextClick = true;
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Uses the paint's link color and removes the underline.
                                    ds.setColor(ds.linkColor);
                                    ds.setUnderlineText(false);
                                }
                            }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            //设置该块文字颜色
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")),
                                    m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // The movement method lets the spans receive taps, and the highlight color is
                    // what a pressed link shows.
                    content.setMovementMethod(MyLinkMovementMethod.getInstance());
                    content.setHighlightColor(
                            ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_333333));
                    content.setText(spannableString);
                } else {
                    contentVisibility.set(View.GONE);
                }
                // With no current activity, the method returns before both the popup watch and the
                // long-click listener are set up.
                Activity ac = AppManager.getAppManager().currentActivity();
                if (ac == null) {
                    return;
                }
                new XPopup.Builder(ac)
                        .watchView(content);
                // A long press runs the parent's reply command and returns true so the press is
                // consumed.
                content.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (parentViewModel != null) {
                            parentViewModel.replyCommentCommand.execute();
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    //整个文本区域可评论
    public BindingCommand commentCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Runs the same reply action as the long press, skipped when there is no parent.
            if (parentViewModel != null) {
                parentViewModel.replyCommentCommand.execute();
            }
        }
    });

    /**
     * offset is fixed at construction. imageUrl is copied only when the entity has a URL and
     * otherwise stays null.
     */
    public ReplyChildViewModel(ReplyItemViewModel viewModel, ReplyContentBean entity, int offset, ReplyVosBean replyVosBean) {
        this.replyVos = replyVosBean;
        this.parentViewModel = viewModel;
        replyContent.set(entity);
        if (entity.getUrl() != null) {
            imageUrl = entity.getUrl();
        }
        this.offset = offset;
    }

    /**
     * 加载图片，异常图使用fitXY
     */
    private void loadImage(ImageView image) {
        ReplyContentBean replyItemEntity = replyContent.get();//model数据
        // When the content is missing or either image dimension is zero, nothing is loaded and
        // isGif keeps its old value.
        if (null == replyItemEntity || replyItemEntity.imgHeight == 0 || replyItemEntity.imgWidth == 0) {
            return;
        }
        isGif.set(replyItemEntity.isGif());//显示是否是gif的标记
        GlideImageLoader.getInstance().loadImageWithFallbackStrategy(BaseApplication.getInstance(), replyItemEntity.getUrl(), image, replyItemEntity.isAbnomal(), R.drawable.error_two, R.drawable.image_default_two);
        //如果是异常图需要修改fitXY
        if (replyItemEntity.isAbnomal()) {
            // FIT_XY is set only for abnormal images, after the load starts. Other images keep
            // whatever scale type the view already has.
            image.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }
}

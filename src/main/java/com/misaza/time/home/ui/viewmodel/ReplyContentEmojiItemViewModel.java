/*
 * Backs one content piece of a reply, either an image or a text segment, held as an item in the
 * parent ReplyItemViewModel's observableList. The image binding sizes the ImageView from the
 * stored dimensions and loads the picture; tapping it hands the image list and an index to the
 * parent so it can open the viewer. The text binding renders emoji and, for the first item only,
 * passes the target user's name. It also turns post links into clickable spans and installs a
 * long-press copy menu. The clickLink flag ties a span tap to the next text click, so the
 * item-content action is skipped once.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.ReplyContentBean;
import com.misaza.time.home.entity.ReplyVosBean;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.misaza.basiclib.base.AppManager;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.CommentListResponse;
import com.misaza.time.home.entity.ShowImageBean;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplyContentEmojiItemViewModel {

    /**
     * Holds the last link pattern chosen by contentText and is rewritten on every text binding.
     */
    public String REGEX;
    //条目实体类，也可以在这里处理业务逻辑，例如获取数据或缓存数据等
    public ObservableField<ReplyContentBean> entity = new ObservableField<>();
    //ViewModel对象，可以操作更多...
    ReplyItemViewModel viewModel;
    List<ShowImageBean> bigImgList = new ArrayList<>();
    public ObservableInt contentVisibility = new ObservableInt();
    public String url;
    //图片位置的偏移量
    public int count;

    /**
     * Supplies the target user name used for the first item and for trimming copied text; the copy
     * path accepts null.
     */
    ReplyVosBean replysBean;


    public ReplyContentEmojiItemViewModel(ReplyItemViewModel _viewModel, ReplyContentBean commentDataBean, List<ShowImageBean> PostImgList, int count, ReplyVosBean _replysBean) {
        this.replysBean = _replysBean;
        this.viewModel = _viewModel;
        entity.set(commentDataBean);
        this.bigImgList = PostImgList;
        // url stays null when the bean has no url, while entity keeps the bean either way.
        if (commentDataBean.getUrl() != null) {
            url = commentDataBean.getUrl();

        }
        this.count = count;
    }

    public BindingCommand onImgClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The viewer index is this item's place in the parent list minus the offset count; for
            // example, list index 5 with count 3 gives position 2.
            int position = viewModel.observableList.indexOf(ReplyContentEmojiItemViewModel.this)-count;
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putBoolean("isFromReply", true);//回复的图片
            // The cast needs the passed list to be an ArrayList, otherwise a ClassCastException is
            // thrown here.
            bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
            viewModel.setStartActivity(bundle);
        }
    });

    public BindingCommand onTextClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // On a locked post the tap only shows a toast and nothing is forwarded.
            if (viewModel.isLocked()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
            } else {
                // clickLink is set by a link span's onClick; the next text click clears it and
                // returns, so that tap does not also call clickItemContent.
                if (clickLink) {
                    clickLink = false;
                    return;
                }
                viewModel.clickItemContent();
            }
        }
    });

    public ObservableBoolean isGif = new ObservableBoolean();

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(imageView -> {
        ReplyContentBean entity = this.entity.get();
        // A zero width or height skips all sizing and loading, which also keeps getImageViewInfo
        // from dividing by zero.
        if (entity != null && entity.imgHeight != 0 && entity.imgWidth != 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            int[] imageViewInfo = getImageViewInfo(entity.getImgWidth(), entity.getImgHeight());
            layoutParams.width = imageViewInfo[0];
            layoutParams.height = imageViewInfo[1];
            imageView.setLayoutParams(layoutParams);
            isGif.set(entity.isGif());
            // isAbnomal is passed to the loader with the error and placeholder drawables, and such
            // images are also stretched with FIT_XY.
            GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), entity.getUrl(), imageView, entity.isAbnomal(), R.drawable.error_1, R.drawable.image_default_01);
            if (entity.isAbnomal()) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    });

    /**
     * Returns {width, height} in pixels. Width is always screen width minus 76dp. Height follows
     * rate = width/height, clamped to half the width for rate >= 2 and twice the width for rate <=
     * 0.5. Example with a 1080px screen and 228px for 76dp: width 852. A 400x300 image (rate 1.33)
     * gives 639, 1000x200 gives 426, 100x400 gives 1704, and a square gives 852.
     */
    private int[] getImageViewInfo(int width, int height) {
        int[] info = new int[2];
        float rate = width / (float) height;
        info[0] = GlobalUtil.getScreenWidth() - (GlobalUtil.dip2px(76));
        if (width > height) {
            if (rate >= 2) {
                info[1] = info[0] / 2;
            } else {
                info[1] = (int) (info[0] / rate);
            }
        } else if (width < height) {
            if (rate <= 0.5) {
                info[1] = info[0] * 2;
            } else {
                info[1] = (int) (info[0] / rate);
            }
        } else {
            info[1] = info[0];
        }
        return info;
    }

    /**
     * Set true by a link span click and consumed by onTextClickCommand.
     */
    private boolean clickLink = false;

    public BindingCommand<TextView> contentText = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            final TextView contentText = view;
            try {
                // Empty content or a lone newline hides the text, but the long-press menu below is
                // still installed.
                if (TextUtils.isEmpty(entity.get().getContent()) || entity.get().getContent().equals("\n")) {
                    contentVisibility.set(View.GONE);
                } else {
                    contentVisibility.set(View.VISIBLE);
                    int position = viewModel.observableList.indexOf(ReplyContentEmojiItemViewModel.this);
                    // Only the item at index 0 of the parent list passes the target user name;
                    // every other item passes an empty string.
                    SpannableStringBuilder postContentBuilder = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), entity.get().getContent(), position == 0 ? replysBean.getToUserName() : "");

                    // The default pattern matches the query-id link form; content containing
                    // community switches to the community post path form. In both, group 1
                    // captures 2 to 50 digits as the post id.
                    String imgUrl = "https://forum.example:8022/\\?id=+([0-9]{2,50})";
                    if (entity.get().getContent().contains("community")) {
                        imgUrl = "https://forum.example:8022/community/post/+([0-9]{2,50})";
                    }
                    REGEX = imgUrl;

                    Matcher matcher = Pattern.compile(REGEX).matcher(postContentBuilder);
                    // Each match gets a clickable span that opens the post by id and sets
                    // clickLink, plus a fixed-colour span over the same range.
                    while (matcher.find()) {
                        String postId = matcher.group(1);

                        postContentBuilder.setSpan(new ClickableSpan() {

                            @Override
                            public void onClick(View widget) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("postId", Long.valueOf(postId));
                                viewModel.setPostStartActivity(bundle);
                                clickLink = true;
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {//绘制点击之后的效果
                                // Draws the link with the paint's link colour and no underline.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        postContentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    //接下来设置点击事件
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                    contentText.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_333333));
                    // The spans receive taps only because a movement method is set on the view
                    // just before this.
                    contentText.setText(postContentBuilder);
                }
                // With no current activity the method returns before any long-press listener is
                // set, so the copy menu is unavailable.
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity == null) {
                    return;
                }
                // The builder is created once per binding and reused by every long press on this
                // view.
                XPopup.Builder builder = new XPopup.Builder(activity).watchView(contentText);
                contentText.setOnLongClickListener(v -> {
                    XPopup.fixLongClick(v);
                    builder.asAttachList(new String[]{AppContextHolder.getContext().getString(R.string.str_copy)},
                            null,
                            (position, content) -> {
                                ClipboardManager clip = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                                String s = contentText.getText().toString();

                                try {
                                    //复制的内容 “回复 ：” 之后的
                                    String replyTo = replysBean != null && !TextUtils.isEmpty(replysBean.getToUserName()) ? replysBean.getToUserName() + " : " : "";
                                    int replyToIndex = TextUtils.isEmpty(replyTo) ? -1 : s.indexOf(replyTo);
                                    clip.setText(replyToIndex >= 0 ? s.substring(replyToIndex + replyTo.length()) : s);
                                    // Any exception while copying is swallowed, which also skips
                                    // this success toast.
                                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.copy_success));
                                } catch (Exception e) {
                                }

                            }).show();
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                });
            } catch (Exception e) {
                // Failures anywhere in the binding, such as a null entity, are caught and only
                // logged.
                e.printStackTrace();
            }

        }
    });
}

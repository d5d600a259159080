/*
 * View model for one content block of a comment, either text or an image, shown inside a list
 * owned by CommentItemViewModel. Binding commands receive views as they bind: drawableImg sizes
 * and loads the image, progress keeps the progress bar, and contentText fills the text with
 * tappable post links and a long-press copy menu. The click commands reuse what binding stored:
 * onImgClickCommand needs iv, mProgressBar and mCommentContentBean, so those bindings must run
 * before a tap. clickLink is shared between a link span and onTextClickCommand so that a link tap
 * is not also handled as a tap on the text.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.CommentContentBean;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misaza.basiclib.base.AppManager;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.librarycommon.ui.view.MyLinkMovementMethod;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.CommentListResponse;
import com.misaza.time.home.entity.ShowImageBean;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.wgw.photo.preview.ImageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentItemRecyclerViewModel {
    private ImageView iv;
    private ProgressBar mProgressBar;
    CommentItemViewModel viewModel;
    public ObservableField<CommentContentBean> entity = new ObservableField<>();
    /**
     * Images for the fallback viewer screen; replaced by the list given to the constructor.
     */
    List<ShowImageBean> bigImgList = new ArrayList<>();
    public ObservableInt contentVisibility = new ObservableInt();
    private CommentContentBean mCommentContentBean;
    /**
     * Subtracted from this item's index in the parent's observableList to get the index passed to
     * the image viewer.
     */
    public int count;
    public ObservableBoolean isGif = new ObservableBoolean();
    /**
     * Every content block of the comment; each one becomes an entry of the viewer's picture list.
     */
    private final List<CommentContentBean> mCommentContentList;


    /**
     * Only entity is filled here; mCommentContentBean stays null until drawableImg runs.
     */
    public CommentItemRecyclerViewModel(CommentItemViewModel viewModel, List<CommentContentBean> commentContentList, CommentContentBean commentContentBean, List<ShowImageBean> PostImgList, int count) {
        this.viewModel = viewModel;
        entity.set(commentContentBean);
        this.bigImgList = PostImgList;
        this.count = count;
        mCommentContentList = commentContentList;
    }

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            mCommentContentBean = entity.get();
            if (mCommentContentBean != null) {
                // Blocks without a bean or with a zero width or height get no sizing and no image
                // load, which also keeps getImageViewInfo from dividing by zero.
                if (mCommentContentBean.getImgHeight() == 0 || mCommentContentBean.getImgWidth() == 0) {
                    return;
                }
            } else {
                return;
            }

            //处理图片尺寸 不让图片变形
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            int[] info = getImageViewInfo(mCommentContentBean.getImgWidth(), mCommentContentBean.getImgHeight());
            lp.width = info[0];
            lp.height = info[1];
            imageView.setLayoutParams(lp);
            // Kept so the GIF callbacks in onImgClickCommand can replace its drawable.
            iv = imageView;
            if (mCommentContentBean != null) {
                isGif.set(mCommentContentBean.isGif());
                // The query asks the image service for a copy 750px wide at quality 60, interlaced
                // and in WebP; isAbnormal and the two drawables go to the loader, and abnormal
                // images are then stretched with FIT_XY to fill the computed box.
                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), mCommentContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", imageView, mCommentContentBean.isAbnormal(), R.drawable.error_1, R.drawable.image_default_01);
                if (mCommentContentBean.isAbnormal()) {
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        }
    });

    public BindingCommand<ProgressBar> progress = new BindingCommand<>(new BindingConsumer<ProgressBar>() {
        @Override
        public void call(ProgressBar progressBar) {
            // Stored for the GIF load callbacks, which show and hide it.
            mProgressBar = progressBar;
        }
    });


    /**
     * 处理宽高，处理正常比例和超长,处理宽图
     *
     * @param width
     * @param heigh
     * @return
     */
    private int[] getImageViewInfo(int width, int heigh) {
        float lp = (float) width / (float) heigh;
        int w = 0, h = 0;
        //屏幕是宽度减去两边Item
        int maxW = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(76);
        // Width is always the full available width, and only the height follows the ratio. On a
        // 1080px screen where 76dp is 228px, maxW is 852: 800x600 gives 852x639, 600x800 gives
        // 852x1136, and a square gives 852x852.
        w = maxW;
        if (width > heigh) {
            //超宽图展示1:2
            if (lp >= 2) {
                // Ratios of 2 and above are capped, so 1000x400 (ratio 2.5) gets 852x426 rather
                // than a thinner box.
                h = w / 2;
            } else {
                h = (int) (w / lp);
            }
        } else if (width < heigh) {
            //超长图，展示2：1
            if (lp <= 0.5) {
                // Ratios of 0.5 and below are capped at twice the width, so 300x900 gets 852x1704.
                h = w * 2;
            } else {
                //正常比例，使用原比例
                h = (int) (w / lp);
            }
        } else {
            h = w;
        }

        return new int[]{w, h};
    }


    public BindingCommand onImgClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //判断是不是gif，如果是gif，动图就点哪到哪重新加载gif
            //不是gif走大图浏览
            if (isGif.get()) {
                //是异常图片
                //获得点中item的下标
                if (mCommentContentBean.isAbnormal()) {
                    // Index for the viewer: this item's position in the parent list minus count,
                    // e.g. position 5 with count 3 gives 2.
                    int first = viewModel.observableList.indexOf(CommentItemRecyclerViewModel.this) - count;
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", first);
                    // The cast requires the constructor's list to be an ArrayList of Parcelable
                    // items.
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                } else {
                    //加载这个图片资源，加载完成后根据数据来判断是不是gif
                    Glide.with(AppApplication.getInstance()).load(mCommentContentBean.getUrl()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            //图片已经加载完毕了 隐藏进度条
                            mProgressBar.setVisibility(View.GONE);
                            isGif.set(false);
                            if (resource instanceof GifDrawable) {
                                //是动图，加载一次
                                iv.setImageDrawable(resource);
                                ((GifDrawable) resource).start();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            mProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            //图片在加载加载 展示这个进度的进度条
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                    });


                }
            } else {
                //获得点中item的下标
                int first = viewModel.observableList.indexOf(CommentItemRecyclerViewModel.this) - count;
                if (viewModel.mRecyclerView != null && viewModel.mRecyclerView.getLayoutManager() != null) {
                    // The cast requires the list to use a LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) viewModel.mRecyclerView.getLayoutManager();
                    List<ImageBean> pics = new ArrayList<>();
                    // The viewer gets one entry per content block, plus the abnormal images from
                    // bigImgList as a separate list.
                    for (CommentContentBean bean : mCommentContentList) {
                        pics.add(new ImageBean(bean.getUrl(), bean.isAbnormal(), 1));
                    }
                    //处理异常图
                    List<ImageBean> abnormals = new ArrayList<>();
                    for (ShowImageBean image : bigImgList) {
                        abnormals.add(new ImageBean(image.getUrl(), image.isAbnomal(), 1));
                    }
                    ShowBigImageUtil.showComment(pics, abnormals, first, layoutManager, R.id.post_item);
                } else {
                    // Without a RecyclerView or layout manager, the parent opens a viewer screen
                    // from a bundle instead.
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", first);
                    bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends Parcelable>) bigImgList);
                    viewModel.setStartActivity(bundle);
                }
            }

        }
    });

    public BindingCommand onTextClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Checks run in order. A locked post only shows a toast, and a pending link tap is
            // consumed. Then the user goes to login without a token, to InformationActivity
            // without a user name, and otherwise the parent handles the tap.
            if (viewModel.isLocked()) {
                ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
                return;
            }
            // A link span sets clickLink; clearing it here makes the one text click that follows a
            // link tap do nothing.
            if (clickLink) {
                clickLink = false;
                return;
            }
            Activity mActivity = AppManager.getAppManager().currentActivity();
            String userName = UserCenter.getInstance().getLoginResponse().getUserName();
            if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(intent);
            } else if (TextUtils.isEmpty(userName)) {
                Intent intent = new Intent(mActivity, InformationActivity.class);
                mActivity.startActivity(intent);
            } else {
                viewModel.clickItemContent();
            }
        }
    });


    private boolean clickLink = false;
    /**
     * Set on each bind to the pattern used for that content's links.
     */
    String REGEX;
    public BindingCommand<TextView> contentText = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView contentText) {
            try {
                // Content that is empty or exactly one newline hides the text view.
                if (TextUtils.isEmpty(entity.get().getContent()) || entity.get().getContent().equals("\n")) {
                    contentVisibility.set(View.GONE);
                } else {
                    contentVisibility.set(View.VISIBLE);
                    SpannableStringBuilder Info = ParseEmojiUtil.setContentParseEmoji(AppApplication.getInstance(), entity.get().getContent(), -10);
                    // Only one link form is made tappable per block: content containing community
                    // uses the community post path form, and anything else uses the id query form.
                    // Group 1 takes 2 to 50 digits, so a link ending in /community/post/12345
                    // yields postId 12345.
                    if (entity.get().getContent().contains("community")){
                         REGEX="https://posts.example:8022/community/post/+([0-9]{2,50})";
                    }else {
                         REGEX="https://posts.example:8022/\\?id=+([0-9]{2,50})";
                    }
                    Pattern p = Pattern.compile(REGEX);
                    // Matching runs on the emoji-parsed builder itself, so match offsets apply
                    // directly to its spans.
                    Matcher matcher = p.matcher(Info);
                    while (matcher.find()) {
                        String postId = matcher.group(1);
                        Info.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("postId", Long.valueOf(postId));
                                viewModel.setPostStartActivity(bundle);
                                // Marks the tap so onTextClickCommand ignores it.
                                clickLink = true;
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A fixed link color is laid over the span, in addition to the paint's
                        // link color set in updateDrawState.
                        Info.setSpan(new ForegroundColorSpan(Color.parseColor("#5A7BEF")), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The movement method is what lets the clickable spans receive taps.
                    contentText.setMovementMethod(MyLinkMovementMethod.getInstance());
                    contentText.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_333333));
                    contentText.setText(Info);
                }
                // The copy menu is set up even when the text is hidden, but not when there is no
                // current activity.
                final Activity activity = AppManager.getAppManager().currentActivity();
                if (activity == null) {
                    return;
                }
                // 长按弹出复制菜单
                final XPopup.Builder builder = new XPopup.Builder(activity)
                        .watchView(contentText);
                // A long press shows a one-entry menu that copies the text view's whole current
                // text as plain text and shows a toast.
                contentText.setOnLongClickListener(view -> {
                    XPopup.fixLongClick(view);
                    builder.asAttachList(new String[]{AppContextHolder.getContext().getString(R.string.str_copy)}, null
                            , (position, text) -> {
                                ClipboardManager myClipboard = (ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                                myClipboard.setText(contentText.getText().toString());
                                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.copy_success));
                            }).show();
                    return true;
                });
            } catch (Exception e) {
                // Any failure while binding, such as a null entity, stops the rest of the binding
                // and is only printed.
                e.printStackTrace();
            }
        }
    });


}

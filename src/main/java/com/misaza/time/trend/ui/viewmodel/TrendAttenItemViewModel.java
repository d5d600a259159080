/*
 * Backs one row of the followed or recommended users list, built by TrendAttenViewModel with a
 * back reference to it. The constructor fills the observable fields from a RecommendUsersBean
 * once. It chooses between the vertical layout (verAttend true: first post, moderator badge, fan
 * and post counts) and the horizontal one (small identification badge, name margin). Binding
 * commands then load media into views when bound, open the post or profile screens, report
 * exposure and click analytics, and route follow clicks through FollowClickCommand. Follow state
 * lives in followIcon and canFollowUser, which the constructor sets and the parent's
 * changeAttenBtnStatus handler later updates via selectedIndex.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.exposure.IExposureCallback;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.trend.entity.RecomdBean;
import com.misaza.time.trend.entity.TrendAttentionVerticalBean;
import com.misaza.time.trend.ui.adapter.TrendAttentionVerticalAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.libpag.PAGImageView;

import unnamed.GlideImageLoader;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

public class TrendAttenItemViewModel extends MultiItemViewModel {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> identificationSmallUrl = new ObservableField<>();
    public ObservableField<String> userIdentificationUrl = new ObservableField<>();
    public ObservableInt identificationVisibility = new ObservableInt();
    public ObservableInt postVisibility = new ObservableInt();
    public ObservableInt moderatorVisibility = new ObservableInt(View.GONE);//是否是版主 0：游戏版主 1：官方管理员 2：非版主 默认非版主
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableField<Drawable> followIcon = new ObservableField<>();
    public ObservableField<RecomdBean.RecommendUsersBean> recomdUser = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> fansText = new ObservableField<>();
    public ObservableField<String> postTitle = new ObservableField<>();
    /**
     * Set only for horizontal rows whose user name is non-empty; stays null otherwise.
     */
    public ObservableField<Integer> nameMarginStart = new ObservableField<>();
    /**
     * Set only for vertical rows, as screen width minus 165dp.
     */
    public ObservableField<Integer> contentWidth = new ObservableField<>();
    public int defaultAvatarRes = R.drawable.avatar_image_default;
    /**
     * True for the vertical list layout; it decides which fields the constructor fills and which
     * analytics event names the clicks send.
     */
    public boolean verAttend;
    public boolean hasPostVos;
    /**
     * Parent list owner, used for row lookup by indexOfUser, for selectedIndex and for follow and
     * unfollow requests.
     */
    TrendAttenViewModel trendAttenViewModel;
    /**
     * Page-level view model that starts the post detail and profile screens.
     */
    BaseViewModel parentViewModel;
    /**
     * First entry of the user's postVos; set only when verAttend and hasPostVos are both true,
     * otherwise null.
     */
    private PostListBean postBean;

    public TrendAttenItemViewModel(BaseViewModel pageViewModel, TrendAttenViewModel trendAttenViewModel, RecomdBean.RecommendUsersBean recomdUser, boolean verAttend) {
        super(pageViewModel);
        parentViewModel = pageViewModel;
        this.trendAttenViewModel = trendAttenViewModel;
        this.recomdUser.set(recomdUser);
        this.verAttend = verAttend;

        avatarUrl.set(recomdUser.getUserUrl());
        hasPostVos = ObjectUtils.isNotEmpty(recomdUser.getPostVos());
        // The post preview shows only in vertical rows whose first post is non-empty; every other
        // case hides it.
        if (verAttend && hasPostVos) {
            postBean = recomdUser.getPostVos().get(0);
            if (ObjectUtils.isNotEmpty(postBean)) {
                postVisibility.set(View.VISIBLE);
                postTitle.set(postBean.getPostTitle());
            } else {
                postVisibility.set(View.GONE);
            }
        } else {
            postVisibility.set(View.GONE);
        }
        if (verAttend) {
            // Any identity other than 2 shows the badge, but only 0 and 1 pick an icon, so another
            // value shows the badge with moderatorIcon left null.
            moderatorVisibility.set(recomdUser.getUserModeratorIdentity() != 2 ? View.VISIBLE : View.GONE);
            if (recomdUser.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_game));
            } else if (recomdUser.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.moderator_guan));
            }
            // Vertical rows read the full identification URL and horizontal rows the small one;
            // each layout fills only its own URL field, and visibility follows whether that URL is
            // empty.
            identificationVisibility.set(TextUtils.isEmpty(recomdUser.getUserIdentificationUrl()) ? View.GONE : View.VISIBLE);
            userIdentificationUrl.set(recomdUser.getUserIdentificationUrl());

        } else {
            identificationVisibility.set(TextUtils.isEmpty(recomdUser.getIdentificationSmallUrl()) ? View.GONE : View.VISIBLE);
            identificationSmallUrl.set(recomdUser.getIdentificationSmallUrl());
        }

        // Only horizontal rows with a name get a start margin: 111dp less 26dp when the
        // identification badge is visible, else 111dp less 8dp, each term converted to pixels
        // before subtracting; this reads identificationVisibility, so it must stay after that
        // field is set.
        if (!TextUtils.isEmpty(recomdUser.getUserName())) {
            if (!verAttend) {
                if (identificationVisibility.get() == View.VISIBLE) {
                    nameMarginStart.set(CommonUtils.dipToPx(111.0F) - CommonUtils.dipToPx(26.0F));
                } else {
                    nameMarginStart.set(CommonUtils.dipToPx(111.0F) - CommonUtils.dipToPx(8.0F));
                }
            }
        }
        if (verAttend) {
            contentWidth.set(CommonUtils.getScreenWidth() - CommonUtils.dipToPx(165.0F));
            // Vertical text is the formatted fan count, the fan label, a middle dot and the raw
            // post count with the post label; horizontal text is the fan label, a colon and the
            // formatted fan count.
            fansText.set(CommonUtils.formatCountWan(recomdUser.getFansCount()) + AppContextHolder.getContext().getString(R.string.fan_head) + " · " + recomdUser.getPostCount() + AppContextHolder.getContext().getString(R.string.mine_post));
        } else {
            fansText.set(AppContextHolder.getContext().getString(R.string.fan_head) + ": " + CommonUtils.formatCountWan(recomdUser.getFansCount()));
        }
        userName.set(recomdUser.getUserName());
        // canFollowUser is inverted against the flag: it is true only when isFollow is 0 (not yet
        // following), meaning the next click sends a follow. If the flag is outside 0–2, the icon
        // stays null and canFollowUser stays false.
        if (recomdUser.getIsFollow() == 1) {
            followIcon.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.btn_have_follow, null));
            canFollowUser = false;
        } else if (recomdUser.getIsFollow() == 0) {
            followIcon.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.btn_add_follow, null));
            canFollowUser = true;
        } else if (recomdUser.getIsFollow() == 2) {
            followIcon.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.btn_all_follow, null));
            canFollowUser = false;
        }
    }

    /**
     * Read by FollowClickCommand on every click; written by the constructor and by the parent's
     * changeAttenBtnStatus handler.
     */
    boolean canFollowUser;

    public BindingCommand<ConstraintLayout> postClickCommand = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // postBean is set only for vertical rows with posts, so this command depends on the
            // vertical layout.
            bundle.putLong("postId", postBean.getPostId());
            parentViewModel.startActivity(PostDetailActivity.class, bundle);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_notfollow_post_click", null);
        }
    });

    /**
     * Shows the image only when the first post has exactly one image; zero or several images hide
     * the view, and horizontal rows or rows without posts leave its visibility as it was.
     */
    public BindingCommand<ImageView> postImageCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView image) {
            if (verAttend && hasPostVos) {
                if (postBean != null && postBean.getImgContent() != null && postBean.getImgContent().size() == 1) {
                    image.setVisibility(View.VISIBLE);
                    ImgContentEntity imgContentEntity = postBean.getImgContent().get(0);
                    GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), imgContentEntity.getUrl(), image, imgContentEntity.getAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                } else {
                    image.setVisibility(View.GONE);
                }
            }

        }
    });
    /**
     * Opens the user's profile with the fromTrendAttenHead flag and records this row in
     * selectedIndex, so a later changeAttenBtnStatus event updates this row's follow button.
     */
    public BindingCommand headClickCommand = new BindingCommand(new Action() {

        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", recomdUser.get().getUserId());
            bundle.putBoolean("fromTrendAttenHead", true);
            parentViewModel.startActivity(ContainHeadActivity.class, bundle);
            TrendAttenItemViewModel.this.trendAttenViewModel.selectedIndex = TrendAttenItemViewModel.this.trendAttenViewModel.indexOfUser(TrendAttenItemViewModel.this);
            if (verAttend) {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_notfollow_profile_click", null);
            } else {
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_follow_recommend_profile_click", null);
            }
        }
    });

    /**
     * Same mapping as the constructor, but canFollowUser is not touched here; the event handler in
     * TrendAttenViewModel sets it.
     */
    public void setFollowButtonState(int isFollow) {
        // Values outside 0–2 leave the current icon as it is.
        if (isFollow == 0) {
            followIcon.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.btn_add_follow, null));
        } else if (isFollow == 1) {
            followIcon.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.btn_have_follow, null));
        } else if (isFollow == 2) {
            followIcon.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.btn_all_follow, null));
        }
    }

    /**
     * Created during field initialization, before the constructor body runs; FollowClickCommand
     * only keeps the reference here and reads the fields on click, after construction has
     * finished.
     */
    public BindingCommand followClickCommand = new BindingCommand(new FollowClickCommand(this));

    /**
     * Builds the media list of a vertical row's first post each time the view binds, with a new
     * adapter and layout manager each time; horizontal rows and rows without posts leave the view
     * untouched.
     */
    public BindingCommand<RecyclerView> contentRecyclerCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView verticalContent) {
            if (verAttend && hasPostVos) {
                verticalContent.setItemAnimator(null);
                List<ImgContentEntity> imgs = postBean.getImgContent();
                VideoContentBean vidoContent = postBean.getVideoContent();

                // Hidden only when there are no images and no video.
                if (!ObjectUtils.isNotEmpty(imgs) && vidoContent == null) {
                    verticalContent.setVisibility(View.GONE);
                } else {
                    verticalContent.setVisibility(View.VISIBLE);
                    TrendAttentionVerticalBean bean = new TrendAttentionVerticalBean();
                    // Type 1 covers a video or a single image, 2 covers two images and 3 covers
                    // three or more; a video wins over images, so a post with two images and a
                    // video becomes type 1 with only the cover. If imgs is null or empty here, a
                    // video must be present, and the || check stops before imgs.size().
                    if (vidoContent != null || imgs.size() == 1){
                        // a video is shown through its cover as a single image
                        if (vidoContent != null){
                            imgs = new ArrayList<>();
                            ImgContentEntity videoEntity = new ImgContentEntity();
                            videoEntity.setImgHeight(vidoContent.getCoverHeight());
                            videoEntity.setImgWidth(vidoContent.getCoverWidth());
                            videoEntity.setAbnormal(false);
                            videoEntity.setUrl(vidoContent.getCoverUrl());
                            videoEntity.setVideo(true);
                            imgs.add(videoEntity);
                        }
                        bean.setTypeId(1);
                    }   else if (imgs.size() == 2){
                        bean.setTypeId(2);
                    } else {
                        bean.setTypeId(3);
                    }
                    bean.setImgContent(imgs);
                    TrendAttentionVerticalAdapter verticalAdapter = new TrendAttentionVerticalAdapter(AppContextHolder.getContext(), bean);
                    verticalAdapter.setHasStableIds(true);
                    verticalContent.setLayoutManager(new LinearLayoutManager(AppContextHolder.getContext(), LinearLayoutManager.VERTICAL, false));
                    verticalContent.setAdapter(verticalAdapter);
                }
            }
        }
    });

    //曝光点
    public BindingCommand<ExposureLayout> exposureCommand = new BindingCommand<>(new BindingConsumer<ExposureLayout>() {
        @Override
        public void call(ExposureLayout exposureLayout) {
            if (exposureLayout != null) {
                // Exposure fires at 80% visible; the reported position is one-based, so the third
                // row sends "3", and a row no longer in users sends "0".
                exposureLayout.setShowRatio(0.8f);
                exposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        int index = trendAttenViewModel.indexOfUser(TrendAttenItemViewModel.this) +1;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("position", String.valueOf(index));
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_follow_recommend_show", map);
                    }
                });
            }
        }
    });

    /**
     * Same 80% exposure rule, event name and one-based position as exposureCommand; the two differ
     * only in which layout binds them.
     */
    public BindingCommand<ExposureLayout> verticalExposureCommand = new BindingCommand<>(new BindingConsumer<ExposureLayout>() {
        @Override
        public void call(ExposureLayout exposureLayout) {
            if (exposureLayout != null) {
                exposureLayout.setShowRatio(0.8f);
                exposureLayout.setExposureCallback(new IExposureCallback() {
                    @Override
                    public void show() {
                        int index = trendAttenViewModel.indexOfUser(TrendAttenItemViewModel.this) +1;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("position", String.valueOf(index));
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_follow_recommend_show", map);
                    }
                });
            }
        }
    });


    public BindingCommand<ImageView> headFrameCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView image) {
            // Frames are split by extension, ignoring case: ".pag" frames go to the PAG view in
            // the next command and all others to this ImageView. Both views are hidden when the
            // ObjectUtils.isNotEmpty check fails.
            if (!ObjectUtils.isNotEmpty(recomdUser.get().getHeadFrame()) || recomdUser.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                image.setVisibility(View.GONE);
                return;
            }
            image.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), recomdUser.get().getHeadFrame(), image);
        }
    });

    /**
     * Counterpart of headFrameCommand that shows only .pag frames, so when both views are bound a
     * non-empty frame makes exactly one of them visible.
     */
    public BindingCommand<PAGImageView> headPagFrameCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView headPagView) {
            if (!ObjectUtils.isNotEmpty(recomdUser.get().getHeadFrame()) || !recomdUser.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                headPagView.setVisibility(View.GONE);
                return;
            }
            headPagView.setVisibility(View.VISIBLE);
            PagViewLoader.loadPAGFromNetwork(headPagView, recomdUser.get().getHeadFrame());
        }
    });

    /**
     * Splits the head widget URL the same way as the frame: non-.pag images load here with Glide,
     * .pag files go to headPagWidgetCommand, and an empty value hides both views.
     */
    public BindingCommand<ImageView> headWidgetCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView image) {
            if (!ObjectUtils.isNotEmpty(recomdUser.get().getHeadWidget()) || recomdUser.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                image.setVisibility(View.GONE);
                return;
            }
            image.setVisibility(View.VISIBLE);
            GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), recomdUser.get().getHeadWidget(), image);
        }
    });

    public BindingCommand<PAGImageView> headPagWidgetCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView pagWidgetView) {
            if (!ObjectUtils.isNotEmpty(recomdUser.get().getHeadWidget()) || !recomdUser.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                pagWidgetView.setVisibility(View.GONE);
                return;
            }
            pagWidgetView.setVisibility(View.VISIBLE);
            PagViewLoader.loadPAGFromNetwork(pagWidgetView, recomdUser.get().getHeadWidget());
        }
    });

}

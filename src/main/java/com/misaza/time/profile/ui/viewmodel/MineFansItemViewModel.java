/*
 * Row model for a fan list. The constructor copies one FansInfoBean into observable fields for
 * data binding, and sets the package-private followable flag that MineFansItemClickCommand reads.
 * Whether the new-fan mark and the follow button show depends on the logged-in id in UserCenter
 * and on fromMine. A row click opens ContainHeadActivity for the fan. On the user's own page, the
 * click also clears the fan's new state and lowers the unread counter in UserCenter. The parent
 * view model can later change the mark and the icon through hideNewFanMark and updateFollowButton.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.PagViewLoader;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.profile.entity.FansInfoBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import unnamed.EventBus;
import unnamed.GlideImageLoader;

public class MineFansItemViewModel extends ItemViewModel<MineFansViewModel> {

    public ObservableField<String> avatarUrl = new ObservableField<>(); //头像的Url
    public ObservableField<String> nickname = new ObservableField<>(); //昵称
    public ObservableField<FansInfoBean> fansInfo = new ObservableField<>();
    /**
     * Set from isFollow in the constructor and true only for 0. updateFollowButton changes the
     * icon but never this flag.
     */
    boolean followable;
    /**
     * Gates both the new-fan mark in the constructor and the cleanup done by itemClickCommand.
     */
    boolean fromMine;

    public ObservableField<Drawable> followButtonIcon = new ObservableField<>(); //关注按钮
    public ObservableInt selfActionVisibility = new ObservableInt(); //关注按钮
    public ObservableInt newFanMarkVisibility = new ObservableInt(); //新粉丝
    public ObservableField<String> signature = new ObservableField<>();                  //备注
    /**
     * 帖子数
     */
    public ObservableField<String> postCountText = new ObservableField<>();
    /**
     * 粉丝数
     */
    public ObservableField<String> fansCountText = new ObservableField<>();
    /**
     * 用户认证
     */
    public ObservableInt identificationVisibility = new ObservableInt();
    /**
     * 用户简介控制器
     */
    public ObservableInt signatureVisibility = new ObservableInt();

    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt() ;


    public MineFansItemViewModel(@NonNull MineFansViewModel viewModel, FansInfoBean fansInfoBean, boolean fromMine) {
        super(viewModel);
        fansInfo.set(fansInfoBean);
        this.fromMine = fromMine;
        avatarUrl.set(fansInfoBean.getUserUrl()); //头像的Url
        nickname.set(fansInfoBean.getUserName()); //昵称
        // TextUtils.isEmpty treats null and an empty string alike; either hides the signature row
        // and leaves signature unset.
        if(!TextUtils.isEmpty(fansInfoBean.getSignature())){
            signatureVisibility.set(View.VISIBLE);
            signature.set(fansInfoBean.getSignature());
        }else{
            signatureVisibility.set(View.GONE);
        }

        // A null or 2 hides the badge, and 0 or 1 picks its icon. Any other value shows the badge
        // with no icon set.
        if(!(fansInfoBean.getUserModeratorIdentity() == null
                || fansInfoBean.getUserModeratorIdentity() == 2)){
            moderatorVisibility.set(View.VISIBLE);
            if(fansInfoBean.getUserModeratorIdentity() == 0){
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if(fansInfoBean.getUserModeratorIdentity() == 1){
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }else{
            moderatorVisibility.set(View.GONE);
        }

        // The fan count gets a trailing space and middle dot after its localized suffix; the post
        // count does not.
        postCountText.set(CommonUtils.formatCountWan(fansInfoBean.getPostCount()) + AppContextHolder.getContext().getString(R.string.mine_post));
        fansCountText.set(CommonUtils.formatCountWan(fansInfoBean.getFansCount()) + AppContextHolder.getContext().getString(R.string.fan_head) + " \u00b7");
        // An isFollow other than 0, 1 or 2 leaves the icon null and followable at its default of
        // false.
        if(fansInfoBean.getIsFollow() == 1){ //1：关注 0：未关注 2:互相关注
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_have_follow));
            followable = false;
        }else if(fansInfoBean.getIsFollow() == 0){
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_add_follow));
            followable = true;
        }else if(fansInfoBean.getIsFollow() == 2){
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_all_follow));
            followable = false;
        }


        // With no logged-in id, the mark is hidden, and selfActionVisibility keeps ObservableInt's
        // initial 0, which equals View.VISIBLE.
        if(UserCenter.getInstance().getUserId() != null){
            // The mark can only show when the list's followed user is the logged-in user, the row
            // came from the own page and isNew equals 1.
            if(UserCenter.getInstance().getUserId().equals(fansInfoBean.getFollowUserId())){
                //粉丝是自己的链接
                if(fromMine){
                    //从我的页面跳进来
                    newFanMarkVisibility.set(fansInfoBean.getIsNew() == 1 ? View.VISIBLE : View.GONE);
                }else{
                    //别人的主页进来，绝对不能显示新粉丝
                    newFanMarkVisibility.set(View.GONE);
                }
            }else{
                //粉丝不是自己的链接, 绝对不能显示新粉丝
                newFanMarkVisibility.set(View.GONE);
            }
            // The follow button is hidden on the row that stands for the logged-in user.
            if(UserCenter.getInstance().getUserId().equals(fansInfoBean.getUserId())){
                selfActionVisibility.set(View.GONE);
            }else{
                selfActionVisibility.set(View.VISIBLE);
            }

        }else{
            //没登录绝对不能显示新粉丝
            newFanMarkVisibility.set(View.GONE);
        }



        // Shown whenever the identification URL is non-empty.
        identificationVisibility.set(TextUtils.isEmpty(fansInfoBean.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
    }


    /**
     * Opens the fan's profile first. On the own page it then clears this fan's new state through
     * the parent, saves the row position in resumePosition and updates the unread counter.
     */
    public BindingCommand itemClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //跳转主页
            Bundle bundle1 = new Bundle();
            bundle1.putString("userId", MineFansItemViewModel.this.fansInfo.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle1);
            if(fromMine){
                //从我的页面进入的
                if(MineFansItemViewModel.this.fansInfo.get().getIsNew() == 1){
                    // Only rows whose isNew is 1 are cleared, and the call passes getUserFollowId
                    // rather than the user id.
                    viewModel.cleanNewFans(2, MineFansItemViewModel.this.fansInfo.get().getUserFollowId());
                }
                //记住点击的位置
                viewModel.resumePosition = viewModel.positionOf(MineFansItemViewModel.this);
                //尝试下是否有小红点，有的话取消掉
                int haveRedDotAddFansCount = UserCenter.getInstance().getUnreadAddFanCount();
                if(haveRedDotAddFansCount > 0){
                    UserCenter.getInstance().setUnreadAddFanCount(haveRedDotAddFansCount - 1);
                    // Only the step from 1 to 0 clears haveNewFans and posts false on
                    // profile_red_dot_refresh. For example, a count of 3 becomes 2 with no event.
                    if(haveRedDotAddFansCount == 1){
                        //真的要去掉红点了
                        NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
                        // When no notice status is stored, the counter still reaches 0, but no
                        // event is sent.
                        if(noticeStatusBean != null){
                            noticeStatusBean.setHaveNewFans(false);
                            UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
                            EventBus.getDefault().send(false, "profile_red_dot_refresh");
                        }
                    }
                }
            }

        }
    });

    /**
     * The command holds this row and reads followable and fansInfo at click time, not at
     * construction.
     */
    public BindingCommand followClickCommand = new BindingCommand<>(new MineFansItemClickCommand(this));

    /**
     * The four head commands split the frame and widget URLs by extension. A ".pag" ending,
     * matched case-insensitively, goes to the PAGImageView. Anything else goes to the ImageView
     * via Glide. When ObjectUtils.isNotEmpty fails, both views of the pair are hidden.
     */
    public BindingCommand<ImageView> headFrameCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_frame) {
            // The lowercased copy is used only for the extension test. Glide gets the URL in its
            // original case.
            if(ObjectUtils.isNotEmpty(fansInfo.get().getHeadFrame()) && !fansInfo.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                head_frame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), fansInfo.get().getHeadFrame(), head_frame);
            }else{
                head_frame.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<PAGImageView> headPagFrameCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_frame) {
            if(ObjectUtils.isNotEmpty(fansInfo.get().getHeadFrame()) && fansInfo.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                head_pag_frame.setVisibility(View.VISIBLE);
                // loadPAGFromNetwork is handed the raw URL as stored, not the lowercased copy.
                PagViewLoader.loadPAGFromNetwork(head_pag_frame, fansInfo.get().getHeadFrame());
            }else{
                head_pag_frame.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<ImageView> headPendantCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_pendant) {
            // Same split as the frame pair, applied to getHeadWidget, so frame and widget can
            // differ in format.
            if(ObjectUtils.isNotEmpty(fansInfo.get().getHeadWidget()) && !fansInfo.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                head_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), fansInfo.get().getHeadWidget(), head_pendant);
            }else{
                head_pendant.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<PAGImageView> headPagPendantCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_pendant) {
            if(ObjectUtils.isNotEmpty(fansInfo.get().getHeadWidget()) && fansInfo.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                head_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_pendant, fansInfo.get().getHeadWidget());
            }else{
                head_pag_pendant.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Only the view state changes; isNew in the bean stays as loaded, so a later row click still
     * calls cleanNewFans.
     */
    public void hideNewFanMark() {
        newFanMarkVisibility.set(View.GONE);
    }

    /**
     * Uses the same 0, 1, 2 codes as the constructor. Other values leave the current icon in
     * place.
     */
    public void updateFollowButton(int setHeadFollow) {
        if(setHeadFollow ==  0){
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_add_follow));
        }else if(setHeadFollow ==  1){
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_have_follow));
        }else if(setHeadFollow ==  2){
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_all_follow));
        }
    }
}

/*
 * Row model for the list of users being followed. The constructor copies one MineFollowInfoBean
 * into observable fields for data binding, and sets the followable flag that
 * MineFollowItemClickCommand reads on a follow click. Ids, names and the avatar come from the
 * bean's followUser getters, and the self check compares the logged-in id with getFollowUserId. A
 * row click only opens ContainHeadActivity for that user; there is no new-fan mark or
 * unread-counter handling. The parent view model can later swap the follow icon through
 * updateFollowButton.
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
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.profile.entity.MineFollowInfoBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class MineFollowItemViewModel extends ItemViewModel<MineFollowViewModel> {

    public ObservableField<String> avatarUrl = new ObservableField<>(); //头像的Url
    public ObservableField<String> nickname = new ObservableField<>(); //昵称
    public ObservableField<MineFollowInfoBean> followInfo = new ObservableField<>();
    /**
     * True only when isFollow was 0 at construction. updateFollowButton changes the icon but not
     * this flag.
     */
    boolean followable;

    public ObservableField<Drawable> followButtonIcon = new ObservableField<>(); //关注按钮
    public ObservableField<String> signature = new ObservableField<>();                  //备注
    public ObservableInt selfActionVisibility = new ObservableInt(); //关注按钮
    public ObservableField<String> postCountText = new ObservableField<>();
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

    public ObservableInt moderatorVisibility = new ObservableInt();

    public MineFollowItemViewModel(@NonNull MineFollowViewModel viewModel, MineFollowInfoBean followInfoBean) {
        super(viewModel);
        followInfo.set(followInfoBean);
        avatarUrl.set(followInfoBean.getFollowUserUrl()); //头像的Url
        nickname.set(followInfoBean.getFollowUserName()); //昵称
        // Null and an empty signature both hide the row and leave signature unset.
        if(!TextUtils.isEmpty(followInfoBean.getSignature())){
            signatureVisibility.set(View.VISIBLE);
            signature.set(followInfoBean.getSignature());
        }else{
            signatureVisibility.set(View.GONE);
        }

        // A null or 2 hides the badge, and 0 or 1 selects its icon. Any other value shows the
        // badge without an icon.
        if(!(followInfoBean.getUserModeratorIdentity() == null
                || followInfoBean.getUserModeratorIdentity() == 2)){
            moderatorVisibility.set(View.VISIBLE);
            if(followInfoBean.getUserModeratorIdentity() == 0){
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if(followInfoBean.getUserModeratorIdentity() == 1){
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }else{
            moderatorVisibility.set(View.GONE);
        }


        postCountText.set(CommonUtils.formatCountWan(followInfoBean.getPostCount()) + AppContextHolder.getContext().getString(R.string.mine_post));
        // Only the fan count gets the trailing space and middle dot after its suffix.
        fansCountText.set(CommonUtils.formatCountWan(followInfoBean.getFansCount()) + AppContextHolder.getContext().getString(R.string.fan_head) + " \u00b7");
        // An isFollow outside 0, 1 and 2 leaves the icon null and followable false.
        if(followInfoBean.getIsFollow() == 1){ //1：关注 0：未关注 2:互相关注
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_have_follow));
            followable = false;
        }else if(followInfoBean.getIsFollow() == 0){
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_add_follow));
            followable = true;
        }else if(followInfoBean.getIsFollow() == 2){
            followButtonIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_all_follow));
            followable = false;
        }

        // With no logged-in id, this block is skipped, and selfActionVisibility stays at
        // ObservableInt's initial 0, the value of View.VISIBLE.
        if(UserCenter.getInstance().getUserId() != null){
            // The follow button is hidden when the followed user is the logged-in user.
            if(UserCenter.getInstance().getUserId().equals(followInfoBean.getFollowUserId())){
                selfActionVisibility.set(View.GONE);
            }else{
                selfActionVisibility.set(View.VISIBLE);
            }

        }
        // The badge shows for any non-empty identification URL.
        identificationVisibility.set(TextUtils.isEmpty(followInfoBean.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
    }

    public BindingCommand itemClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //跳转主页
            Bundle bundle1 = new Bundle();
            // The profile opened is the followed user's, taken from the bean at click time.
            bundle1.putString("userId", followInfo.get().getFollowUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle1);
        }
    });

    /**
     * The command keeps this row and reads followable and followInfo only when the button is
     * clicked.
     */
    public BindingCommand followClickCommand = new BindingCommand<>(new MineFollowItemClickCommand(this));

    /**
     * A ".pag" ending, matched case-insensitively, goes to the PAGImageView. Anything else goes to
     * the ImageView via Glide. When ObjectUtils.isNotEmpty fails, both views of the pair are hidden.
     */
    public BindingCommand<ImageView> headFrameCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_frame) {
            // The lowercased copy only drives the extension test. Glide receives the URL
            // unchanged.
            if(ObjectUtils.isNotEmpty(followInfo.get().getHeadFrame()) && !followInfo.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                head_frame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), followInfo.get().getHeadFrame(), head_frame);
            }else{
                head_frame.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<PAGImageView> headPagFrameCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_frame) {
            // The PAG view is given the URL exactly as stored in the bean.
            if(ObjectUtils.isNotEmpty(followInfo.get().getHeadFrame()) && followInfo.get().getHeadFrame().toLowerCase().endsWith(".pag")){
                head_pag_frame.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_frame, followInfo.get().getHeadFrame());
            }else{
                head_pag_frame.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<ImageView> headPendantCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_pendant) {
            // The widget URL follows the same split as the frame URL, so the two can use different
            // formats.
            if(ObjectUtils.isNotEmpty(followInfo.get().getHeadWidget()) && !followInfo.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                head_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), followInfo.get().getHeadWidget(), head_pendant);
            }else{
                head_pendant.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<PAGImageView> headPagPendantCommand = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_pendant) {
            if(ObjectUtils.isNotEmpty(followInfo.get().getHeadWidget()) && followInfo.get().getHeadWidget().toLowerCase().endsWith(".pag")){
                head_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_pendant, followInfo.get().getHeadWidget());
            }else{
                head_pag_pendant.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Uses the same 0, 1, 2 codes as the constructor. Other values keep the current icon.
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

/*
 * Row for one user in search results. The constructor reads the UserListBean once into observable
 * fields: signature and its visibility, avatar URL, name, moderator badge, post and fan text,
 * follow icon, shouldFollow, self visibility and the identification badge. The follow command goes
 * through SearchUserClickAction, which reads shouldFollow and user from this row.
 * updateFollowButton later changes only the icon. The four head bindings split the frame and
 * pendant URLs between an ImageView and a PAGImageView by a .pag suffix.
 */
package com.misaza.time.home.ui.searchviewmodel;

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
import com.misaza.time.home.entity.UserListBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import org.libpag.PAGImageView;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * 描述: 搜索用户的ItemViewModel
 */
public class SearchUserItemViewModel extends ItemViewModel<SearchUserViewModel> {

    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableField<String> postCountText = new ObservableField<>();
    public ObservableField<String> fansCountText = new ObservableField<>();
    public ObservableField<UserListBean> user = new ObservableField<>();
    public ObservableField<Drawable> followIcon = new ObservableField<>();
    public ObservableInt selfVisibility = new ObservableInt();
    public ObservableInt identificationVisibility = new ObservableInt();
    public ObservableInt signatureVisibility = new ObservableInt();
    /**
     * Package-private so SearchUserClickAction can read it. Only the constructor sets it, and it
     * is true only when isFollow is 0; it stays false when isFollow is null or outside 0 to 2.
     */
    boolean shouldFollow;


    public SearchUserItemViewModel(@NonNull SearchUserViewModel viewModel, UserListBean searchUserInfoBean) {
        super(viewModel);
        this.user.set(searchUserInfoBean);
        String signature2 = searchUserInfoBean.getSignature();
        // TextUtils.isEmpty treats null and "" alike, so both hide the signature view and leave
        // signature unset.
        if (!TextUtils.isEmpty(signature2)) {
            signatureVisibility.set(View.VISIBLE);
            signature.set(searchUserInfoBean.getSignature());
        } else {
            signatureVisibility.set(View.GONE);
        }
        headUrl.set(searchUserInfoBean.getHeadUrl());

        userName.set(searchUserInfoBean.getUserName());
        // The null check must come first because == 2 unboxes the Integer. null and 2 hide the
        // badge; 0 and 1 each pick an icon; any other value shows the badge with no icon set.
        if (searchUserInfoBean.getUserModeratorIdentity() == null || searchUserInfoBean.getUserModeratorIdentity() == 2) {
            moderatorVisibility.set(View.GONE);
        } else {
            moderatorVisibility.set(View.VISIBLE);
            if (searchUserInfoBean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            } else if (searchUserInfoBean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            }
        }
        //帖子数
        postCountText.set(CommonUtils.formatCountWan(
                searchUserInfoBean.getPostCount()) + AppContextHolder.getContext().getString(R.string.mine_post));
        //粉丝数
        fansCountText.set(CommonUtils.formatCountWan(searchUserInfoBean.getFansCount()) + AppContextHolder.getContext().getString(R.string.fan_head) + " · ");

        // With no logged-in user (null id), selfVisibility keeps the ObservableInt default of 0,
        // which equals View.VISIBLE.
        if (UserCenter.getInstance().getUserId() != null) {
            // equals is called on the logged-in id, so a null id in the bean counts as another
            // user and the view stays visible.
            if (UserCenter.getInstance().getUserId().equals(searchUserInfoBean.getUserId())) {
                selfVisibility.set(View.GONE);
            } else {
                selfVisibility.set(View.VISIBLE);
            }
        }
        // Example: isFollow 1 shows the followed icon, and a click posts to cancelFollowEvent. 0
        // shows add-follow, and a click calls followUser. 2 shows mutual, and a click posts to
        // cancelFollowEvent. null leaves both the icon and shouldFollow unset.
        if (searchUserInfoBean.getIsFollow() != null) {
            if (searchUserInfoBean.getIsFollow() == 1) {
                followIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_have_follow));
                shouldFollow = false;
            } else if (searchUserInfoBean.getIsFollow() == 0) {
                followIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_add_follow));
                shouldFollow = true;
            } else if (searchUserInfoBean.getIsFollow() == 2) {
                followIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_all_follow));
                shouldFollow = false;
            }
        }
        // Both null and an empty identification URL hide the badge.
        if (!TextUtils.isEmpty(searchUserInfoBean.getIdentificationUrl())) {
            identificationVisibility.set(View.VISIBLE);
        } else {
            identificationVisibility.set(View.GONE);
        }
    }

    /**
     * Maps 0, 1 and 2 to the add, followed and mutual icons; any other value keeps the current
     * icon. shouldFollow is not touched here.
     */
    public void updateFollowButton(int follow) {
        //0未关注  1已经关注  2相互关注
        if (follow == 0) {
            followIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_add_follow));
        } else if (follow == 1) {
            followIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_have_follow));
        } else if (follow == 2) {
            followIcon.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.btn_all_follow));
        }
    }


    //跳到用户主页
    public BindingCommand openProfileCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // user.get() is read at click time, so the id comes from the entity held then.
            bundle.putString("userId", user.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * The action keeps a reference to this row, so its click body reads shouldFollow and user as
     * they are at click time.
     */
    public BindingCommand followCommand = new BindingCommand(new SearchUserClickAction(this));


    public BindingCommand<ImageView> headFrameBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_frame) {
            // The suffix check ignores case. When the ObjectUtils.isNotEmpty check fails, this view and its PAG twin
            // are both hidden; otherwise the suffix picks which one shows.
            if (ObjectUtils.isNotEmpty(user.get().getHeadFrame()) && !user.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_frame.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), user.get().getHeadFrame(), head_frame);
            } else {
                head_frame.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Mirror of headFrameBinding: shown only when the frame URL ends in .pag, ignoring case. At
     * most one of the two frame views is visible, and both are hidden for an empty URL.
     */
    public BindingCommand<PAGImageView> headFramePagBinding = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_frame) {
            if (ObjectUtils.isNotEmpty(user.get().getHeadFrame()) && user.get().getHeadFrame().toLowerCase().endsWith(".pag")) {
                head_pag_frame.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_frame, user.get().getHeadFrame());
            } else {
                head_pag_frame.setVisibility(View.GONE);
            }
        }
    });

    /**
     * The same split as the frame pair, applied to the head widget URL: a non-empty URL without a
     * .pag suffix goes through Glide.
     */
    public BindingCommand<ImageView> headPendantBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView head_pendant) {
            if (ObjectUtils.isNotEmpty(user.get().getHeadWidget()) && !user.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pendant.setVisibility(View.VISIBLE);
                GlideImageLoader.getInstance().loadImageNoRounding(AppContextHolder.getContext(), user.get().getHeadWidget(), head_pendant);
            } else {
                head_pendant.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<PAGImageView> headPendantPagBinding = new BindingCommand<>(new BindingConsumer<PAGImageView>() {
        @Override
        public void call(PAGImageView head_pag_pendant) {
            // Visible only for a non-empty widget URL ending in .pag, so it never shows together
            // with headPendantBinding's view.
            if (ObjectUtils.isNotEmpty(user.get().getHeadWidget()) && user.get().getHeadWidget().toLowerCase().endsWith(".pag")) {
                head_pag_pendant.setVisibility(View.VISIBLE);
                PagViewLoader.loadPAGFromNetwork(head_pag_pendant, user.get().getHeadWidget());
            } else {
                head_pag_pendant.setVisibility(View.GONE);
            }
        }

    });
}

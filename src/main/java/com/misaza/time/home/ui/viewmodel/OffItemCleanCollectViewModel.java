/*
 * Builds one row of a post list from a PostListBean: a time-and-game line, the author name, and
 * the visibility of the more button and the identity badge. Row clicks and the more button go
 * through a ProfilePostViewModel. That view model must be given through setProfileViewModel before
 * those commands or getProfilePosition run, because the field is null until then. The avatar click
 * uses the base view model to open ContainHeadActivity, and the row's position is looked up from
 * the profile view model each time it is needed.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.PostListBean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;

public class OffItemCleanCollectViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * Null until setProfileViewModel is called; both commands that use it throw without it.
     */
    ProfilePostViewModel profilePostViewModel;
    /**
     * Joins the show time and the game name with a middle dot, so "2h" and "Chess" become
     * "2h·Chess".
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    /**
     * A plain String, set once in the constructor, so later changes are not pushed to the view.
     */
    public String tv_username;
    public ObservableField<PostListBean> entity = new ObservableField<>();//正文内容
    public ObservableInt isUserVisibility = new ObservableInt();
    //控制更多按钮是否显示
    public ObservableInt moreVisibility = new ObservableInt();
    //点击事件
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(0);
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            // The game id is copied only when it is not null, so the bean keeps its default
            // otherwise.
            if (entity.get().getGameId() != null)
                multiItemBean.setGameId(entity.get().getGameId());
            // The position is worked out when the row is clicked, so it follows any shifts in the
            // list.
            profilePostViewModel.setClickItemSendMsg(multiItemBean, getProfilePosition());
        }
    });

    //点击头像跳转到他人界面
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle map = new Bundle();
            // The post author's id is passed to ContainHeadActivity under the key "userId".
            map.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, map);
        }
    });

    //更多
    public BindingCommand onMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The post, the author and the position are written into shared fields before
            // moreEvent fires, so the handler of that event can read them; reversing this order
            // would give it stale values.
            profilePostViewModel.postId = entity.get().getPostId();
            profilePostViewModel.toUserId = entity.get().getUserId();
            profilePostViewModel.clickMorePosition = getProfilePosition();
            profilePostViewModel.uc.moreEvent.call();

        }
    });
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv_head_img) {
                // Loads the author's avatar cropped to a circle, using the application context.
                Glide.with(AppContextHolder.getContext())
                        .load(entity.get().getUserHeadUrl())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(iv_head_img);

        }
    });
    public OffItemCleanCollectViewModel(BaseViewModel viewModel, PostListBean item, boolean mIsFromMine) {
        super(viewModel);
        entity.set(item);
        tv_time.set(item.getShowTime()+ "·" + item.getGameName() );
        // A post status of 4 replaces the author name with the user_ban string.
        if (item.getPostStatus()==4){
            tv_username = viewModel.getApplication().getString(R.string.user_ban);
        }else {
            tv_username = item.getUserName();
        }
        // The more button is shown only when the list is the user's own (mIsFromMine).
        moreVisibility.set(mIsFromMine ? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty is true for both null and "", so the badge is shown only when there is
        // a real identification URL.
        isUserVisibility.set(TextUtils.isEmpty(item.getIdentificationUrl())?View.GONE:View.VISIBLE);
    }

    public void setProfileViewModel(ProfilePostViewModel viewModel) {
        profilePostViewModel = viewModel;
    }


    //对应的在列表中的位置
    public int getProfilePosition() {
        // The profile view model looks up this row's position from its own list, given this item
        // instance.
        int position = profilePostViewModel.getItemPosition(this);
        return position;
    }

}

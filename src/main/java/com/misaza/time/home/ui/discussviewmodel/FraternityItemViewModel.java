/*
 * Backs one row of the fraternity post list, exposing the post, its like state and its like count
 * as observables for data binding. It loads the cover, picks a rank icon from the row's current
 * index, and routes head, row and like clicks. LikeClickAction reads and flips isLiked and
 * likeCount here and calls playLikeAnimation, so the dot and like views must be bound before the
 * first like.
 */
package com.misaza.time.home.ui.discussviewmodel;

import com.misaza.time.home.entity.PostListBean;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.GlideImageLoader;

public class FraternityItemViewModel extends ItemViewModel<FraternityListViewModel> {

    public ObservableField<PostListBean> item = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    /**
     * Does nothing when the post or its cover is missing; otherwise hands the cover URL, the
     * cover's abnormal flag and two drawable resources to the image loader.
     */
    public BindingCommand<ImageView> coverBinding = new BindingCommand<>(imageView -> {
        PostListBean item = this.item.get();
        if (item == null || item.getPostCoverVo() == null) {
            return;
        }
        GlideImageLoader.getInstance().loadImageWithFallback(BaseApplication.getInstance(), item.getPostCoverVo().getUrl(), imageView, item.getPostCoverVo().getAbnormal(), R.drawable.error_3, R.drawable.image_default_hor);
    });
    public BindingCommand<ImageView> rankIconBinding = new BindingCommand<>(imageView -> imageView.setImageResource(getRankIcon()));

    /**
     * Any non-zero isLike counts as liked, so 1 gives true and 0 gives false. The bean must not be
     * null, since both reads dereference it.
     */
    public FraternityItemViewModel(@NonNull FraternityListViewModel viewModel, PostListBean itemsEntity) {
        super(viewModel);
        item.set(itemsEntity);
        isLiked.set(itemsEntity.getIsLike() != 0);
        likeCount.set(itemsEntity.getLikeCount());
    }

    /**
     * Both views are captured by the binding commands below when the layout binds them, and stay
     * null until then. likeView is package-private so that LikeClickAction can reset its
     * background when a like is undone.
     */
    private ImageView dotView;
    ImageView likeView;
    public BindingCommand<ImageView> dotViewBinding = new BindingCommand<>(dotView -> this.dotView = dotView);
    public BindingCommand<ImageView> likeViewBinding = new BindingCommand<>(likeView -> this.likeView = likeView);
    /**
     * Passes the post's user id under the key userId to ContainHeadActivity through the parent
     * view model.
     */
    public BindingCommand headClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", item.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    // Like toggling runs through the identity and mute checks of LikeClickAction
    public BindingCommand likeClick = new BindingCommand(new LikeClickAction(this));

    public BindingCommand itemClick = new BindingCommand(() -> {
        openPost();
    });

    /**
     * Maps the row index to one of fifteen rank drawables. Index 1 gives icon_02 and index 14
     * gives icon_15, while 0 and any index outside 1..14 keep the icon_01 default.
     */
    private int getRankIcon() {
        int position = getPosition();
        int icon = R.drawable.home_peerlist_icon_01;
        switch (position) {
            case 1:
                icon = R.drawable.home_peerlist_icon_02;
                break;
            case 2:
                icon = R.drawable.home_peerlist_icon_03;
                break;
            case 3:
                icon = R.drawable.home_peerlist_icon_04;
                break;
            case 4:
                icon = R.drawable.home_peerlist_icon_05;
                break;
            case 5:
                icon = R.drawable.home_peerlist_icon_06;
                break;
            case 6:
                icon = R.drawable.home_peerlist_icon_07;
                break;
            case 7:
                icon = R.drawable.home_peerlist_icon_08;
                break;
            case 8:
                icon = R.drawable.home_peerlist_icon_09;
                break;
            case 9:
                icon = R.drawable.home_peerlist_icon_10;
                break;
            case 10:
                icon = R.drawable.home_peerlist_icon_11;
                break;
            case 11:
                icon = R.drawable.home_peerlist_icon_12;
                break;
            case 12:
                icon = R.drawable.home_peerlist_icon_13;
                break;
            case 13:
                icon = R.drawable.home_peerlist_icon_14;
                break;
            case 14:
                icon = R.drawable.home_peerlist_icon_15;
                break;
        }
        return icon;
    }

    /**
     * Asks the parent list for this item's index on every call, so the value follows the list's
     * current order instead of a stored one.
     */
    public int getPosition() {
        return viewModel.indexOfItem(this);
    }

    private void openPost() {
        viewModel.openPostDetail(String.valueOf(item.get().getPostId()), getPosition());
    }

    /**
     * Shows the dot, switches the heart to its liked drawable and runs two 500 ms sets together.
     * The heart rotates through -30, 30 and 0 degrees and the dot through -30, 20 and 0, while
     * both scale through 0.5, 1.5 and 1.0. The dot is hidden after 800 ms, about 300 ms after the
     * sets end. The no-argument Handler binds to the calling thread's Looper, so this must run on
     * a thread that has one.
     */
    public void playLikeAnimation() {
        dotView.setVisibility(View.VISIBLE);
        likeView.setBackground(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.home_icon_like_s));
        ObjectAnimator animator = ObjectAnimator.ofFloat(likeView, "rotation", -30.0f, 30.0f, 0.0f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeView, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeView, "scaleY", 0.5f, 1.5f, 1.0f);

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(dotView, "rotation", -30.0f, 20.0f, 0.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(dotView, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(dotView, "scaleY", 0.5f, 1.5f, 1.0f);
        AnimatorSet likeSet = new AnimatorSet();
        likeSet.play(animator).with(animator1).with(animator2);
        likeSet.setDuration(500);
        AnimatorSet dotSet = new AnimatorSet();
        dotSet.play(animator3).with(animator4).with(animator5);
        dotSet.setDuration(500);
        likeSet.start();
        dotSet.start();
        new Handler().postDelayed(() -> hideDot(), 800);
    }

    private void hideDot() {
        dotView.setVisibility(View.GONE);
    }
}

/*
 * Backs one post card in a profile post list, copying a PostListBean's fields into bindable values
 * when constructed and turning card taps into navigation and like requests on the parent
 * ProfileViewModel. The view-capturing commands drawableImg, ivDot and ivLike store view
 * references that the image-preview and like handlers later use, so binding must run them before
 * any tap arrives. Like state is shared between isLike, likeCount and textlikeCount, and is kept
 * consistent by onLikeClickCommand and setLikeCount.
 */
package com.misaza.time.profile.ui.viewmodel;

import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.utils.StringUtils;
import com.wgw.photo.preview.ImageBean;

import java.util.List;

public class MineItemOneHorImgViewModel extends MultiItemViewModel<ProfileViewModel> {

    /**
     * Filled by PostSetImgUtils.setImg at the end of the constructor, not by the constructor
     * itself.
     */
    public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
    public ObservableField<String> textlikeCount = new ObservableField<>();

    /**
     * Holds the post for this card; every click handler reads it through get(), so it must stay
     * set for commands to work.
     */
    public ObservableField<PostListBean> entity = new ObservableField<>();

    /**
     * Each visibility field takes View.VISIBLE or View.GONE; headVibility and noheadVibility are
     * always set as an opposite pair.
     */
    public ObservableInt contentVisibility = new ObservableInt();
    public ObservableInt topicVisibility = new ObservableInt();
    public ObservableInt recommondVisibility = new ObservableInt();
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();

    /**
     * Only filled when the constructor takes the head branch (type other than 1).
     */
    public String iv_head_img;
    public String tv_username;
    public String tv_time;
    public String gameName;
    public String tv_content;
    public String tv_topic;
    /**
     * Raw count that like clicks and setLikeCount adjust; textlikeCount carries its formatted
     * form.
     */
    public int likeCount;
    public String commentCount;

    /**
     * Captured by drawableImg and used as the preview anchor in onImgClickCommand.
     */
    private ImageView bigIv;

    /**
     * First image of the post, cached by drawableImg; onImgClickCommand reads its abnormal flag,
     * so it is set only after drawableImg has run.
     */
    private ImgContentEntity mImgContentBean;

    /**
     * Captured by ivDot and ivLike; setAnimator, setLikeCount and the unlike branch dereference
     * them.
     */
    public ImageView dotImg,likeImg;

    public MineItemOneHorImgViewModel(ProfileViewModel viewModel, PostListBean entity, int item,int type) {

        super(viewModel);

        this.entity.set(entity);
        // Type 1 hides the author header and shows a combined line, for example show time "3h" and
        // game "Chess" give "3h·Chess"; any other type shows the author header.
        if(type == 1){
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            gameName = entity.getShowTime()+"·"+entity.getGameName();
        }else{
            setHeadVisible(entity);
        }


        // Content counts as empty when it is blank after trimming, and the view is then hidden
        // with tv_content left null.
        if (TextUtils.isEmpty(entity.getPostContent().trim()) || entity.getPostContent().trim().equals("\n")) {

            contentVisibility.set(View.GONE);

        } else {
            contentVisibility.set(View.VISIBLE);
            tv_content = entity.getPostContent();
        }
        // Whatever the topic count, tv_topic ends as the first topic's name, because each pass
        // reads index 0.
        if(entity.getTopics() !=null && entity.getTopics().size()>0){

            for (int i=0;i<entity.getTopics().size();i++){

            topicVisibility.set(View.VISIBLE);
            tv_topic = entity.getTopics().get(0).getTopicName();

            }

        }else{
            topicVisibility.set(View.GONE);

        }

        // The like count is formatted by StringUtils.handlerNum, and the comment count is
        // formatted once here and not updated later.
        likeCount = entity.getLikeCount();
        commentCount =  StringUtils.handlerNum(entity.getCommentCount());
        textlikeCount.set(StringUtils.handlerNum(likeCount));

        PostSetImgUtils.setImg(entity,postTitle);
    }






    /**
     * Shows the author header and copies its avatar URL, name and time into the plain fields bound
     * to it.
     */
    public void setHeadVisible(PostListBean entity){
        headVibility.set(View.VISIBLE);
        noheadVibility.set(View.GONE);
        iv_head_img = entity.getUserHeadUrl();
        tv_username = entity.getUserName();
        tv_time = entity.getShowTime();
    }

    /**
     * Publishes this card's image data to shared fields on the parent view model before opening
     * the detail screen.
     */
    public void itemType(){

        viewModel.ImgCount = entity.get().getImgCount();
        // The parent resolves this item's own list position.
        viewModel.selectIndex = viewModel.getItemPosition(this);
        List<ImgContentEntity> imgContent = entity.get().getImgContent();
        // Dimensions are only written for single-image posts; with more images imgHeight and
        // imgWidth keep whatever values they held before.
        if(imgContent.size() == 1){
            for (int i=0;i<imgContent.size();i++){
                if (imgContent.get(i).getImgHeight()!=0 && imgContent.get(i).getImgWidth()!=0){
                    viewModel.imgHeight = imgContent.get(i).getImgHeight();
                    viewModel.imgWidth = imgContent.get(i).getImgWidth();
                }else{
                    // A zero in either stored dimension resets both to 0, so the two never
                    // disagree about being known.
                    viewModel.imgHeight = 0;
                    viewModel.imgWidth = 0;
                }
            }

        }

    }

    /**
     * Opens the post detail with the post id and a "mine_cast" broadcast type.
     */
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            bundle.putLong("postId",entity.get().getPostId());
            bundle.putString("broadcastType", "mine_cast");

            // Runs before startActivity so the shared image fields are already set when the detail
            // screen starts.
            itemType();

            viewModel.startActivity(PostDetailActivity.class, bundle);

        }
    });

    /**
     * Previews the first image in a large view; relies on drawableImg having set bigIv and
     * mImgContentBean.
     */
    public BindingCommand onImgClickCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            ShowBigImageUtil.show(new ImageBean(entity.get().getImgContent().get(0).getUrl(),mImgContentBean.getAbnormal(),1),bigIv);

        }
    });

    /**
     * Called by binding with the card's image view; stores it and loads the first image, passing
     * two drawables to the fallback loader.
     */
    public BindingCommand<ImageView> drawableImg=new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            bigIv = imageView;

            PostListBean post = entity.get();

            if (post!=null) {

                // Assumes the post has at least one image entry.
                mImgContentBean = post.getImgContent().get(0);

                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(),mImgContentBean.getUrl(),imageView,mImgContentBean.getAbnormal(),R.drawable.error_1,R.drawable.image_default_01);

            }
        }
    });


    /**
     * Opens the author's profile screen keyed by user id.
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId",entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);

        }
    });


    /**
     * Opens the discussion area for the first topic; the topic list must be non-empty here.
     */
    public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            bundle.putInt("topicId",entity.get().getTopics().get(0).getTopicId());
            viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
        }
    });
    /**
     * Opens the post detail flagged with isCommentImg 1.
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("isCommentImg",1);
            bundle.putLong("postId",entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
            // Here the shared image fields are written after startActivity is called, unlike in
            // itemClick.
            itemType();

        }
    });

    /**
     * True means not yet liked; ivLike resets it from the post when the like view is bound.
     */
    boolean isLike =true;
    /**
     * Each tap toggles the like: action 1 likes with animation and +1, action 2 unlikes with the
     * plain icon and -1, e.g. 5 becomes 6 then back to 5.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            if (isLike) {
                //点赞动画
                setAnimator();
                //点赞API 1 点赞 2 取消点赞
                viewModel.requestLike(entity.get().getGameForumId(), 1,entity.get().getPostId(),entity.get().getUserId());
                // Count is updated locally without waiting for the request result.
                ++likeCount;
                textlikeCount.set(StringUtils.handlerNum(likeCount));
            }else{
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                //点赞API 1 点赞 2 取消点赞
                viewModel.requestLike(entity.get().getGameForumId(), 2,entity.get().getPostId(),entity.get().getUserId());
                --likeCount;
                textlikeCount.set(StringUtils.handlerNum(likeCount));
            }
            // Flipped last so the next tap takes the other branch.
            isLike = !isLike;
        }
    });

    public BindingCommand<ImageView> ivDot=new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            dotImg = imageView;
        }
    });

    /**
     * Stores the like icon and sets the initial icon and isLike from the post, where an isLike
     * value of 0 means not liked.
     */
    public BindingCommand<ImageView> ivLike=new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            likeImg = imageView;

            //isLike: true 未赞 false 已赞
            if (entity.get().getIsLike() == 0) {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
                isLike = true;
            }else {
                likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
                isLike = false;
            }

        }
    });

    /**
     * Shifts the text right by 8 px when the post's elite flag is non-zero.
     */
    public BindingCommand<TextView> text_official =new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView t) {

            if (entity.get().getIsElite() != 0){
              t.setPadding(8,0,0,0);
            }

        }
    });

    /**
     * Shifts the title right by 15 px when the post's official flag is non-zero.
     */
    public BindingCommand<TextView> title =new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView t) {

            if (entity.get().getIsOfficial() != 0){
                t.setPadding(15,0,0,0);
            }

        }
    });


    /**
     * Shows the dot, switches to the liked icon and plays two parallel 500 ms pop animations;
     * dotImg and likeImg must already be bound.
     */
    public void setAnimator(){
        dotImg.setVisibility(View.VISIBLE);
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));

        // Each view rotates and scales through three keyframes and ends at rotation 0 and scale 1,
        // its resting state.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(likeImg, "rotation", -30f, 30f, 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);

        ObjectAnimator animator4 = ObjectAnimator.ofFloat(dotImg, "rotation", -30f, 20f, 0f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.play(animator1).with(animator2).with(animator3);
        set.setDuration(500);

        AnimatorSet set2 = new AnimatorSet();
        set2.play(animator4).with(animator5).with(animator6);
        set2.setDuration(500);

        set.start();
        set2.start();
        // Hides the dot 800 ms later, after both 500 ms animations have finished; the Handler
        // posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dotImg.setVisibility(View.GONE);
            }
        },800);

    }

    /**
     * Sets the like state directly without sending a request or animating: true marks it liked and
     * adds one, false marks it unliked and subtracts one, keeping isLike ready for the next tap.
     */
    public void setLikeCount(boolean zan){
        if (zan) {
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
            isLike = false;
            ++likeCount;
            textlikeCount.set(StringUtils.handlerNum(likeCount));
        }else{
            likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
            isLike = true;
            --likeCount;

            textlikeCount.set(StringUtils.handlerNum(likeCount));
        }
    }

}

/*
 * A list-item view model for a post in a topic list, shown in a two-image layout. The constructor
 * copies the post's fields into display strings and visibility flags. The view-binding commands
 * capture the item's ImageViews as the views bind, and the click handlers and setAnimator rely on
 * those captured views later. Clicks act through the parent viewModel: they open screens and send
 * like requests. Before the post detail screen opens, itemType writes the image count, item
 * position and image size into fields of the parent.
 */
package com.misaza.time.home.ui.discussviewmodel;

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
import android.widget.LinearLayout;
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
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.home.entity.HomeOffWaterResponse;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.PostSetImgUtils;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.utils.StringUtils;

import java.util.List;

/**
 * Each instance wraps one PostListBean held in entity. Every command reads entity.get(), so the
 * post must stay set for the item's lifetime.
 */
public class TopicItemTwoImgViewModel extends MultiItemViewModel<TopicListViewModel> {

	/**
	 * Filled by PostSetImgUtils.setImg as the last step of the constructor.
	 */
	public ObservableField<SpannableStringBuilder> postTitle = new ObservableField<>();
	public String iv_head_img;
	public String tv_username;
	public String tv_time;
	public String tv_content;
	public String tv_topic;
	/**
	 * Raw count that like and unlike taps change by one; textlikeCount holds the formatted text
	 * that is shown.
	 */
	public int likeCount;
	public String commentCount;
	public ObservableField<String> textlikeCount = new ObservableField<>();
	public ObservableField<PostListBean> entity = new ObservableField<>();
	/**
	 * likeImg and dotImg stay null until the ivLike and ivDot bindings run. Taps and setLikeCount
	 * touch them, so those bindings must come first.
	 */
	public ImageView likeImg;
	public ImageView dotImg;
	/**
	 * Only assigned when the post's image count is not 2; otherwise it stays null.
	 */
	public String img_sum;
	/**
	 * itemNum and type only drive the top margin chosen in the linearLayout binding.
	 */
	public int itemNum;
	public String type;
	public ObservableInt contentVisibility = new ObservableInt();
	public ObservableInt topicVisibility = new ObservableInt();
	public ObservableInt recommondVisibility = new ObservableInt();
	public ObservableInt sumImgVisibility = new ObservableInt();

	/**
	 * 设置topic和post数据
	 *
	 * @param model
	 * @param postEntity
	 */
	public TopicItemTwoImgViewModel(TopicListViewModel model, PostListBean postEntity, int itemNum, String type) {
		super(model);
		entity.set(postEntity);
		this.itemNum = itemNum;
		this.type = type;
		iv_head_img = postEntity.getUserHeadUrl();
		tv_username = postEntity.getUserName();
		tv_time = postEntity.getShowTime();
		// Content made only of whitespace counts as empty: the text view is hidden and tv_content
		// stays null.
		if (TextUtils.isEmpty(postEntity.getPostContent().trim()) || postEntity.getPostContent().trim().equals("\n")) {
			contentVisibility.set(View.GONE);
		} else {
			contentVisibility.set(View.VISIBLE);
			tv_content = postEntity.getPostContent();
		}
		// However many topics there are, tv_topic ends up holding the first topic's name.
		if (postEntity.getTopics() != null && postEntity.getTopics().size() > 0) {
			for (int i = 0; i < postEntity.getTopics().size(); i++) {
				topicVisibility.set(View.VISIBLE);
				tv_topic = postEntity.getTopics().get(0).getTopicName();
			}
		} else {
			topicVisibility.set(View.GONE);
		}

		// The "共N张" label is hidden when the post has exactly the two images this layout shows.
		// For example, a post with 5 images shows "共5张".
		if (postEntity.getImgCount() == 2) {
			sumImgVisibility.set(View.GONE);
		} else {
			sumImgVisibility.set(View.VISIBLE);
			img_sum = "共" + postEntity.getImgCount() + "张";
		}

		likeCount = postEntity.getLikeCount();
		commentCount = StringUtils.handlerNum(postEntity.getCommentCount());
		textlikeCount.set(StringUtils.handlerNum(likeCount));
		PostSetImgUtils.setImg(postEntity, postTitle);
	}

	/**
	 * 跳转到帖子详情
	 */
	public BindingCommand itemClick = new BindingCommand(new Action() {
		@Override
		public void call() {
			// Opens the post detail screen for this post. itemType runs before startActivity, so
			// the parent's image count, position and size are already set.
			Bundle bundle = new Bundle();
			bundle.putLong("postId", entity.get().getPostId());
			bundle.putString("broadcastType", "topic_cast");
			itemType();
			viewModel.startActivity(PostDetailActivity.class, bundle);
		}
	});

	/**
	 * Set by the drawableImgLeft and drawableImgRight bindings. The big-image viewer receives both
	 * views, the tapped index (0 or 1) and the count 2.
	 */
	private ImageView ivLeft, ivRight;

	/**
	 * 点击左边的图片查看大图
	 */
	public BindingCommand onImgLeftClickCommand = new BindingCommand(new Action() {
		@Override
		public void call() {
			ShowBigImageUtil.show(entity.get().getImgContent(), 0, ivLeft, ivRight, 2);
		}
	});

	/**
	 * 点击右边的图片查看大图
	 */
	public BindingCommand onImgRightClickCommand = new BindingCommand(new Action() {
		@Override
		public void call() {
			ShowBigImageUtil.show(entity.get().getImgContent(), 1, ivLeft, ivRight, 2);
		}
	});

	/**
	 * 设置postImg
	 */
	public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
		@Override
		public void call(ImageView view) {
			// The view is stored before loading so the image taps can pass it to the viewer.
			ivLeft = view;
			PostListBean bean = entity.get();

			if (bean != null) {
				// The left image is the first ImgContentEntity. The loader gets its URL and
				// abnormal flag, with error_2 and image_default_02 as the two fallback drawables.
				ImgContentEntity entity = bean.getImgContent().get(0);
				GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(),
						entity.getUrl(), view, entity.getAbnormal(),
						R.drawable.error_2, R.drawable.image_default_02);
			}
		}
	});
	/**
	 * 设置postImg
	 */
	public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
		@Override
		public void call(ImageView view) {
			ivRight = view;
			PostListBean bean = entity.get();

			if (bean != null) {
				// The right image reads index 1, so the post's image list needs at least two
				// entries here.
				ImgContentEntity entity = bean.getImgContent().get(1);
				GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(),
						entity.getUrl(), view, entity.getAbnormal(),
						R.drawable.error_2, R.drawable.image_default_02);
			}
		}
	});
	public BindingCommand onHeadClickCommand = new BindingCommand(new Action() {
		@Override
		public void call() {
			Bundle bundle_my = new Bundle();
			// Opens the poster's profile screen, keyed by userId.
			bundle_my.putString("userId", entity.get().getUserId());
			viewModel.startActivity(ContainHeadActivity.class, bundle_my);
		}
	});
	public BindingCommand onTopicClickCommand = new BindingCommand(new Action() {
		@Override
		public void call() {

		}
	});

	public BindingCommand onCommentClickCommand = new BindingCommand(new Action() {
		@Override
		public void call() {
			Bundle bundle = new Bundle();
			// isCommentImg set to 1 tells the detail screen that the comment button was tapped.
			// Here itemType runs after startActivity is requested.
			bundle.putInt("isCommentImg", 1);
			bundle.putLong("postId", entity.get().getPostId());
			viewModel.startActivity(PostDetailActivity.class, bundle);
			itemType();
		}
	});
	/**
	 * true means the next tap likes (request action 1). false means it unlikes (action 2). The
	 * ivLike binding seeds it from the post's isLike value.
	 */
	boolean isLike = true;
	/*
	 * 点赞
	 */
	public BindingCommand onLikeClickCommand = new BindingCommand(new Action() {
		@Override
		public void call() {
			// A user without a token goes to the login screen. A user with a token but an empty
			// user name goes to the information screen. Only a user with both toggles the like.
			String name = UserCenter.getInstance().getLoginResponse().getUserName();
			if(TextUtils.isEmpty(UserCenter.getInstance().getToken())){
				viewModel.startActivity(LoginActivity.class);
			} else if (TextUtils.isEmpty(name)) {
				viewModel.startActivity(InformationActivity.class);
			}else if(!TextUtils.isEmpty(name)){
				if (isLike) {
					setAnimator();
					// The shown count changes locally right after the request call. For example, 9
					// becomes 10 on a like, and a later unlike takes it back to 9.
					viewModel.requestLike(entity.get().getGameForumId(), 1, entity.get().getPostId(), entity.get().getUserId());
					textlikeCount.set(StringUtils.handlerNum(++likeCount));
				} else {
					likeImg.setBackground(unnamed.AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
					viewModel.requestLike(entity.get().getGameForumId(), 2, entity.get().getPostId(), entity.get().getUserId());
					textlikeCount.set(StringUtils.handlerNum(--likeCount));
				}
				// Flipped after each toggle, so successive taps alternate between like and unlike.
				isLike = !isLike;
			}


		}
	});
	public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
		@Override
		public void call(ImageView view) {
			dotImg = view;
		}
	});
	public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
		@Override
		public void call(ImageView view) {
			likeImg = view;

			// isLike 0 from the server means not liked: the outline icon is shown and the next tap
			// will like.
			if (entity.get().getIsLike() == 0) {
				likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
				isLike = true;
			} else {
				likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
				isLike = false;
			}
		}
	});

	public void itemType() {
		// Writes shared state into the parent viewModel that the detail screen flow reads.
		viewModel.ImgCount = entity.get().getImgCount();
		viewModel.selectIndex = viewModel.getItemPosition(this);
		List<ImgContentEntity> imgContent = entity.get().getImgContent();
		// Size is copied only when the list has exactly one image. Otherwise imgHeight and
		// imgWidth keep whatever the parent already held. A zero width or height resets both to 0.
		if (imgContent.size() == 1) {
			for (int i = 0; i < imgContent.size(); i++) {
				if (imgContent.get(i).getImgHeight() != 0 && imgContent.get(i).getImgWidth() != 0) {
					viewModel.imgHeight = imgContent.get(i).getImgHeight();
					viewModel.imgWidth = imgContent.get(i).getImgWidth();
				} else {
					viewModel.imgHeight = 0;
					viewModel.imgWidth = 0;
				}
			}
		}
	}

	public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
		@Override
		public void call(TextView view) {
			// Official posts (isOfficial not 0) get a 15-pixel left padding on the title.
			if (entity.get().getIsOfficial() != 0) {
				view.setPadding(15, 0, 0, 0);
			}
		}
	});

	public BindingCommand<LinearLayout> linearLayout = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
		@Override
		public void call(LinearLayout linearLayout) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			// Only the first item of a "refresh" load has no top margin; every other item gets 20
			// pixels. type must not be null here.
			if (itemNum == 0 && type.equals("refresh")) {
				lp.setMargins(0, 0, 0, 0);
			} else {
				lp.setMargins(0, 20, 0, 0);
			}
			linearLayout.setLayoutParams(lp);
		}
	});

	/**
	 * Needs likeImg and dotImg already bound. It switches to the filled icon, then pops both views
	 * over 500 ms: scale 0.5 to 1.5 to 1.0 while rotating from -30 degrees back to 0.
	 */
	public void setAnimator() {
		dotImg.setVisibility(View.VISIBLE);
		likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
		// 外层Ic动画
		ObjectAnimator animator_Ic_rotation = ObjectAnimator.ofFloat(likeImg, "rotation", -30f, 30f, 0);
		ObjectAnimator animator_Ic_scaleX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5f, 1.5f, 1.0f);
		ObjectAnimator animator_Ic_scaleY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5f, 1.5f, 1.0f);
		// 内层Dot动画
		ObjectAnimator animator_Dot_rotation = ObjectAnimator.ofFloat(dotImg, "rotation", -30f, 20f, 0);
		ObjectAnimator animator_Dot_scaleX = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5f, 1.5f, 1.0f);
		ObjectAnimator animator_Dot_scaleY = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5f, 1.5f, 1.0f);
		AnimatorSet animatorSet_Ic = new AnimatorSet();
		animatorSet_Ic.play(animator_Ic_rotation).with(animator_Ic_scaleX).with(animator_Ic_scaleY);
		animatorSet_Ic.setDuration(500);
		AnimatorSet animatorSet_Dot = new AnimatorSet();
		animatorSet_Dot.play(animator_Dot_rotation).with(animator_Dot_scaleX).with(animator_Dot_scaleY);
		animatorSet_Dot.setDuration(500);
		animatorSet_Ic.start();
		animatorSet_Dot.start();
		// The no-argument Handler posts to the looper of the thread running the tap. After 800 ms,
		// which is after both 500 ms animations end, the dot is hidden.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				dotImg.setVisibility(View.GONE);
			}
		}, 800);

	}

	/**
	 * Sets the like icon, isLike and the count directly without sending a request. Passing true
	 * marks the post liked and adds one; passing false marks it unliked and subtracts one.
	 */
	public void setLikeCount(boolean flag) {
		if (flag) {
			likeImg.setBackground(unnamed.AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
			isLike = false;
			textlikeCount.set(StringUtils.handlerNum(++likeCount));
		} else {
			likeImg.setBackground(unnamed.AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
			isLike = true;
			textlikeCount.set(StringUtils.handlerNum(--likeCount));
		}
	}
}

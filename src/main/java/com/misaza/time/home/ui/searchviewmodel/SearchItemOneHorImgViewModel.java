/*
 * Backs one search-result post row that shows a single image. The constructor copies display
 * strings, visibility flags and like state from the PostListBean. The row's views then pass
 * themselves to binding commands (ivDot, ivLike, drawableImg, title, linearLayout), which either
 * keep a reference to the view or style it. Click commands open the author's profile, the topic
 * area or the post detail through the parent SearchPostViewModel. Before navigating, itemType
 * stores this item's image count, list position and single-image size in that parent. The like
 * command flips isLike and likeNum locally, asks the parent to send the request, and animates the
 * like icon when liking.
 */
package com.misaza.time.home.ui.searchviewmodel;

import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.PostListBean;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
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
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.utils.StringUtils;
import com.wgw.photo.preview.ImageBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchItemOneHorImgViewModel extends MultiItemViewModel<SearchPostViewModel> {

  /**
   * linearLayout uses type and itemNum to pick the top margin; for example, item 0 of a "refresh"
   * load gets no margin.
   */
  public String type;
  public int itemNum;

public TextView content;

public String iv_head_img;
public String tv_username;
/**
 * Holds the show time, followed by " · " and the game name when a game name is set.
 */
public ObservableField<String> tv_time = new ObservableField<>();
public String tv_content;
public String commentCount;
public String tv_topic;
public ObservableBoolean isLike = new ObservableBoolean();
public ObservableInt likeNum = new ObservableInt();
public ObservableField<PostListBean> entity = new ObservableField<>();

  public ObservableInt contentVisibility = new ObservableInt();
  public ObservableInt topicVisibility = new ObservableInt();

//点击事件
public BindingCommand itemClick = new BindingCommand<>(new Action() {
    @Override
    public void call() {
      // itemType fills the parent's position and image fields before the post id event is sent, so
      // a listener of that event can read them.
      itemType();
      viewModel.uc.sendPostIdEvent.setValue(entity.get().getPostId());
    }
});

public ImageView dotImg;
public ImageView likeImg;
private ImageView bigIv;

  /**
   * Only drawableImg sets this field. onImgClickCommand reads it together with bigIv, so the image
   * must be bound before it is tapped.
   */
  private ImgContentEntity mImgContentBean;

public BindingCommand onImgClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
        // The preview always shows the first image of the post, anchored on the bound ImageView.
        ShowBigImageUtil.show(new ImageBean(entity.get().getImgContent().get(0).getUrl(), mImgContentBean.getAbnormal(), 1), bigIv);
        }
        });

public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
    @Override
    public void call(ImageView image) {
      // Keeps the bound view for the preview. Glide then loads the first image's URL, passes the
      // abnormal flag to the fallback loader, and uses two drawables as the error and placeholder
      // images.
      bigIv = image;
      PostListBean bean = entity.get();
        if (bean != null) {
          mImgContentBean = bean.getImgContent().get(0);
          GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(),
                  mImgContentBean.getUrl(), image,
                  mImgContentBean.getAbnormal(), R.drawable.error_1, R.drawable.image_default_01);
        }
      }
});

public BindingCommand onHeadClickCommand = new BindingCommand<>(new Action() {
@Override
public void call() {
        Bundle bundle = new Bundle();
        bundle.putString("userId",entity.get().getUserId());
        viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
});

public BindingCommand onTopicClickCommand = new BindingCommand<>(new Action() {
  @Override
  public void call() {
    Bundle bundle = new Bundle();
    // Only the first topic's id is passed on, so this needs at least one topic.
    bundle.putInt("topicId", entity.get().getTopics().get(0).getTopicId());
    viewModel.startActivity(HomeDiscuAreaActivity.class, bundle);
  }
});

public BindingCommand onCommentClickCommand = new BindingCommand<>(new Action() {
  @Override
  public void call() {
    Bundle bundle = new Bundle();
    // Opens the post detail with isCommentImg set to 1 and likeFrom set to "searchPost". itemType
    // runs afterwards to update the parent's position and image fields.
    bundle.putInt("isCommentImg", 1);
    bundle.putLong("postId", entity.get().getPostId());
    bundle.putString("likeFrom","searchPost");
    viewModel.startActivity(PostDetailActivity.class, bundle);
    itemType();
  }
});
public BindingCommand onLikeClickCommand = new BindingCommand<>(new Action() {
  @Override
  public void call() {
    // The user name is read before the token check. Without a token the user goes to login. With a
    // token but no name, the user goes to the information page. Only when both are present is the
    // like toggled.
    String data = UserCenter.getInstance().getLoginResponse().getUserName();
    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
      viewModel.startActivity(LoginActivity.class);
    } else if (TextUtils.isEmpty(data)) {
      viewModel.startActivity(InformationActivity.class);
    } else if (!TextUtils.isEmpty(data)) {
      // Liking starts the animation, sends action 1 and adds one to the count. Unliking restores
      // the unliked icon, sends action 2 and subtracts one. For example, a post with likeNum 7
      // that is not liked becomes 8 and liked. The local state changes without waiting for any
      // response.
      if (!isLike.get()) {
        setAnimator();
        ((SearchPostViewModel) viewModel).requestLike(entity.get().getGameForumId(), 1,
                entity.get().getPostId(), entity.get().getUserId());
        likeNum.set(likeNum.get() + 1);
      } else {
        // likeImg is only set once ivLike has bound the view.
        likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_d));
        ((SearchPostViewModel) viewModel).requestLike(entity.get().getGameForumId(), 2,
                entity.get().getPostId(), entity.get().getUserId());
        likeNum.set(likeNum.get() - 1);
      }
      isLike.set(!isLike.get());
    }
  }
});

public BindingCommand<ImageView> ivDot = new BindingCommand<>(new BindingConsumer<ImageView>() {
  @Override
  public void call(ImageView image) {
    dotImg = image;
  }
        });

public BindingCommand<ImageView> ivLike = new BindingCommand<>(new BindingConsumer<ImageView>() {
  @Override
  public void call(ImageView image) {
    likeImg = image;
  }
  });

public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
  @Override
  public void call(TextView textView) {
    // Official posts get a 15-pixel left padding.
    if (entity.get().getIsOfficial() != 0) {
      textView.setPadding(15, 0, 0, 0);
    }

    // 将搜索关键词的<em>标记替换为高亮颜色
    String text = entity.get().getPostTitle();
    // Search highlights are converted to coloured font tags; for example, "a <em>b</em>" becomes
    // "a <font color=#5B4FEC>b</font>", and Html.fromHtml then shows b in that colour.
    Pattern pHtml = Pattern.compile("<em>");
    Matcher mHtml_start = pHtml.matcher(text);
    text = mHtml_start.replaceAll("<font color=#5B4FEC>");
    Pattern pHtml_end = Pattern.compile("</em>");
    Matcher mHtml_end = pHtml_end.matcher(text);
    text = mHtml_end.replaceAll("</font>");

    // The official and elite flags choose a badge prefix: official only, elite only, both, or
    // none. Each badge is an img tag whose src string the image getter parses to an int and loads
    // as a drawable. Any other source returns null.
    if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() == 0) {
      textView.setText(Html.fromHtml("<img src='2131230960'> " + text, source -> {
        Drawable drawable;
        if (source == null || !source.equals("2131230960")) return null;
        int id = Integer.parseInt(source);
        drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
        // The bounds are set to the drawable's intrinsic size so the image span has a size to draw
        // in.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
      }, null));
    } else if (entity.get().getIsOfficial() == 0 && entity.get().getIsElite() != 0) {
      textView.setText(Html.fromHtml("<img src='2131230967'> " +
              text, source -> {
        Drawable drawable;
        if (source == null || !source.equals("2131230967")) return null;
        int id = Integer.parseInt(source);
        drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
      }, null));
    } else if (entity.get().getIsOfficial() != 0 && entity.get().getIsElite() != 0) {
      textView.setText(Html.fromHtml("<img src='2131230960'> " +
              "<img src='2131230967'> " + text, source -> {
        Drawable drawable;
        if (source == null || !source.matches("2131230960|2131230967")) return null;
        int id = Integer.parseInt(source);
        drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
      }, null));
    } else {
      textView.setText(Html.fromHtml(text));
    }
  }
  });

  public BindingCommand<LinearLayout> linearLayout = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
    @Override
    public void call(LinearLayout layout) {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // type must not be null here. Every item except the first of a "refresh" load gets a top
      // margin of 20 pixels.
      if (itemNum == 0 && type.equals("refresh")) {
        params.setMargins(0, 0, 0, 0);
      } else {
        params.setMargins(0, 20, 0, 0);
      }
      layout.setLayoutParams(params);
    }
  });

public SearchItemOneHorImgViewModel(SearchPostViewModel viewModel, PostListBean bean,
                                    int itemNum, String type) {
  super(viewModel);
  this.itemNum = itemNum;
  this.type = type;
  entity.set(bean);

  iv_head_img = bean.getUserHeadUrl();
  tv_username = bean.getUserName();
  if (!TextUtils.isEmpty(bean.getGameName())){
    // For example, a show time of "2h" and a game name "G" give "2h · G".
    tv_time.set(bean.getShowTime()+" · "+bean.getGameName());
  }else {
    tv_time.set(bean.getShowTime());
  }

  // Content counts as empty when trimming leaves nothing, and getPostContent must not return null
  // here. When the content is hidden, tv_content stays null.
  if (TextUtils.isEmpty(bean.getPostContent().trim()) || bean.getPostContent().trim().equals("\n")) {
    contentVisibility.set(View.GONE);
  } else {
    contentVisibility.set(View.VISIBLE);
    tv_content = bean.getPostContent();
  }

  if (bean.getTopics() != null && bean.getTopics().size() > 0) {
    // Every pass writes the same values, so a non-empty list always ends with the first topic's
    // name.
    for (int i = 0; i < bean.getTopics().size(); i++) {
      topicVisibility.set(View.VISIBLE);
      tv_topic = bean.getTopics().get(0).getTopicName();
    }
  } else {
    topicVisibility.set(View.GONE);
  }

  // The comment count is shown as formatted by StringUtils.handlerNum; any non-zero isLike value
  // counts as liked.
  commentCount = StringUtils.handlerNum(bean.getCommentCount());
  isLike.set(bean.getIsLike() != 0);
  likeNum.set(bean.getLikeCount());
}

  /**
   * Writes the image count and this row's position into the parent. For a post with exactly one
   * image, it also writes that image's height and width, and resets both to 0 if either one is 0.
   * Posts with any other image count leave the parent's size fields unchanged.
   */
  public void itemType() {
    ((SearchPostViewModel) viewModel).ImgCount = entity.get().getImgCount();
    ((SearchPostViewModel) viewModel).selectIndex = viewModel.getItemPosition(this);
    List<ImgContentEntity> dataImg = entity.get().getImgContent();
    if (dataImg.size() == 1) {
      for (int i = 0; i < dataImg.size(); i++) {
        if (dataImg.get(i).getImgHeight() != 0 && dataImg.get(i).getImgWidth() != 0) {
          ((SearchPostViewModel) viewModel).imgHeight = dataImg.get(i).getImgHeight();
          ((SearchPostViewModel) viewModel).imgWidth = dataImg.get(i).getImgWidth();
        } else {
          ((SearchPostViewModel) viewModel).imgHeight = 0;
          ((SearchPostViewModel) viewModel).imgWidth = 0;
        }
      }
    }
  }

  /**
   * Needs both dotImg and likeImg to be bound through ivDot and ivLike. The two 500 ms sets run
   * together: the like icon rotates from -30 to 30 to 0 degrees and scales 0.5, 1.5, 1, while the
   * dot turns to 20 degrees instead of 30.
   */
  public void setAnimator() {
    dotImg.setVisibility(View.VISIBLE);
    likeImg.setBackground(AppContextHolder.getContext().getResources().getDrawable(R.drawable.home_icon_like_s));
    ObjectAnimator rotateLike = ObjectAnimator.ofFloat(likeImg, "rotation", -30.0F, 30.0F, 0.0F);
    ObjectAnimator scaleLikeX = ObjectAnimator.ofFloat(likeImg, "scaleX", 0.5F, 1.5f, 1.0f);
    ObjectAnimator scaleLikeY = ObjectAnimator.ofFloat(likeImg, "scaleY", 0.5F, 1.5f, 1.0f);

    ObjectAnimator rotateDot = ObjectAnimator.ofFloat(dotImg, "rotation", -30.0F, 20.0F, 0.0F);
    ObjectAnimator scaleDotX = ObjectAnimator.ofFloat(dotImg, "scaleX", 0.5F, 1.5f, 1.0f);
    ObjectAnimator scaleDotY = ObjectAnimator.ofFloat(dotImg, "scaleY", 0.5F, 1.5f, 1.0f);

    AnimatorSet animatorSetLike = new AnimatorSet();
    animatorSetLike.play(rotateLike).with(scaleLikeX).with(scaleLikeY);
    animatorSetLike.setDuration(500);

    AnimatorSet animatorSetDot = new AnimatorSet();
    animatorSetDot.play(rotateDot).with(scaleDotX).with(scaleDotY);
    animatorSetDot.setDuration(500);

    animatorSetLike.start();
    animatorSetDot.start();

    // The dot is hidden 800 ms after the start, which is after both 500 ms animations have
    // finished.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        dotImg.setVisibility(View.GONE);
      }
    }, 800);

  }

}

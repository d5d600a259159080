/*
 * Builds a feed screen that mixes paged posts with a card of recommended users. The refresh and
 * load-more commands set loadType and pageIndex and then call loadRecommend and loadPostList,
 * which fetch through the repository. A page of posts goes to handlePostList, which turns each
 * post into a row view model in items and records its bean in feedPosts. updateAttentionItem then
 * inserts the recommendation card or adds users to it. The card's index depends on the size of
 * items and on attentionAtFirst, and followUser, scrollAttentionToTop and loadRecommend find it by
 * that same rule. Like and follow replies are passed back to the rows, and screen signals go out
 * through uiEvents.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.home.entity.FollowBean;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel2;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel4;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel5;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel6;
import com.misaza.time.trend.data.http.TrendRepository;
import com.misaza.time.trend.entity.RecomdBean;
import com.misaza.time.trend.entity.TrendPostBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ToastHelper;
import unnamed.LikeAnimHelper;
import unnamed.EventBus;
import unnamed.RxTransformers;
import com.google.gson.reflect.TypeToken;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import io.reactivex.functions.Consumer;

/**
 * Every request goes through the inherited model, the TrendRepository passed to the constructor.
 */
public class TrendViewModel extends BaseViewModel<TrendRepository> {
  /**
   * Values of loadType. On refresh, a successful page clears the lists and the card is inserted
   * again; on load, rows are appended after the existing ones.
   */
  private static final String REFRESH_TYPE = "refresh";
  private static final String LOAD_TYPE = "load";

  /**
   * Row type keys, set on each row with multiItemType and matched in itemBinding to choose a
   * layout.
   */
  private static final String TEXT_TYPE = "text";
  private static final String ONE_HOR_IMG_TYPE = "onehorimg";
  private static final String ONE_VER_IMG_TYPE = "oneverimg";
  private static final String TWO_IMG_TYPE = "twoimg";
  private static final String THREE_IMG_TYPE = "threeimg";
  private static final String ATTENTION_TYPE = "atten";
  private static final String VIDEO_TYPE = "video";
  /**
   * Set by onItemAction to the tapped post's index in feedPosts. updateLikeInfo uses it as an
   * index into items, so the two lists must stay in step.
   */
  public int selectedIndex; //item index which is clicked
  /**
   * Image count of the tapped post, copied in onItemAction. updateLikeInfo reads it to decide
   * which row class to cast to.
   */
  public int imageCount;
  /**
   * Beans in the same order as the rows they were built for. Card rows get an empty PostListBean
   * placeholder, so indexes match items.
   */
  public List<PostListBean> feedPosts = new ArrayList<>();

  /**
   * Cleared at the start of each handlePostList. It is set when a refresh leaves no post rows, and
   * then load-more fetches more recommended users instead of the next page.
   */
  public boolean recommendMode;
  /**
   * Posts grouped by page through LikeAnimHelper.appendPage; cleared on each successful refresh.
   */
  public List<List<PostListBean>> postPages = new ArrayList<>();
  /**
   * seenIds serialized to JSON and sent with the recommend request.
   */
  public String recommendIdsJson = null;
  /**
   * Users from the latest load-type recommend reply, which updateAttentionItem adds to the
   * existing card.
   */
  public List<RecomdBean.RecommendUsersBean> latestRecommendUsers;
  /**
   * One-based page number. It is raised before a load-more request and lowered again when that
   * request fails.
   */
  public int pageIndex = 1;
  public boolean clickVoteItem;
  public String loadType = REFRESH_TYPE;
  /**
   * Written per single-image post by handlePostList and overwritten from the tapped item by
   * onItemAction. The width-against-height rule uses these to pick the horizontal or vertical row.
   */
  public int imageHeight;
  public int imageWidth;
  /**
   * The page last handed to handlePostList.
   */
  public List<PostListBean> postList;
  /**
   * Post type of the tapped item; 4 selects the video row in updateLikeInfo, as it does in
   * handlePostList.
   */
  private int postType;
  /**
   * A reply with a different number of posts marks the list as complete.
   */
  private final int pageSize = 20;
  private List<PostListBean> pendingPostList;
  /**
   * When items holds more than two entries, true puts the card at index 1 and false at index 2.
   * Insertion, removal and every lookup depend on this flag.
   */
  private boolean attentionAtFirst;
  /**
   * IDs from the last recommend reply, which are later added to seenIds.
   */
  private List<String> recommendIds;
  /**
   * IDs sent so they are left out of later recommendations. The list is emptied on refresh, on
   * logout and once it reaches 200 entries.
   */
  private List<String> seenIds = new ArrayList<>();
  /**
   * Users from the last successful recommend reply, whatever the load type. A non-empty list is
   * what lets refresh insert a populated card.
   */
  private List<RecomdBean.RecommendUsersBean> recommendUsers;

  /**
   * viewModels
   */
  public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
  /**
   * Each branch binds the row under the same variable id 31; only the layout changes. A type that
   * matches no branch sets no layout.
   */
  public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
      String multiItemType = (String) item.getItemType();

      if (TEXT_TYPE.equals(multiItemType)) {
        itemBinding.set(31, R.layout.off_item_text);
      } else if (ONE_HOR_IMG_TYPE.equals(multiItemType)) {
        itemBinding.set(31, R.layout.off_item_onehor_img);
      } else if (ONE_VER_IMG_TYPE.equals(multiItemType)) {
        itemBinding.set(31, R.layout.off_item_onever_img);
      } else if (TWO_IMG_TYPE.equals(multiItemType)) {
        itemBinding.set(31, R.layout.off_item_two_img);
      } else if (THREE_IMG_TYPE.equals(multiItemType)) {
        itemBinding.set(31, R.layout.off_item_three_img);
      } else if (ATTENTION_TYPE.equals(multiItemType)) {
        itemBinding.set(31, R.layout.atten_item);
      } else if (VIDEO_TYPE.equals(multiItemType)) {
        itemBinding.set(31, R.layout.off_item_video);
      }
    }
  });
  /**
   * refresh command
   */
  public BindingCommand refreshCommand = new BindingCommand(new Action() {
    @Override
    public void call() {
      loadType = REFRESH_TYPE;
      pageIndex = 1;
      attentionAtFirst = false;
      seenIds.clear();
      loadRecommend(false);
      new Handler().postDelayed(new Runnable() {

        @Override
        public void run() {
          loadPostList("attention_horizontal");
        }
      }, 500L);

      //Data acquisition
      HashMap<String, Object> map = new HashMap<>();
      map.put("gameid", String.valueOf(111));
      AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_refresh_pull", map);
    }
  });
  /**
   * load command
   */
  public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
    @Override
    public void call() {
      if (recommendMode) {
        loadType = LOAD_TYPE;
        loadRecommend(false);
      } else {

        // This is only decided while still on page one. For example, a refresh that returned one
        // post puts the card at index 1, giving items = [post, card]. The next page grows items
        // past two while the card stays at 1, so the flag must be true for later lookups.
        if (pageIndex == 1 && recommendUsers != null
            && recommendUsers.size() > 0 && items.size() == 2) {
          attentionAtFirst = true;
        } else if (pageIndex == 1) {
          attentionAtFirst = false;
        }

        loadType = LOAD_TYPE;
        // Raised before the request, because loadPostList reads pageIndex when it builds the call.
        pageIndex++;
        loadPostList("attention_horizontal");
      }
    }
  });
  /**
   * Holds only the card created at index 0 of an empty feed. Cards inserted at index 1 or 2 are
   * not stored here, and the load path adds users to this one.
   */
  private TrendAttenViewModel attentionItem;
  public UiEvents uiEvents = new UiEvents();

  /**
   * Single-shot events for the view: refresh finished, list complete, post opened, unfollow, card
   * visibility and recommend load state.
   */
  public class UiEvents {
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Long> postIdEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> unfollowEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> attentionVisibleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> recommendLoadEvent = new SingleLiveEvent<>();
  }

  /**
   * Follows or unfollows a recommended user, then updates that user's row on the card. The reply's
   * data is turned into a string and parsed with Gson as a FollowBean. Its isFollow value selects
   * the button state: 1 and 2 show the followed toast, and 0 shows the unfollowed toast.
   */
  @SuppressLint("CheckResult")
  public void followUser(final int operateType, String userId) {
    model.followUser(userId, operateType)

        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.defaultErrorTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        }).subscribe(new Consumer<TimeBasicResponse>() {

      private TrendAttenViewModel attenViewModel;

      @Override
      public void accept(TimeBasicResponse response) throws Exception {
        // Same card position rule as scrollAttentionToTop and loadRecommend. For example, five
        // items with attentionAtFirst false read index 2. The cast assumes a card really sits
        // there.
        if (items.size() == 1) {
          attenViewModel = (TrendAttenViewModel) items.get(0);
        } else if (items.size() == 2) {
          attenViewModel = (TrendAttenViewModel) items.get(1);
        } else if (items.size() > 2) {
          if (attentionAtFirst) {
            attenViewModel = (TrendAttenViewModel) items.get(1);
          } else {
            attenViewModel = (TrendAttenViewModel) items.get(2);
          }
        }

        // The user is the one the request was sent for: selectedIndex may have moved to another
        // user since, by a tap before this answer.
        TrendAttenItemViewModel itemViewModel = null;
        // If several rows carry the same id, the last one wins.
        for (TrendAttenItemViewModel user : attenViewModel.users) {
          if (userId.equals(user.recomdUser.get().getUserId())) {
            itemViewModel = user;
          }
        }
        if (response.isSuccess()) {
          Gson gson = new Gson();
          String jsonString = response.getData().toString();
          int followType = ((FollowBean) gson.fromJson(jsonString,
              new TypeToken<FollowBean>() {
              }.getType())).getIsFollow();
          if (followType == 1) {
            itemViewModel.setFollowButtonState(1);
            ToastHelper.showShort(
                AppContextHolder.getContext().getResources().getString(R.string.have_attention));
          } else if (followType == 0) {
            itemViewModel.setFollowButtonState(0);
            ToastHelper.showShort(
                AppContextHolder.getContext().getResources()
                    .getString(R.string.cancle_attention));
          } else if (followType == 2) {
            itemViewModel.setFollowButtonState(2);
            ToastHelper.showShort(
                AppContextHolder.getContext().getResources().getString(R.string.have_attention));
          }

          // canFollowUser is flipped after any successful response, whatever isFollow value came
          // back.
          itemViewModel.canFollowUser = !itemViewModel.canFollowUser;
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        // Only ResponseThrowable errors reach the user as a toast; any other error is dropped.
        if (throwable instanceof ResponseThrowable) {
          ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
      }
    });
  }

  /**
   * Subscribes to the "isLogout" bus event and clears seenIds whatever Boolean it carries, so the
   * next recommend request starts with no exclusions.
   */
  public TrendViewModel(@NonNull Application application, TrendRepository model) {
    super(application, model);

    EventBus.getDefault().register(this, "isLogout", Boolean.class,
        new BindingConsumer<Boolean>() {
          @Override
          public void call(Boolean t) {
            seenIds.clear();
          }
        });
  }


  /**
   * Converts one page into rows. Shielded posts are skipped, so they produce neither a row nor a
   * feedPosts entry. The index i passed to each row is its position in the page, not in items.
   */
  private void handlePostList(List<PostListBean> postListBeen) {
    recommendMode = false;
    if (postListBeen != null && postListBeen.size() > 0) {
      for (int i = 0; i < postListBeen.size(); i++) {
        PostListBean bean = postListBeen.get(i);
        if (AiChannelHelper.isPostShielded(bean.getPostId())) {
          continue;
        }
        List<ImgContentEntity> imgContent = bean.getImgContent();

        // The image size is only refreshed when imgContent has exactly one entry. In every other
        // case the width and height from an earlier post or tap stay in place.
        if (imgContent.size() == 1) {
          if (imgContent.get(0).getImgHeight() != 0
              && imgContent.get(0).getImgWidth() != 0) {
            imageHeight = imgContent.get(0).getImgHeight();
            imageWidth = imgContent.get(0).getImgWidth();
          } else {
            imageWidth = 0;
            imageHeight = 0;
          }
        }

        // for video
        if (bean.getPostType() == 4) {
          PostItemViewModel6 itemViewModel6 = new PostItemViewModel6(this, "trend",
              bean, 0, loadType, i);
          itemViewModel6.multiItemType(VIDEO_TYPE);
          itemViewModel6.trendModel = this;
          itemViewModel6.refreshSubtitle(-2);
          items.add(itemViewModel6);
          feedPosts.add(bean);
        } else {
          if (bean.getImgCount() == 0) {
            PostItemViewModel3 itemViewModel3 = new PostItemViewModel3(this, "trend",
                bean, 0, loadType, i);
            itemViewModel3.multiItemType(TEXT_TYPE);
            itemViewModel3.trendViewModel = this;
            itemViewModel3.refreshTimeText(-2);
            items.add(itemViewModel3);
            feedPosts.add(bean);
          }

          // A single image counts as horizontal only when width is greater than height. For
          // example, 800x600 gives ONE_HOR_IMG, while 600x600, 600x800 and 0x0 all fall into the
          // vertical branch below. The two conditions never both hold.
          if (bean.getImgCount() == 1) {
            if (imageWidth > imageHeight) {
              PostItemViewModel itemViewModel = new PostItemViewModel(this, "trend",
                  bean, 0, loadType, i);
              itemViewModel.multiItemType(ONE_HOR_IMG_TYPE);
              itemViewModel.trendViewModel = this;
              itemViewModel.updateTimeText(-2);
              items.add(itemViewModel);
              feedPosts.add(bean);
            }
          }
          if (bean.getImgCount() == 1) {
            if (imageWidth < imageHeight || imageWidth == imageHeight
                || imageWidth == 0 || imageHeight == 0) {
              PostItemViewModel2 itemViewModel2 = new PostItemViewModel2(this,
                  "trend", bean, 0, loadType, i);
              itemViewModel2.multiItemType(ONE_VER_IMG_TYPE);
              itemViewModel2.updateTimeText(-2);
              itemViewModel2.trendViewModel = this;
              items.add(itemViewModel2);
              feedPosts.add(bean);
            }
          }
          if (bean.getImgCount() == 2) {
            PostItemViewModel5 itemViewModel5 = new PostItemViewModel5(this, "trend",
                bean, 0, loadType, i);
            itemViewModel5.multiItemType(TWO_IMG_TYPE);
            itemViewModel5.setTimeText(-2);
            itemViewModel5.trendViewModel = this;
            items.add(itemViewModel5);
            feedPosts.add(bean);
          }
          // Any count above two uses the three-image row.
          if (bean.getImgCount() > 2) {
            PostItemViewModel4 itemViewModel4 = new PostItemViewModel4(this, "trend",
                bean, 0, loadType, i);
            itemViewModel4.multiItemType(THREE_IMG_TYPE);
            itemViewModel4.updateTimeText(-2);
            itemViewModel4.trendViewModel = this;
            items.add(itemViewModel4);
            feedPosts.add(bean);
          }
        }
      }

      // The card is only added here when the page produced rows. On load, this call instead goes
      // to updateAttentionItem's branch that adds users to the card.
      if (items.size() != 0) {
        updateAttentionItem();
      }
    }
    // A refresh that left no post rows switches to recommend mode, so the card alone fills the
    // feed.
    if (loadType.equals(REFRESH_TYPE)) {
      if (ObjectUtils.isEmpty(items)) {
        recommendMode = true;
        updateAttentionItem();
      }
      scrollAttentionToTop();
      reportRecommendExposure();
    }

    // In recommend mode every recommended ID is marked seen; otherwise only the first five are.
    // For example, eight IDs add indexes 0 to 4.
    if (ObjectUtils.isNotEmpty(recommendIds)) {
      if (recommendMode) {
        seenIds.addAll(recommendIds);
      } else {
        for (int i = 0; i < recommendIds.size(); i++) {
          if (i > 4) {
            break;
          }
          seenIds.add(recommendIds.get(i));
        }
      }
    }
    if (postListBeen != null) {
      // Compares the raw page size, before shielded posts are skipped. For example, 13 posts send
      // true (complete) and 20 send false.
      uiEvents.loadCompleteEvent.setValue(postListBeen.size() != pageSize);
    }
  }


  /**
   * Update recommendations Modular Content
   */
  private void updateAttentionItem() {
    if (loadType.equals(REFRESH_TYPE)) {
      if (recommendUsers != null && recommendUsers.size() > 0) {
        if (items.size() == 0) {
          attentionItem = new TrendAttenViewModel(this,
              recommendUsers, recommendMode, false);

          attentionItem.multiItemType(ATTENTION_TYPE);
          attentionItem.setTrendViewModel(this);
          items.add(0, attentionItem);
          feedPosts.add(0, new PostListBean());
        } else if (items.size() == 1) {
          TrendAttenViewModel attenViewModel = new TrendAttenViewModel(this,
              recommendUsers, recommendMode, true);

          attenViewModel.multiItemType(ATTENTION_TYPE);
          attenViewModel.setTrendViewModel(this);
          items.add(1, attenViewModel);
          feedPosts.add(1, new PostListBean());
        } else if (items.size() > 1) {
          TrendAttenViewModel attenViewModel = new TrendAttenViewModel(this,
              recommendUsers, recommendMode, true);

          attenViewModel.multiItemType(ATTENTION_TYPE);
          attenViewModel.setTrendViewModel(this);
          // This insertion index must agree with the lookups in followUser, scrollAttentionToTop
          // and loadRecommend.
          if (attentionAtFirst) {
            items.add(1, attenViewModel);
            feedPosts.add(1, new PostListBean());
          } else {
            items.add(2, attenViewModel);
            feedPosts.add(2, new PostListBean());
          }
        }
      } else if (recommendMode && items.size() == 0) {
        attentionItem = new TrendAttenViewModel(this,
            null, true,
            false);
        attentionItem.multiItemType(ATTENTION_TYPE);
        attentionItem.setTrendViewModel(this);
        items.add(0, attentionItem);
        uiEvents.attentionVisibleEvent.setValue(true);
      }
    } else {
      if (ObjectUtils.isNotEmpty(attentionItem)) {
        if (ObjectUtils.isNotEmpty(latestRecommendUsers)) {
          uiEvents.attentionVisibleEvent.setValue(false);
          attentionItem.addUsers(latestRecommendUsers);
        } else {
          attentionItem.showMore();
          uiEvents.attentionVisibleEvent.setValue(true);
        }
      }
    }
  }

  /**
   * Logs one exposure event per visible card position, only in recommend mode. If the first user
   * has posts, positions 1 to min(size, 2) are logged; otherwise positions 1 to min(size, 4). For
   * example, three users whose first has posts log positions 1 and 2.
   */
  private void reportRecommendExposure() {
    if (recommendMode && recommendUsers != null && recommendUsers.size() > 0) {
      if (recommendUsers.get(0).getPostVos() != null
          && recommendUsers.get(0).getPostVos().size() > 0) {
        int n = Math.min(recommendUsers.size(), 2);
        for (int j = 1; j < n + 1; j++) {
          HashMap<String, Object> map = new HashMap<>();
          map.put("position", String.valueOf(j));
          AnalyticsTracker
              .onEvent(BaseApplication.getInstance(), "moyu_notfollow_show", map);
        }
      } else {
        int n = Math.min(recommendUsers.size(), 4);
        for (int j = 1; j < n + 1; j++) {
          HashMap<String, Object> map = new HashMap<>();
          map.put("position", String.valueOf(j));
          AnalyticsTracker
              .onEvent(BaseApplication.getInstance(), "moyu_notfollow_show", map);
        }
      }
    }
  }

  /**
   * Undoes an optimistic like on the row at position, passing the action's sequence number
   * through. Nothing happens unless isUpdate is set, the position is inside items and the row
   * class matches type. Type codes match likePost: 0 text, 1 horizontal image, 2 vertical image, 3
   * two images, 4 three or more, 5 video.
   */
  private void updateItemLikeState(boolean isUpdate, int type, int position, int seq) {
    if (!isUpdate || position < 0 || position >= items.size()) {
      return;
    }
    MultiItemViewModel viewModel = items.get(position);
    switch (type) {
      case 0:
        if (viewModel instanceof PostItemViewModel3) {
          ((PostItemViewModel3) viewModel).rollbackLike(seq);
        }
        break;
      case 1:
        if (viewModel instanceof PostItemViewModel) {
          ((PostItemViewModel) viewModel).rollbackLike(seq);
        }
        break;
      case 2:
        if (viewModel instanceof PostItemViewModel2) {
          ((PostItemViewModel2) viewModel).rollbackLike(seq);
        }
        break;
      case 3:
        if (viewModel instanceof PostItemViewModel5) {
          ((PostItemViewModel5) viewModel).rollbackLike(seq);
        }
        break;
      case 4:
        if (viewModel instanceof PostItemViewModel4) {
          ((PostItemViewModel4) viewModel).rollbackLike(seq);
        }
        break;
      case 5:
        if (viewModel instanceof PostItemViewModel6) {
          ((PostItemViewModel6) viewModel).revertLike(seq);
        }
        break;
      default:
        break;
    }
  }


  /**
   * Returns -1 when the row is not in items, as List.indexOf does.
   */
  public int indexOfItem(MultiItemViewModel itemViewModel) {
    return items.indexOf(itemViewModel);
  }

  /**
   * Sends a like action and reports the outcome to the row at postItemPos. That index must still
   * point to the same row when the reply arrives, because the cast uses it directly. A failed
   * reply or an error rolls the row back through updateItemLikeState.
   */
  @SuppressLint("CheckResult")
  public void likePost(int forumId, final int isLike, final long tiezi, final String userId,
      int gameId, final int type, final int postItemPos, final Integer reactionType,
      final Integer slotIndex, final boolean animUpdate, final int seq) {
    // Only isLike 1 counts as liked. When isLike is 2 the reaction is left out of the request,
    // though the row still receives the original reactionType. For example, isLike 2 with reaction
    // 3 sends null and reports like false.
    final int like = isLike == 1 ? 1 : 0;
    Integer optReaction = isLike == 2 ? null : reactionType;
    model.like(forumId, gameId, 1, isLike, 0L, 0L, tiezi, 1, userId, optReaction, slotIndex)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.defaultErrorTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        })
        .subscribe(new Consumer<TimeBasicResponse>() {
          @Override
          public void accept(TimeBasicResponse response) throws Exception {
            if (response.isSuccess()) {
              switch (type) {
                case 0:
                  ((PostItemViewModel3) items.get(postItemPos)).confirmLike(like == 1, reactionType,
                      seq);
                  break;
                case 1:
                  ((PostItemViewModel) items.get(postItemPos)).onLikeResult(like == 1, reactionType, seq);
                  break;
                case 2:
                  ((PostItemViewModel2) items.get(postItemPos)).onLikeResult(like == 1, reactionType, seq);
                  break;
                case 3:
                  ((PostItemViewModel5) items.get(postItemPos)).onLikeResult(like == 1, reactionType, seq);
                  break;
                case 4:
                  ((PostItemViewModel4) items.get(postItemPos)).onLikeResult(like == 1, reactionType, seq);
                  break;
                case 5:
                  ((PostItemViewModel6) items.get(postItemPos)).applyLikeResult(like == 1, reactionType, seq);
                  break;
                default:
                  break;
              }
            } else {
              updateItemLikeState(animUpdate, type, postItemPos, seq);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            updateItemLikeState(animUpdate, type, postItemPos, seq);
            if (throwable instanceof ResponseThrowable) {
              ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
          }
        });
  }

  /**
   * Loading post list
   */
  @SuppressLint("CheckResult")
  public void loadPostList(String type) {
    // The type argument changes two cases. "attention_init" skips the red-dot bus event on page
    // one, and "attention_vertical" ignores a successful reply with no posts. The refresh event is
    // always fired. In load mode completion is first reset to false, and handlePostList may set it
    // again.
    model.list(pageIndex, pageSize, UserCenter.getInstance().getUserId())
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.pathErrorTransformer("dynamiclist"))
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        })
        .subscribe(new Consumer<TimeBasicResponse<TrendPostBean>>() {
          @Override
          public void accept(TimeBasicResponse<TrendPostBean> response) throws Exception {
            if (pageIndex == 1) {
              if (!type.equals("attention_init")) {
                EventBus.getDefault().send(false,
                    "trend_red_dot_refresh");
              }
            }

            if (REFRESH_TYPE.equals(loadType)) {
              uiEvents.refreshEvent.call();
            } else {
              uiEvents.refreshEvent.call();
              uiEvents.loadCompleteEvent.setValue(false);
            }

            if (response.isSuccess()) {
              if (type.equals("attention_vertical")
                  && ObjectUtils.isEmpty(response.getData().getDynamic())) {
                return;
              }

              // Lists are cleared only once a refresh reply has succeeded, so a failed refresh
              // keeps the rows already on screen.
              if (REFRESH_TYPE.equals(loadType)) {
                postPages.clear();
                items.clear();
                feedPosts.clear();
              }

              pendingPostList = response.getData().getDynamic();
              // appendPage merges the page into postPages, and the last merged page becomes the
              // list that is rendered. If merging throws, the reply's page is used unchanged.
              if (pendingPostList != null && pendingPostList.size() > 0) {
                try {
                  List<List<PostListBean>> mergedPages =
                      LikeAnimHelper.appendPage(postPages,
                          pendingPostList);
                  postPages = mergedPages;
                  pendingPostList = postPages.get(postPages.size() - 1);
                } catch (Exception ignored) {
                }
              }
              postList = pendingPostList;
              handlePostList(postList);
            } else if (LOAD_TYPE.equals(loadType)) {
              pageIndex--;
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            dismissDialog();

            if (REFRESH_TYPE.equals(loadType)) {
              uiEvents.refreshEvent.call();
            } else {
              uiEvents.refreshEvent.call();
              uiEvents.loadCompleteEvent.setValue(false);
              pageIndex--;
            }

            if (throwable instanceof ResponseThrowable) {
              ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
          }
        });
  }

  /**
   * Getting recommendations
   */
  @SuppressLint("CheckResult")
  public void loadRecommend(final boolean isAttentionAutolySubmit) {
    // Builds the recommend request from seenIds and asks for 20 users. isAttentionAutolySubmit
    // replaces the existing card with a new one.
    String channelName = AppApplication.getChannel();
    // For these two distribution channels no request is sent, so no event, including
    // requestFinish, follows.
    if (channelName.equals("huawei")
        || channelName.equals(
        "honor")) {
      return;
    }
    // Caps the exclusion list: at 200 or more entries it is emptied before serializing.
    if (seenIds.size() >= 200) {
      seenIds.clear();
    }
    recommendIdsJson = new Gson().toJson(seenIds);
    model.getRecommend(recommendIdsJson, 20)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.defaultErrorTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        })
        .subscribe(new Consumer<TimeBasicResponse<RecomdBean>>() {
          @Override
          public void accept(TimeBasicResponse<RecomdBean> response) throws Exception {
            if (response.isSuccess()) {
              RecomdBean recomdBean = response.getData();
              recommendIds = recomdBean.getRecommendIds();
              recommendUsers = recomdBean.getRecommendUsers();

              // On load, every returned ID is marked seen and the new users are added to the
              // existing card through updateAttentionItem.
              if (LOAD_TYPE.equals(loadType)) {
                seenIds.addAll(recommendIds);
                latestRecommendUsers = recomdBean.getRecommendUsers();
                uiEvents.recommendLoadEvent.setValue(false);
                updateAttentionItem();
              }


              // Auto-submit replaces the card. The old one is removed from its position (same rule
              // as followUser), and updateAttentionItem inserts a new one only while loadType is
              // refresh.
              if (isAttentionAutolySubmit) {
                if (items.size() == 1) {
                  items.remove(0);
                  feedPosts.remove(0);
                } else if (items.size() == 2) {
                  items.remove(1);
                  feedPosts.remove(1);
                } else if (items.size() > 2) {
                  if (attentionAtFirst) {
                    feedPosts.remove(1);
                    items.remove(1);
                  } else {
                    feedPosts.remove(2);
                    items.remove(2);
                  }
                }

                // Only the first five IDs are marked seen here, the same limit as in
                // handlePostList.
                for (int i = 0; i < recommendIds.size(); i++) {
                  if (i > 4) {
                    break;
                  }
                  seenIds.add(recommendIds.get(i));
                }

                updateAttentionItem();
                scrollAttentionToTop();
                EventBus.getDefault()
                    .send(false,
                        "requestFinish");
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (LOAD_TYPE.equals(loadType)) {
              uiEvents.recommendLoadEvent.setValue(false);
            }
            EventBus.getDefault()
                .send(false,
                    "requestFinish");
            if (throwable instanceof ResponseThrowable) {
              ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
          }
        });
  }

  /**
   * Posted with a 1 ms delay so it runs after the current message, by which point the card's list
   * may be bound. It finds the card by the shared position rule and scrolls its list to the start.
   * It only acts when recommendUsers is non-empty, and any exception, such as a failed cast, is
   * printed and ignored.
   */
  public void scrollAttentionToTop() {
    new Handler().postDelayed(new Runnable() {

      @Override
      public void run() {
        try {
          if (recommendUsers != null && recommendUsers.size() > 0) {
            RecyclerView attenRecyclerView = null;
            if (items.size() == 1) {
              TrendAttenViewModel attViewModel = (TrendAttenViewModel) items.get(0);
              attenRecyclerView = attViewModel.recyclerView;
            } else if (items.size() == 2) {
              TrendAttenViewModel attViewModel = (TrendAttenViewModel) items.get(1);
              attenRecyclerView = attViewModel.recyclerView;
            } else if (items.size() > 2) {
              TrendAttenViewModel attViewModel;
              if (attentionAtFirst) {
                attViewModel = (TrendAttenViewModel) items.get(1);
              } else {
                attViewModel = (TrendAttenViewModel) items.get(2);
              }
              attenRecyclerView = attViewModel.recyclerView;
            }
            if (attenRecyclerView != null) {
              attenRecyclerView.scrollToPosition(0);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, 1L);
  }

  /**
   * item modle implementation
   */
  public void onItemAction(MultiItemBean multiItemBean, int postItemPos) {

    if (multiItemBean.getUserId() == null) {
      clickVoteItem = multiItemBean.isClickVoteItem();
      uiEvents.postIdEvent.setValue(multiItemBean.getPostId());
      // get item's height & width
      imageCount = multiItemBean.getImgCount();
      imageHeight = multiItemBean.getImgHeight();
      imageWidth = multiItemBean.getImgWidth();
      postType = multiItemBean.getPostType();
      // Post ids are compared as strings and the first match wins. If nothing matches,
      // selectedIndex keeps its previous value.
      for (int i = 0; i < feedPosts.size(); i++) {
        long posId = feedPosts.get(i).getPostId();
        if (String.valueOf(posId).equals(String.valueOf(multiItemBean.getPostId()))) {
          selectedIndex = i;
          break;
        }
      }
    } else {
      likePost(multiItemBean.getGameForumId(), multiItemBean.getOperateType(),
          multiItemBean.getPostId(), multiItemBean.getUserId(), multiItemBean.getGameId(),
          multiItemBean.getShowType(), postItemPos, multiItemBean.getReactionId(),
          multiItemBean.getSlotIndex(),
          multiItemBean.isLikePreRender(),
          multiItemBean.getLikeActionSeq());

    }

  }

  /**
   * record views
   */
  @SuppressLint("CheckResult")
  public void recordViewCount(int gameId, long postId) {
    // Records a view of the post. The reply's result is not used, and only ResponseThrowable
    // errors are shown.
    model.viewCount(gameId, postId)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.defaultErrorTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        })
        .subscribe(new Consumer<TimeBasicResponse>() {
          @Override
          public void accept(TimeBasicResponse response) throws Exception {
            response.isSuccess();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (throwable instanceof ResponseThrowable) {
              ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
          }
        });
  }


  /**
   * click item ,and update it info
   */
  public void updateLikeInfo(boolean like, int likecount) {
    try {
      if (items == null || items.size() <= 0) {
        return;
      }
      if (postType == 4) {
        ((PostItemViewModel6) items.get(selectedIndex)).likeCount.set(likecount);
        ((PostItemViewModel6) items.get(selectedIndex)).isLiked.set(like);
      } else {
        if (imageCount == 0) {
          ((PostItemViewModel3) items.get(selectedIndex)).likeCount.set(likecount);
          ((PostItemViewModel3) items.get(selectedIndex)).isLiked.set(like);
        }
        if (imageCount == 1 && imageWidth > imageHeight) {
          ((PostItemViewModel) items.get(selectedIndex)).likeCount.set(likecount);
          ((PostItemViewModel) items.get(selectedIndex)).isLiked.set(like);
        }
        if (imageCount == 1) {
          if (imageWidth < imageHeight
              || imageWidth == imageHeight || imageWidth == 0 || imageHeight == 0) {
            ((PostItemViewModel2) items.get(selectedIndex)).likeCount.set(likecount);
            ((PostItemViewModel2) items.get(selectedIndex)).isLiked.set(like);
          }
        }
        if (imageCount == 2) {
          ((PostItemViewModel5) items.get(selectedIndex)).likeCount.set(likecount);
          ((PostItemViewModel5) items.get(selectedIndex)).isLiked.set(like);
        }
        if (imageCount > 2) {
          ((PostItemViewModel4) items.get(selectedIndex)).likeCount.set(likecount);
          ((PostItemViewModel4) items.get(selectedIndex)).isLiked.set(like);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

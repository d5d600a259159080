/*
 * Backs a profile tab that lists either a user's posts or their comments, paging both from the
 * profile repository with a fixed page size. Load-more and refresh commands move pageIndex and
 * send a request; the replies are turned into row view models in items (posts, kept in step with
 * postList) or commentItems (comments). A post's row type is picked from its status, post type,
 * image count and single-image size, and the binding maps each type to its own layout. Like,
 * view-count and un-collect requests go out from here, and the reply is routed back to the
 * matching row by its list position. The view follows progress through the single-fire events in
 * ProfileEvents.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.home.entity.MultiItemBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel2;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel3;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel4;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel5;
import com.misaza.time.home.ui.viewmodel.PostItemViewModel6;
import com.misaza.time.home.ui.viewmodel.PostListItemViewModel;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.NoticeVosBean;
import com.misaza.time.profile.entity.ProfileLoadResponse;
import com.misaza.time.profile.entity.ProfileResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import unnamed.BindingConsumer;
import unnamed.BindingCommand;
/**
 * Row positions in items and postList line up because addPostItems adds to both together and
 * cancelCollect removes from both. selectedIndex and removePosition rely on this.
 */
public class ProfilePostViewModel extends BaseViewModel<ProfileRepository> {
    private static final String TYPE_TEXT = "text";//文本模式展示
    private static final String TYPE_ONE_HOR_IMG = "onehorimg";//图文（单图）模式展示-图片宽>高
    private static final String TYPE_ONE_VER_IMG = "oneverimg";//图文（单图）模式展示-图片宽<=高
    private static final String TYPE_TWO_IMG = "twoimg";//图文（2图）模式展示
    private static final String TYPE_THREE_IMG = "threeimg";//图文（3图）模式展示
    private static final String TYPE_VIDEO = "video";//视频模式展示
    private static final String TYPE_LOAD = "load";//展示加载更多内容
    private static final String TYPE_CLEAN_COLLECT = "cleancollect";//展示清理收藏

    //取消收藏请求参数
    public Long collectPostId;
    /**
     * Set together with collectPostId and removePosition before cancelCollect runs, which sends
     * them and removes the row at removePosition.
     */
    public String collectUserId;

    /**
     * Passed as the user argument to every list request; it stays null until initParams sets it.
     */
    String targetUserId = null;

    //列表类型（3 为评论列表）
    public int listType = 1;

    /**
     * Passed unchanged to the list, comment and mine requests.
     */
    public int requestType = 1;
    /**
     * Sent only with the post list request in loadMinePosts.
     */
    public int sortType = 3;

    /**
     * When true, each new row gets a flag that highlights or compacts it, and every paged reply or
     * failure closes the dialog.
     */
    public boolean isForChild = false;

    public boolean isFromMine = false;

    /**
     * One-based page number. loadMoreCommand raises it before sending, and a failed load-more
     * lowers it again so the same page is asked for next time.
     */
    public int pageIndex = 1;
    /**
     * Also the full-page threshold: a reply with exactly 20 comments means more may follow, and
     * handleMineResponse uses the literal 20 for the same test.
     */
    public final int pageSize = 20;
    /**
     * Passed into every row view model built from a reply. Only loadMoreCommand sets it, to
     * "load".
     */
    public String loadAction = "refresh";
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * Holds the beans behind items in the same order, so onItemClick's index search over postList
     * also serves as an index into items.
     */
    public List<PostListBean> postList = new ArrayList<>();
    /**
     * Index of the post last opened through onItemClick. updateLikeState uses it to find that row
     * in items.
     */
    public int selectedIndex = 0;
    /**
     * imgCount, imgHeight, imgWidth and postType are copied from the opened post in onItemClick,
     * so that updateLikeState can repeat addPostItems' choice of row class.
     */
    public int imgCount = 0;
    public int imgHeight;
    public int imgWidth;
    /**
     * Index removed from both items and postList after a successful cancelCollect.
     */
    public int removePosition;
    private int postType;
    /**
     * Post rows for listType values other than 3. Each row carries a type string that itemBinding
     * reads to choose its layout.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses a row layout from the type string set by multiItemType in addPostItems. Types not
     * checked in this chain get no layout from this binder.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            final String itemType = (String) item.getItemType();
            // 31 为数据绑定变量 id
            if (TYPE_TEXT.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_text);
            } else if (TYPE_ONE_HOR_IMG.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onehor_img);
            } else if (TYPE_ONE_VER_IMG.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_onever_img);
            } else if (TYPE_TWO_IMG.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_two_img);
            } else if (TYPE_THREE_IMG.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_three_img);
            }  else if (TYPE_CLEAN_COLLECT.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_clean_collect);
            }else if (TYPE_VIDEO.equals(itemType)) {
                itemBinding.set(31, R.layout.off_item_video);
            }
        }
    });
    /**
     * Comment rows, used only when listType is 3. Every comment uses the same layout.
     */
    public ObservableList<ProfileNoticeItemViewModel> commentItems = new ObservableArrayList<>();
    public ItemBinding<ProfileNoticeItemViewModel> commentItemBinding = ItemBinding.of(31, R.layout.item_mine_comment);
    /**
     * Updated from the "HiddenCollectState" bus event. A non-zero value stops loadMine and
     * handleMineResponse from filling the collection list (listType 2).
     */
    private int hiddenCollectState; //是否点击清理收藏

    /**
     * Both commands read listType when they run, so the same command pages comments or posts
     * depending on the last initParams call.
     */
    public ProfilePostViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);

        loadMoreCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // The request sent next uses the raised page number. For example, after page 1 has
                // loaded, load-more asks for page 2.
                loadAction = "load";
                pageIndex++;
                if (listType == 3) {
                    loadMineComments();
                } else {
                    loadMinePosts();
                }
            }
        });
        refreshCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                // A refresh restarts at page 1, and the success handler then clears the old rows
                // before adding the new page.
                pageIndex = 1;
                if (listType == 3) {
                    loadMineComments();
                } else {
                    loadMinePosts();
                }
            }
        });

        // The empty view stays hidden until a reply has been turned into rows.
        emptyVisibility.set(View.GONE);
        // Subscribes this view model to the bus under the key "HiddenCollectState" and keeps only
        // the latest integer sent.
        EventBus.getDefault().register(this, "HiddenCollectState", Integer.class, new BindingConsumer<Integer>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void call(Integer state) {
                hiddenCollectState = state;
            }
        });
    }

    /**
     * Appends one row per comment to commentItems, without clearing it first, so earlier pages
     * stay. The empty view is then set from the whole list, not only from this page.
     */
    private void addCommentItems(List<NoticeVosBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                NoticeVosBean bean = beans.get(i);
                // The last argument marks the comment as the signed-in user's own, by comparing
                // its userId with the current user. A null userId counts as not own. i is the
                // comment's index within this page.
                final ProfileNoticeItemViewModel viewModel = new ProfileNoticeItemViewModel(this,
                        bean,
                        loadAction,
                        i, (bean.getUserId() != null && bean.getUserId().equals(UserCenter.getInstance().getUserId())));
                viewModel.highlightTop = this.isForChild;
                commentItems.add(viewModel);
            }
        }
        // If a page comes back empty after earlier pages loaded, the empty view stays hidden
        // because commentItems still has rows.
        if (commentItems.size() == 0) {
            emptyVisibility.set(View.VISIBLE);
        } else {
            emptyVisibility.set(View.GONE);
        }
    }

    /**
     * Turns one page of posts into typed rows and adds each to items and its bean to postList in
     * the same step. Posts that AiChannelHelper reports as shielded are skipped, so the index i
     * passed to each row counts positions in the reply, not in items.
     */
    private void addPostItems(List<PostListBean> beans) {
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                PostListBean bean = beans.get(i);
                if (AiChannelHelper.isPostShielded(beans.get(i).getPostId())) {
                    continue;
                }
                // imgWidth and imgHeight are set only when the post has exactly one image entry.
                // They are local, so a page loaded while a post is open keeps the opened post's
                // size that updateLikeState reads.
                List<ImgContentEntity> contents = bean.getImgContent();
                int imgHeight = 0, imgWidth = 0;
                // Size is read only when there is exactly one image entry. If either side is 0,
                // both are reset to 0, so the pair is either both set or both 0.
                if (contents != null && contents.size() == 1) {
                    if (contents.get(0).getImgHeight() != 0 && contents.get(0).getImgWidth() != 0) {
                        imgHeight = contents.get(0).getImgHeight();
                        imgWidth = contents.get(0).getImgWidth();
                    } else {
                        imgHeight = 0;
                        imgWidth = 0;
                    }
                }
                //清理收藏
                if (bean.getPostStatus() == 1 || bean.getPostStatus() == 2 || bean.getPostStatus() == 4) {
                    // Posts with status 1, 2 or 4 get the clean-collect row, whatever their type
                    // or image count. The other branches are only reached by the remaining
                    // statuses.
                    PostListItemViewModel itemViewModel = new PostListItemViewModel(this, "mine", bean, isFromMine, loadAction, i);
                    itemViewModel.multiItemType(TYPE_CLEAN_COLLECT);
                    itemViewModel.profileViewModel = this;
                    itemViewModel.fromMine = this.isForChild;
                    items.add(itemViewModel);
                    postList.add(bean);
                } else {
                    // Post type 4 is a video row, and its image count is not looked at.
                    // updateLikeState makes the same check first.
                    if (bean.getPostType() == 4) {
                        //构建视频列表
                        PostItemViewModel6 item = new PostItemViewModel6(this, "mine", bean, listType, loadAction, i);
                        item.multiItemType(TYPE_VIDEO);
                        item.profilePostModel = this;
                        item.refreshSubtitle(-2);
                        item.isForChild = this.isForChild;
                        items.add(item);
                        postList.add(bean);
                    } else {
                        // The image-count checks below split into separate cases, so each
                        // remaining post gets at most one row. A post with a negative count
                        // matches none and is left out.
                        if (bean.getImgCount() == 0) {
                            //构建文本内容列表
                            PostItemViewModel3 item = new PostItemViewModel3(this, "mine", bean, listType, loadAction, i);
                            item.multiItemType(TYPE_TEXT);
                            item.profilePostViewModel = this;
                            item.refreshTimeText(-2);
                            item.isForChild = this.isForChild;
                            items.add(item);
                            postList.add(bean);
                        }
                        // A single image goes to the wide layout only when its width is strictly
                        // greater than its height. For example, 1080×720 is wide here.
                        if (bean.getImgCount() == 1 && (imgWidth > imgHeight)) {
                            //构建单个图文列表（宽>高）
                            PostItemViewModel item = new PostItemViewModel(this, "mine", bean, listType, loadAction, i);
                            item.multiItemType(TYPE_ONE_HOR_IMG);
                            item.profilePostViewModel = this;
                            item.updateTimeText(-2);
                            item.compactMode = this.isForChild;
                            items.add(item);
                            postList.add(bean);
                        }
                        // Every other single image takes the tall layout. For example, 720×1080, a
                        // square 800×800, and an image with no size data (both values 0) all land
                        // here.
                        if (bean.getImgCount() == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                            //构建单个图文列表（宽<=高）
                            PostItemViewModel2 item = new PostItemViewModel2(this, "mine", bean, listType, loadAction, i);
                            item.multiItemType(TYPE_ONE_VER_IMG);
                            item.profilePostViewModel = this;
                            item.updateTimeText(-2);
                            item.showFlag = this.isForChild;
                            items.add(item);
                            postList.add(bean);
                        }
                        // Two images map to PostItemViewModel5, which revertLikeState and likePost
                        // expect for showType 3.
                        if (bean.getImgCount() == 2) {
                            //构建两个图文列表
                            PostItemViewModel5 item = new PostItemViewModel5(this, "mine", bean, listType, loadAction, i);
                            item.multiItemType(TYPE_TWO_IMG);
                            item.profilePostViewModel = this;
                            item.setTimeText(-2);
                            item.isForChild = this.isForChild;
                            items.add(item);
                            postList.add(bean);
                        }
                        // Three or more images share one layout. For example, a post with 9 images
                        // uses the same row as a post with 3.
                        if (bean.getImgCount() > 2) {
                            //构建三个图文列表
                            PostItemViewModel4 item = new PostItemViewModel4(this, "mine", bean, listType, loadAction, i);
                            item.multiItemType(TYPE_THREE_IMG);
                            item.profilePostViewModel = this;
                            item.isForChild = this.isForChild;
                            items.add(item);
                            postList.add(bean);
                        }
                    }
                }
            }
        }
        // Checked against the whole items list, so a later page that adds nothing does not bring
        // back the empty view.
        if (items.size() == 0) {
            emptyVisibility.set(View.VISIBLE);
        } else {
            emptyVisibility.set(View.GONE);
        }
    }

    /**
     * 请求失败时回滚本地预渲染的点赞状态
     */
    private void revertLikeState(boolean likePreRender, int showType, int position, int likeSeq) {
        // Does nothing unless the like was drawn on screen ahead of the reply and the position is
        // still inside items. The instanceof checks skip the rollback if the row at that position
        // is no longer the class that showType names.
        if (likePreRender && position >= 0 && position < items.size()) {
            MultiItemViewModel viewModel = items.get(position);
            // The showType codes follow the row classes built in addPostItems: 0 text, 1 wide
            // single image, 2 tall single image, 3 two images, 4 three or more, 5 video. likeSeq
            // lets the row undo only the change that this request made.
            switch (showType) {
                case 0:
                    if (viewModel instanceof PostItemViewModel3) {
                        ((PostItemViewModel3) viewModel).rollbackLike(likeSeq);
                    }
                    break;
                case 1:
                    if (viewModel instanceof PostItemViewModel) {
                        ((PostItemViewModel) viewModel).rollbackLike(likeSeq);
                    }
                    break;
                case 2:
                    if (viewModel instanceof PostItemViewModel2) {
                        ((PostItemViewModel2) viewModel).rollbackLike(likeSeq);
                    }
                    break;
                case 3:
                    if (viewModel instanceof PostItemViewModel5) {
                        ((PostItemViewModel5) viewModel).rollbackLike(likeSeq);
                    }
                    break;
                case 4:
                    if (viewModel instanceof PostItemViewModel4) {
                        ((PostItemViewModel4) viewModel).rollbackLike(likeSeq);
                    }
                    break;
                case 5:
                    if (viewModel instanceof PostItemViewModel6) {
                        ((PostItemViewModel6) viewModel).revertLike(likeSeq);
                    }
                    break;
            }
        }
    }

    /**
     * 处理我的页面数据
     */
    public void handleMineResponse(ProfileResponse res) {
        //清空原有数据
        if (listType == 3) {
            // Clears only the list that this listType shows, so the other list keeps its rows.
            commentItems.clear();
        } else {
            items.clear();
            postList.clear();
        }
        // Both lists are read from the reply, but only the one for the current listType is used.
        List<PostListBean> list = res.getPostList();
        List<NoticeVosBean> commentBeans = res.getNoticeVos();

        if (listType == 3) {
            addCommentItems(commentBeans);
            if (commentItems.size() == 0) {
                emptyVisibility.set(View.VISIBLE);
            } else {
                emptyVisibility.set(View.GONE);
            }
            // A missing or empty comment page means no more data. Otherwise more may follow only
            // when the page is full: 20 comments gives false, 13 gives true.
            if (commentBeans == null || commentBeans.size() == 0) {
                events.noMoreDataEvent.setValue(true);
            } else {
                events.noMoreDataEvent.setValue(commentBeans.size() == 20 ? false : true);
            }
        } else {
            // loadingEvent is set to false first and then back to true in the hidden-collection
            // case. The lists were already cleared above, so that case leaves the view with no
            // rows and does not change the empty view.
            events.loadingEvent.setValue(false);
            if (listType == 2) {
                //点击了清理收藏，不加载列表
                if (hiddenCollectState != 0) {
                    events.loadingEvent.setValue(true);
                    events.noMoreDataEvent.setValue(true);
                    return;
                }
            }
            addPostItems(list);
            // A null hasNext is treated the same as 0, which means no more data.
            events.noMoreDataEvent.setValue(res.getHasNext() == null || res.getHasNext() == 0 ? true : false);
        }
    }

    /**
     * Returns -1 when the row is not in items, as List.indexOf does.
     */
    public int indexOfItem(MultiItemViewModel item) {
        return items.indexOf(item);
    }

    @SuppressLint("CheckResult")
    public void loadMineComments() {
        // Posts nothing to the view before the reply arrives; the doOnSubscribe hook is empty.
        model.getMineComment(targetUserId, pageIndex, pageSize, requestType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileResponse> profileResponseBasicResponse) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        // On page 1, old comments are dropped before the new page is added, and
                        // refreshEvent tells the view that the refresh has finished.
                        if (pageIndex == 1) {
                            commentItems.clear();
                            events.refreshEvent.call();
                        } else {
                            // Reset to false first, then overwritten below when the reply has a
                            // comment list.
                            events.noMoreDataEvent.setValue(false);
                        }
                        // If the call fails or has no data, no rows are added and noMoreDataEvent
                        // keeps the value set above.
                        if (profileResponseBasicResponse.isSuccess() && profileResponseBasicResponse.getData() != null) {
                            addCommentItems(profileResponseBasicResponse.getData().getNoticeVos());
                            if (profileResponseBasicResponse.getData().getNoticeVos() != null) {
                                // A full page of pageSize comments means another page may exist.
                                // For example, 20 gives false and 7 gives true.
                                events.noMoreDataEvent.setValue(profileResponseBasicResponse.getData()
                                        .getNoticeVos().size() == pageSize ? false : true);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        // A failed first page keeps the current rows and only ends the refresh.
                        if (pageIndex == 1) {
                            events.refreshEvent.call();
                        } else {
                            // Steps back so that the next load-more asks for the same page again.
                            // For example, page 3 fails, pageIndex drops to 2, and the next
                            // load-more asks for page 3 again.
                            pageIndex--;
                            events.noMoreDataEvent.setValue(false);
                        }
                        // Only ResponseThrowable errors show their message; other errors are
                        // silent.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadMinePosts() {
        // listType and sortType are sent along, so one call serves every post-type list.
        model.getMinePost(targetUserId, pageIndex, pageSize, listType, requestType, sortType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileLoadResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileLoadResponse> profileResponseBasicResponse) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        // Unlike the comment flow, page 1 clears postList together with items, so
                        // the two stay in step.
                        if (pageIndex == 1) {
                            items.clear();
                            postList.clear();
                            events.refreshEvent.call();
                        } else {
                            events.noMoreDataEvent.setValue(false);
                        }
                        if (profileResponseBasicResponse.isSuccess() && profileResponseBasicResponse.getData() != null) {
                            List<PostListBean> list = profileResponseBasicResponse.getData().getPostList();
                            addPostItems(list);
                            // getHasNext is unboxed here with no null check, and more data is
                            // expected only when it equals 1.
                            events.noMoreDataEvent.setValue(profileResponseBasicResponse.getData().getHasNext().intValue() == 1 ? false : true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isForChild) {
                            dismissDialog();
                        }
                        // A failed first page empties both lists, while a failed later page keeps
                        // what is already loaded.
                        if (pageIndex == 1) {
                            items.clear();
                            postList.clear();
                            events.refreshEvent.call();
                        } else {
                            pageIndex--;
                            events.noMoreDataEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void cancelCollect() {
        // Sends collectPostId and collectUserId, which must already be set. Nothing is removed
        // until the server reports success.
        model.collect(2, collectPostId, collectUserId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        if (timeBasicResponse.isSuccess()) {
                            // Both lists lose the same index, so items and postList stay aligned.
                            // removePosition is read when the reply arrives, not when the request
                            // is sent.
                            items.remove(removePosition);
                            postList.remove(removePosition);
                        }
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

    @SuppressLint("CheckResult")
    public void likePost(int gameForumId, int type, long postId, String userId, int gameId, int showType,
                         int listPosition, Integer reactionId, Integer slotIndex, boolean localPreRender, int likeSeq) {
        // For type 2 the reaction id is sent as null, while slotIndex is always passed through.
        // The other fixed arguments are sent unchanged.
        model.like(gameForumId, gameId, 1, type, 0L, 0L, postId, 1, userId, type == 2 ? null : reactionId, slotIndex)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        if (timeBasicResponse.isSuccess()) {
                            // listPosition and showType are the values captured when the request
                            // was sent, and the row at that position is cast to the class that
                            // showType names. type == 1 is passed as the liked flag, and likeSeq
                            // lets the row match this reply to its own request.
                            switch (showType) {
                                case 0:
                                    ((PostItemViewModel3) items.get(listPosition)).confirmLike(type == 1, reactionId, likeSeq);
                                    break;
                                case 1:
                                    ((PostItemViewModel) items.get(listPosition)).onLikeResult(type == 1, reactionId, likeSeq);
                                    break;
                                case 2:
                                    ((PostItemViewModel2) items.get(listPosition)).onLikeResult(type == 1, reactionId, likeSeq);
                                    break;
                                case 3:
                                    ((PostItemViewModel5) items.get(listPosition)).onLikeResult(type == 1, reactionId, likeSeq);
                                    break;
                                case 4:
                                    ((PostItemViewModel4) items.get(listPosition)).onLikeResult(type == 1, reactionId, likeSeq);
                                    break;
                                case 5:
                                    ((PostItemViewModel6) items.get(listPosition)).applyLikeResult(type == 1, reactionId, likeSeq);
                                    break;
                            }
                        } else {
                            // A reply that arrives but reports failure undoes the pre-drawn like
                            // in the same way as a network error.
                            revertLikeState(localPreRender, showType, listPosition, likeSeq);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The rollback happens before the toast, so the row is corrected even when
                        // the error has no message to show.
                        revertLikeState(localPreRender, showType, listPosition, likeSeq);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadMine(final Integer requestMinePostType) {
        // The same hidden-collection check as in handleMineResponse, placed here so that no
        // request is sent at all.
        if (listType == 2) {
            //点击了清理收藏，不做网络请求界面加载
            if (hiddenCollectState != 0) {
                events.loadingEvent.setValue(true);
                events.noMoreDataEvent.setValue(true);
                return;
            }
        }
        // requestMinePostType is passed through as given. Errors go through a transformer tagged
        // "mine" instead of the default one used by the other calls.
        model.mine(targetUserId, listType, requestType, requestMinePostType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("mine"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the dialog while subscribing; both the success and error handlers
                        // close it.
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileResponse> profileResponseBasicResponse) throws Exception {
                        // The reply is handled only on success, so a failed reply keeps the
                        // existing rows.
                        dismissDialog();
                        if (profileResponseBasicResponse.isSuccess()) {
                            handleMineResponse(profileResponseBasicResponse.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * A bean with no userId is a request to open the post; one with a userId is a like action for
     * the row at position.
     */
    public void onItemClick(MultiItemBean mb, int position) {
        if (mb.getUserId() == null) {
            clickVoteItem = mb.isClickVoteItem();
            events.selectedPostIdEvent.setValue(mb.getPostId());
            imgCount = mb.getImgCount();
            imgHeight = mb.getImgHeight();
            imgWidth = mb.getImgWidth();
            postType = mb.getPostType();
            for (int i = 0; i < postList.size(); i++) {
                // Matches post ids by their string form. If no id matches, selectedIndex keeps its
                // previous value.
                if (String.valueOf(Long.valueOf(postList.get(i).getPostId())).equals(String.valueOf(mb.getPostId()))) {
                    selectedIndex = i;
                    break;
                }
            }
        } else {
            // Passes the bean's like fields and the row position to likePost, which uses them to
            // reach the same row when the reply arrives.
            likePost(mb.getGameForumId(), mb.getOperateType(), mb.getPostId(), mb.getUserId(), mb.getGameId(), mb.getShowType(), position, mb.getReactionId(), mb.getSlotIndex(), mb.isLikePreRender(), mb.getLikeActionSeq());
        }
    }

    public BindingCommand loadMoreCommand;
    public BindingCommand refreshCommand;

    /**
     * Should run before the first load, because listType decides both which list the commands load
     * and how replies are routed.
     */
    public void initParams(String userId, int listType, int requestType, boolean isForChild, boolean isFromMine) {
        this.targetUserId = userId;
        this.listType = listType;
        this.requestType = requestType;
        this.isForChild = isForChild;
        this.isFromMine = isFromMine;
    }

    @SuppressLint("CheckResult")
    public void addViewCount(int gameId, long postId) {
        // Sends the view-count request and uses the reply only to show an error. A successful
        // reply does not change any state.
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
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        // The success flag is read, but nothing depends on it.
                        timeBasicResponse.isSuccess();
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
     * Copies the like state from an opened post back onto its row, picking the row class from the
     * fields that onItemClick recorded. The catch covers a row whose class or index no longer
     * fits.
     */
    public void updateLikeState(boolean isLiked, int likeCount) {
        try {

            // Returns early when the list is empty, so an empty list is never indexed.
            if (items.size() <= 0) return;

            // Video is checked first and returns, as in addPostItems, where post type 4 takes
            // priority over image count.
            if (postType == 4) {

                PostItemViewModel6 model = ((PostItemViewModel6)items.get(selectedIndex));

                model.likeCount.set(likeCount);
                model.isLiked.set(isLiked);

                return;
            }

            // The image-count cases below match addPostItems' thresholds, so the cast targets the
            // class that built the row. For example, imgCount 1 at 720×1080 casts to
            // PostItemViewModel2.
            if (imgCount == 0) {
                PostItemViewModel3 item = ((PostItemViewModel3)items.get(selectedIndex));

                item.likeCount.set(likeCount);
                item.isLiked.set(isLiked);
            }

            // The same width-versus-height rule as in addPostItems, so a single image with no size
            // data (0×0) is treated as tall.
            if (imgCount == 1 && imgWidth > imgHeight) {
                PostItemViewModel item = ((PostItemViewModel)items.get(selectedIndex));

                item.likeCount.set(likeCount);
                item.isLiked.set(isLiked);
            } else if (imgCount == 1 && (imgWidth < imgHeight || imgWidth == imgHeight || imgWidth == 0 || imgHeight == 0)) {
                PostItemViewModel2 item = ((PostItemViewModel2)items.get(selectedIndex));

                item.likeCount.set(likeCount);
                item.isLiked.set(isLiked);
            }


            if (imgCount == 2) {
                PostItemViewModel5 item = ((PostItemViewModel5)items.get(selectedIndex));

                item.likeCount.set(likeCount);
                item.isLiked.set(isLiked);
            }

            if (imgCount > 2) {
                PostItemViewModel4 item = ((PostItemViewModel4)items.get(selectedIndex));

                item.likeCount.set(likeCount);
                item.isLiked.set(isLiked);
            }


        } catch (Exception e) {
            // Exceptions are only printed, so a mismatch leaves the row unchanged and does not
            // reach the caller.
            e.printStackTrace();
        }
    }

    //封装一个界面发生改变的观察者
    public ProfileEvents events = new ProfileEvents();
    public boolean clickVoteItem;
    /**
     * Single-fire events that the view observes: refreshEvent ends a page-1 load, noMoreDataEvent
     * controls load-more, selectedPostIdEvent carries an opened post's id, and loadingEvent is set
     * by the mine-response and hidden-collection paths.
     */
    public class ProfileEvents {
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Long> selectedPostIdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> showCancelDialogEvent = new SingleLiveEvent<>();
    }


}

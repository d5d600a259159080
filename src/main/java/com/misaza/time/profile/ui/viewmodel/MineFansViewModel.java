/*
 * Backs a paged followers list that serves both the signed-in user's own followers and another
 * user's, chosen by comparing the target id with the current user id. refreshCommand and
 * loadMoreCommand set loadMode and pageNo, then loadFans fetches a page and rebuilds or extends
 * fans; the target id is kept in targetUserId so both commands reuse it. On the user's own list a
 * refresh first clears new-follower marks on the server and in UserCenter, then reloads after a
 * short delay. followUser and onResume act on single rows picked by selectedPosition and
 * resumePosition, which the page sets before calling them.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.time.R;
import com.misaza.time.home.entity.FollowBean;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.FansInfoBean;
import com.misaza.time.profile.entity.MineFansBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.RxTransformers;
import com.google.gson.reflect.TypeToken;

public class MineFansViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * Rows requested per page; a page shorter than this is read as the last one.
     */
    private final int pageSize = 20;
    /**
     * One-based page index; a failed or non-success load-more steps it back.
     */
    public int pageNo = 1;
    // 粉丝类型 1：我的粉丝  2：他人的粉丝
    public int fansType = 1;

    // 清除新粉丝标记时的类型
    public int clearType = 1;
    /**
     * Set by refreshCommand when the last loaded page held a row marked new, and reset only on the
     * own-list path right after cleanNewFans is sent.
     */
    public boolean hasNewFans = false;

    private static final String refreshType = "refresh";
    private static final String loadType = "load";
    /**
     * Read when each response arrives, so it reflects the latest command rather than the one that
     * started the request.
     */
    public String loadMode = refreshType;

    /**
     * Index into fans of the row whose follow state is changing. It must be set before
     * followUser, where it is unboxed.
     */
    public Integer selectedPosition;
    /**
     * Row whose new-follower mark onResume hides; null or a negative value skips it.
     */
    public Integer resumePosition;
    /**
     * Holds only the most recently loaded page, not the whole list, and refreshCommand scans it
     * for new followers.
     */
    public List<FansInfoBean> fansInfos;

    public ObservableInt emptyVisibility = new ObservableInt();//控制显示空数据布局
    public MineFansUiEvents uiEvents = new MineFansUiEvents();

    public ObservableList<MineFansItemViewModel> fans = new ObservableArrayList<>();
    //把绑定item类型为 R.layout.mine_fans_item_viewmodel
    public ItemBinding<MineFansItemViewModel> fansItemBinding = ItemBinding.of(31, R.layout.mine_fans_item_viewmodel);
    /**
     * Last id passed to loadFans, reused by both commands and by the delayed reload.
     */
    String targetUserId = null;

    /**
     * Set through setFromMine; it chooses the refresh path and is handed to every row view model.
     */
    private boolean fromMine;

    /**
     * The empty layout stays hidden until a response reports an empty list.
     */
    public MineFansViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }


    /**
     * Restarts from page 1; only the page last loaded is checked for rows whose isNew is 1.
     */
    public unnamed.BindingCommand refreshCommand = new unnamed.BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = refreshType;
            pageNo = 1;
            // 判断是否有新粉丝，1-新
            if (fansInfos != null && fansInfos.size() != 0) {
                for (int i = 0; i < fansInfos.size(); i++) {
                    if (fansInfos.get(i).getIsNew() == 1) {
                        hasNewFans = true;
                    }
                }
            }
            // 当前是自己的粉丝页面
            if (fromMine) {
                if (hasNewFans) {
                    // Sends the clear request with clearType and no follow id, and resets the flag
                    // at once without waiting for the response.
                    cleanNewFans(clearType, null);
                    hasNewFans = false;
                }
                // The reload is posted 500 ms later on the calling thread's looper, so the clear
                // request has already been sent when the list request starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 延时加载数据
                        loadFans(targetUserId);
                    }
                },500);
                // 有新粉丝时未读数先置0，把消息设置已读
                if (UserCenter.getInstance().getUnreadAddFanCount() > 0) {
                    // The unread count is reset before the server confirms anything; the notice
                    // flag and the red-dot event follow only when a stored NoticeStatusBean
                    // exists.
                    UserCenter.getInstance().setUnreadAddFanCount(0);
                    NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
                    if(noticeStatusBean!=null){
                        noticeStatusBean.setHaveNewFans(false);
                        UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
                        // 红点消息刷新
                        unnamed.EventBus.getDefault().postSticky(false, "profile_red_dot_refresh");
                    }
                }
            } else {
                // Another user's list reloads immediately, without clearing any marks.
                loadFans(targetUserId);
            }

        }
    });

    /**
     * Advances the page before the request: from page 2 it asks for page 3, and a failure brings
     * pageNo back to 2.
     */
    public unnamed.BindingCommand loadMoreCommand = new unnamed.BindingCommand<Void>(new Action() {
        @Override
        public void call() {
            loadMode = loadType;
            pageNo = pageNo + 1;
            loadFans(targetUserId);
        }
    });

    /**
     * 删除新粉丝标记
     */
    @SuppressLint("CheckResult")
    public void cleanNewFans(int clearType, String userFollowId) {
        // Its only visible effect is ending the refresh: both callbacks fire refreshFinishEvent in
        // refresh mode, so an own-list refresh with new followers can fire it both here and in
        // loadFans.
        model.cleanFansNew(clearType, userFollowId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                if (refreshType.equals(loadMode)) {
                    uiEvents.refreshFinishEvent.call();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (refreshType.equals(loadMode)) {
                    uiEvents.refreshFinishEvent.call();
                }
                // Only ResponseThrowable messages are shown.
                if (throwable instanceof ResponseThrowable) {
                    unnamed.ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }

            }
        });
    }

    /**
     * Index of the row in fans, or -1 if it is absent.
     */
    public int positionOf(MineFansItemViewModel selectUser) {
        return fans.indexOf(selectUser);
    }

    /**
     * 关注或取消关注
     *
     * @param type    操作类型
     * @param otherId 被关注人的ID
     */
    @SuppressLint("CheckResult")
    public void followUser(int type, String otherId) {
        // The tapped row is taken when the request is sent, so later taps or refreshes
        // do not change which row the response updates.
        final MineFansItemViewModel mineUserItemViewModel = fans.get(selectedPosition);
        // The repository takes the id first and the operation type second.
        model.followUser(otherId, type).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse attentionBaseBean) throws Exception {
                if (attentionBaseBean.isSuccess()) {
                    Gson gson = new Gson();
                    // The response data is turned back into JSON through its toString form and
                    // parsed as a FollowBean to read isFollow.
                    int isFollow = ((FollowBean) gson.fromJson(attentionBaseBean.getData().toString(), new TypeToken<FollowBean>() {
                    }.getType())).getIsFollow();
                    // Each known isFollow value 0, 1 or 2 is passed straight to
                    // updateFollowButton; 1 and 2 show the same toast text.
                    if (isFollow == 1) {
                        mineUserItemViewModel.updateFollowButton(1);
                        unnamed.ToastHelper.showShort(unnamed.AppContextHolder.getContext().getResources().getString(R.string.have_attention));
                    } else if (isFollow == 0) {
                        mineUserItemViewModel.updateFollowButton(0);
                        unnamed.ToastHelper.showShort(unnamed.AppContextHolder.getContext().getResources().getString(R.string.cancle_attention));
                    } else if (isFollow == 2) {
                        mineUserItemViewModel.updateFollowButton(2);
                        unnamed.ToastHelper.showShort(unnamed.AppContextHolder.getContext().getResources().getString(R.string.have_attention));
                    }
                    // followable flips on every successful response, including one whose isFollow
                    // is outside 0 to 2 and so changes no button.
                    mineUserItemViewModel.followable = !mineUserItemViewModel.followable;

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    unnamed.ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }


    /**
     * 粉丝列表加载
     */
    @SuppressLint("CheckResult")
    public void loadFans(String userId) {
        // Saved before userId may be nulled below, so later refreshes start from the original id.
        targetUserId = userId;
        // 1：自己的粉丝列表 2：他人的粉丝列表
        try {
            // Own list: fansType 1 and no user id in the request; anyone else: type 2 with their
            // id. A null userId throws here, which is caught, keeps the previous fansType and
            // sends null.
            if(userId.equals(UserCenter.getInstance().getUserId())){
                fansType = 1;
                userId = null;
            }else{
                fansType = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requests page pageNo of size pageSize under the current loadMode.
        model.fans(userId, pageNo, pageSize, fansType).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<MineFansBean>>() {
            @Override
            public void accept(TimeBasicResponse<MineFansBean> response) throws Exception {
                dismissDialog();
                // A refresh clears the old rows only on success; every response ends the refresh
                // state, and a load-more response first resets loadStateEvent to false.
                if (refreshType.equals(loadMode)) {
                    uiEvents.refreshFinishEvent.call();
                    if (response.isSuccess()) {
                        fans.clear();
                    }
                } else {
                    uiEvents.refreshFinishEvent.call();
                    uiEvents.loadStateEvent.setValue(false);
                }
                if (response.isSuccess()) {
                    // fansInfos is replaced by this page alone, which is what refreshCommand scans
                    // later.
                    fansInfos = response.getData().getFansInfo();
                    if (fansInfos != null) {
                        for (int i = 0; i < fansInfos.size(); i++) {
                            FansInfoBean item = fansInfos.get(i);
                            MineFansItemViewModel mineFansItemViewModel = new MineFansItemViewModel(MineFansViewModel.this, item, fromMine);
                            fans.add(mineFansItemViewModel);
                        }
                        // True means no further pages: 20 rows give false, 12 give true; a null
                        // list leaves it unchanged.
                        uiEvents.loadStateEvent.setValue(fansInfos.size() != pageSize);

                    }
                    // Recomputed after every successful page, in both refresh and load-more modes.
                    emptyVisibility.set(fans.size() > 0 ? View.GONE : View.VISIBLE);
                } else if (loadType.equals(loadMode)) {
                    // A non-success load-more undoes the page increment.
                    pageNo = pageNo - 1;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Mirrors the success path; a failed load-more also rolls pageNo back so the same
                // page is requested again.
                if (refreshType.equals(loadMode)) {
                    uiEvents.refreshFinishEvent.call();
                } else {
                    uiEvents.refreshFinishEvent.call();
                    uiEvents.loadStateEvent.setValue(false);
                    pageNo = pageNo - 1;
                }
                if (throwable instanceof ResponseThrowable) {
                    unnamed.ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });

    }

    /**
     * 设置来源，管理自己的粉丝/浏览他人的粉丝
     */
    public void setFromMine(boolean mIsFromMine) {
        // Rows read this value when they are created, so rows built earlier keep the value they
        // were given.
        this.fromMine = mIsFromMine;
    }

    /**
     * Single-shot events the page observes; the methods here fire refreshFinishEvent and
     * loadStateEvent.
     */
    public class MineFansUiEvents {
        //刷新完成通知
        public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();
        //加载更多通知
        public SingleLiveEvent<Boolean> loadStateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> unfollowEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An index past the end makes get throw; the exception is caught and printed, so a stale
        // position does not break onResume.
        if (resumePosition != null && resumePosition >= 0) {
            try {
                fans.get(resumePosition).hideNewFanMark();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

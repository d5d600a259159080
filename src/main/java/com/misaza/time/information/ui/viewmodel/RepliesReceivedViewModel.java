package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.time.R;
import com.misaza.time.information.data.http.InfoRepository;
import com.misaza.time.information.entity.NoticeVosBean;
import com.misaza.time.information.entity.ReadNoticeBean;
import com.misaza.time.information.entity.RepliesReceivedBean;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * Paged list of received comment-reply notices. A refresh replaces the rows shown so far, and a
 * load-more appends to them.
 */
public class RepliesReceivedViewModel extends BaseViewModel<InfoRepository> {

    /**
     * Starts at 1. refreshCommand resets it to 1, and loadMoreCommand raises it by one before each
     * request.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * The response callbacks read this field when the reply arrives, not when the request was
     * sent, to choose between clearing and appending.
     */
    private String loadType = REFRESH_VALUE;

    private static final String REFRESH_VALUE = "refresh";
    private static final String LOAD_VALUE = "load";

    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    public SingleLiveEvent<Integer> clearEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> showDetailEvent = new SingleLiveEvent<>();

    public ObservableList<RepliesReceivedItemViewModel> items = new ObservableArrayList<>();

    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);

    /**
     * Set before showDetailEvent fires, so an observer of that event finds the clicked notice
     * here.
     */
    public NoticeVosBean currentNotice;

    /**
     * 列表条目的布局绑定（31 为条目的 data binding 变量 id）
     */
    public ItemBinding<RepliesReceivedItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_replies_received);

    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadType = REFRESH_VALUE;
            pageIndex = 1;
            requestList();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadType = LOAD_VALUE;
            pageIndex++;
            requestList();
        }
    });

    public BindingCommand finishCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Only signals the view through refreshLiveData; no request is sent here.
     */
    public BindingCommand showRefreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            refreshLiveData.setValue(true);
        }
    });

    public RepliesReceivedViewModel(@NonNull Application application, InfoRepository repository) {
        super(application, repository);
    }

    /**
     * The returned Disposable is not stored, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private void markNoticeRead(String noticeId){
        // Runs after the row and the unread counter have already been updated; neither callback
        // restores them if marking fails.
        model.readNotice(noticeId, UserCenter.getInstance().getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ReadNoticeBean>>() {
                               @Override
                               public void accept(TimeBasicResponse<ReadNoticeBean> result) {
                                   if (result.isSuccess()) {
                                       Log.d("RepliesReceived", "read unread notice " + result.getData().isSuccess());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }

    /**
     * 评论回复
     */
    @SuppressLint("CheckResult")
    private void requestList() {
        // Uses the same third argument, 2, as cleanNotice in clearNotices.
        model.getSubCommentList(pageIndex, pageSize, 2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RepliesReceivedBean>>() {
                               @Override
                               public void accept(TimeBasicResponse<RepliesReceivedBean> result) throws Exception {
                                   dismissDialog();
                                   if (result.isSuccess()) {
                                       // Rows are cleared only after a successful refresh, so the
                                       // old rows stay on screen while the request is in flight.
                                       clearEvent.call();
                                       if (REFRESH_VALUE.equals(loadType)) {
                                           items.clear();
                                       }
                                       List<NoticeVosBean> repliesBeans = result.getData().getNoticeVos();
                                       if (!repliesBeans.isEmpty()) {
                                           for (int i = 0; i < repliesBeans.size(); i++) {
                                               NoticeVosBean repliesReceivedBean = repliesBeans.get(i);
                                               // i is the index within this page and restarts at 0
                                               // for every page, so it is not the position in
                                               // items.
                                               RepliesReceivedItemViewModel receivedReplyVM = new RepliesReceivedItemViewModel(RepliesReceivedViewModel.this, repliesReceivedBean, loadType, i);
                                               items.add(receivedReplyVM);
                                           }
                                       }
                                       // A page shorter than pageSize ends paging. With pageSize
                                       // 20, a page of 7 rows means no more, while 20 rows lets
                                       // another request follow. A last page of exactly 20
                                       // therefore needs one more empty reply to stop.
                                       noMoreEvent.setValue(repliesBeans.size() < pageSize);
                                       isEmpty.set(items.size() == 0 ? true : false);
                                   } else {
                                       // An unsuccessful load-more leaves items and noMoreEvent
                                       // unchanged.
                                       if (REFRESH_VALUE.equals(loadType)) {
                                           clearEvent.call();
                                           isEmpty.set(true);
                                       } else {
                                           clearEvent.call();
                                           pageIndex--;
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Load mode reports noMoreEvent false, so paging stays open after
                                // an error. isEmpty is set only when no rows remain.
                                if (REFRESH_VALUE.equals(loadType)) {
                                    clearEvent.call();
                                } else {
                                    clearEvent.call();
                                    noMoreEvent.setValue(false);
                                    pageIndex--;
                                }
                                isEmpty.set(items.size() == 0);
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });

    }

    @SuppressLint("CheckResult")
    public void clearNotices() {
        model.cleanNotice(2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) {
                if (response.isSuccess()) {
                    // Reloads as a first-page refresh.
                    loadType = REFRESH_VALUE;
                    pageIndex = 1;
                    requestList();
                }
            }
        }, throwable -> {
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }

    /**
     * 条目点击：标记已读并通知打开详情
     */
    public void onItemClick(int position) {
        // getItemPosition returns -1 through indexOf for an item no longer in items, for example
        // after a refresh cleared the list.
        if (position < 0) {
            return;
        }
        currentNotice = items.get(position).notice.get();
        if (currentNotice == null) {
            return;
        }
        //标记已读单条消息
        if (currentNotice.getReadState() == 1) {
            currentNotice.setReadState(0);
            // ObservableField notifies only on set(), so changing the held bean's read state needs
            // notifyChange for the row to redraw.
            items.get(position).notice.notifyChange();
            //修改未读消息数
            int unreadNoticeCount = UserCenter.getInstance().getUnreadNoticeCount();
            // This guard keeps the shared counter from dropping below zero.
            if (unreadNoticeCount > 0) {
                UserCenter.getInstance().setUnreadNoticeCount(unreadNoticeCount - 1);
                // A count of 1 before the decrement means this was the last unread notice, so the
                // new-notice flag is cleared as well.
                if (unreadNoticeCount == 1) {
                    NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
                    if (null != noticeStatusBean) {
                        noticeStatusBean.setHaveNewNotice(false);
                        UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
                        // The red-dot event is sent only when IMInitHelper reports a current user
                        // id of 0.
                        if (IMInitHelper.getUnreadCount()==0) {
                            EventBus.getDefault().send(false, "token_red_dot_refresh");
                        }
                    }
                }
            }
            markNoticeRead(items.get(position).notice.get().getId());
        }
        // Detail type 1 emits true and types 2 and 3 emit false; any other type emits nothing.
        // This mapping differs from the like list.
        int detailType = items.get(position).notice.get().getDetailType();
        if (detailType == 1) {
            showDetailEvent.setValue(true);
        } else if (detailType == 2 || detailType == 3) {
            showDetailEvent.setValue(false);
        }
    }

    public int getItemPosition(RepliesReceivedItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    public void onAvatarClick(int position) {
        if (position < 0) {
            return;
        }
        currentNotice = items.get(position).notice.get();
        if (currentNotice == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The sender's id is passed under the key "userId".
        bundle.putString("userId", currentNotice.getSendUserId());
        startActivity(ContainHeadActivity.class, bundle);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first load runs with the initial values: refresh mode and page 1.
        requestList();
    }
}

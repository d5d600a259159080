package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.information.data.http.InfoRepository;
import com.misaza.time.information.entity.NoticeVosBean;
import com.misaza.time.information.entity.RepliesReceivedBean;
import com.misaza.time.information.ui.activity.NoInterruptActivity;
import com.misaza.time.usergrowing.ui.activity.MyDressActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * 英雄互助
 */
public class HeroHelpViewModel extends BaseViewModel<InfoRepository> {

    /**
     * Fires each time a pull-to-refresh response is handled.
     */
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> deleteEvent = new SingleLiveEvent<>();


    private static final String REFRESH_TYPE = "refresh";//下拉刷新
    private static final String LOAD_TYPE = "load";//加载更多
    /**
     * One-based. Refresh resets it to 1, and load-more raises it before the request is sent.
     */
    private int pageIndex = 1;//第几页

    private final int PAGE_SIZE = 20;//一次加载多少条
    public boolean hasUnreadItems = false;
    /**
     * Must be set before deleteItem is called; it is what the delete request sends.
     */
    public String deleteId;

    /**
     * The response callbacks read this when they run, not when the request was sent.
     */
    private String loadType = REFRESH_TYPE;//加载类型

    public ObservableList<HeroHelpItemViewModel> items = new ObservableArrayList<>();
    public ObservableField<Boolean> emptyState = new ObservableField<>(false);

    //消息都是从Items获取
    public ItemBinding<HeroHelpItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_hero_help);

    public String targetId;

    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadType = REFRESH_TYPE;
            pageIndex = 1;
            loadList();
        }
    });

    /**
     * 上拉加载
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadType = LOAD_TYPE;
            pageIndex = pageIndex + 1;
            loadList();
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand noInterruptCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // This screen passes 0 here; the action notification screen passes 1.
            bundle.putInt(Constants.FROM_SYSTEM_MSG_NO_INTERRUPT, 0);
            bundle.putString("id", targetId);
            startActivity(NoInterruptActivity.class, bundle);

        }
    });

    public HeroHelpViewModel(@NonNull Application application, InfoRepository infoRepository) {
        super(application, infoRepository);
    }

    @SuppressLint("CheckResult")
    private void loadList() {
        model.getSubCommentList(pageIndex, PAGE_SIZE, 3)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RepliesReceivedBean>>() {

                    @Override
                    public void accept(TimeBasicResponse<RepliesReceivedBean> response) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        if (response.isSuccess()) {
                            // getData() is used without a null check, so a success response must
                            // carry data.
                            List<NoticeVosBean> dataList = response.getData().getNoticeVos();
                            if (REFRESH_TYPE.equals(loadType)) {//完成刷新
                                // Here the list is cleared before refreshEvent fires. A refresh
                                // never sets noMoreEvent.
                                items.clear();//清空之前的旧数据
                                refreshEvent.call();
                            } else {
                                refreshEvent.call();
                                // Only load-more sets it: true when fewer than 20 rows came back,
                                // e.g. 7 rows gives true.
                                noMoreEvent.setValue(dataList.isEmpty() || dataList.size() < PAGE_SIZE);
                            }

                            if (!dataList.isEmpty()) {
                                for (NoticeVosBean item : dataList
                                ) {
                                    // readState 1 marks an unread item. The flag only goes back to
                                    // false in onItemClick.
                                    if (item.getReadState() == 1) {
                                        hasUnreadItems = true;
                                    }
                                    final HeroHelpItemViewModel itemViewModel = new HeroHelpItemViewModel(HeroHelpViewModel.this, item);
                                    items.add(itemViewModel);
                                }
                            }
                            // An empty first page and an empty list after load-more both show the
                            // empty state.
                            emptyState.set(items.size() == 0);
                        } else {
                            if (REFRESH_TYPE.equals(loadType)) {//完成刷新
                                refreshEvent.call();
                                emptyState.set(true);
                            } else {
                                refreshEvent.call();
                                pageIndex = pageIndex - 1;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (REFRESH_TYPE.equals(loadType)) {//完成刷新
                            refreshEvent.call();
                        } else {
                            pageIndex = pageIndex - 1;
                            refreshEvent.call();
                            noMoreEvent.setValue(false);
                        }

                        // A failed request shows the empty state only when items holds no rows.
                        emptyState.set(items.size() == 0);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

    public void onItemClick(int position) {
        NoticeVosBean data = items.get(position).noticeBean.get();
        if (data != null) {
            Bundle bundle = new Bundle();
            // jumpType 3 opens MyDressActivity straight away and skips the unread refresh.
            if (data.getJumpType() == 3) {
                startActivity(MyDressActivity.class);
                return;
            }
            if (data.getPostId() != null) {
                // postId must be numeric text; Long.parseLong throws NumberFormatException
                // otherwise.
                bundle.putLong("postId", Long.parseLong(data.getPostId()));
                startActivity(PostDetailActivity.class, bundle);

                //点击消息之后若有新消息,进行下拉刷新
                if (hasUnreadItems) {
                    hasUnreadItems = false;
                    loadType = REFRESH_TYPE;
                    pageIndex = 1;
                    loadList();
                }
            }
        }

    }

    public int indexOfItem(HeroHelpItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    public void requestDelete(int position) {
        // A negative position, such as indexOf returning -1, is ignored. The delete itself is done
        // in deleteItem.
        if (position < 0) return;
        NoticeVosBean noticeBean = items.get(position).noticeBean.get();
        if (noticeBean == null) return;
        deleteEvent.postValue(position);
    }

    @SuppressLint("CheckResult")
    public void deleteItem(int position) {
        // deleteId is sent rather than anything read from position. The row at position is only
        // removed after success.
        model.systemDel(deleteId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {

                    @Override
                    public void accept(TimeBasicResponse response) {
                        if (response.isSuccess()) {
                            items.remove(position);
                            emptyState.set(items.size() == 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The first page loads as soon as the ViewModel is created, in refresh mode with pageIndex
        // 1.
        loadList();
    }
}

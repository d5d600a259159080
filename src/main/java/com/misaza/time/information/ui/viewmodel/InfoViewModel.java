/*
 * Backs the chat list screen. It keeps the inbox query for whichever user is logged in and
 * rebuilds it only when the user id changes. `userChanged` fires whenever `messageList` has been
 * replaced by a new LiveData. Lists passed to `loadUnreadSummary` are copied and summed on an io
 * thread. The result then updates the diff list, the empty view and the unread total broadcast on
 * the EventBus. Separately, it shows or hides the IM reconnect entry from a cached flag and
 * "disConnectIM" events. The reconnect command re-initialises IM and replaces the locally stored
 * shield rows with the server's block list.
 */
package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.time.R;
import com.misaza.time.information.data.http.InfoRepository;
import com.misaza.time.information.entity.InformationParentBean;
import com.misaza.time.information.ui.adapter.MessageListAdapter;
import com.misaza.time.profile.entity.BlockBean;
import com.misaza.time.profile.entity.BlockListBean;
import com.misaza.time.userlogin.utils.LoginUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MessageInboxQuery;
import unnamed.RxTransformers;
import unnamed.ShieldDao;
import unnamed.ToastHelper;

public class InfoViewModel extends BaseViewModel<InfoRepository> {
    /**
     * 暂无消息视图的可见性
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * Holds the unread-summary subscriptions and is handed to the base class's `addSubscribe` in
     * the constructor.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Id of the user that `messageList` was last built for. It is null until the first non-empty
     * id arrives, so the first real id always triggers a build.
     */
    private String currentUserId;

    /**
     * 监听切换用户
     */
    public MutableLiveData<Boolean> userChanged = new MutableLiveData<>();
    /**
     * Reassigned on every user switch, so an observer still holding the old reference keeps seeing
     * the previous user's query.
     */
    public LiveData<List<MessageInboxEntity>> messageList;
    public ObservableInt imEntryVisibility = new ObservableInt();
    public MessageListAdapter messageListAdapter;


    public InfoViewModel(@NonNull Application application, InfoRepository model) {
        super(application, model);
        addSubscribe(disposables);
        emptyVisibility.set(View.GONE);
        // With a token, the entry shows only while the cached "isConnactIm" flag is false. Without
        // a token it stays hidden whatever the flag says.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            imEntryVisibility.set(!CacheStore.getInstance().getBoolean("isConnactIm") ? View.VISIBLE : View.GONE);
        } else {
            imEntryVisibility.set(View.GONE);
        }
        // Later "disConnectIM" events override the initial value: true shows the entry and false
        // hides it.
        EventBus.getDefault().register(this, "disConnectIM", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isDisConnect) {
                imEntryVisibility.set(isDisConnect ? View.VISIBLE : View.GONE);
            }
        });
        // Runs once at construction. Because `currentUserId` starts null, any non-empty user id
        // builds the first query here.
        refreshMessageList();
    }

    /**
     * 点击 item
     */
    public BindingCommand<MessageInboxEntity> itemClickCommand = new BindingCommand<>((e) -> onUserClick(e));
    /**
     * Each row uses `item_chat_list` and receives `itemClickCommand` as an extra, so row taps
     * reach `onUserClick`.
     */
    public final ItemBinding<MessageInboxEntity> itemBinding = ItemBinding.<MessageInboxEntity>of(18, R.layout.item_chat_list)
            .bindExtra(15, this.itemClickCommand);
    /**
     * Diffed asynchronously with the adapter's callback. `updateUnreadSummary` pushes whole
     * snapshots into it.
     */
    public final AsyncDiffObservableList<MessageInboxEntity> messages =
            new AsyncDiffObservableList<>(MessageListAdapter.DIFF_CALLBACK);

    private void onUserClick(MessageInboxEntity e) {
        // Emits the tapped entry's user id once for the view to act on.
        userIdEvent.setValue(e.getUserId());
    }

    public SingleLiveEvent<String> userIdEvent = new SingleLiveEvent<>();

    /**
     * 重新连接 IM 并同步屏蔽列表
     */
    public BindingCommand loadBlockListCommand = new BindingCommand(new Action() {
        // Runs only on a successful response. The IM block list is cached when present, every
        // stored ShieldEntity is deleted, and then one row is inserted per block entry. An empty
        // or null block list therefore leaves the table empty, while a failed response leaves
        // stored data untouched.
        private void saveBlockList(TimeBasicResponse response) throws Exception {
            if (response.isSuccess()) {
                List blockList = ((BlockBean) response.getData()).getBlockList();
                if (((BlockBean) response.getData()).getImBlockList() != null) {
                    CacheStore.saveObject(InfoViewModel.this.getApplication(), "imBlockList", ((BlockBean) response.getData()).getImBlockList());
                }

                // Deleting before inserting means entries removed on the server do not linger
                // locally.
                List shiledList = ShieldDao.queryAll();
                if (shiledList != null && shiledList.size() > 0) {
                    ShieldDao.deleteAll(shiledList);
                }

                if (blockList != null && blockList.size() > 0) {
                    Iterator iterator = blockList.iterator();
                    while (iterator.hasNext()) {
                        BlockListBean blockBean = (BlockListBean) iterator.next();
                        ShieldEntity shieldEntity = new ShieldEntity();
                        // Post ids are stored as strings, so a numeric 42 becomes "42".
                        shieldEntity.setPostId(String.valueOf(blockBean.getBlockPostId()));
                        shieldEntity.setUserId(blockBean.getBlockUserId());
                        ShieldDao.insert(shieldEntity);
                    }

                }
            }
        }

        @Override
        @SuppressLint({"CheckResult"})
        public void call() {
        // Hides the entry before the IM init and the request, without waiting for either result.
        InfoViewModel.this.imEntryVisibility.set(View.GONE);
        IMInitHelper.init(LoginUtils.buildImInitBean(), BaseApplication.getInstance());
        InfoViewModel.this.model.blockList().compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer()).doOnSubscribe(disposable -> {
            }).subscribe(response -> saveBlockList(response), throwable -> {
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            });
        }
    });

    /**
     * 切换用户时重新获取消息列表
     */
    public void refreshMessageList() {
        String userId = UserCenter.getInstance().getUserId();

        // Skips the rebuild when no one is logged in or the id is unchanged. For example, with
        // current "a", a call with "a" does nothing, while "b" rebuilds the query and fires
        // `userChanged`.
        if (!(TextUtils.isEmpty(userId) || TextUtils.equals(currentUserId, userId))) {
            currentUserId = userId;
            messageList = MessageInboxQuery.observeByUserId(userId);
            userChanged.setValue(true);
        }
    }

    /**
     * A null list is ignored. Otherwise the snapshot and sum are built on Schedulers.io and
     * applied on the main thread; a failure is only logged.
     */
    public void loadUnreadSummary(List<MessageInboxEntity> messageInboxEntities) {
        if (messageInboxEntities == null) {
            return;
        }
        disposables.add(io.reactivex.Single.fromCallable(() -> {
            return new InfoViewModel.UnreadSummary(messageInboxEntities);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((summary) -> {
            updateUnreadSummary(summary);
        }, (throwable) -> {
            Log.e("InfoViewModel", "Unable to prepare chat list", throwable);
        }));
    }

    private void updateUnreadSummary(InfoViewModel.UnreadSummary summary) throws Exception {
        // Broadcasts the summed unread count with 0 as the second constructor argument.
        // NotificationViewModel sends the same event name with 1.
        EventBus.getDefault().send(new InformationParentBean(summary.totalUnread, 0), "information_notify_un_read_count");
        this.messages.update(summary.messages);
        // An empty snapshot shows the empty view; any entry hides it.
        this.emptyVisibility.set(!summary.messages.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Immutable snapshot of an inbox list paired with its unread total, built off the main thread.
     */
    private static class UnreadSummary {
        final List<MessageInboxEntity> messages;
        final int totalUnread;

        UnreadSummary(List<MessageInboxEntity> messages) {
            // Copying first means later changes to the caller's list cannot alter what the diff
            // list receives.
            messages = Collections.unmodifiableList(new ArrayList<>(messages));
            this.messages = messages;
            int totalUnread = 0;
            Iterator<MessageInboxEntity> it = messages.iterator();
            while (it.hasNext()) {
                MessageInboxEntity messageEntity = it.next();
                // Only positive counts are added, so counts 3, -1 and 2 give a total of 5.
                if (messageEntity.getUnReadCount() > 0) {
                    totalUnread += messageEntity.getUnReadCount();
                }
            }
            this.totalUnread = totalUnread;
        }
    }
}

/*
 * Drives the notification screen. It keeps two fixed rows (likes at index 0, comments at index 1)
 * in `items` and hands the server's notification list to `notificationAdapter`.
 * `loadNotifications` fetches the message list, zipped with the AI chat unread call when that
 * channel is enabled. `updateFromResponse` then writes row counts, stored notice status and list
 * visibility. `refreshUnreadState` sums all unread sources, stores the total and broadcasts it on
 * the EventBus. `notificationAdapter` must be assigned before any response arrives, because both
 * methods call it.
 */
package com.misaza.time.information.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.ChatUnreadLatestBean;
import com.misaza.librarycommon.common.NotificationBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.information.data.http.InfoRepository;
import com.misaza.time.information.entity.InformationParentBean;
import com.misaza.time.information.entity.MessageBean;
import com.misaza.time.information.entity.MessageListBean;
import com.misaza.time.information.ui.adapter.NotificationAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class NotificationViewModel extends BaseViewModel<InfoRepository> {

    /**
     * Shown only when the response carries notifications; starts hidden.
     */
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    /**
     * Shown when the response carries no notifications.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * True when the like and comment unread counts sum above zero.
     */
    public ObservableBoolean hasUnread = new ObservableBoolean();
    /**
     * Fired after a pull-to-refresh load finishes, on both success and failure.
     */
    public SingleLiveEvent<Boolean> finishRefreshEvent = new SingleLiveEvent<>();

    /**
     * Holds exactly two rows once loaded, in the order `addItems` adds them.
     */
    public ObservableList<NotificationItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<NotificationItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_message_list);
    public NotificationAdapter notificationAdapter;
    /**
     * Posted with 1 when the server answers with code 220.
     */
    public MutableLiveData<Integer> loginRequiredEvent = new MutableLiveData<>();
    /**
     * Written by `chainChatUnread` when the chat call succeeds. It keeps the last successful value
     * otherwise.
     */
    public ObservableField<ChatUnreadLatestBean> chatUnreadLatest = new ObservableField<>();

    public BindingCommand<SmartRefreshLayout> refreshCommand = new BindingCommand<>(() -> {
        onRefresh();
    });

    public NotificationViewModel(@NonNull Application application, InfoRepository model) {
        super(application, model);
        // A "notice_type_add" event bumps a single row's count without a reload.
        EventBus.getDefault().register(this, "notice_type_add", Integer.class, integer -> {
            onNoticeAdded(integer);
        });
    }

    /**
     * Adds the like row before the comment row. `updateFromResponse` and `onNoticeAdded` both rely
     * on index 0 being likes.
     */
    private void addItems(int comment, int like) {
        Drawable likeDrawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.message_icon_like);
        Drawable commentDrawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.message_icon_comment);

        MessageBean messageLike = new MessageBean(likeDrawable, BaseApplication.getInstance().getString(R.string.str_replies_like), like);
        MessageBean messageComment = new MessageBean(commentDrawable, BaseApplication.getInstance().getString(R.string.str_repliesReceived), comment);

        items.add(new NotificationItemViewModel(this, messageLike));
        items.add(new NotificationItemViewModel(this, messageComment));
    }

    private void onRefresh() {
        loadNotifications(true);
    }

    private void onNoticeAdded(Integer integer) {
        if (items != null && !items.isEmpty()) {
            // The event value is a 1-based row position: 1 is the like row and 2 is the comment
            // row.
            ObservableField<MessageBean> messageBeanObservableField = items.get(integer - 1).messageBean;
            int unReadCount = messageBeanObservableField.get().getUnReadCount();
            messageBeanObservableField.get().setUnReadCount(unReadCount + 1);
            // The badge splits on the new count: 1 to 9 sets `hasFewUnread`, 10 or more sets
            // `hasManyUnread`. For example, going from 9 to 10 switches flags.
            items.get(integer - 1).hasFewUnread.set(unReadCount + 1 > 0 && unReadCount + 1 < 10);
            items.get(integer - 1).hasManyUnread.set(unReadCount + 1 >= 10);
            messageBeanObservableField.notifyChange();
            // Recomputes and broadcasts the total, passing false for AI unread.
            refreshUnreadState(false, false);
        }

    }

    public int indexOfItem(NotificationItemViewModel messageItemViewModel) {
        return items.indexOf(messageItemViewModel);
    }

    @SuppressLint("CheckResult")
    public void loadNotifications(boolean isRefresh) {
        // Both calls run together via zip, and the handler fires only when both have emitted. An
        // error in either goes to `onLoadError`.
        if (AiChannelHelper.isAiMessageEnabled()) {
            Observable.zip(model.getChatUnreadLatest().compose(RxTransformers.schedulersTransformer())
                            .compose(RxTransformers.pathErrorTransformer("ChatUnreadLatest"))
                            .doOnSubscribe(disposable -> {
                            }),
                    model.getMessageList(1, 10).compose(RxTransformers.schedulersTransformer())
                            .compose(RxTransformers.pathErrorTransformer("MessageList"))
                            .doOnSubscribe(disposable -> {
                            }),
                    (chatResponse, messagesResponse) -> chainChatUnread(chatResponse, messagesResponse))
                    .subscribe(response -> {
                        onChatAndMessagesLoaded(isRefresh, response);
                    }, error -> {
                        onLoadError(isRefresh, error);
                    });
            // Skips the plain message-list request used when the AI channel is off.
            return;
        }

        model.getMessageList(1, 10).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("MessageList"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(response -> {
                    onMessagesLoaded(isRefresh, response);
                }, o -> {
                    onMessageLoadError(isRefresh, o);
                });
    }

    /**
     * Zip combiner. It stores the chat data as a side effect and passes the message-list response
     * through unchanged.
     */
    public TimeBasicResponse chainChatUnread(TimeBasicResponse chatResponse, TimeBasicResponse messagesResponse) throws Exception {
        if (chatResponse.isSuccess()) {
            chatUnreadLatest.set((ChatUnreadLatestBean) chatResponse.getData());
        }
        return messagesResponse;
    }

    private void onChatAndMessagesLoaded(boolean isRefresh, TimeBasicResponse response) throws Exception {
        // May hold a value from an earlier successful load if this chat call failed.
        ChatUnreadLatestBean chatUnreadLatestBean = this.chatUnreadLatest.get();
        if (ObjectUtils.isNotEmpty(chatUnreadLatestBean)) {
            updateFromResponse(response, chatUnreadLatestBean.isHasUnread());
            HashMap<String, Object> params = new HashMap<>();
            // Analytics fires only when chat data exists, tagged with its game id.
            params.put("source", "消息中心");
            params.put("gameId", String.valueOf(chatUnreadLatestBean.getGameId()));
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_show", params);
        } else {
            updateFromResponse(response, false);
        }
        if (isRefresh) {
            finishRefreshEvent.setValue(true);
        }
    }

    private void onLoadError(boolean isRefresh, Throwable error) throws Exception {
        if (error instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) error).message);
        }
        if (isRefresh) {
            finishRefreshEvent.setValue(true);
        }
    }

    private void onMessagesLoaded(boolean isRefresh, TimeBasicResponse response) throws Exception {
        updateFromResponse(response, false);
        if (isRefresh) {
            finishRefreshEvent.setValue(true);
        }
    }

    private void onMessageLoadError(boolean isRefresh, Object o) throws Exception {
        if (o instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) o).message);
        }
        if (isRefresh) {
            finishRefreshEvent.setValue(true);
        }
    }


    /**
     * Unsuccessful responses other than code 220 change nothing.
     */
    public void updateFromResponse(TimeBasicResponse<MessageListBean> response, boolean aiHasUnread) {
        if (response.isSuccess()) {
            int comment = response.getData().getCommentUnReadCount();
            int like = response.getData().getLikeUnReadCount();
            // With fewer than two rows, two more are appended. From an empty list this yields the
            // like and comment rows.
            if (items == null || items.size() <= 1) {
                addItems(comment, like);
            } else {
                for (int i = 0; i < items.size(); i++) {
                    ObservableField<MessageBean> messageBeanObservableField = items.get(i).messageBean;
                    // Index 0 takes the like count and every later index takes the comment count.
                    if (i == 0) {
                        messageBeanObservableField.get().setUnReadCount(like);
                    } else {
                        messageBeanObservableField.get().setUnReadCount(comment);
                    }
                    items.get(i).hasFewUnread.set(messageBeanObservableField.get().getUnReadCount() > 0 && messageBeanObservableField.get().getUnReadCount() < 10);
                    items.get(i).hasManyUnread.set(messageBeanObservableField.get().getUnReadCount() >= 10);
                    messageBeanObservableField.notifyChange();
                }
            }
            // Only likes and comments count here; adapter and IM counts are added in
            // `refreshUnreadState`.
            int sumUnread = comment + like;
            UserCenter.getInstance().setUnreadNoticeCount(sumUnread);
            NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
            if (noticeStatusBean != null) {
                // The stored notice status is rewritten only when one already exists.
                noticeStatusBean.setHaveNewNotice(sumUnread > 0);
                UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
            }
            hasUnread.set(sumUnread > 0);

            List<NotificationBean> notifications = response.getData().getList();
            if (ObjectUtils.isNotEmpty(notifications)) {
                listVisibility.set(View.VISIBLE);
                emptyVisibility.set(View.GONE);
                // An empty list leaves the adapter's previous notifications in place and only
                // swaps visibility.
                notificationAdapter.setNotifications(notifications);
            } else {
                listVisibility.set(View.GONE);
                emptyVisibility.set(View.VISIBLE);
            }
            refreshUnreadState(false, aiHasUnread);
        } else if (response.getCode() == 220) {
            loginRequiredEvent.postValue(1);
        }
    }

    /**
     * `isCleanUp` clears every row's unread state before summing, so the row total becomes
     * whatever `clearUnread` leaves.
     */
    public void refreshUnreadState(boolean isCleanUp, boolean aiHasUnread) {
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            if (isCleanUp) {
                items.get(i).clearUnread();
            }
            MessageBean messageBean = items.get(i).messageBean.get();
            if (ObjectUtils.isNotEmpty(messageBean)) {
                total += messageBean.getUnReadCount();
            }
        }
        // The red dot is cleared only when rows, the adapter total for `true`, IM and AI all
        // report nothing. For example, one unread IM message keeps it.
        if (total + notificationAdapter.getUnReadTotal(true) == 0 &&
                IMInitHelper.getUnreadCount() == 0 &&
                !aiHasUnread) {
            EventBus.getDefault().send(false, "token_red_dot_refresh");
        }
        // The adapter total for `false` is what is added to the stored and broadcast count.
        total += notificationAdapter.getUnReadTotal(false);
        UserCenter.getInstance().setUnreadNotificationCount(total);
        // Uses 1 as the second argument, whereas InfoViewModel sends 0 under the same event name.
        InformationParentBean bean = new InformationParentBean(total, 1);
        bean.setHaveAiUnread(aiHasUnread);
        EventBus.getDefault().send(bean, "information_notify_un_read_count");
    }

}

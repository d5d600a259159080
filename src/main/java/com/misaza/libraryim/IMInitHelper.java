/*
 * Static entry points that start the IM layer and keep the local message inbox in step with the
 * server. init stores the init bean in two places, as JSON in CacheStore under im_init_data and on
 * DatabaseManager, and then opens the socket. connectSocket starts a chain of server calls: fetch
 * the config and store its list max size, fetch the chat list, convert it to inbox entities, fetch
 * user info for flagged entries, then save. Every request goes through RxTransformers for
 * scheduling and error mapping. A ResponseThrowable failure shows a short toast with its message,
 * and an unsuccessful response ends the chain without saving.
 */
package com.misaza.libraryim;

import android.annotation.SuppressLint;
import android.app.Application;

import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.JsonUtils;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.chat.entity.IMChatListBean;
import com.misaza.libraryim.chat.entity.IMChatUserInfo;
import com.misaza.libraryim.chat.entity.IMInitBean;
import com.misaza.libraryim.chat.http.chat.ChatViewModelFactory;
import com.misaza.libraryim.chat.http.user.UserInjection;
import com.misaza.libraryim.imwebsocket.IMWebSocketManager;
import com.misaza.libraryim.imwebsocket.IMSocketClient;

import java.util.List;

import unnamed.ToastHelper;
import unnamed.MessageConverter;
import unnamed.MessageInboxUpdater;
import unnamed.ResultCallback;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import unnamed.DatabaseManager;

public class IMInitHelper {


    /**
     * Reports the mute flag through callback. It calls onSuccess with the response data when
     * isSuccess is true, and onFailure otherwise. On an error, onFailure runs before any toast.
     */
    public static void queryMuteStatus(final ResultCallback<Boolean> callback) {
        UserInjection.provideUserRepository()
                .userIsMute()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                            if (response.isSuccess()) {
                                callback.onSuccess(response.getData());
                            } else {
                                callback.onFailure();
                            }
                        }
                        , throwable -> {
                            callback.onFailure();
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    /**
     * The initialized flag, the cached JSON, the bean and the application are all set before two
     * later steps. First connectSocket reads the token from DatabaseManager, then
     * MessageInboxUpdater.initialize runs.
     */
    public static void init(final IMInitBean imInitBean, final Application application) {
        DatabaseManager.getInstance().setImInitialized(true);
        String imStr = JsonUtils.getInstance().toJson(imInitBean);
        CacheStore.getInstance().putString("im_init_data", imStr);
        DatabaseManager.getInstance().setInitBean(imInitBean);
        DatabaseManager.getInstance().application = application;

        connectSocket();
        MessageInboxUpdater.initialize();
    }

    public static void connectSocket() {
        // Each call builds a new client from the token held at that moment. loadImConfig is
        // started right after connect is called.
        IMSocketClient.create(DatabaseManager.getInstance().getToken()).connect();
        loadImConfig();
    }

    public static void initWebSocket(Application application) {
        // Connects through the IMWebSocketManager instance for the given application. This is
        // separate from the IMSocketClient that connectSocket opens, and init does not call it.
        IMWebSocketManager.getInstance(application).connect();
    }

    @SuppressLint("CheckResult")
    public static void deleteChat(String toUserId) {
        // The token chooses the ChatViewModelFactory instance. Only a ResponseThrowable error is
        // reported, as a toast, and no local inbox data is changed here.
        String token = DatabaseManager.getInstance().getToken();
        ChatViewModelFactory
                .getInstance(token)
                .getChatRepository()
                .deleteChat(toUserId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        jsonApiBasicResponse -> jsonApiBasicResponse.isSuccess()
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    public static int getUnreadCount() {
        // Reads the count held by DatabaseManager and makes no request.
        return DatabaseManager.getInstance().getUnreadCount();
    }



    /**
     * 将聊天列表转换为MessageInboxEntity，收集isFlag为true的userId并重置标记；
     * 没有需要请求的用户时直接保存，否则先请求用户信息
     */
    private static void collectUserIds(List<IMChatListBean> value) {
        // The user ids of flagged entries are joined with commas, so flagged ids a and c give a,c.
        // The emptiness check before each append keeps a leading comma out.
        StringBuilder usersBuilder = new StringBuilder();

        List<MessageInboxEntity> totalChatList =
                MessageInboxUpdater.prepare(MessageConverter.chatListToInboxEntities(value));
        // A null result from prepare stops here, so nothing is saved or requested.
        if (totalChatList == null)
            return;

        for (MessageInboxEntity messageInboxEntity : totalChatList) {
            if (messageInboxEntity.isFlag()) {
                if (!usersBuilder.toString().equals(""))
                    usersBuilder.append(",");
                usersBuilder.append(messageInboxEntity.getUserId());
            }
            // Every flag is cleared, flagged or not, so a list saved straight away goes out with
            // no flags set. applyUserInfos sets the flag again on entries that receive user info.
            messageInboxEntity.setFlag(false);
        }
        /* 无需请求用户信息时直接保存 */
        if (usersBuilder.toString().equals("")) {
            MessageInboxUpdater.save(totalChatList);
        } else {
            // The list is saved only from the user-info response. If that request fails or is
            // unsuccessful, this batch is not saved.
            loadUserInfos(usersBuilder.toString(), totalChatList);
        }
    }

    private static void loadImConfig() {
        ChatViewModelFactory
                .getInstance(DatabaseManager.getInstance().getToken())
                .getChatRepository()
                .IMGetConfig()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        jsonApiBasicResponse -> {
                            if (jsonApiBasicResponse.isSuccess()) {
                                // The max size is stored before loadChatList starts, so the chat
                                // list is fetched only after a successful config response.
                                DatabaseManager.getInstance().setListMaxSize(jsonApiBasicResponse.getData().getListMaxSize());
                                loadChatList();
                            }
                        }
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    public static void loadChatList() {
        ChatViewModelFactory
                .getInstance(DatabaseManager.getInstance().getToken())
                .getChatRepository()
                .IMGetChatList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        jsonApiBasicResponse -> {
                            if (jsonApiBasicResponse.isSuccess()) {
                                // The data's im list goes to collectUserIds, which converts,
                                // flags, and then saves or requests user info.
                                collectUserIds(jsonApiBasicResponse.getData().getImList());
                            }
                        }
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    private static void loadUserInfos(String userIds, List<MessageInboxEntity> totalChatList) {
        UserInjection.provideUserRepository()
                .IMGetUserInfo(userIds)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        jsonApiBasicResponse -> {
                            if (jsonApiBasicResponse.isSuccess()) {
                                applyUserInfos(jsonApiBasicResponse.getData(), totalChatList);
                            }
                        }
                        , throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    private static void applyUserInfos(List<IMChatUserInfo> imUserList, List<MessageInboxEntity> totalChatList) {
        for (MessageInboxEntity messageInboxEntity : totalChatList) {
            // Every user record is compared with every entry, so the cost grows with both list
            // sizes. Each entry needs a non-null user id because equals is called on it. An entry
            // with no match keeps the cleared flag and its existing head and name fields.
            for (IMChatUserInfo userInfo : imUserList) {
                if (messageInboxEntity.getUserId().equals(userInfo.getUserId())) {
                    messageInboxEntity.setHeadUrl(userInfo.getUserHeadUrl());
                    messageInboxEntity.setNickName(userInfo.getUserName());
                    messageInboxEntity.setHeadFrame(userInfo.getHeadFrame());
                    messageInboxEntity.setHeadWidget(userInfo.getHeadWidget());
                    messageInboxEntity.setFlag(true);
                }
            }
        }
        // The whole list is saved, whether or not each entry matched.
        MessageInboxUpdater.save(totalChatList);
    }

    public static void clearData() {
        MessageInboxUpdater.clear();
    }
}

package com.misaza.libraryim.imwebsocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.libraryim.imwebsocket.entity.ChatEntity;

import java.util.Collections;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import unnamed.AppConfig;
import unnamed.CacheStore;
import unnamed.DatabaseManager;
import unnamed.EventBus;
import unnamed.MessageConverter;
import unnamed.MessageInboxQuery;
import unnamed.MessageInboxUpdater;
import unnamed.MessageStore;
import unnamed.ResultCallback;

/**
 * The IM socket of the signed-in user (BASE_IM_WEB_SOCKET_URL?token=TOKEN): the IM server pushes
 * each message sent to the user on it. A received message is stored, its conversation in the inbox
 * counts it unread, and "readMsg" tells an open chat with the sender. While it is open the cache
 * holds "isConnactIm" true.
 */
public class IMSocketClient extends WebSocketListener {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static IMSocketClient current;

    private final String token;
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocket socket;

    private IMSocketClient(String token) {
        this.token = token;
    }

    /** The client of this token; one of another token is closed. */
    public static synchronized IMSocketClient create(String token) {
        if (current != null && Objects.equals(current.token, token)) {
            return current;
        }
        if (current != null) {
            current.close();
        }
        current = new IMSocketClient(token);
        return current;
    }

    /** Opens the socket unless it is open or there is no token. */
    public synchronized void connect() {
        if (socket != null || TextUtils.isEmpty(token)) {
            return;
        }
        Request request = new Request.Builder()
                .url(AppConfig.getConfig("BASE_IM_WEB_SOCKET_URL") + "?token=" + token)
                .build();
        socket = CLIENT.newWebSocket(request, this);
    }

    public synchronized void close() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        CacheStore.getInstance().putBoolean("isConnactIm", false);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        CacheStore.getInstance().putBoolean("isConnactIm", true);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        ChatEntity chat;
        try {
            chat = new Gson().fromJson(text, ChatEntity.class);
        } catch (RuntimeException e) {
            Log.e("IMSocket", "not a message: " + text);
            return;
        }
        if (chat != null && chat.getMid() != null && chat.getContent() != null) {
            main.post(() -> receive(chat));
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        closed(webSocket);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed(webSocket);
    }

    private synchronized void closed(WebSocket webSocket) {
        if (socket == webSocket) {
            socket = null;
            CacheStore.getInstance().putBoolean("isConnactIm", false);
        }
    }

    private static void receive(ChatEntity chat) {
        MessageEntity message = MessageConverter.chatEntityToMessage(chat);
        String userId = DatabaseManager.getInstance().getCurrentUserId();
        String senderId = message.getSendUserId();
        MessageStore.insertMessages(Collections.singletonList(message), new ResultCallback<long[]>() {
            @Override
            public void onResult(long[] ids) {
                MessageInboxEntity inbox = MessageInboxQuery.findInbox(userId, senderId);
                if (inbox == null) {
                    inbox = MessageConverter.messageToInboxEntity(message);
                    MessageInboxUpdater.saveInbox(inbox, true);
                    // the new conversation's name and avatar come with the chat list
                    IMInitHelper.loadChatList();
                } else {
                    inbox.setContent(message.getContent());
                    inbox.setTypeId(message.getTypeId());
                    inbox.setSendTime(message.getSendTime());
                    inbox.setServerMsgId(message.getServerMsgId());
                    inbox.setSendUserId(senderId);
                    inbox.setReceiveUserId(userId);
                    inbox.setUnReadCount(inbox.getUnReadCount() + 1);
                    // read -1: one more unread message
                    MessageInboxUpdater.update(inbox, true, -1, true);
                }
                EventBus.getDefault().send(inbox, "readMsg");
            }
        });
    }
}

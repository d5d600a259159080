/*
 * A single app-wide instance, built on the application context, ties together the status
 * endpoints, the notice socket and UserCenter. startWebSocket starts MyWebSocketService, whose
 * connect call registers this fetcher and starts WebSocketManager. connection() schedules the
 * heartbeat; a close or failure cancels it, so a later connection starts a fresh one. Socket
 * messages and status answers update UserCenter's NoticeStatusBean and counters before posting on
 * the event bus, so subscribers read the new values.
 */
package com.misaza.librarycommon.websocket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.misaza.basiclib.http.RetrofitClient;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.MessengerTokens;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import unnamed.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Keeps the user's unread and reward marks: asks the server for them, and follows the notice
 * socket (heartbeat every 10 s; likes, replies and leads count as new notices, new fans mark the
 * profile). The red dots hear of each change through the event bus.
 */
public class UnreadStatusFetcher implements WebSocketListener {

    private static final String TAG = "webSocket";
    /**
     * Codes matched against the message's eventType field; other values are ignored.
     */
    private static final int EVENT_ZAN = 1, EVENT_REPLY = 2, EVENT_YINGXIONG = 3, EVENT_ADDFAN = 6;
    private static final int EVENT_SYS_MESSAGE = 100;
    private static final long HEARTBEAT_SECONDS = 10;

    interface StatusApi {
        @FormUrlEncoded
        @POST("user/notice/getUnReadStatus")
        Observable<TimeBasicResponse<NoticeStatusBean>> getUnReadStatus(@Field("aiEnabled") boolean aiEnabled);

        @POST("welfare/getRewardStatus")
        Observable<TimeBasicResponse<Boolean>> getRewardStatus();
    }

    private static volatile UnreadStatusFetcher instance;

    private final Context context;
    /**
     * A single thread runs the pings, so two never overlap.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Non-null while a heartbeat is scheduled; read and written only under this object's lock.
     */
    private ScheduledFuture<?> heartbeat;

    public static UnreadStatusFetcher getInstance(Context context) {
        // Double-checked locking; volatile on instance makes the fully built object visible to
        // other threads. Keeping the application context means no activity is held.
        if (instance == null) {
            synchronized (UnreadStatusFetcher.class) {
                if (instance == null) {
                    instance = new UnreadStatusFetcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private UnreadStatusFetcher(Context context) {
        this.context = context;
    }

    /** Starts the socket service, which opens the notice socket for this fetcher. */
    public void startWebSocket() {
        context.startService(new Intent(context, MyWebSocketService.class));
    }

    /** Opens the notice socket with this fetcher listening. */
    void connect() {
        WebSocketManager manager = WebSocketManager.getInstance(context);
        // The registry skips duplicates, so repeated start commands don't add this listener twice.
        manager.getRegistry().register(this);
        manager.start();
    }

    @SuppressLint("CheckResult")
    public void fetchUnReadCount(boolean aiEnabled) {
        // The returned Disposable is dropped, hence the suppression; the request can't be
        // cancelled and runs to completion.
        RetrofitClient.getInstance().create(StatusApi.class).getUnReadStatus(aiEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful answer with data changes anything; failures are only
                    // logged, and the marks keep their last values.
                    if (response.isSuccess() && response.getData() != null) {
                        NoticeStatusBean bean = response.getData();
                        UserCenter.getInstance().setNoticeStatus(bean);
                        EventBus.getDefault().send(bean.isHaveNewNotice(), MessengerTokens.TOKEN_RED_DOT_REFRESH);
                        EventBus.getDefault().send(bean.isHaveNewFans(), MessengerTokens.PROFILE_RED_DOT_REFRESH);
                    }
                }, throwable -> Log.e(TAG, "unread status: " + throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    public void fetchRewardStatus() {
        RetrofitClient.getInstance().create(StatusApi.class).getRewardStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        boolean unReceived = response.getData();
                        // With no status yet, the flag is not stored anywhere, but the event is
                        // still sent.
                        if (UserCenter.getInstance().getNoticeStatus() != null) {
                            UserCenter.getInstance().getNoticeStatus().setHasUnReceive(unReceived);
                        }
                        EventBus.getDefault().send(unReceived, MessengerTokens.WELFARE_RECEIVE_DOT_REFRESH);
                    }
                }, throwable -> Log.e(TAG, "reward status: " + throwable.getMessage()));
    }

    @Override
    public synchronized void connection() {
        if (heartbeat == null) {
            // Delay 0 sends the first ping at once; fixed delay puts each later one 10 s after the
            // previous finishes. The null check keeps a second connection call from starting a
            // second schedule.
            heartbeat = scheduler.scheduleWithFixedDelay(this::ping, 0, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void ping() {
        // The id goes in unquoted; e.g. 42 gives {"data":{"userId":42},"event":"ping"}.
        String ping = String.format("{\"data\":{\"userId\":%s},\"event\":\"ping\"}", UserCenter.getInstance().getUserId());
        WebSocketManager.getInstance(context).send(ping);
    }

    @Override
    public void onMessage(String text) {
        try {
            JSONObject message = new JSONObject(text);
            // A missing code or eventType throws JSONException, which ends in the bad-message log
            // rather than propagating. Non-200 codes are logged and dropped.
            if (message.getInt("code") != 200) {
                Log.d(TAG, "error code = " + message.getInt("code") + ", message = " + message.optString("msg"));
                return;
            }
            int eventType = message.getInt("eventType");
            // Types 1, 2 and 3 count as notices, 6 as a new fan, and 100 only logs a pong; any
            // other type is ignored.
            if (eventType == EVENT_REPLY || eventType == EVENT_ZAN || eventType == EVENT_YINGXIONG) {
                onNewNotice(eventType);
            } else if (eventType == EVENT_ADDFAN) {
                onNewFan();
            } else if (eventType == EVENT_SYS_MESSAGE) {
                Log.d(TAG, "pong");
            }
        } catch (JSONException e) {
            Log.e(TAG, "bad message: " + text);
        }
    }

    private void onNewNotice(int type) {
        UserCenter center = UserCenter.getInstance();
        NoticeStatusBean status = center.getNoticeStatus();
        // A status object is created on first use, then handed to UserCenter so the flag is kept.
        if (status == null) {
            status = new NoticeStatusBean();
        }
        status.setHaveNewNotice(true);
        center.setNoticeStatus(status);
        // The count rises by one per message, so three replies in a row add 3; fetchUnReadCount
        // never touches this counter.
        center.setUnreadNoticeCount(center.getUnreadNoticeCount() + 1);
        EventBus.getDefault().send(true, MessengerTokens.TOKEN_RED_DOT_REFRESH);
        // A second event carries the notice type (1, 2 or 3) for subscribers that react per type.
        EventBus.getDefault().send(type, MessengerTokens.NOTICE_TYPE_ADD);
    }

    private void onNewFan() {
        UserCenter center = UserCenter.getInstance();
        NoticeStatusBean status = center.getNoticeStatus();
        if (status == null) {
            status = new NoticeStatusBean();
        }
        status.setHaveNewFans(true);
        center.setNoticeStatus(status);
        // Same order for fans (flag, count plus one, then the profile dot event); the notice dot
        // is left alone.
        center.setUnreadAddFanCount(center.getUnreadAddFanCount() + 1);
        EventBus.getDefault().send(true, MessengerTokens.PROFILE_RED_DOT_REFRESH);
    }

    @Override
    public void onClosed(int code, String reason) {
        // Both a clean close and a failure end the heartbeat; the next connection() call starts a
        // new one.
        stopHeartbeat();
    }

    @Override
    public void onFailure(Throwable t, Response response) {
        Log.e(TAG, "socket failed: " + t.getMessage());
        stopHeartbeat();
    }

    private synchronized void stopHeartbeat() {
        if (heartbeat != null) {
            // cancel(false) lets a ping already running finish; clearing the field lets connection
            // schedule again.
            heartbeat.cancel(false);
            heartbeat = null;
        }
    }
}

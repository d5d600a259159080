package com.misaza.time.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import unnamed.EventBus;
import com.misaza.time.app.core.UserCenter;
import com.misaza.time.information.entity.GetUnReadCountData;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过心跳的方式来判断连接还是断开，如果连接断开就进行重连
 */
public class WebSocketBackgroundService extends IWebSocketPage implements Runnable {
    private Context context;
    private WebSocketServiceManager webSocketServiceManager;
    private ScheduledExecutorService scheduler;

    private int sendGeneration;
    private int recvGeneration;
    private boolean runHeartBeat = false;

    //点赞 回复 引领 通知
    private static final int EVENT_ZAN = 1, EVENT_REPLY = 2, EVENT_YINGXIONG = 3, EVENT_NOTICE = 4, EVENT_ADDFAN = 6, EVENT_OFFLINE = 10, EVENT_BAN_USER = 15;//拉黑用户/禁言
    private static final int EVENT_SYS_MESSAGE = 100;

    private static WebSocketBackgroundService instance;

    public static void initAndStartHeartBeat(Context context) {
        WebSocketBackgroundService service = WebSocketBackgroundService.getInstance(context);
        service.onCreate();
    }

    public static WebSocketBackgroundService getInstance(Context context) {
        if (instance == null) {
            synchronized (WebSocketBackgroundService.class) {
                if (instance == null) {
                    instance = new WebSocketBackgroundService(context);
                }
            }
        }
        return instance;
    }

    private WebSocketBackgroundService(Context context) {
        this.context = context;
    }

    private void onCreate() {
        if (webSocketServiceManager == null) {
            webSocketServiceManager = new WebSocketServiceManager(context, this);
            webSocketServiceManager.bindService();
            // 初始化发送和接收的代数
            sendGeneration = 0;
            recvGeneration = 0;
        }
    }

    public void startHeartBeat() {
        Log.e("webSocket", "启动心跳");
        runHeartBeat = true;
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(this, getDelay(), TimeUnit.SECONDS);
        }
    }

    public void stopHeartBeat() {
        runHeartBeat = false;
        if (webSocketServiceManager != null) {
            webSocketServiceManager.unbindService();
        }
        instance = null;
        webSocketServiceManager = null;
    }

    @Override
    public boolean sendText(String text) {
        if (runHeartBeat) {
            return webSocketServiceManager.sendText(text);
        }
        return false;
    }

    @Override
    public void onMessageReceive(String text) {
        try {
            JSONObject cmdObject = new JSONObject(text);
            int code = cmdObject.getInt("code");

            if (code == 200) {
                int tag = cmdObject.getInt("eventType");
                if (tag == EVENT_SYS_MESSAGE) {
                    Log.d("webSocket", "收到心跳回复");
                    // 接收一次心跳
                    handleHeartBeat();
                } else if (tag == EVENT_REPLY || tag == EVENT_ZAN || tag == EVENT_YINGXIONG) {
                    handleUnreadNotice(tag);
                } else if (tag == EVENT_ADDFAN) {
                    handleUnreadAddFan();
                } else {
                    mainHandler.sendEmptyMessage(tag);
                }
            } else {
                String msg = cmdObject.getString("msg");
                Log.d("webSocket", "error code  = " + code + ",message = " + msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connection() {
        Log.e("webSocket", "连接成功");
        startHeartBeat();
    }

    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public void run() {
        if (runHeartBeat) {
            String ping = defineText();
            if (sendText(ping)) {
                Log.d("webSocket", "发送心跳成功");
                sendGeneration++;
            }
            scheduler.schedule(this, getDelay(), TimeUnit.SECONDS);
        }
    }

    private void handleHeartBeat() {
        // 接收一次心跳包
        recvGeneration++;
        if (recvGeneration == 100) {
            // 当心跳与次数达到100次时进行检查
            if (recvGeneration < sendGeneration) {
                //未连接进行重连
                if (!webSocketServiceManager.getBindStatus()) {
                    Log.e("webSocket", "webSocket断开连接，主动进行重连");
                    webSocketServiceManager.unbindService();
                    webSocketServiceManager.bindService();
                }
            }
            // 重置代数
            sendGeneration = 0;
            recvGeneration = 0;
        }
    }


    private String defineText() {
        return String.format("{\"data\":{\"userId\":%s},\"event\":\"ping\"}", UserCenter.getInstance().getUserId());
    }

    public void resetPing() {
        if (runHeartBeat) {
            String ping = defineText();
            if (sendText(ping)) {
                sendGeneration++;
            }
        }
    }


    private void handleUnreadNotice(int type) {
        int count = UserCenter.getInstance().getUnreadNoticeCount();
        if (UserCenter.getInstance().getUnReadCount() != null && !UserCenter.getInstance().getUnReadCount().isHaveNewNotice()) {
            GetUnReadCountData data = UserCenter.getInstance().getUnReadCount();
            data.setHaveNewNotice(true);
            UserCenter.getInstance().setUnReadCount(data);
            UserCenter.getInstance().setUnreadNoticeCount(1);
        } else {
            UserCenter.getInstance().setUnreadNoticeCount(count + 1);
        }
        EventBus.getDefault().send(true, "token_red_dot_refresh");
        EventBus.getDefault().send(type, "notice_type_add");
    }


    /**
     * 加粉
     */
    private void handleUnreadAddFan() {
        int count = UserCenter.getInstance().getUnreadAddFanCount();
        GetUnReadCountData data = UserCenter.getInstance().getUnReadCount();
        if (data != null) {
            data.setHaveNewFans(true);
        } else {
            data = new GetUnReadCountData();
            data.setHaveNewFans(true);
            UserCenter.getInstance().setUnReadCount(data);
        }
        UserCenter.getInstance().setUnReadCount(data);
        UserCenter.getInstance().setUnreadAddFanCount(count + 1);
        EventBus.getDefault().send(true, "profile_red_dot_refresh");
    }

    private int getDelay() {
        return 10;
    }
}

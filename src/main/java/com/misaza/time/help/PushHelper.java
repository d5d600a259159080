/*
 * Sets up Umeng push for the app. initPush first configures PushAgent display and message
 * handlers, then registers the device, logs the stored tags and registers each vendor channel.
 * Received and clicked notifications pass through handlers that keep the library's default
 * behaviour and then log the raw message. A custom click action is forwarded to jumpApp, which
 * reaches com.misaza.time.push.PushImp by reflection, so this class has no compile-time link to
 * it. The handlers are set in pushSetting before register is called.
 */
package com.misaza.time.help;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.misaza.time.constant.AppConstants;
import com.misaza.time.constant.CustomConstants;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    /*友盟消息推送集成*/
    public static final String TAG = "com.misaza.time.help.PushHelper";

    /**
     * Expects a Context whose getApplicationContext() is an Application, because
     * registerDeviceChannel casts it. The resource package name is fixed to com.misaza.time.
     */
    public static void initPush(Context context) {
        /**
         * 此处是完全自定义处理控制打开Push服务时的业务
         * 1，通知的显示
         * 2，触发的通知的行为
         */
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setResourcePackageName("com.misaza.time");

        //推送相关设置
        pushSetting(context);

        //注册推送服务，每次调用register方法都会回调该接口
         mPushAgent.register(new UPushRegisterCallback() {
            // Logs the device token that the library returns on successful registration; the token
            // is not stored here.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }

            // A registration failure is only logged with its code and description.
            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failure：--> " + "code:" + errCode + ",desc:" + errDesc);
            }
        });

        //获取已经设置过的标签：
        PushAgent.getInstance(context).getTagManager().getTags(
                (isSuccess, result) -> Log.i("PushCustomSet", "getTagsFromServer: " + result));

        //注册各厂商推送通道
        registerDeviceChannel(context);
    }

    /**
     * 创建消息的解析类，使用继承的方式
     *
     * @param context
     */
    private static void pushSetting(Context context) {
        // Caps visible notifications at five and keeps them from showing while the app is in the
        // foreground.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // 通知栏最多显示的通知条数
        mPushAgent.setDisplayNotificationNumber(5);

        //是否让应用在前台的时候，通知也弹出来
        PushAgent.getInstance(context).setNotificaitonOnForeground(false);

        /**
         * 设置通知到达处理类
         */
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            // The superclass call runs first, so the library's default handling still happens; the
            // override only adds a log of the raw payload.
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }

        };
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 设置通知点击处理类
         */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                // 点击消息的跳转
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
            }

            // After default handling, the raw message text goes to jumpApp with source UM_MSG, and
            // that is where in-app navigation for custom actions happens.
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                super.dealWithCustomAction(context, uMessage);
                Log.i(TAG, "click dealWithCustomAction: " + uMessage.getRaw().toString());
                // 自定义行为交给应用内跳转处理
                PushHelper.jumpApp(context, uMessage.getRaw().toString(), CustomConstants.UM_MSG);
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context,msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context,msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * Loads com.misaza.time.push.PushImp by name, creates it through its no-argument constructor
     * and invokes its jumpApp(Context, String, String). A missing class or method, an inaccessible
     * constructor, or an exception thrown inside jumpApp is caught, printed and logged, so the
     * caller never sees a failure. A new PushImp instance is created on every call.
     */
    public static void jumpApp(Context context,String msg,String source){
        try {
            Class<?> pushImp = Class.forName("com.misaza.time.push.PushImp");
            Object pushNewInstance = pushImp.newInstance();
            Method jumpApp = pushImp.getMethod("jumpApp",Context.class,String.class,String.class);
            jumpApp.invoke(pushNewInstance,context,msg,source);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            Log.i("PushCustomSet", "fail: "+e.getMessage());
        }
    }

    /**
     * Registers the vendor channels one after another, using AppConstants credentials.
     * HuaWeiRegister takes the Application, which is why getApplicationContext() is cast, and
     * VivoRegister needs only the context.
     */
    private static void registerDeviceChannel(Context context) {
        // 注册魅族推送
        MeizuRegister.register(context, AppConstants.UM_PUSH_MZ_APP_ID, AppConstants.UM_PUSH_MZ_APP_KEY);
        // 注册华为推送
        HuaWeiRegister.register((Application) context.getApplicationContext());

        // 注册小米推送
        MiPushRegistar.register(context, AppConstants.UM_PUSH_XM_APP_ID, AppConstants.UM_PUSH_XM_APP_KEY, false);

        // 注册OPPO PUSH
        OppoRegister.register(context, AppConstants.UM_PUSH_OPPO_APP_KEY, AppConstants.UM_PUSH_OPPO_APP_MASTERSECRET);

        // 注册vivo推送
        VivoRegister.register(context);
    }
}

/*
 * Declares the operations a push service implementation provides, as methods with single-letter
 * names plus unRegister. The interface declares no state and no call order; what each method does
 * rests with its implementation. Some methods take callback interfaces from
 * com.heytap.msp.push.callback or a LiquidTaskCallback to report results back to the caller.
 */
package com.heytap.mcssdk;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ILiquidTaskQueryCallback;
import com.heytap.msp.push.callback.INotificationPermissionCallback;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.List;

import org.json.JSONObject;

import unnamed.LiquidTaskCallback;

/**
 * 推送服务接口
 */
interface c {

    /**
     * Marked deprecated, as are B, o and q; implementations must still provide them because they
     * remain part of the interface.
     */
    @Deprecated
    void A();

    @Deprecated
    void B(int value);

    void C();

    void D();

    void E();

    /**
     * Takes the same list and four ints as j, plus a trailing JSONObject.
     */
    void F(List<Integer> list, int first, int second, int third, int fourth, JSONObject extra);

    void G(Context context, ILiquidTaskQueryCallback callback);

    void a(JSONObject json);

    void b(JSONObject json);

    void c(Context context, String first, String second, ICallBackResultService callBackService);

    void d(JSONObject json);

    void e(IGetAppNotificationCallBackService notificationCallBackService);

    String f();

    void g(JSONObject json);

    void h();

    void i();

    void j(List<Integer> list, int first, int second, int third, int fourth);

    void k(JSONObject json);

    void l(LiquidTaskCallback taskCallback);

    /**
     * Takes the same Context, two strings and result callback as c, with a JSONObject between the
     * strings and the callback.
     */
    void m(Context context, String first, String second, JSONObject extra, ICallBackResultService callBackService);

    /**
     * The only method here that takes just a Context and returns a boolean.
     */
    boolean n(Context context);

    @Deprecated
    void o(int value, JSONObject json);

    void p(Activity activity, INotificationPermissionCallback permissionCallback, int value);

    @Deprecated
    void q(JSONObject json);

    void r(ISetAppNotificationCallBackService notificationCallBackService);

    void s(JSONObject json);

    void t();

    void u(JSONObject json);

    void unRegister();

    void v();

    void w();

    void x(String value);

    void y(ISetAppNotificationCallBackService notificationCallBackService);

    void z(JSONObject json);
}

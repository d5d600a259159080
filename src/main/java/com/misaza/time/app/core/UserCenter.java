/*
 * Keeps the logged-in user's state in one process-wide instance: the login response, unread
 * counters and latest version strings. The login response is mirrored to CacheStore as JSON.
 * setLoginResponse and the name, gender, signature and head URL setters save it again. The token,
 * user id, head URL and official-flag getters reload it from the cache when their field is null.
 * initialize stores the context and restores the cached login before HttpClient.init.
 */
package com.misaza.time.app.core;

import static com.misaza.time.app.Constants.LOGIN_DATA_KEY;
import static com.misaza.time.app.Constants.USER_DATA;

import android.content.Context;
import android.util.Log;

import com.misaza.basiclib.http.JsonUtils;
import unnamed.CacheStore;
import unnamed.StringUtils;
import com.misaza.libraryim.IMCenter;
import com.misaza.time.app.AppApplication;
import com.misaza.time.information.entity.GetUnReadCountData;
import com.misaza.time.userlogin.entity.LoginResponse;
import com.misaza.time.utils.GlobalUtil;
import com.misaza.time.utils.HttpClient;
import com.misaza.time.websocket.WebSocketBackgroundService;

/**
 * Description 当前登录用户信息
 */
public class UserCenter {
    /**
     * 登录响应信息
     */
    private LoginResponse loginResponse = new LoginResponse();
    /**
     * 用户未读信息
     */
    private GetUnReadCountData unReadCountData;
    /**
     * 消息未读数
     */
    private int unreadNoticeCount;
    /**
     * 未读加粉数
     */
    private int unreadAddFanCount;

    /**
     * Set only by initialize; while it is null, logoutAction skips its cache-key and heartbeat
     * cleanup.
     */
    private Context context;

    /**
     * Both version strings live only in memory, start null, and are not reset by logoutAction.
     */
    private String latestHeadVersion;
    private String latestGameVersion;
    public String mobile;
    public void initialize(Context context){
        this.context = context;
        GlobalUtil.initCountryCode(context);
        getLoginData();
        HttpClient.init();
    }


    /**
     * Holder idiom: the instance is created when SingleHolder is first loaded by getInstance, and
     * JVM class initialization makes that happen once even across threads.
     */
    private static class SingleHolder {
        private static UserCenter INSTANCE = new UserCenter();
    }

    public static UserCenter getInstance() {
        return SingleHolder.INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    /**
     * 设置登录信息
     *
     * @param loginResponse 登录信息
     */
    public void setLoginResponse(LoginResponse loginResponse) {
        // The new response is stored and persisted before updateHttpHeader runs, so anything that
        // call reads from this instance is already current. The single-field setters below persist
        // but do not refresh the header.
        this.loginResponse = loginResponse;
        saveLoginData(loginResponse);
        HttpClient.updateHttpHeader();
    }


    /**
     * 设置昵称
     *
     * @param name 昵称
     */
    public void setUserName(String name) {
        loginResponse.setUserName(name);
        saveLoginData(loginResponse);
    }

    /**
     * 设置性别
     *
     * @param gender 性别
     */
    public void setGender(int gender) {
        loginResponse.setGender(gender);
        saveLoginData(loginResponse);
    }

    /**
     * 设置签名
     *
     * @param imSign 签名
     */
    public void setSignature(String imSign) {
        loginResponse.setSignature(imSign);
        saveLoginData(loginResponse);
    }


    /**
     * 设置头像
     *
     * @param url 头像
     */
    public void setHeadUrl(String url) {
        loginResponse.setHeadUrl(url);
        saveLoginData(loginResponse);
    }

    /**
     * 获取Token
     *
     * @return token
     */
    public String getToken() {
        // A null token triggers one getLoginData call; if the cache is empty the in-memory object
        // is kept and null is returned. An empty string counts as present, so after clearToken no
        // reload happens and "" is returned.
        if (getLoginResponse().getToken() == null) {
            getLoginData();
        }
        return getLoginResponse().getToken();
    }

    /**
     * 清除Token
     */
    public void clearToken() {
        // Changes only the in-memory token; nothing is saved, so the cached JSON keeps its
        // previous value until the next save.
        getLoginResponse().setToken("");
    }

    /**
     * 获取用户ID
     *
     * @return UserId
     */
    public String getUserId() {
        if (getLoginResponse().getUserId() == null) {
            getLoginData();
        }
        return getLoginResponse().getUserId();
    }

    /**
     * 获取用户头像
     *
     * @return 头像地址
     */
    public String getUserHeadUrl() {
        if (getLoginResponse().getHeadUrl() == null) {
            getLoginData();
        }
        return getLoginResponse().getHeadUrl();
    }

    /**
     * 是否是官方
     *
     * @return isOfficial
     */
    public Integer getIsOfficial() {
        if (getLoginResponse().getIsOfficial() == null) {
            getLoginData();
        }
        return getLoginResponse().getIsOfficial();
    }

    /**
     * 保存登录数据
     *
     * @param loginResponse 用户数据
     */
    public void saveLoginData(LoginResponse loginResponse) {
        // A null response, or one that JsonUtils turns into null, is stored as an empty string,
        // which getLoginData then treats as no saved login.
        if (loginResponse == null) {
            CacheStore.getInstance(USER_DATA).put(LOGIN_DATA_KEY, "");
        } else {
            String sUser = JsonUtils.getInstance().toJson(loginResponse);
            if (sUser == null) {
                CacheStore.getInstance(USER_DATA).put(LOGIN_DATA_KEY, "");
            } else {
                CacheStore.getInstance(USER_DATA).put(LOGIN_DATA_KEY, sUser);
            }
        }
    }

    /**
     * 获取登录数据
     */
    public void getLoginData() {
        String loginStr = CacheStore.getInstance(USER_DATA).getString(LOGIN_DATA_KEY);
        // An empty or missing entry leaves loginResponse untouched. Otherwise it is replaced by a
        // new object parsed from the JSON, which discards any unsaved in-memory change such as a
        // cleared token.
        if (!StringUtils.isEmpty(loginStr)) {
            loginResponse = JsonUtils.getInstance().fromJson(loginStr, LoginResponse.class);
        }
    }

    /**
     * 设置未读信息
     *
     * @param unReadCountData 响应信息
     */
    public void setUnReadCount(GetUnReadCountData unReadCountData) {
        this.unReadCountData = unReadCountData;
    }

    /**
     * 获取响应信息
     *
     * @return 响应信息
     */
    public GetUnReadCountData getUnReadCount() {
        return unReadCountData;
    }

    /**
     * 获取消息数
     */
    public int getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    /**
     * 设置通知数
     */
    public void setUnreadNoticeCount(int unreadNoticeCount) {
        this.unreadNoticeCount = unreadNoticeCount;
    }

    /**
     * 获取未读加粉数
     */
    public int getUnreadAddFanCount() {
        return unreadAddFanCount;
    }

    /**
     * 设置未读加粉数
     */
    public void setUnreadAddFanCount(int unreadAddFanCount) {
        this.unreadAddFanCount = unreadAddFanCount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 清除用户登录信息
     */
    public void logoutAction() {
        Log.i("damaris", "logoutAction: " );
        // A blank LoginResponse is saved first, which overwrites the cached login and refreshes
        // the header. The token is then set to "" in memory only.
        setLoginResponse(new LoginResponse());
        setUnReadCount(null);
        clearToken();
        if (context != null) {
            CacheStore.removeKey(context, "imBlockList");
            WebSocketBackgroundService.getInstance(context).stopHeartBeat();
        }
        IMCenter.IMStop(AppApplication.getInstance());
    }

    /**
     * 获取最新版本
     */
    public String getLatestHeadVersion() {
        return latestHeadVersion;
    }

    /**
     * 设置最新版本
     */
    public void setLatestHeadVersion(String latestHeadVersion) {
        this.latestHeadVersion = latestHeadVersion;
    }


    /**
     * 获取最新版本
     */
    public String getLatestGameVersion() {
        return latestGameVersion;
    }

    /**
     * 设置最新版本
     */
    public void setLatestGameVersion(String latestGameVersion) {
        this.latestGameVersion = latestGameVersion;
    }
}

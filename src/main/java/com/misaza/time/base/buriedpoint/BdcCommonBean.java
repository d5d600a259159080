/*
 * Holds the shared fields of a tracking event. The user and device are captured when the object is
 * built, the channel and server labels are fixed, and the event ids, page, button, dwell times and
 * login state vary per event. The constructors differ only in which event, page, button and time
 * fields they fill; the others stay null until a setter is called.
 */
package com.misaza.time.base.buriedpoint;

import android.text.TextUtils;

import com.misaza.time.app.core.UserCenter;
import com.yingxiong.common.ConfigSDK;

/**
 * 公共Bean字段
 */
public class BdcCommonBean {
    //用户id，未登录时为提示文字
    private String user_id = TextUtils.isEmpty(UserCenter.getInstance().getUserId()) ? "未登录或登录失效" : UserCenter.getInstance().getUserId();
    //设备id
    private String device_id = ConfigSDK.instance().getDeviceId();
    // 设备名称
    private String channel_name = "Android";
    // 服务器id
    private String server_id = "生产";
    // 事件编号 见EventId
    private String event_id;
    // 事件名 见EventName，例如CLICK
    private String event_name;
    // 页面编号 见PageId
    private String page_id;
    // 按钮id
    private String button_id;
    //dwell_time：（点击编号）页面停留开始时间
    private String startTime;
    //dwell_time：（点击编号）页面停留结束时间
    private String endTime;
    //角色登录状态
    private String role_login_state;
    /**
     * Field initializers, including the user id lookup, run before this body on every
     * construction. With an empty user id, user_id holds the not-logged-in text instead.
     */
    public BdcCommonBean(@EventId String event_id, @EventName String event_name){
        this.event_id = event_id;
        this.event_name = event_name;
        this.page_id = role_login_state;
    }
    public BdcCommonBean(@EventId String event_id, @EventName String event_name, @PageId String page_id){
        this.event_id = event_id;
        this.event_name = event_name;
        this.page_id = page_id;
    }

    /**
     * Here the button comes before the page, while the three-argument form takes the page third.
     * Since all are strings, swapped arguments still compile.
     */
    public BdcCommonBean(@EventId String event_id, @EventName String event_name, @ButtonId String button_id, @PageId String page_id){
        this.event_id = event_id;
        this.event_name = event_name;
        this.button_id = button_id;
        this.page_id = page_id;
    }

    /**
     * Also fills the dwell-time fields, e.g. EventId.DWELL_TIME "30003" with EventName.DWELL_TIME
     * "dwelltime", plus the page and the start and end times as strings.
     */
    public BdcCommonBean(@EventId String event_id, @EventName String event_name, @PageId String page_id, String startTime, String endTime){
        this.event_id = event_id;
        this.event_name = event_name;
        this.page_id = page_id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Accessors cover only the event-specific fields. User, device, channel and server values keep
     * what was set at construction.
     */
    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getButton_id() {
        return button_id;
    }

    public void setButton_id(String button_id) {
        this.button_id = button_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRole_login_state() {
        return role_login_state;
    }

    public void setRole_login_state(String role_login_state) {
        this.role_login_state = role_login_state;
    }
}

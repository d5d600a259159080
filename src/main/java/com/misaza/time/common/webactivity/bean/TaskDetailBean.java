/*
 * Holds a task's type, id, button state, start and end times, state, game, author platform data
 * and three int flags. Times are kept as strings and turned into milliseconds on demand. The flags
 * are read raw through their getters and combined in isMorePlatform.
 */
package com.misaza.time.common.webactivity.bean;

import com.misaza.time.taskcenter.entity.AuthorPlatformBean;
import com.misaza.time.taskcenter.entity.GameBean;

public class TaskDetailBean {
    private int type;
    private String id;

    private int buttonState;
    private String startTimeStamp;
    private String endTimeStamp;
    private String state;

    private GameBean game;
   private AuthorPlatformBean bean;
    private int isDouyin;
    private int isKwai;
    private int isOnline;

    /**
     * True only when both isDouyin and isKwai equal exactly 1; 0, 2 or any other value in either
     * makes it false.
     */
    public boolean isMorePlatform(){
        return isDouyin==1&&isKwai==1;
    }
    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsDouyin() {
        return isDouyin;
    }

    public void setIsDouyin(int isDouyin) {
        this.isDouyin = isDouyin;
    }

    public int getIsKwai() {
        return isKwai;
    }

    public void setIsKwai(int isKwai) {
        this.isKwai = isKwai;
    }

    public AuthorPlatformBean getBean() {
        return bean;
    }

    public void setBean(AuthorPlatformBean bean) {
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getButtonState() {
        return buttonState;
    }

    public void setButtonState(int buttonState) {
        this.buttonState = buttonState;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }
    /**
     * Treats the string as seconds and returns milliseconds, so "90" gives 90000L. Long.parseLong
     * throws NumberFormatException on null, empty or non-numeric text, so callers need a value in
     * startTimeStamp first.
     */
    public Long getStartTimeStampLong(){
        return Long.parseLong(startTimeStamp)*1000;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }
    /**
     * Same seconds-to-milliseconds step as the start time, with the same NumberFormatException on
     * null or non-numeric text.
     */
    public Long getEndTimeStampLong(){
        return Long.parseLong(endTimeStamp)*1000;
    }

    public void setEndTimeStamp(String endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }
}

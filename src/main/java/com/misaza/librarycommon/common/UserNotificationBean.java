/*
 * Holds the account side of a home-page notification: an icon link, an id, a name, a
 * do-not-disturb flag and an unread count.
 */
package com.misaza.librarycommon.common;

/**
 * 首页通知用户属性bean
 */
public class UserNotificationBean {

    //头像链接
    private String icon;

    //用户id
    private String id;

    //免打扰
    private int isNobother;

    //用户名
    private String name;

    //未读消息条数
    private int unReadNum;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * The do-not-disturb flag is an int, and like unReadNum it reads 0 until it is set.
     */
    public int getIsNobother() {
        return isNobother;
    }

    public String getName() {
        return name;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNobother(int isNobother) {
        this.isNobother = isNobother;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}

/*
 * Holds a single userTotalLevel int, 0 until set, with a plain getter and setter.
 */
package com.misaza.time.usergrowing.entity;

public class UserTotalLevelEntity {
    private int userTotalLevel;

    public int getUserTotalLevel() {
        return userTotalLevel;
    }

    public void setUserTotalLevel(int userTotalLevel) {
        this.userTotalLevel = userTotalLevel;
    }
}

/*
 * Holds one game sign-in period for display as plain fields, with the nested Period and RoleInfo
 * types carrying the period window and the signing role. Only todaySignin, signinTime,
 * remainReTime and userGoldNum have setters, so only those can be changed on a held instance; the
 * lists, period, role, card and icon fields are read-only here. Every type in the graph implements
 * Serializable, and Java serialization of the two lists also needs their element types to be
 * serializable.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A game's sign-in period as shown: the day awards, the continuous awards, how many days are signed and what a re-sign costs.
 */
public class GameSignInShowDataBean implements Serializable {
    private boolean todaySignin;
    private int signinTime;
    private int remainReTime;
    /**
     * Read-only, unlike remainReTime next to it, which has a setter.
     */
    private int totalReTime;
    private int userGoldNum;
    private String continuousIcon;
    private int signinCardNum;
    private int signinCardProductId;
    /**
     * Null unless assigned, like roleInfo and both lists; the getters return the stored references
     * without checks.
     */
    private Period period;
    private RoleInfo roleInfo;
    private List<GameSignInDayAward> dayAward;
    private List<GameSignInContinueAward> continueAward;

    public boolean isTodaySignin() {
        return todaySignin;
    }

    public void setTodaySignin(boolean todaySignin) {
        this.todaySignin = todaySignin;
    }

    public int getSigninTime() {
        return signinTime;
    }

    public void setSigninTime(int signinTime) {
        this.signinTime = signinTime;
    }

    public int getRemainReTime() {
        return remainReTime;
    }

    public void setRemainReTime(int remainReTime) {
        this.remainReTime = remainReTime;
    }

    public int getTotalReTime() {
        return totalReTime;
    }

    public int getUserGoldNum() {
        return userGoldNum;
    }

    public void setUserGoldNum(int userGoldNum) {
        this.userGoldNum = userGoldNum;
    }

    public String getContinuousIcon() {
        return continuousIcon;
    }

    public int getSigninCardNum() {
        return signinCardNum;
    }

    public int getSigninCardProductId() {
        return signinCardProductId;
    }

    public Period getPeriod() {
        return period;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    public List<GameSignInDayAward> getDayAward() {
        return dayAward;
    }

    public List<GameSignInContinueAward> getContinueAward() {
        return continueAward;
    }

    /**
     * All four fields have getters only; startDate and endDate are longs, while id and retryCos
     * are ints.
     */
    public static class Period implements Serializable {
        private int id;
        private long startDate;
        private long endDate;
        private int retryCos;

        public int getId() {
            return id;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public int getRetryCos() {
            return retryCos;
        }
    }

    /**
     * Both ids are kept as strings, so roleId is never parsed as a number.
     */
    public static class RoleInfo implements Serializable {
        private String roleId;
        private String roleName;

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }
    }
}

/*
 * Carries one game's sign-in state: day counters, an icon, flags for new draws, new products and
 * sign-in, and a list of gains. Values come only through the setters or by direct assignment of
 * the public haveRoleSignIn, with no checks.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

public class SignInBean implements Serializable {

    private int gameId;

    private String signInIcon;

    private int totalSignInDay;

    /**
     * continuitySignInDay and totalSignInDay are independent ints that start at 0; the class
     * neither compares them nor derives one from the other.
     */
    private      int                   continuitySignInDay;
    private      boolean               hasNewDraw;
    private      boolean               hasNewProduct;
    private      boolean               haveSignIn;
    /**
     * Public, unlike its neighbours, so it can be written without setHaveRoleSignIn. It is a
     * separate flag from haveSignIn.
     */
    public       boolean               haveRoleSignIn;
    /**
     * Filled by setGainList, whose parameter is named gainVoList, and returned by reference from
     * getGainList; it is null until set.
     */
    private      List<GainVoListBean> gainList;

    public int getContinuitySignInDay() {
        return continuitySignInDay;
    }

    public List<GainVoListBean> getGainList() {
        return gainList;
    }

    public int getGameId() {
        return gameId;
    }

    public String getSignInIcon() {
        return signInIcon;
    }

    public int getTotalSignInDay() {
        return totalSignInDay;
    }

    public boolean isHasNewDraw() {
        return hasNewDraw;
    }

    public boolean isHasNewProduct() {
        return hasNewProduct;
    }

    public boolean isHaveRoleSignIn() {
        return haveRoleSignIn;
    }

    public boolean isHaveSignIn() {
        return haveSignIn;
    }

    public void setContinuitySignInDay(int continuitySignInDay) {
        this.continuitySignInDay = continuitySignInDay;
    }

    public void setGainList(List<GainVoListBean> gainVoList) {
        gainList = gainVoList;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setHasNewDraw(boolean hasNewDraw) {
        this.hasNewDraw = hasNewDraw;
    }

    public void setHasNewProduct(boolean hasNewProduct) {
        this.hasNewProduct = hasNewProduct;
    }

    public void setHaveRoleSignIn(boolean haveRoleSignIn) {
        this.haveRoleSignIn = haveRoleSignIn;
    }

    public void setHaveSignIn(boolean haveSignIn) {
        this.haveSignIn = haveSignIn;
    }

    public void setSignInIcon(String signInIcon) {
        this.signInIcon = signInIcon;
    }

    public void setTotalSignInDay(int totalSignInDay) {
        this.totalSignInDay = totalSignInDay;
    }
}

/*
 * Carries five values named active, banner, gameId, startSplash and time, with a getter and setter
 * for each and no checks or logic.
 */
package com.misaza.time.home.entity;

public class HomeShowBean {
    public String active;
    public String banner;
    /**
     * The only private field; the other four are public and can be written directly without their
     * setters.
     */
    private int gameId;
    public int startSplash;
    public String time;

    public String getActive() {
        return active;
    }

    public String getBanner() {
        return banner;
    }

    public int getGameId() {
        return gameId;
    }

    public int getStartSplash() {
        return startSplash;
    }

    public String getTime() {
        return time;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setStartSplash(int startSplash) {
        this.startSplash = startSplash;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

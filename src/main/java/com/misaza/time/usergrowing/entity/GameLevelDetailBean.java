/*
 * Carries one game's level record (current and needed experience, level, a float progress value,
 * name, id and icon) and defines the natural ordering used to sort such records.
 */
package com.misaza.time.usergrowing.entity;

public class GameLevelDetailBean implements Comparable<GameLevelDetailBean> {

    private int curExp;

    private String game;

    private int gameId;

    private String iconUrl;

    private int level;

    private float levelProcess;

    private int levelUpNeedExp;

    private int nextLevelExp;

    public int getCurExp() {
        return curExp;
    }

    public String getGame() {
        return game;
    }

    public int getGameId() {
        return gameId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLevel() {
        return level;
    }

    public float getLevelProcess() {
        return levelProcess;
    }

    public int getLevelUpNeedExp() {
        return levelUpNeedExp;
    }

    public int getNextLevelExp() {
        return nextLevelExp;
    }

    public void setCurExp(int curExp) {
        this.curExp = curExp;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelProcess(float levelProcess) {
        this.levelProcess = levelProcess;
    }

    public void setLevelUpNeedExp(int levelUpNeedExp) {
        this.levelUpNeedExp = levelUpNeedExp;
    }

    public void setNextLevelExp(int nextLevelExp) {
        this.nextLevelExp = nextLevelExp;
    }

    /**
     * Orders beans by level descending, then by curExp descending. For levels 5 and 3, o.level -
     * level gives 3 - 5 = -2, so the level-5 bean sorts first. At equal level with curExp 100
     * against 40, 40 - 100 = -60 puts the 100 first. A null argument throws NullPointerException
     * on o.level.
     */
    @Override
    public int compareTo(GameLevelDetailBean o) {
        if (level == o.level) {
            // Equal level and equal curExp give 0, so a stable sort keeps such beans in their
            // input order.
            return o.curExp - curExp;
        } else {
            return o.level - level;
        }
    }
}

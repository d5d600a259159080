/*
 * Describes one timed entry: ID, game ID, title, description, cover URL, start, end and current
 * timestamps, a time text, two int type codes and three SquareTimeJumpBean navigation targets. All
 * members are plain accessors, and nothing here computes with the times, so any status or
 * countdown must be derived by callers from startTime, endTime and currentTime. Keeping
 * currentTime beside the other two allows a comparison against that value instead of the device
 * clock.
 */
package com.misaza.time.trend.entity;

public class SquareTimeBean {
    /**
     * Each of the three jump targets (background, intro, strategy) can be null independently of
     * the others.
     */
    private SquareTimeJumpBean bgJump;
    /**
     * A long that is 0 when unset; this class fixes no unit, so start, end and current must share
     * one unit for a comparison to hold.
     */
    private long currentTime;
    private String timeDes;
    private SquareTimeJumpBean introJump;

    public SquareTimeJumpBean getIntroJump() {
        return introJump;
    }

    public void setIntroJump(SquareTimeJumpBean introJump) {
        this.introJump = introJump;
    }

    public SquareTimeJumpBean getStrategyJump() {
        return strategyJump;
    }

    public void setStrategyJump(SquareTimeJumpBean strategyJump) {
        this.strategyJump = strategyJump;
    }

    private SquareTimeJumpBean strategyJump;

    public String getTimeDes() {
        return timeDes;
    }

    public void setTimeDes(String timeDes) {
        this.timeDes = timeDes;
    }

    public SquareTimeJumpBean getBgJump() {
        return bgJump;
    }

    public void setBgJump(SquareTimeJumpBean bgJump) {
        this.bgJump = bgJump;
    }

    private String coverUrl;
    private String description;
    private long endTime;
    /**
     * A String here, while SquareDetailBean.gameId is an int, so comparing the two needs a
     * conversion.
     */
    private String gameId;
    private String id;
    private long startTime;
    private String title;

    /**
     * Both codes default to 0 when unset; their values are not interpreted in this class.
     */
    private int timeType;
    private int moduleType;

    public int getTimeType() {
        return timeType;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

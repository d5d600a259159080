/*
 * Carries one battle record: IDs and names for the record, map, mode and region, a message, a
 * linked post ID and two long times, openTime and restartTime. All members are plain accessors
 * with no logic, so any formatting or time arithmetic happens in the callers.
 */
package com.misaza.time.trend.entity;

public class UserBattleBean {

    /**
     * Each ID field here is a String, so comparisons need equals rather than ==.
     */
    private String id;
    private String mapId;
    private String mapName;
    private String message;
    private String modeId;
    private String modeName;
    private String name;
    /**
     * Both times are longs and 0 when unset; this class fixes no unit for them.
     */
    private long openTime;
    private String postId;
    private String regionName;
    private long restartTime;

    public String getId() {
        return id;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public String getMessage() {
        return message;
    }

    public String getModeId() {
        return modeId;
    }

    public String getModeName() {
        return modeName;
    }

    public String getName() {
        return name;
    }

    public long getOpenTime() {
        return openTime;
    }

    public String getPostId() {
        return postId;
    }

    public String getRegionName() {
        return regionName;
    }

    public long getRestartTime() {
        return restartTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRestartTime(long restartTime) {
        this.restartTime = restartTime;
    }
}

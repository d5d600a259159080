/*
 * Holds a live session with start and end times stored in seconds as longs. The getters return
 * those times in milliseconds, and timeDes formats them as a range.
 */
package com.misaza.time.taskcenter.entity;

import com.misaza.librarycommon.utils.DateUtil;

import java.util.List;

public class PlatformLiveBean {

    private String duration;
    private long endTimestamp;
    private List<String> liveScreenCuts;
    private String roomId;
    private long startTimestamp;

    public String getDuration() {
        return duration;
    }

    /**
     * Returns the stored seconds times 1000; for example, a stored 90 comes back as 90000. Passing
     * this result back to setEndTimestamp would scale the value again.
     */
    public long getEndTimestamp() {
        return endTimestamp * 1000;
    }

    public List<String> getLiveScreenCuts() {
        return liveScreenCuts;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getStartTimestamp() {
        return startTimestamp * 1000;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Expects seconds, the unit before the getter's times-1000 scaling.
     */
    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setLiveScreenCuts(List<String> liveScreenCuts) {
        this.liveScreenCuts = liveScreenCuts;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /**
     * Any exception while formatting is caught, and an empty string is returned instead.
     */
    public String timeDes(){
        try {
            return DateUtil.timeStamp2Date(getStartTimestamp()) + " —— " + DateUtil.timeStamp2Date(getEndTimestamp());
        }catch (Exception e){
            return "";
        }
    }
}

/*
 * Holds one live session: room id, start and end timestamps in seconds as text, duration text, and
 * a checked flag for selection. getTimestampStr turns the two timestamps into a readable range.
 */
package com.misaza.time.taskcenter.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.DateUtil;

public class AuthLiveDetailBean {

    private String roomId;
    private String startTimestamp;
    private String endTimestamp;
    private String duration;

    /**
     * Neither constructor sets this flag, so it starts false.
     */
    private boolean isChecked;

    public AuthLiveDetailBean() {
    }

    /**
     * The parameter order (duration, start, end, roomId) is not the same as the field order, so
     * check it when calling.
     */
    public AuthLiveDetailBean(String duration, String startTimestamp, String endTimestamp, String roomId) {
        this.duration = duration;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.roomId = roomId;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndTimestamp() {
        return endTimestamp;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * When either timestamp fails the ObjectUtils.isEmpty check, this returns an empty string without parsing.
     * Text that passes that check but is not numeric makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getTimestampStr() {
        if (ObjectUtils.isEmpty(startTimestamp) || ObjectUtils.isEmpty(endTimestamp)){
            return "";
        }
        // Converts seconds to milliseconds before formatting. For example, "90" becomes 90000.
        long startTime = Long.parseLong(startTimestamp) * 1000;
        String startTimeStr = DateUtil.timeStamp2Date(startTime);

        long endTime = Long.parseLong(endTimestamp) * 1000;
        String endTimeStr = DateUtil.timeStamp2Date(endTime);
        // The result is the two formatted times joined by " —— ".
        return startTimeStr + " —— " + endTimeStr;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTimestamp(String endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}

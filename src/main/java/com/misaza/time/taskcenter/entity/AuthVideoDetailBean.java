/*
 * Holds one video: its ids, media URLs, title, two creation-time fields, four counters and a
 * selection flag. getCreateTimestampStr formats the numeric timestamp into a labelled date.
 */
package com.misaza.time.taskcenter.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.DateUtil;

public class AuthVideoDetailBean {
    private String videoId;
    private String cover;
    private String playUrl;
    private String title;
    private String createTimestamp;
    /**
     * This field is stored separately and is not read by getCreateTimestampStr.
     */
    private String createTime;

    /**
     * The counters are boxed Integers and may be null. Unboxing a null counter into an int throws
     * NullPointerException.
     */
    private Integer likeCount;
    private Integer viewCount;
    private Integer shareCount;
    private Integer commentCount;

    /**
     * Defaults to false. It is set only through setChecked.
     */
    private boolean isChecked;

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    /**
     * Returns an empty string when createTimestamp fails the ObjectUtils.isEmpty check. Non-numeric text throws
     * NumberFormatException.
     */
    public String getCreateTimestampStr(){
        if (ObjectUtils.isEmpty(createTimestamp)){
            return "";
        }
        // Unlike AuthLiveDetailBean, the value is passed to DateUtil without multiplying by 1000,
        // so it is used as-is, in milliseconds.
        long create = Long.parseLong(createTimestamp);
        String createStr = DateUtil.timeStamp2Date(create);
        // The formatted date gets a fixed Chinese prefix.
        return "创建于 " + createStr;

    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}

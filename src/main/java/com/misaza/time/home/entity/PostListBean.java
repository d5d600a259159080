/*
 * Holds one post as shown in a list: summary text, cover, images, video, vote data, counters,
 * author details, topics and reaction ranking. Methods are plain accessors over single fields,
 * apart from isIs_lock, which turns the integer isLock into a boolean, and the two setImgCount
 * overloads that both write the primitive imgCount. Unlike PostDetailBean, postContent here is a
 * single String, browseCount is an int and gameForumId is a primitive int, so moving values
 * between the two classes needs conversion. It implements Serializable, so all of its fields are
 * written out when an instance is serialized.
 */
package com.misaza.time.home.entity;

import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.common.VideoContentBean;
import com.misaza.librarycommon.common.VoteVoBean;

import java.io.Serializable;
import java.util.List;

public class PostListBean implements Serializable {

    /**
     * auditStatus, isHotRanking, postStatus, videoContent and userModeratorIdentity are public, so
     * they can be read or written directly as well as through their accessors.
     */
    public int auditStatus;
    private int browseCount;
    private int commentCount;
    private String decorateBg;
    private String decorateWidget;
    /**
     * A primitive int, so it cannot hold null and reads 0 when unset, unlike the Integer
     * gameForumId in PostDetailBean.
     */
    private int gameForumId;
    private Integer gameId;
    private String gameName;
    private String headFrame;
    private String headWidget;
    /**
     * Has a getter but no setter in this class, so no method here assigns it and it stays null
     * unless set by other means.
     */
    private String identificationUrl;
    private List<ImgContentEntity> imgContent;
    private int imgCount;
    private int isElite;
    /**
     * A boxed Integer, so it can be null as well as any integer; getIsHotRanking returns it
     * unchanged.
     */
    public Integer isHotRanking;
    private int isLike;
    /**
     * No getter or setter here reads or writes isLock directly; isIs_lock is its only accessor in
     * this class.
     */
    private int isLock;
    private int isOfficial;
    private int isPublisher;
    private int likeCount;
    private String postContent;
    private PostCoverVoEntity postCoverVo;
    /**
     * A primitive long that reads 0 when unset, whereas RankListEntity keeps its postId as a
     * nullable Long.
     */
    private long postId;
    public int postStatus;
    private String postTitle;
    private int postType;
    private int reactionId;
    private String recentlyReplayTime;
    private String showTime;
    private String userHeadUrl;
    private String userId;
    private int userLevel;
    private String userName;
    private String voteId;
    /**
     * voteVo and voteId are independent fields; setting one does not fill or check the other.
     */
    private VoteVoBean voteVo;
    private List<SlotListBean> reactionRankList;
    private List<TopicEntity> topics;
    public VideoContentBean videoContent;
    public Integer userModeratorIdentity;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getDecorateBg() {
        return decorateBg;
    }

    public void setDecorateBg(String decorateBg) {
        this.decorateBg = decorateBg;
    }

    public String getDecorateWidget() {
        return decorateWidget;
    }

    public void setDecorateWidget(String decorateWidget) {
        this.decorateWidget = decorateWidget;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public List<ImgContentEntity> getImgContent() {
        return imgContent;
    }

    public void setImgContent(List<ImgContentEntity> imgContent) {
        this.imgContent = imgContent;
    }

    /**
     * Boxes the primitive imgCount, so the result is never null; an unset count reads 0.
     */
    public Integer getImgCount() {
        return imgCount;
    }

    /**
     * Chosen by Java for primitive arguments and stores the value directly.
     */
    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    /**
     * Unboxes its argument, so a null Integer throws NullPointerException rather than clearing the
     * count; for example setImgCount(Integer.valueOf(3)) stores 3.
     */
    public void setImgCount(Integer imgCount) {
        this.imgCount = imgCount;
    }

    public int getIsElite() {
        return isElite;
    }

    public void setIsElite(int isElite) {
        this.isElite = isElite;
    }

    public Integer getIsHotRanking() {
        return isHotRanking;
    }

    public void setIsHotRanking(Integer isHotRanking) {
        this.isHotRanking = isHotRanking;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public int getIsPublisher() {
        return isPublisher;
    }

    public void setIsPublisher(int isPublisher) {
        this.isPublisher = isPublisher;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public PostCoverVoEntity getPostCoverVo() {
        return postCoverVo;
    }

    public void setPostCoverVo(PostCoverVoEntity postCoverVo) {
        this.postCoverVo = postCoverVo;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getReactionId() {
        return reactionId;
    }

    public void setReactionId(int reactionId) {
        this.reactionId = reactionId;
    }

    public String getRecentlyReplayTime() {
        return recentlyReplayTime;
    }

    public void setRecentlyReplayTime(String recentlyReplayTime) {
        this.recentlyReplayTime = recentlyReplayTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public VoteVoBean getVoteVo() {
        return voteVo;
    }

    public void setVoteVo(VoteVoBean voteVo) {
        this.voteVo = voteVo;
    }

    /**
     * Returns true only when isLock is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isIs_lock() {
        return isLock==1;
    }

    public List<SlotListBean> getReactionRankList() {
        return reactionRankList;
    }

    public void setReactionRankList(List<SlotListBean> reactionRankList) {
        this.reactionRankList = reactionRankList;
    }

    /**
     * Returns the stored list reference itself, so changes made by a caller also change this bean.
     */
    public List<TopicEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicEntity> topics) {
        this.topics = topics;
    }

    public VideoContentBean getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(VideoContentBean videoContent) {
        this.videoContent = videoContent;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }
}

/*
 * Carries the full detail of one post as a flat set of fields: the post itself (title, content
 * blocks, HTML form, type, times), its author (name, level, avatar code, frame and widget
 * decorations), its forum and game, moderation flags, counters, topics and a reaction ranking
 * list. Every method is a plain getter or setter over its own field, except isIs_lock, which turns
 * the integer isLock into a boolean. No method depends on another, so the fields can be filled in
 * any order. The class implements Serializable, so each non-null field value must itself be
 * serializable for an instance to be written out whole.
 */
package com.misaza.time.home.entity;

import com.misaza.librarycommon.common.SlotListBean;

import java.io.Serializable;
import java.util.List;

public class PostDetailBean implements Serializable {

    /**
     * A primitive int, so it reads 0 until set; the class attaches no meaning to particular
     * values.
     */
    private int auditStatus;
    /**
     * browseCount, score and scoreRank are kept as Strings, so any numeric formatting or parsing
     * is left to callers; PostListBean keeps its own browseCount as an int.
     */
    private String browseCount;

    /**
     * Returns the primitive field, so an unset count reads 0 and never null.
     */
    public int getCollectionCount() {
        return collectionCount;
    }

    private int collectionCount;
    /**
     * gameForumVo, userModeratorIdentity, whiteUrl and postContent are public, so code can reach
     * them directly as well as through their accessors; either route reads and writes the same
     * field.
     */
    public GameForumListBean gameForumVo;
    private int isForceRecommend;
    /**
     * The Integer fields userModeratorIdentity, gameForumId, gameId and isMine stay null when
     * never set, so a caller that unboxes one into an int gets a NullPointerException; the int
     * fields instead default to 0.
     */
    public Integer userModeratorIdentity;
    public List<String> whiteUrl;
    private int commentCount;
    private String decorateBg;
    private String decorateWidget;
    private Integer gameForumId;
    private Integer gameId;
    private String gameName;
    private String headCodeUrl;
    private String headFrame;
    private String headWidget;
    private String id;
    private String identificationUrl;
    /**
     * isElite, isHide, isLock and isOfficial are integer flags; only isLock has a derived boolean
     * view, isIs_lock, which treats exactly 1 as set.
     */
    private int isElite;
    private int isHide;
    private int isLock;
    private Integer isMine;
    private int isOfficial;
    private String lastEditor;
    /**
     * lastEditorTime and postTime are stored as Strings, and nothing here parses or compares them
     * as times.
     */
    private String lastEditorTime;
    private int likeCount;
    /**
     * postContent holds the content as a list of blocks, while postH5Content keeps a single string
     * form; nothing in this class keeps the two in step.
     */
    public List<PostContentBean> postContent;
    private String postH5Content;
    private String postTime;
    private String postTitle;
    private int postType;
    private String postUserId;
    private String score;
    private String scoreRank;
    private List<TopicsBean> topics;
    private String userHeadCode;
    private int userLevel;
    private String userName;
    private String voteId;
    /**
     * Uses the same SlotListBean element type as PostListBean's reactionRankList.
     */
    private List<SlotListBean> reactionRankList;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public GameForumListBean getGameForumVo() {
        return gameForumVo;
    }

    public void setGameForumVo(GameForumListBean gameForumVo) {
        this.gameForumVo = gameForumVo;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }

    public List<String> getWhiteUrl() {
        return whiteUrl;
    }

    public void setWhiteUrl(List<String> whiteUrl) {
        this.whiteUrl = whiteUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getIsForceRecommend() {
        return isForceRecommend;
    }

    public void setIsForceRecommend(int isForceRecommend) {
        this.isForceRecommend = isForceRecommend;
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

    public Integer getGameForumId() {
        return gameForumId;
    }

    /**
     * This Integer overload accepts null and so can clear the id; for a primitive int argument
     * Java picks the int overload below, which boxes the value into the same field.
     */
    public void setGameForumId(Integer gameForumId) {
        this.gameForumId = gameForumId;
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

    public String getHeadCodeUrl() {
        return headCodeUrl;
    }

    public void setHeadCodeUrl(String headCodeUrl) {
        this.headCodeUrl = headCodeUrl;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public int getIsElite() {
        return isElite;
    }

    public void setIsElite(int isElite) {
        this.isElite = isElite;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    /**
     * May return null when no value was set, so compare with care before unboxing.
     */
    public Integer getIsMine() {
        return isMine;
    }

    public void setIsMine(Integer isMine) {
        this.isMine = isMine;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getLastEditor() {
        return lastEditor;
    }

    public void setLastEditor(String lastEditor) {
        this.lastEditor = lastEditor;
    }

    public String getLastEditorTime() {
        return lastEditorTime;
    }

    public void setLastEditorTime(String lastEditorTime) {
        this.lastEditorTime = lastEditorTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it also change this
     * bean's content.
     */
    public List<PostContentBean> getPostContent() {
        return postContent;
    }

    public void setPostContent(List<PostContentBean> postContent) {
        this.postContent = postContent;
    }

    public String getPostH5Content() {
        return postH5Content;
    }

    public void setPostH5Content(String postH5Content) {
        this.postH5Content = postH5Content;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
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

    public String getPostUserId() {
        return postUserId;
    }

    public void setPostUserId(String postUserId) {
        this.postUserId = postUserId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(String scoreRank) {
        this.scoreRank = scoreRank;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public String getUserHeadCode() {
        return userHeadCode;
    }

    public void setUserHeadCode(String userHeadCode) {
        this.userHeadCode = userHeadCode;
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

    /**
     * Returns true only when isLock equals exactly 1; for example setIsLock(2) or setIsLock(0)
     * both make this return false.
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
}

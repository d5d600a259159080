/*
 * Carries the data of one reply as plain fields with getters and setters and no other logic. It
 * holds the reply's content, both as a list of ReplyContentBean parts and as a separate string,
 * the author's and the addressed user's display data, the ids linking it to a comment, and its
 * like counters. No setter checks or converts its value, and nothing keeps the two content forms
 * in step. Because it is Serializable, writing an instance also writes the content list, so that
 * list and its elements must be serializable too.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

public class ReplyVosBean implements Serializable {

    /**
     * replyContent : 参数为62893429:X等方式传递过去后又能够正常解析么？
     * createTime : 156688782516
     * userHeadUrl :
     * isOfficial : 1
     * replyId : 62893429
     */
    private     long       createTime;
    private     int        isOfficial;
    /**
     * The moderator identity fields, replyId and postCommentReplayId are boxed, so null means the
     * value was never set, unlike the primitive fields, which start at 0. Unboxing a null from
     * their getters into a primitive throws NullPointerException.
     */
    private Integer toUserModeratorIdentity;
    /**
     * Public, like replyContent, so code can assign it directly without the setter; both routes
     * write the same field.
     */
    public Integer userModeratorIdentity;
    private Long replyId;
    /**
     * Held by reference: setReplyContent keeps the caller's list and getReplyContent returns that
     * same object, so changes made through either side show up in the bean. It stays null until
     * set.
     */
    public List<ReplyContentBean> replyContent;
    private String userHeadUrl;
    private String userName;
    /**
     * likeCount and isLike are separate ints, and changing one does not touch the other, so a
     * caller that toggles a like has to set both itself.
     */
    private int     likeCount;
    private int     isLike;
    private int     isPublisher;
    private String  userId;
    private String  toUserId;
    /**
     * Primitive, so an unset comment id reads as 0 rather than null, unlike postCommentReplayId.
     */
    private long     postCommentId;
    private    String replyTime;
    private    String roleName;
    private    String roleRankLevel;
    private    Long   postCommentReplayId;
    private    String toUserName;
    private String  toUserHeadUrl;
    private    int    userLevel;
    private    String userHeadCode;
    private String headWidget;
    private String identificationUrl;
    private String headFrame;
    /**
     * Independent of replyContent: the bean keeps whichever form the caller set, and either may be
     * null while the other is filled.
     */
    private String replyContentStr;
    private int isMine;

    public long getCreateTime() {
        return createTime;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsMine() {
        return isMine;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsPublisher() {
        return isPublisher;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public long getPostCommentId() {
        return postCommentId;
    }

    public Long getPostCommentReplayId() {
        return postCommentReplayId;
    }

    public List<ReplyContentBean> getReplyContent() {
        return replyContent;
    }

    public String getReplyContentStr() {
        return replyContentStr;
    }

    public Long getReplyId() {
        return replyId;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleRankLevel() {
        return roleRankLevel;
    }

    public String getToUserHeadUrl() {
        return toUserHeadUrl;
    }

    public String getToUserId() {
        return toUserId;
    }

    public Integer getToUserModeratorIdentity() {
        return toUserModeratorIdentity;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getUserHeadCode() {
        return userHeadCode;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsPublisher(int isPublisher) {
        this.isPublisher = isPublisher;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPostCommentId(long postCommentId) {
        this.postCommentId = postCommentId;
    }

    public void setPostCommentReplayId(Long postCommentReplayId) {
        this.postCommentReplayId = postCommentReplayId;
    }

    public void setReplyContent(List<ReplyContentBean> replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyContentStr(String replyContentStr) {
        this.replyContentStr = replyContentStr;
    }

    public void setReplyId(Long replyId) {
        this.replyId = replyId;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleRankLevel(String roleRankLevel) {
        this.roleRankLevel = roleRankLevel;
    }

    public void setToUserHeadUrl(String toUserHeadUrl) {
        this.toUserHeadUrl = toUserHeadUrl;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserModeratorIdentity(Integer toUserModeratorIdentity) {
        this.toUserModeratorIdentity = toUserModeratorIdentity;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setUserHeadCode(String userHeadCode) {
        this.userHeadCode = userHeadCode;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

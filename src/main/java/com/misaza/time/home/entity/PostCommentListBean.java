/*
 * Holds one entry of a game post's comment list: the author's identity and decorations, flag
 * codes, counters, the comment's content pieces as CommentContentBean items and its replies as
 * typed ReplyVosBean items. Each accessor reads or writes one field with no checks, and lists keep
 * the references passed in. It has the same fields as PostCommentBean and differs only in the
 * element types of these two lists.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 游戏详情下的评论列表
 */
public class PostCommentListBean implements Serializable {

    /**
     * Boxed Long: it is null until set, and auto-unboxing a null here throws NullPointerException.
     */
    private Long commentId;
    private String roleRankLevel;
    /**
     * An int flag, not a boolean; any int is accepted.
     */
    private int isLike;
    private String commentTime;
    private String userHeadUrl;
    /**
     * floor, replyCount and likeCount are primitive ints that read as 0 when absent.
     */
    private int floor;
    private int replyCount;
    /**
     * Boxed Integer, so a null must be handled before comparing it with an int value.
     */
    private Integer isMine;
    private String roleName;
    private String userId;
    private int userLevel;
    private String userName;
    private int isOfficial;//评论人是否是官方版主
    /**
     * A public field that the getter and setter below also reach; either path changes the same
     * value.
     */
    public Integer userModeratorIdentity;//用户版主身份
    private String userHeadCode;
    private int likeCount;
    private String headWidget;//头像挂件
    /**
     * An int flag; no setter here checks its range.
     */
    private int isPublisher;//是否为发布者
    private String headFrame;//头像框
    private String decorateBg;//装饰背景
    private String decorateWidget;//装饰挂件
    private String identificationUrl;//身份认证
    /**
     * Holds CommentContentBean items, unlike PostCommentBean, which uses ReplyContentBean.
     */
    private List<CommentContentBean> commentContent;//评论内容列表
    /**
     * A typed element list, unlike the wildcard List<?> in PostCommentBean, so entries need no
     * cast.
     */
    private List<ReplyVosBean> replyVos;

    public List<CommentContentBean> getCommentContent() {
        return commentContent;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public String getRoleRankLevel() {
        return roleRankLevel;
    }

    public void setRoleRankLevel(String roleRankLevel) {
        this.roleRankLevel = roleRankLevel;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Stores the number as given; it is independent of replyVos.size().
     */
    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Returns null when never set.
     */
    public Integer getIsMine() {
        return isMine;
    }

    public void setIsMine(Integer isMine) {
        this.isMine = isMine;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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

    public String getUserHeadCode() {
        return userHeadCode;
    }

    public void setUserHeadCode(String userHeadCode) {
        this.userHeadCode = userHeadCode;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Independent of isLike; changing one leaves the other as it was.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public List<ReplyVosBean> getReplyVos() {
        return replyVos;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * getReplyVos.
     */
    public void setReplyVos(List<ReplyVosBean> replyVos) {
        this.replyVos = replyVos;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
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

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public int getIsPublisher() {
        return isPublisher;
    }

    public void setIsPublisher(int isPublisher) {
        this.isPublisher = isPublisher;
    }

    /**
     * Reads the int flag, which is 0 when never set.
     */
    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    /**
     * May return null, since the field is boxed and has no default.
     */
    public Integer getUserModeratorIdentity() {
        return userModeratorIdentity;
    }

    /**
     * Keeps the passed list itself rather than a copy.
     */
    public void setCommentContent(List<CommentContentBean> commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * The same value can also be changed by writing the public field directly.
     */
    public void setUserModeratorIdentity(Integer userModeratorIdentity) {
        this.userModeratorIdentity = userModeratorIdentity;
    }

}

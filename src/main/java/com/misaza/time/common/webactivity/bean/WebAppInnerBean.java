/*
 * Carries the parameters a web page sends for an in-app action. These include a type and page
 * target, a url, ids for user, product, game, topic and post, content with title and images, forum
 * data, AI reference fields, and callback names. Most fields take Java defaults, but needNav
 * starts at 1. Each field has its own getter and setter, and three fields are also reachable
 * directly within the package.
 */
package com.misaza.time.common.webactivity.bean;

import java.util.List;

public class WebAppInnerBean {
    private String type;
    private String trackid;
    /**
     * page, successCallback and errorCallback lack the private modifier, so classes in this
     * package can read and write them without the accessors.
     */
    String page;
    private String url;
    private String userId;
    private String productId;
    /**
     * Starts at 1 rather than the int default of 0, so an object whose needNav is never set
     * reports 1.
     */
    private int needNav=1;
    private String content;
    private String forum;
    private String title;
    private String gameId;
    private String openSign;
    private String forumPosition;
    private String topic;
    private int topicId;
    private String toAI;
    private String scene;
    /**
     * The only long field; setPostId and getPostId keep that width, while topicId and the other
     * numeric ids are int or String.
     */
    private long postId;

    /**
     * fromAiRef is 0 when never set, while the two string fields beside it are null when never
     * set.
     */
    private int fromAiRef;
    private String aiRefChatRecordId;
    private String aiRefSourceTitle;

    /**
     * The explicit 0 is the same as the int default, so an unset bottomPosition reads as 0.
     */
    private int bottomPosition = 0;

    public int getBottomPosition() {
        return bottomPosition;
    }

    public void setBottomPosition(int bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    public String getAiRefChatRecordId() {
        return aiRefChatRecordId;
    }

    public void setAiRefChatRecordId(String aiRefChatRecordId) {
        this.aiRefChatRecordId = aiRefChatRecordId;
    }

    public String getAiRefSourceTitle() {
        return aiRefSourceTitle;
    }

    public void setAiRefSourceTitle(String aiRefSourceTitle) {
        this.aiRefSourceTitle = aiRefSourceTitle;
    }

    public int getFromAiRef() {
        return fromAiRef;
    }

    public void setFromAiRef(int fromAiRef) {
        this.fromAiRef = fromAiRef;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getToAI() {
        return toAI;
    }

    public void setToAI(String toAI) {
        this.toAI = toAI;
    }

    public String getTopic() {
        return topic;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * null until setImages is called; the setter stores the list reference it is given and
     * getImages returns that same reference, so later changes to the list show through.
     */
    private List<String> images;
    String successCallback;
    String errorCallback;

    public String getForumPosition() {
        return forumPosition;
    }

    public void setForumPosition(String forumPosition) {
        this.forumPosition = forumPosition;
    }

    public String getOpenSign() {
        return openSign;
    }

    public void setOpenSign(String openSign) {
        this.openSign = openSign;
    }

    public String getForum() {
        return forum;
    }

    public void setForum(String forum) {
        this.forum = forum;
    }

    /**
     * These accessors spell Callback like their fields, unlike LoginCallBack and H5MethodCallBack,
     * whose accessors spell CallBack.
     */
    public String getSuccessCallback() {
        return successCallback;
    }

    public void setSuccessCallback(String successCallback) {
        this.successCallback = successCallback;
    }

    public String getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(String errorCallback) {
        this.errorCallback = errorCallback;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getNeedNav() {
        return needNav;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrackid() {
        return trackid;
    }

    public void setTrackid(String trackid) {
        this.trackid = trackid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}

/*
 * Holds a user profile snapshot: identity, login and registration info, activity counters, hide
 * flags for profile sections, decoration URLs, medals, identification badge data and a list of
 * moderator entries. Data goes in through setters or public fields and comes out through getters;
 * no method derives or checks a value. Primitive ints read 0 when unset while Integer fields stay
 * null, so only the Integer ones can tell absent from zero. The nested ModeratorVosBean is the
 * element type of the moderator list.
 */
package com.misaza.time.profile.entity;

import com.misaza.time.usergrowing.entity.UserMedalBean;

import java.io.Serializable;
import java.util.List;

public class MineBean implements Serializable {
    private String userId;
    /**
     * These four strings start as empty strings rather than null, so a fresh bean returns "" from
     * their getters until a setter runs; passing null to a setter still stores null.
     */
    private String registerTime = "";
    private String lastLoginModelType = "";
    private String lastLoginTime = "";
    private String mobile = "";
    private String userName;
    /**
     * levelTotal and the counters through goldNum are plain ints, so an unset count reads as 0
     * rather than null.
     */
    private int levelTotal;
    private String headUrl;
    private int commentCount;
    private int followCount;
    private String signature;
    private int isLoginUser;
    private int postCount;
    private int likeCount;
    /**
     * bgUrl, accountId, headFrame, headWidget, moderatorIdentity and ifCompleteQuiz are public, so
     * they can be written directly as well as through their setters; both routes change the same
     * field.
     */
    public String bgUrl;
    private int isMute;
    private int status;
    private int articleCount;
    private int trendCount;
    private int collectCount;
    /**
     * The four hidden flags are plain ints with no meaning given here; each defaults to 0 and has
     * its own getter and setter.
     */
    private int hiddenFollow;
    private int hiddenCollect;
    private int hiddenFans;
    private int hiddenRole;
    private int goldNum;
    /**
     * black, isFollow, fansCount, fansNewCount and gender are Integer, not int, so their getters
     * may return null; unboxing such a value into an int throws NullPointerException.
     */
    private Integer black;
    public String accountId;
    private Integer isFollow;
    private Integer fansCount;
    private Integer fansNewCount;
    private Integer gender;
    /**
     * medalList and moderatorVos are stored by reference as given; medalNum is kept separately and
     * nothing here keeps it equal to the medal list size.
     */
    private List<UserMedalBean> medalList;
    private int medalNum;
    private String identificationUrl;
    private String identificationName;
    /**
     * identificationUrl, identificationName and identificationSmallIcon are three independent
     * strings; none is derived from another.
     */
    private String identificationSmallIcon;
    public String headFrame;
    public String headWidget;
    public Integer moderatorIdentity;
    public Integer ifCompleteQuiz;
    private List<ModeratorVosBean> moderatorVos;
    /**
     * ModeratorVosBean is a non-static inner class, so each instance holds a hidden reference to
     * an enclosing MineBean and in plain Java must be created through one; serializing an entry
     * also serializes that enclosing bean.
     */
    public class ModeratorVosBean implements Serializable{

        private int canSkip;
        private int gameId;
        /**
         * isOfficial and canSkip are int flags defaulting to 0, and gameId is an int, so an unset
         * entry reports game 0.
         */
        private int isOfficial;
        private String moderatorName;

        public int getCanSkip() {
            return canSkip;
        }

        public int getGameId() {
            return gameId;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public String getModeratorName() {
            return moderatorName;
        }

        public void setCanSkip(int canSkip) {
            this.canSkip = canSkip;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public void setIsOfficial(int isOfficial) {
            this.isOfficial = isOfficial;
        }

        public void setModeratorName(String moderatorName) {
            this.moderatorName = moderatorName;
        }
    }

    public String getAccountId() {
        return accountId;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public Integer getBlack() {
        return black;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public Integer getFansNewCount() {
        return fansNewCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public Integer getGender() {
        return gender;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public int getHiddenCollect() {
        return hiddenCollect;
    }

    public int getHiddenFans() {
        return hiddenFans;
    }

    public int getHiddenFollow() {
        return hiddenFollow;
    }

    public int getHiddenRole() {
        return hiddenRole;
    }

    public String getIdentificationName() {
        return identificationName;
    }

    public String getIdentificationSmallIcon() {
        return identificationSmallIcon;
    }

    public String getIdentificationUrl() {
        return identificationUrl;
    }

    public Integer getIfCompleteQuiz() {
        return ifCompleteQuiz;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public int getIsLoginUser() {
        return isLoginUser;
    }

    /**
     * getIsMute and getIs_mute read the same field, exposing the mute state under two property
     * names; whichever name a reader or mapper uses, the value is the same.
     */
    public int getIsMute() {
        return isMute;
    }

    public int getIs_mute() {
        return isMute;
    }

    public String getLastLoginModelType() {
        return lastLoginModelType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public int getLevelTotal() {
        return levelTotal;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * getMedalList returns the stored list itself rather than a copy, so edits a caller makes to
     * it are seen by this bean and by later readers.
     */
    public List<UserMedalBean> getMedalList() {
        return medalList;
    }

    public int getMedalNum() {
        return medalNum;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getModeratorIdentity() {
        return moderatorIdentity;
    }

    public List<ModeratorVosBean> getModeratorVos() {
        return moderatorVos;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public int getTrendCount() {
        return trendCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }



    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBlack(Integer black) {
        this.black = black;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public void setFansNewCount(Integer fansNewCount) {
        this.fansNewCount = fansNewCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public void setHiddenCollect(int hiddenCollect) {
        this.hiddenCollect = hiddenCollect;
    }

    public void setHiddenFans(int hiddenFans) {
        this.hiddenFans = hiddenFans;
    }

    public void setHiddenFollow(int hiddenFollow) {
        this.hiddenFollow = hiddenFollow;
    }

    public void setHiddenRole(int hiddenRole) {
        this.hiddenRole = hiddenRole;
    }

    public void setIdentificationName(String identificationName) {
        this.identificationName = identificationName;
    }

    public void setIdentificationSmallIcon(String identificationSmallIcon) {
        this.identificationSmallIcon = identificationSmallIcon;
    }

    public void setIdentificationUrl(String identificationUrl) {
        this.identificationUrl = identificationUrl;
    }

    public void setIfCompleteQuiz(Integer ifCompleteQuiz) {
        this.ifCompleteQuiz = ifCompleteQuiz;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLoginUser(int isLoginUser) {
        this.isLoginUser = isLoginUser;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    /**
     * setIs_mute writes the same field as setIsMute, so the later call wins: setIsMute(1) then
     * setIs_mute(0) leaves getIsMute() returning 0.
     */
    public void setIs_mute(int is_mute) {
        this.isMute = is_mute;
    }

    public void setLastLoginModelType(String lastLoginModelType) {
        this.lastLoginModelType = lastLoginModelType;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLevelTotal(int levelTotal) {
        this.levelTotal = levelTotal;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMedalList(List<UserMedalBean> medalList) {
        this.medalList = medalList;
    }

    public void setMedalNum(int medalNum) {
        this.medalNum = medalNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModeratorIdentity(Integer moderatorIdentity) {
        this.moderatorIdentity = moderatorIdentity;
    }

    public void setModeratorVos(List<ModeratorVosBean> moderatorVos) {
        this.moderatorVos = moderatorVos;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }



    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrendCount(int trendCount) {
        this.trendCount = trendCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}

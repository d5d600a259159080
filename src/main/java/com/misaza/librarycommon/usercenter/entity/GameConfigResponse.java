/*
 * Carries one game's configuration: identity, colours, alpha values, artwork and button image
 * addresses for sign-in and publishing, and the game's forum, forum picture and wiki lists. Every
 * value passes through plain getters and setters with no validation, so unset strings and lists
 * stay null and unset ints stay 0. The isLast flag is exposed through two accessor pairs, which
 * read and write the same field. Two fields, signColor and subIconUrl, are public as well as
 * having accessors.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;
import java.util.List;

public class GameConfigResponse implements Serializable {
    private String coverUrl;
    // icon地址
    private String iconUrl;
    /**
     * 是否是最后一个 判断分当前
     */
    private boolean isLast;
    /**
     * 是否选中
     */
    private boolean isSelect;


    /**
     * Colours are kept as raw strings. Their format is not checked here, so parsing and failure
     * handling fall to whoever reads them.
     */
    private String labelColor;
    private String indexColor;
    private String iconEdgeColor;
    // 游戏id
    private int gameId;
    // 游戏名字
    private String gameName;
    // 游戏描述
    private String gameDesc;
    // 冷启动显示的背景图
    private String csUrl;
    // 正常启动显示的背景图
    private String bgUrl;

    /**
     * A third background address, separate from csUrl and bgUrl. Each of the three has its own
     * accessor, and none falls back to another when null.
     */
    private String backgroundUrl;

    /**
     * Public as well as having getter and setter, so code can change it directly and bypass
     * setSignColor.
     */
    public String signColor;
    public String subIconUrl;

    /**
     * Kept as an opaque string. The allowed values are not defined in this class.
     */
    private String selectStyle;
    // 是否含有启动页
    private int hasCs;
    private String signPopCard;
    private String signBtn;
    private String pubBtn;
    private String welfarePic;
    private String signPopBg;
    private String signDonePic;
    private String signPic;

    private String signLottie;
    /**
     * Plain ints with no range check, so whatever value is set is returned unchanged, and the
     * value is 0 when never set.
     */
    private int labelAlpha;
    private int indexAlpha;

    private String timerBg;

    private String feedTabBg;

    private List<GameForumPictureListBean> gameForumPictureList;

    private List<GameWikiVoListBean> gameWikiVoList;

    /**
     * Unlike the other three list element types, GameAllForumListBean is Parcelable rather than
     * Serializable.
     */
    private List<GameAllForumListBean> gameAllForumList;

    private List<GameForumListBean> gameForumList;
    /**
     * 1 显示 0 不显示
     */
    private int gameDefault;

    public String getSignLottie() {
        return signLottie;
    }

    public void setSignLottie(String signLottie) {
        this.signLottie = signLottie;
    }

    public String getSelectStyle() {
        return selectStyle;
    }

    public void setSelectStyle(String selectStyle) {
        this.selectStyle = selectStyle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSignColor() {
        return signColor;
    }

    public void setSignColor(String signColor) {
        this.signColor = signColor;
    }

    public String getSubIconUrl() {
        return subIconUrl;
    }

    public void setSubIconUrl(String subIconUrl) {
        this.subIconUrl = subIconUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getSignDonePic() {
        return signDonePic;
    }

    public void setSignDonePic(String signDonePic) {
        this.signDonePic = signDonePic;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public int getGameDefault() {
        return gameDefault;
    }

    public void setGameDefault(int gameDefault) {
        this.gameDefault = gameDefault;
    }

    public String getPubBtn() {
        return pubBtn;
    }

    public void setPubBtn(String pubBtn) {
        this.pubBtn = pubBtn;
    }

    public String getWelfarePic() {
        return welfarePic;
    }

    public void setWelfarePic(String welfarePic) {
        this.welfarePic = welfarePic;
    }

    public String getSignBtn() {
        return signBtn;
    }

    public void setSignBtn(String signBtn) {
        this.signBtn = signBtn;
    }

    public void setSignPopCard(String signPopCard) {
        this.signPopCard = signPopCard;
    }

    public String getSignPopCard() {
        return signPopCard;
    }

    public String getIconEdgeColor() {
        return iconEdgeColor;
    }

    public void setIconEdgeColor(String iconEdgeColor) {
        this.iconEdgeColor = iconEdgeColor;
    }

    public String getIndexColor() {
        return indexColor;
    }

    public void setIndexColor(String indexColor) {
        this.indexColor = indexColor;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public int getHasCs() {
        return hasCs;
    }

    public void setHasCs(int hasCs) {
        this.hasCs = hasCs;
    }

    public String getCsUrl() {
        return csUrl;
    }

    public void setCsUrl(String csUrl) {
        this.csUrl = csUrl;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }


    /**
     * isLast/setLast and getIsLast/setIsLast all touch the same field. Code or a mapper that
     * follows either naming style therefore sees one shared value, and a write through one pair is
     * visible through the other.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    /**
     * Only one accessor pair exists for isSelect, unlike isLast.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<GameWikiVoListBean> getGameWikiVoList() {
        return gameWikiVoList;
    }

    public void setGameWikiVoList(List<GameWikiVoListBean> gameWikiVoList) {
        this.gameWikiVoList = gameWikiVoList;
    }

    public List<GameForumListBean> getGameForumList() {
        return gameForumList;
    }

    public int getIndexAlpha() {
        return indexAlpha;
    }

    public void setIndexAlpha(int indexAlpha) {
        this.indexAlpha = indexAlpha;
    }

    public int getLabelAlpha() {
        return labelAlpha;
    }

    public void setLabelAlpha(int labelAlpha) {
        this.labelAlpha = labelAlpha;
    }


    /**
     * Each list setter stores the given reference as is, so later changes the caller makes to that
     * list show through the getters.
     */
    public void setGameForumList(List<GameForumListBean> gameForumList) {
        this.gameForumList = gameForumList;
    }

    public void setGameForumPictureList(List<GameForumPictureListBean> gameForumPictureList) {
        this.gameForumPictureList = gameForumPictureList;
    }

    public List<GameForumPictureListBean> getGameForumPictureList() {
        return gameForumPictureList;
    }

    public void setFeedTabBg(String feedTabBg) {
        this.feedTabBg = feedTabBg;
    }

    public void setTimerBg(String timerBg) {
        this.timerBg = timerBg;
    }

    public void setSignPopBg(String signPopBg) {
        this.signPopBg = signPopBg;
    }

    public String getSignPopBg() {
        return signPopBg;
    }

    public String getFeedTabBg() {
        return feedTabBg;
    }

    public String getTimerBg() {
        return timerBg;
    }

    public void setGameAllForumList(List<GameAllForumListBean> gameAllForumList) {
        this.gameAllForumList = gameAllForumList;
    }

    public List<GameAllForumListBean> getGameAllForumList() {
        return gameAllForumList;
    }
}

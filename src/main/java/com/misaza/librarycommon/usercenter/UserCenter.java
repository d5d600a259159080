/*
 * Holds the signed-in user's session state as one process-wide instance: login data, moderator
 * permissions, unread counts, resource version strings and parsed reaction data. Login and
 * moderator data are stored as JSON strings in CacheStore, and getters read them back when the
 * in-memory value is null; the user-field setters write the whole bean back through saveLoginData.
 * Several lookups join per-game permission maps with the cached game config list
 * (Constants.GAME_CONFIG) by comparing game ids as decimal strings. initialize has to run first,
 * because it stores the Context that getCurrentColorMode and setLoginResponse read.
 */
package com.misaza.librarycommon.usercenter;

import android.content.Context;
import android.content.res.Configuration;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.http.JsonUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameDetail;
import com.misaza.librarycommon.common.GameModeratorPermissions;
import com.misaza.librarycommon.common.ReactionBean;
import com.misaza.librarycommon.common.ReactionListBean;
import com.misaza.librarycommon.common.SlotListBean;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameNameId;
import com.misaza.librarycommon.usercenter.entity.GamePermission;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.RequestHeaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.CacheStore;
import unnamed.StringUtils;
import unnamed.AppContextHolder;

public class UserCenter {
    public String mobile;
    private UserDataBean userDataBean = new UserDataBean();
    private Context context;
    public boolean showDressShopRed = false;
    public boolean myDressRed = false;
    /**
     * Game id strings the user holds permissions for; set by setUserPermission or loaded by
     * getUserPermission, and read directly by getMuteRangList.
     */
    List<String> userPermission;
    /**
     * Per-game moderator details keyed by game id string, set through setPostPermission; when it
     * is null, getPostPermission rebuilds the details from the stored moderator data.
     */
    GameModeratorPermissions gameModeratorPermissions;
    Map<String, GamePermission> gamePermission;

    private int isOfficial = 0;
    public String latestReactionVersion;
    private String latestEmojiVersion;
    private String latestHeadVersion;
    private String latestGameVersion;
    /**
     * Filled only by setReactionData; both lists are in the reversed order that method produces.
     */
    private List<ReactionListBean> cachedReactionList;
    private List<SlotListBean> cachedSlotList;

    /**
     * The instance is created when InstanceHolder is first loaded, so the first call builds it and
     * later calls return the same object.
     */
    public static UserCenter getInstance() {
        return InstanceHolder.instance;
    }

    public boolean currentVersionIs330() {
        String versionName = CommonUtils.getVersionName();
        boolean isVersion330 = versionName.equals("3.3.0");
        return isVersion330;
    }

    /**
     * Returns the config entry for gameIdG only when the moderator map has a non-official
     * (isOfficial 0) entry under that id, and resets moveGameIdList to that id. E.g. gameIdG "12"
     * with {"12": isOfficial 0} gives moveGameIdList ["12"] plus game 12's name entry; with
     * isOfficial 1 both lists stay empty.
     */
    public List<GameNameId> getAdminMoveGamePostList(String gameIdG) {
        List<GameNameId> list = new ArrayList<>();
        moveGameIdList = new ArrayList<>();
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> detailMap = gameModeratorPermissions.getGameModeratorPermissions();
            List<GameNameId> gameNameList = getAllGameNameList();
            for (String key : detailMap.keySet()) {
                GameDetail GameDetail = detailMap.get(key);
                if (GameDetail.getIsOfficial() == 0 && gameIdG.equals(key)) {
                    moveGameIdList.add(key);
                    for (int i = 0; i < gameNameList.size(); i++) {
                        String value = String.valueOf(gameNameList.get(i).getGameId());
                        if (key.equals(value)) {
                            list.add(gameNameList.get(i));
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Converts each cached game config into a name, id and icon entry, keeping the config order.
     */
    public List<GameNameId> getAllGameNameList() {
        List<GameConfigResponse> gameConfigBeanList = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        List<GameNameId> list = new ArrayList<>();
        for (int i = 0; i < gameConfigBeanList.size(); i++) {
            list.add(new GameNameId(gameConfigBeanList.get(i).getGameName(), gameConfigBeanList.get(i).getGameId(), gameConfigBeanList.get(i).getIconUrl()));
        }
        return list;
    }

    /**
     * Parses the stored reaction JSON without prefetch when nothing is cached; the result can
     * still be null if that JSON is missing or fails to parse.
     */
    public List<ReactionListBean> getCachedReactionList() {
        if (cachedReactionList == null || cachedReactionList.isEmpty()) {
            setReactionData(false);
        }
        return cachedReactionList;
    }

    public List<SlotListBean> getCachedSlotList() {
        if (cachedSlotList == null || cachedSlotList.isEmpty()) {
            setReactionData(false);
        }
        return cachedSlotList;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A stored "light" or "dark" choice overrides the system; any other value, including the
     * default "system", follows the system night flag. Returns "white" or "dark" and needs the
     * context set by initialize.
     */
    public String getCurrentColorMode() {
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (uiMode.equals("light")) {
            return "white";
        } else if (uiMode.equals("dark")) {
            return "dark";
        } else {
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                return "dark";  // 系统深色模式
            } else {
                return "white";   // 系统浅色模式
            }
        }
    }

    public Map<String, GamePermission> getGamePermission() {
        return gamePermission;
    }

    public boolean getIsCanPublishVideo() {
        if (gameModeratorPermissions != null) {
            return gameModeratorPermissions.isCanPublishVideo();
        } else {
            return false;
        }
    }

    /**
     * Returns the isOfficial value of the entry whose key equals gidG as a decimal string, or 0
     * when no permissions are set or no key matches.
     */
    public int getIsModeratorOfficial(int gidG) {
        int isOfficial = 0;
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> detailMap = gameModeratorPermissions.getGameModeratorPermissions();
            for (String key : detailMap.keySet()) {
                GameDetail GameDetail = detailMap.get(key);
                if (key.equals(String.valueOf(gidG))) {
                    isOfficial = GameDetail.getIsOfficial();
                }
            }
        }
        return isOfficial;
    }

    public String getLatestEmojiVersion() {
        return latestEmojiVersion;
    }

    public String getLatestGameVersion() {
        return latestGameVersion;
    }

    public String getLatestHeadVersion() {
        return latestHeadVersion;
    }

    public String getLatestReactionVersion() {
        return latestReactionVersion;
    }

    /**
     * 登录数据 token、username 等数据
     */
    public void getLoginData() {
        // If nothing is stored the current bean is kept, which before any load is an empty
        // UserDataBean.
        String userDataBeanStr = CacheStore.getInstance("user_data").getString("login_data");
        if (!StringUtils.isEmpty(userDataBeanStr)) {
            userDataBean = JsonUtils.getInstance().fromJson(userDataBeanStr, UserDataBean.class);
        }
    }

    public UserDataBean getLoginResponse() {
        return userDataBean;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Collects the forums of the game with the given id: for postType 3 only forums with isTrend 1
     * remain; an official moderator of that game gets every remaining forum except the two
     * fixed-name ones, while others also lose forums with isOfficial 1.
     */
    public List<GameAllForumListBean> getMoveForumList(int gameId, int postType) {
        List<GameAllForumListBean> moveForumList = new ArrayList<>();
        List<GameConfigResponse> gameConfigBeanList = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        for (int i = 0; i < gameConfigBeanList.size(); i++) {
            if (String.valueOf(gameConfigBeanList.get(i).getGameId()).equals(String.valueOf(gameId))) {
                // Removals below act on the list held by this config entry.
                List<GameAllForumListBean> allForumList = gameConfigBeanList.get(i).getGameAllForumList();
                if (postType == 3) {
                    for (int j = 0; j < allForumList.size(); j++) {
                        if (allForumList.get(j).getIsTrend() != 1) {
                            allForumList.remove(j);
                            // Stepping back after a removal re-checks the element that shifted
                            // into index j; e.g. isTrend [0, 0, 1] removes index 0 twice and
                            // leaves [1].
                            j--;
                        }
                    }
                }
                if (getIsModeratorOfficial(gameConfigBeanList.get(i).getGameId()) == 1) {
                    for (int j = 0; j < allForumList.size(); j++) {
                        if (!allForumList.get(j).getName().equals("推荐") && !allForumList.get(j).getName().equals("全部")) {
                            moveForumList.add(allForumList.get(j));
                        }
                    }
                } else {
                    for (int j = 0; j < allForumList.size(); j++) {
                        if (allForumList.get(j).getIsOfficial() != 1 && !allForumList.get(j).getName().equals("推荐") && !allForumList.get(j).getName().equals("全部")) {
                            moveForumList.add(allForumList.get(j));
                        }
                    }
                }
            }
        }
        return moveForumList;
    }

    /**
     * Game id strings matched by the latest getMoveGamePostList or getAdminMoveGamePostList call;
     * each of those calls replaces it.
     */
    public ArrayList<String> moveGameIdList;

    /**
     * Returns the config entry of every game in the moderator map that is also in the game config,
     * in map key order. Each match is added to both lists together, so index i of the result and
     * of moveGameIdList name the same game.
     */
    public List<GameNameId> getMoveGamePostList() {
        List<GameNameId> list = new ArrayList<>();
        moveGameIdList = new ArrayList<>();
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> detailMap = gameModeratorPermissions.getGameModeratorPermissions();
            List<GameNameId> gameNameList = getAllGameNameList();

            for (String key : detailMap.keySet()) {
                for (int i = 0; i < gameNameList.size(); i++) {
                    if (key.equals(String.valueOf(gameNameList.get(i).getGameId()))) {
                        list.add(gameNameList.get(i));
                        moveGameIdList.add(key);
                    }
                }

            }
        }
        return list;
    }

    /**
     * Returns the id of the first config whose name equals gameNameG, or null when none does.
     */
    public String getMuteRangGameId(String gameNameG) {
        List<GameNameId> mGameNameIdList = getAllGameNameList();
        for (int i = 0; i < mGameNameIdList.size(); i++) {
            if (gameNameG.equals(mGameNameIdList.get(i).getGameName())) {
                return String.valueOf(mGameNameIdList.get(i).getGameId());
            }
        }
        return null;
    }

    /**
     * Maps each id in userPermission to its game name, in userPermission order. Because it reads
     * the field, not getUserPermission, the result is empty until the field has been set or
     * loaded.
     */
    public List<String> getMuteRangList() {
        List<String> muteRangList = new ArrayList<>();
        List<GameNameId> mGameNameIdList = getAllGameNameList();
        if (userPermission != null && userPermission.size() > 0) {
            for (int i = 0; i < userPermission.size(); i++) {
                for (int j = 0; j < mGameNameIdList.size(); j++) {
                    if (userPermission.get(i).equals(String.valueOf(mGameNameIdList.get(j).getGameId()))) {
                        muteRangList.add(mGameNameIdList.get(j).getGameName());
                    }
                }
            }
        }
        return muteRangList;
    }

    /**
     * typeG 1 returns post permission codes and 2 comment codes for the game gidG; other values
     * give an empty list. With no in-memory moderator details it parses the stored moderator data
     * instead; the rebuilt permissions are local and never assigned to the field, so each such
     * call parses again.
     */
    public List<String> getPostPermission(int gidG, int typeG) {
        List<String> postPermissionList = new ArrayList<>();
        if (gameModeratorPermissions != null && gameModeratorPermissions.getGameModeratorPermissions() != null) {
            Map<String, GameDetail> detailMap = gameModeratorPermissions.getGameModeratorPermissions();
            for (String key : detailMap.keySet()) {
                GameDetail GameDetail = detailMap.get(key);
                if (key.equals(String.valueOf(gidG))) {
                    if (typeG == 1) {
                        postPermissionList.addAll(GameDetail.getPostPermission());
                    } else if (typeG == 2) {
                        postPermissionList.addAll(GameDetail.getCommentPermission());
                    }
                }

            }
        } else {
            String moderator = CacheStore.getInstance("moderator_data").getString("moderator_data_key");
            ModeratorPermission moderatorPermission = JsonUtils.getInstance().fromJson(moderator, ModeratorPermission.class);
            if (moderatorPermission != null && moderatorPermission.getGamePermission() != null) {
                Map<String, GamePermission> gamePermissionMap = moderatorPermission.getGamePermission();
                GameModeratorPermissions permissions = new GameModeratorPermissions();
                Map<String, GameDetail> mGameModeratorPermissionsDetailMap = new HashMap<>();
                for (String key : gamePermissionMap.keySet()) {
                    GameDetail moderatorPermissionDetailMap = new GameDetail();
                    GamePermission gamePermissionTemp = gamePermissionMap.get(key);
                    moderatorPermissionDetailMap.setPostPermission(new HashSet<>());
                    moderatorPermissionDetailMap.setCommentPermission(new HashSet<>());
                    Map<String, List<String>> permissionCodes = gamePermissionTemp.getPermissionCodes();
                    // Permission code group "1" feeds post permissions and "2" feeds comment
                    // permissions, matching the typeG values above.
                    if (permissionCodes.get("1") != null) {
                        List<String> post = permissionCodes.get("1");
                        moderatorPermissionDetailMap.getPostPermission().addAll(post);
                    }
                    if (permissionCodes.get("2") != null) {
                        List<String> comment = permissionCodes.get("2");
                        moderatorPermissionDetailMap.getCommentPermission().addAll(comment);
                    }
                    // isOfficial is copied only when present; otherwise the GameDetail keeps its
                    // own default.
                    if (gamePermissionTemp.getIsOfficial() != null) {
                        moderatorPermissionDetailMap.setIsOfficial(gamePermissionTemp.getIsOfficial());
                    }
                    mGameModeratorPermissionsDetailMap.put(key, moderatorPermissionDetailMap);
                }
                permissions.setGameModeratorPermissions(mGameModeratorPermissionsDetailMap);
                if (permissions.getGameModeratorPermissions() != null) {
                    Map<String, GameDetail> maps = permissions.getGameModeratorPermissions();
                    for (String key : maps.keySet()) {
                        GameDetail GameDetail = maps.get(key);
                        if (key.equals(String.valueOf(gidG))) {
                            if (typeG == 1) {
                                postPermissionList.addAll(GameDetail.getPostPermission());
                            } else if (typeG == 2) {
                                postPermissionList.addAll(GameDetail.getCommentPermission());
                            }
                        }
                    }
                }
            }
        }
        return postPermissionList;
    }

    /**
     * Reloads from storage only when the in-memory token is null; it stays null if no login data
     * is stored.
     */
    public String getToken() {
        if (getLoginResponse().getToken() == null) {
            getLoginData();
        }
        return getLoginResponse().getToken();
    }

    private NoticeStatusBean noticeStatus;

    public NoticeStatusBean getNoticeStatus() {
        return noticeStatus;
    }

    /**
     * These counts and noticeStatus live only in memory; nothing here persists them, so each
     * process starts with 0 and null.
     */
    private int unreadAddFanCount;
    private int unreadNoticeCount;
    private int unreadNotificationCount;

    public int getUnreadAddFanCount() {
        return unreadAddFanCount;
    }

    public int getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public String getUserHeadUrl() {
        if (getLoginResponse().getHeadUrl() == null) {
            getLoginData();
        }
        return getLoginResponse().getHeadUrl();
    }

    /**
     * Follows the same reload-on-null pattern as getToken and getUserHeadUrl.
     */
    public String getUserId() {
        if (getLoginResponse().getUserId() == null) {
            getLoginData();
        }

        return getLoginResponse().getUserId();
    }

    /**
     * Lazily taken from the persisted moderator data. If the map has several keys, the list of the
     * last key iterated wins. If nothing is stored, or the stored data has no user permission map
     * or does not parse, the field stays null and the store is read again on the next call.
     */
    public List<String> getUserPermission() {
        if (userPermission == null) {
            String moderator = CacheStore.getInstance("moderator_data").getString("moderator_data_key");
            if (!StringUtils.isEmpty(moderator)) {
                ModeratorPermission moderatorPermission = JsonUtils.getInstance().fromJson(moderator, ModeratorPermission.class);
                if (moderatorPermission != null && moderatorPermission.getUserPermission() != null) {
                    Map<String, List<String>> userPermissionMap = moderatorPermission.getUserPermission();
                    for (String str : userPermissionMap.keySet()) {
                        userPermission = userPermissionMap.get(str);
                    }
                }
            }
        }
        return userPermission;
    }

    /**
     * Login data must be loaded before the headers are set, since getToken reads the loaded bean;
     * the context is stored first for later use by other methods.
     */
    public void initialize(Context context) {
        this.context = context;
        CommonUtils.updateLocaleConstants();
        getLoginData();
        RequestHeaders.setCommonHeaders(AppContextHolder.getContext(), getToken());
    }

    /**
     * A null bean or a failed serialization writes an empty string, which getLoginData treats as
     * nothing stored and so keeps the current bean.
     */
    public void saveLoginData(UserDataBean bean) {
        if (bean == null) {
            CacheStore.getInstance("user_data").putString("login_data", "");
        } else {
            String userDataBeanStr = JsonUtils.getInstance().toJson(bean);
            if (userDataBeanStr == null) {
                CacheStore.getInstance("user_data").putString("login_data", "");
            } else {
                CacheStore.getInstance("user_data").putString("login_data", userDataBeanStr);
            }
        }
    }

    /**
     * An empty stored string makes getUserPermission leave its field null; getPostPermission still
     * passes the string to the parser.
     */
    public void saveModeratorData(ModeratorPermission bean) {
        if (bean == null) {
            CacheStore.getInstance("moderator_data").putString("moderator_data_key", "");
        } else {
            String userDataBeanStr = JsonUtils.getInstance().toJson(bean);
            if (userDataBeanStr == null) {
                CacheStore.getInstance("moderator_data").putString("moderator_data_key", "");
            } else {
                CacheStore.getInstance("moderator_data").putString("moderator_data_key", userDataBeanStr);
            }
        }
    }

    /**
     * Builds a game id to label color map from the game config and stores it as JSON under
     * GAME_COLOR; when ids repeat, the last config's color wins.
     */
    public void setGameColor() {
        Map<Integer, String> mLabelColorMap = new HashMap<>();
        List<GameConfigResponse> gameConfigBeanList = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        for (int i = 0; i < gameConfigBeanList.size(); i++) {
            GameConfigResponse GameConfigResponse = gameConfigBeanList.get(i);
            mLabelColorMap.put(GameConfigResponse.getGameId(), GameConfigResponse.getLabelColor());
        }
        CacheStore.getInstance().putString(Constants.GAME_COLOR, GsonUtils.toJson(mLabelColorMap));
    }

    public void setGamePermission(Map<String, GamePermission> mGamePermission) {
        this.gamePermission = mGamePermission;
    }

    /**
     * Each user-field setter changes the current bean and then persists the whole bean, so fields
     * set earlier are written again too.
     */
    public void setGender(int genderG) {
        userDataBean.setGender(genderG);
        saveLoginData(userDataBean);
    }

    public void setHeadUrl(String headURLG) {
        userDataBean.setHeadUrl(headURLG);
        saveLoginData(userDataBean);
    }

    public void setLatestEmojiVersion(String latestEmojiVersion) {
        this.latestEmojiVersion = latestEmojiVersion;
    }

    public void setLatestGameVersion(String latestGameVersion) {
        this.latestGameVersion = latestGameVersion;
    }

    public void setLatestHeadVersion(String latestHeadVersion) {
        this.latestHeadVersion = latestHeadVersion;
    }

    public void setLatestReactionVersion(String latestReactionVersion) {
        this.latestReactionVersion = latestReactionVersion;
    }

    /**
     * Replaces the bean, persists it and refreshes the request headers with the new token, using
     * the context stored by initialize.
     */
    public void setLoginResponse(UserDataBean userDataBean) {
        this.userDataBean = userDataBean;
        saveLoginData(userDataBean);
        RequestHeaders.setCommonHeaders(context, getToken());
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPostPermission(GameModeratorPermissions gameModeratorPermissionsG) {
        this.gameModeratorPermissions = gameModeratorPermissionsG;
    }

    /**
     * Parses the stored home emoji JSON and returns without any change when it is empty, does not
     * parse, or parses to null. Otherwise it reverses both lists, fills each slot's name and URLs
     * from the reaction with the same id, caches both lists and, when needPrefetch is true, hands
     * the non-empty animation URLs to PagViewLoader.
     */
    public void setReactionData(boolean needPrefetch) {
        String json = CacheStore.getInstance().getString(Constants.HOME_EMOJI_JSON);
        if (json != null && !json.isEmpty()) {
            ReactionBean allBean;
            try {
                allBean = GsonUtils.fromJson(json, ReactionBean.class);
                if (allBean == null) return;
            } catch (Exception e) {
                // 解析失败时直接返回
                return;
            }

            List<ReactionListBean> reactionList = allBean.getReactionList();
            List<SlotListBean> slotList = allBean.getSlotList();

            if (reactionList != null) {
                // The lists are reversed in place, but each call parses the JSON anew, so the
                // cached lists are never reversed twice.
                Collections.reverse(reactionList);
            }
            if (slotList != null) {
                Collections.reverse(slotList);
            }

            if (reactionList != null && slotList != null) {
                for (SlotListBean slotBean : slotList) {
                    for (ReactionListBean reactionBean : reactionList) {
                        // break keeps the first reaction with a matching id; a slot with no match
                        // keeps its own values.
                        if (slotBean.getReactionId() == reactionBean.getId()) {
                            slotBean.setName(reactionBean.getName());
                            slotBean.setAniUrl(reactionBean.getAniUrl());
                            slotBean.setIconUrl(reactionBean.getIconUrl());
                            break;
                        }
                    }
                }
            }

            // The lists are cached even when null, so the getCached methods parse again on their
            // next call.
            cachedSlotList = slotList;
            cachedReactionList = reactionList;

            // 仅在需要时进行资源预加载
            if (!needPrefetch) return;

            // Slot URLs come first, then reaction URLs; a slot filled from a reaction adds the
            // same URL twice.
            List<String> urlsToPrefetch = new java.util.ArrayList<>();
            if (slotList != null) {
                for (SlotListBean s : slotList) {
                    if (s.getAniUrl() != null && !s.getAniUrl().isEmpty()) urlsToPrefetch.add(s.getAniUrl());
                }
            }
            if (reactionList != null) {
                for (ReactionListBean r : reactionList) {
                    if (r.getAniUrl() != null && !r.getAniUrl().isEmpty()) urlsToPrefetch.add(r.getAniUrl());
                }
            }
            if (!urlsToPrefetch.isEmpty()) {
                com.misaza.librarycommon.ui.view.PagViewLoader.prefetchPagFiles(urlsToPrefetch);
            }
        }
    }

    public void setSignature(String s) {
        userDataBean.setSignature(s);
        saveLoginData(userDataBean);
    }

    public void setNoticeStatus(NoticeStatusBean bean) {
        noticeStatus = bean;
    }

    public void setUnreadAddFanCount(int unreadAddFanCount) {
        this.unreadAddFanCount = unreadAddFanCount;
    }

    public void setUnreadNoticeCount(int unreadNoticeCount) {
        this.unreadNoticeCount = unreadNoticeCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public void setUserName(String s) {
        userDataBean.setUserName(s);
        saveLoginData(userDataBean);
    }

    /**
     * Passing null makes the next getUserPermission call read the stored moderator data again.
     */
    public void setUserPermission(List<String> Permission) {
        this.userPermission = Permission;
    }

    /**
     * Holder class whose static field creates the single instance when the holder is first used.
     */
    private static class InstanceHolder {
        private static UserCenter instance = new UserCenter();
    }
}

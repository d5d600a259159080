/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints of the app's
 * ProfileApiService (a user's page and lists, settings, cancelling the account, game roles,
 * moderator black lists). Field names are those of the beans the app reads (MineBean,
 * FansInfoBean, MineFollowInfoBean, HistoryViewBean, RoleGroupBean, ...). The paths the service
 * shares with others (role/quickBound, user/blackUser, user/notice/list, user/push/updateSwitchStatus)
 * are answered by TrendApi, ImApi, InfoApi and UserApi; TrendApi's user/followUser and forum/viewCount are
 * wrapped here, as the profile pages read the follow state and a view goes into the history.
 * HomeApi answers forum/like, forum/collect (the collections, HomeApi.COLLECTS, are read here), forum/voteDetail,
 * user/block/other (the user's blockList, listed here by user/block/listDetail) and
 * user/moderator/getModeratorByGame.
 *
 * Shared data it reads: TrendApi's posts, follows, likes, drafts, votes and bound roles (one role
 * per game, Store.of(userId, TrendApi.ROLES, ...) by game id), ImApi's black and shield sets.
 * Data the server's owner sets (StandInServer.setConfig): "role.games" (the games whose roles can
 * be bound by hand: gameId, gameName, gameIcon), "role.roles" (by game id: the roles each game
 * knows: roleId, roleName, serverId, serverName, roleLevel, code (binding code), email, detail),
 * "role.servers" (by game id: ServerTypeBean list) and "gameCenter" (GameCenterBean list).
 * "game/role/redeem" stands in for the game's side: a
 * player entering a gift code in the game confirms the binding it was issued for.
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProfileApi {
    static final String ROLE_GAMES = "role.games", ROLE_ROLES = "role.roles", ROLE_SERVERS = "role.servers",
            GAME_CENTER = "gameCenter";
    /** Per user: collected post ids, viewed post ids (newest first), fans already seen, privacy, cancel state. */
    static final String COLLECTS = HomeApi.COLLECTS, HISTORY = "profile.history", SEEN_FANS = "profile.seenFans",
            PRIVACY = "profile.privacy", CANCEL = "profile.cancel", ROLE_ORDER = "profile.roleOrder",
            DEFAULT_ROLE = "profile.defaultRole", FEEDBACK = "profile.feedback", NOTICES = "user.notices";
    /** Shared: codes sent for role binding (by email or role), gift codes waiting for the game, black lists. */
    static final String ROLE_CODES = "role.codes", GIFT_CODES = "role.giftCodes", BLACK_POSTS = "forum.blackPosts",
            BLACK_USERS = "forum.blackUsers";
    /** The SMS type of cancelling the account, and how long a passed SMS check lasts. */
    static final int SMS_CANCEL = 5;
    static final long CANCEL_VERIFY_MILLIS = 30 * 60_000L;
    /** Game ids of the hand-binding flows the app has: server and role form, code, Soul Tide, Star. */
    static final int FORM_GAME = 356, CODE_GAME = 827, SOUL_GAME = 649, STAR_GAME = 358;
    /** Results of a binding: checked but not bound, bound, bound already, no such code. */
    static final int CHECKED = 1, BOUND = 5, ALREADY = 6, NO_CODE = 4;

    private final StandInServer server;
    private final Store store;

    ProfileApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
        seed(ROLE_GAMES, "[{gameId:356,gameName:'Magic Academy'},{gameId:827,gameName:'Ace War'},"
                + "{gameId:649,gameName:'Soul Tide'},{gameId:358,gameName:'Star Trail'}]");
        seed(ROLE_ROLES, "{}");
        seed(ROLE_SERVERS, "{}");
        seed(GAME_CENTER, "[]");
    }

    private void seed(String name, String json) {
        store.seedConfig(name, JsonParser.parseString(json));
    }

    void register(Router r) {
        r.post("/user/mine", this::mine);
        r.post("/user/mineV2", q -> Router.obj("mine", mineBean(user(q.need("otherUserId")), q.userOrNull())));
        r.post("forum/getMinePost", q -> postPage(q, "pageIndex"));
        r.post("user/notice/mine", this::noticesOfUser);
        // TrendApi follows and counts the view; the answer gets the follow state, the view goes into the history.
        Router.Endpoint follow = r.endpoint("user/followUser");
        r.post("user/followUser", q -> {
            follow.handle(q);
            return Router.obj("isFollow", followState(q.user(), user(q.need("followUserId"))));
        });
        r.post("user/fans", this::fans);
        r.post("user/follow", this::follows);
        r.post("user/cleanFansNew", this::cleanFans);
        r.post("forum/historyView", this::history);
        Router.Endpoint view = r.endpoint("forum/viewCount");
        r.post("forum/viewCount", q -> {
            Object out = view.handle(q);
            viewed(q.userOrNull(), q.need("postId"));
            return out;
        });
        r.post("forum/getDraftList", this::drafts);
        r.post("forum/more/draftDelete", this::deleteDraft);
        r.post("config/game/center/list", q -> store.config(GAME_CENTER));
        r.post("config/img/upload", server::upload);
        r.post("user/img/uploadFeedBack", server::upload);
        r.post("user/more/feedback", this::feedback);
        // the creator application (written by the creator centre's endpoints): status 2 approved
        r.post("user/creator/getApplyStatus", q -> store.of(q.user().userId, "creator.apply", () -> Router.obj("status", 0, "type", 0)));
        r.post("user/push/getSwitchStatus", this::switches);
        r.post("user/getPrivateSet", q -> privacy(q.user()));
        r.post("user/privateSet", this::setPrivacy);
        r.post("user/getUserBlackList", q -> Router.obj("blackList", page(users(q.user(), "imBlack"), q, "pageIndex")));
        r.post("user/block/listDetail", this::blockDetail);
        r.post("user/sms/sendSms", this::sendSms);
        r.post("user/more/cancelCode", this::cancelCode);
        r.post("user/more/cancel", this::cancel);
        r.post("user/more/getCancelStatus", q -> Router.obj("isExist", cancelState(q.user()).get("exist").getAsBoolean()));
        r.post("role/gameList", q -> Router.obj("gameList", store.config(ROLE_GAMES)));
        r.post("role/serverList", q -> {
            JsonElement s = byGame(ROLE_SERVERS, q.needInt("gameId"));
            return Router.obj("servers", s != null ? s : new JsonArray());
        });
        r.post("role/manualBound", this::manualBound);
        r.post("role/manualBoundForWP", q -> codeBind(q, q.need("code")));
        r.post("role/manualBoundForWPByEmail", this::mailBind);
        r.post("role/manualBoundForSoul", this::soulBind);
        r.post("role/manualBoundForStar", this::starBind);
        r.post("role/getBoundStatus", q -> Router.obj("status", boundRole(q.user(), q.need("roleBoundId")).has("giftCode") ? 1 : 2));
        r.post("role/list", this::roleList);
        r.post("role/remove", q -> {
            Store.User u = q.user();
            JsonObject role = boundRole(u, q.need("roleBoundId"));
            roles(u).remove(role.get("gameId").getAsInt());
            return null;
        });
        r.post("role/resetDefault", q -> {
            Store.User u = q.user();
            store.<long[]>of(u.userId, DEFAULT_ROLE, () -> new long[1])[0] = boundId(boundRole(u, q.need("roleBoundId")));
            return null;
        });
        r.post("role/resetUserGameSort", this::sortGames);
        r.post("role/detail", this::roleDetail);
        r.post("role/defaultRoleV3", this::profileRoles);
        // the game's side of binding by form: the player enters the gift code in the game
        r.post("game/role/redeem", q -> {
            JsonObject role = store.<Map<String, JsonObject>>of(TrendApi.SHARED, GIFT_CODES, HashMap::new).remove(q.need("giftCode"));
            if (role == null) {
                throw new Fail(Fail.BAD, "no such gift code");
            }
            role.remove("giftCode");
            return null;
        });
        r.post("forum/moderator/black/getPostPage", q -> blackPost(q.need("blackPostId")));
        r.post("forum/moderator/black/addPost", q -> {
            moderator(q.user());
            JsonObject state = blackPost(q.need("blackPostId"));
            state.addProperty("isHotBlack", flag(q.needInt("isHotBlack")));
            state.addProperty("isRecommendBlack", flag(q.needInt("isRecommendBlack")));
            return null;
        });
        r.post("forum/moderator/black/getUserPage", q -> blackUser(user(q.need("blackUserId")).userId));
        r.post("forum/moderator/black/addUser", this::addBlackUser);
        r.post("forum/moderator/muteUser", q -> {
            moderator(q.user());
            Store.User other = user(q.need("toUserId"));
            q.need("gameIdStr");
            q.needInt("reason");
            other.is_mute = 1;
            return null;
        });
        r.post("forum/moderator/muteCancel", q -> {
            moderator(q.user());
            user(q.need("toUserId")).is_mute = 0;
            return null;
        });
    }

    // ------------------------------------------------------------------ a user's page

    private Store.User user(String userId) {
        Store.User u = userId == null ? null : store.user(userId.trim());
        if (u == null) {
            throw new Fail(Fail.BAD, "no such user");
        }
        return u;
    }

    private Set<String> follows(String userId) {
        return store.of(userId, TrendApi.FOLLOWS, LinkedHashSet::new);
    }

    private List<String> fansOf(String userId) {
        List<String> fans = new ArrayList<>();
        for (Store.User other : store.users()) {
            if (!other.userId.equals(userId) && follows(other.userId).contains(userId)) {
                fans.add(other.userId);
            }
        }
        return fans;
    }

    private List<JsonObject> posts() {
        return store.of(TrendApi.SHARED, TrendApi.POSTS, ArrayList::new);
    }

    private JsonObject post(String postId) {
        JsonObject p = postOrNull(postId);
        if (p == null) {
            throw new Fail(Fail.BAD, "no such post");
        }
        return p;
    }

    /** The post, or null when it is gone (a collection or block may outlive it). */
    private JsonObject postOrNull(String postId) {
        for (JsonObject p : posts()) {
            if (p.get("postId").getAsString().equals(postId.trim())) {
                return p;
            }
        }
        return null;
    }

    private List<JsonObject> postsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = posts().size() - 1; i >= 0; i--) {
            if (posts().get(i).get("userId").getAsString().equals(userId)) {
                list.add(posts().get(i));
            }
        }
        return list;
    }

    /** MineBean of a user as the viewer (null: logged out) sees it. */
    private JsonObject mineBean(Store.User u, Store.User viewer) {
        boolean self = viewer != null && viewer.userId.equals(u.userId);
        JsonObject privacy = privacy(u);
        List<JsonObject> own = postsOf(u.userId);
        int likes = 0;
        for (JsonObject p : own) {
            likes += p.get("likeCount").getAsInt();
        }
        List<String> fans = fansOf(u.userId);
        int newFans = 0;
        for (String fan : fans) {
            if (!store.<Set<String>>of(u.userId, SEEN_FANS, HashSet::new).contains(fan)) {
                newFans++;
            }
        }
        JsonObject o = Router.obj("userId", u.userId, "accountId", u.userId, "userName", u.userName,
                "headUrl", u.headUrl, "signature", u.signature, "gender", u.gender, "bgUrl", u.bgUrl,
                "isMute", u.is_mute, "status", u.status, "isLoginUser", self ? 1 : 0,
                "followCount", follows(u.userId).size(), "fansCount", fans.size(), "likeCount", likes,
                "postCount", own.size(), "collectCount", store.<Set<String>>of(u.userId, COLLECTS, LinkedHashSet::new).size(),
                "registerTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.createdAt)),
                "medalList", new JsonArray(), "moderatorVos", new JsonArray());
        for (String key : privacy.keySet()) {
            o.add(key, privacy.get(key));
        }
        if (self) {
            o.addProperty("mobile", u.mobile);
            o.addProperty("fansNewCount", newFans);
            o.addProperty("goldNum", u.gold);
        } else if (viewer != null) {
            boolean follows = follows(viewer.userId).contains(u.userId);
            o.addProperty("isFollow", follows ? (follows(u.userId).contains(viewer.userId) ? 2 : 1) : 0);
            o.addProperty("black", store.<Set<String>>of(viewer.userId, "imBlack", LinkedHashSet::new).contains(u.userId) ? 1 : 0);
        }
        return o;
    }

    /** /user/mine: the user and the first page of the list the tab shows (searchType 1 posts, 2 collections). */
    private Object mine(Request q) {
        Store.User u = user(q.need("otherUserId"));
        JsonObject page = postPage(q, null);
        page.add("mine", mineBean(u, q.userOrNull()));
        return page;
    }

    /**
     * A page of a user's posts (searchType 1) or collections (2), postType 3 the short ones, 1 the
     * others; a hidden list shows only to its owner.
     */
    private JsonObject postPage(Request q, String pageField) {
        Store.User u = user(q.need("otherUserId"));
        Store.User viewer = q.userOrNull();
        boolean self = viewer != null && viewer.userId.equals(u.userId);
        int searchType = q.field("searchType") == null ? 1 : q.needInt("searchType");
        List<JsonObject> list = new ArrayList<>();
        if (searchType == 2) {
            if (self || privacy(u).get("hiddenCollect").getAsInt() == 0) {
                for (String id : store.<Set<String>>of(u.userId, COLLECTS, LinkedHashSet::new)) {
                    JsonObject p = postOrNull(id);
                    if (p != null) {
                        list.add(0, p);
                    }
                }
            }
        } else {
            list = postsOf(u.userId);
        }
        String postType = q.field("postType");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : list) {
            if (postType == null || postType.isEmpty() || (p.get("postType").getAsInt() == 3) == ("3".equals(postType))) {
                shown.add(forViewer(p, viewer));
            }
        }
        int size = q.field("pageSize") == null ? 20 : q.needInt("pageSize");
        int pageNo = pageField == null ? 1 : q.needInt(pageField);
        List<JsonObject> part = slice(shown, pageNo, size);
        return Router.obj("postList", part, "hasNext", pageNo * size < shown.size() ? 1 : 0);
    }

    private JsonObject forViewer(JsonObject post, Store.User viewer) {
        JsonObject p = post.deepCopy();
        p.remove("createdAt");
        boolean liked = viewer != null && store.<Set<String>>of(viewer.userId, TrendApi.LIKES, HashSet::new)
                .contains(post.get("postId").getAsString());
        p.addProperty("isLike", liked ? 1 : 0);
        p.addProperty("isPublisher", viewer != null && viewer.userId.equals(post.get("userId").getAsString()) ? 1 : 0);
        return p;
    }

    private static <T> List<T> slice(List<T> list, int pageNo, int size) {
        int from = Math.max(0, (pageNo - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private <T> List<T> page(List<T> list, Request q, String pageField) {
        return slice(list, q.needInt(pageField), q.needInt("pageSize"));
    }

    private List<JsonObject> notices(String userId) {
        return store.of(userId, NOTICES, ArrayList::new);
    }

    /** user/notice/mine: the notices of a user's comments (NoticeVosBean), newest first. */
    private Object noticesOfUser(Request q) {
        Store.User u = user(q.need("otherUserId"));
        return Router.obj("noticeVos", page(notices(u.userId), q, "pageIndex"));
    }

    // ------------------------------------------------------------------ fans and follows

    private Object fans(Request q) {
        Store.User viewer = q.user();
        Store.User u = "1".equals(q.field("type")) ? viewer : user(q.need("otherUserId"));
        if (!u.userId.equals(viewer.userId) && privacy(u).get("hiddenFans").getAsInt() != 0) {
            return Router.obj("fansInfo", new JsonArray());
        }
        Set<String> seen = store.of(u.userId, SEEN_FANS, HashSet::new);
        List<JsonObject> list = new ArrayList<>();
        for (String id : fansOf(u.userId)) {
            Store.User fan = store.user(id);
            JsonObject o = Router.obj("userId", fan.userId, "followUserId", fan.userId, "userFollowId", fan.userId,
                    "userName", fan.userName, "userUrl", fan.headUrl, "signature", fan.signature,
                    "fansCount", fansOf(fan.userId).size(), "postCount", postsOf(fan.userId).size(),
                    "isFollow", followState(viewer, fan), "mutualFollow", follows(u.userId).contains(fan.userId) ? 1 : 0,
                    "isNew", u.userId.equals(viewer.userId) && !seen.contains(fan.userId) ? 1 : 0);
            list.add(o);
        }
        return Router.obj("fansInfo", page(list, q, "pageNo"));
    }

    private Object follows(Request q) {
        Store.User viewer = q.user();
        Store.User u = "1".equals(q.field("type")) ? viewer : user(q.need("otherUserId"));
        if (!u.userId.equals(viewer.userId) && privacy(u).get("hiddenFollow").getAsInt() != 0) {
            return Router.obj("followInfo", new JsonArray());
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : follows(u.userId)) {
            Store.User other = store.user(id);
            list.add(Router.obj("userId", u.userId, "followUserId", other.userId, "followUserName", other.userName,
                    "followUserUrl", other.headUrl, "followUserHeadCode", other.headCode, "signature", other.signature,
                    "fansCount", fansOf(other.userId).size(), "postCount", postsOf(other.userId).size(),
                    "isFollow", followState(viewer, other), "mutualFollow", follows(other.userId).contains(u.userId) ? 1 : 0));
        }
        return Router.obj("followInfo", page(list, q, "pageNo"));
    }

    /** user/followUser: operateType 1 follows, 2 unfollows; answers the follow state (FollowBean). */
    /** 1 the viewer follows the user, 2 both follow each other, 0 neither (or the viewer is the user). */
    private int followState(Store.User viewer, Store.User other) {
        if (viewer.userId.equals(other.userId) || !follows(viewer.userId).contains(other.userId)) {
            return 0;
        }
        return follows(other.userId).contains(viewer.userId) ? 2 : 1;
    }

    /** Marks new fans as seen: all of them, or the one named by userFollowId. */
    private Object cleanFans(Request q) {
        Store.User u = q.user();
        Set<String> seen = store.of(u.userId, SEEN_FANS, HashSet::new);
        String one = q.field("userFollowId");
        if (one != null && !one.isEmpty()) {
            if (!fansOf(u.userId).contains(one)) {
                throw new Fail(Fail.BAD, "not a fan");
            }
            seen.add(one);
        } else {
            seen.addAll(fansOf(u.userId));
        }
        return null;
    }

    // ------------------------------------------------------------------ posts the user touched

    /** A viewed post heads the viewer's history. */
    private void viewed(Store.User u, String postId) {
        if (u != null) {
            List<String> history = store.of(u.userId, HISTORY, ArrayList::new);
            String id = post(postId).get("postId").getAsString();
            history.remove(id);
            history.add(0, id);
        }
    }

    private Object history(Request q) {
        Store.User u = q.user();
        List<JsonObject> list = new ArrayList<>();
        for (String id : store.<List<String>>of(u.userId, HISTORY, ArrayList::new)) {
            JsonObject p = postOrNull(id);
            if (p == null) {
                continue;
            }
            JsonArray images = p.has("imgContent") ? p.getAsJsonArray("imgContent") : new JsonArray();
            list.add(Router.obj("postId", id, "postTitle", p.get("postTitle"), "postContent", p.get("postContent"),
                    "postContentText", p.get("postContent"), "postH5Content", p.get("h5Content"),
                    "postType", p.get("postType"), "userName", p.get("userName"), "userHeadUrl", p.get("userHeadUrl"),
                    "gameName", p.get("gameName"), "createTime", p.get("showTime"),
                    "postCover", images.size() > 0 ? images.get(0).getAsJsonObject().get("url") : null));
        }
        int size = q.needInt("pageSize");
        int pageNo = q.needInt("pageIndex");
        return Router.obj("historyView", slice(list, pageNo, size), "hasNext", pageNo * size < list.size() ? 1 : 0);
    }

    private List<JsonObject> draftList(Store.User u) {
        return store.of(u.userId, TrendApi.DRAFTS, ArrayList::new);
    }

    private Object drafts(Request q) {
        Store.User u = q.user();
        int postType = q.needInt("postType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : draftList(u)) {
            if ((d.get("postType").getAsInt() == 3) == (postType == 3)) {
                list.add(d);
            }
        }
        return Router.obj("draftList", page(list, q, "pageIndex"));
    }

    private Object deleteDraft(Request q) {
        Store.User u = q.user();
        String id = q.need("draftId");
        if (!draftList(u).removeIf(d -> d.get("id").getAsString().equals(id))) {
            throw new Fail(Fail.BAD, "no such draft");
        }
        return null;
    }

    private Object feedback(Request q) {
        Store.User u = q.userOrNull();
        String text = q.field("proDesc");
        if (text == null || text.trim().isEmpty()) {
            throw new Fail(Fail.BAD, "describe the problem");
        }
        store.<List<JsonObject>>of(TrendApi.SHARED, FEEDBACK, ArrayList::new).add(Router.obj(
                "userId", u == null ? null : u.userId, "proDesc", text,
                "mobile", q.field("mobile"), "listPic", q.field("listPic")));
        return null;
    }

    // ------------------------------------------------------------------ settings

    /** The push switches (NotifySwitchEntity); a switch not set yet is on. */
    private Object switches(Request q) {
        Map<Integer, Integer> s = q.user().pushSwitches;
        return Router.obj("comment", s.getOrDefault(1, 1), "follow", s.getOrDefault(2, 1),
                "dialogMsg", s.getOrDefault(3, 1), "assistant", s.getOrDefault(4, 1), "activity", s.getOrDefault(5, 1));
    }

    private JsonObject privacy(Store.User u) {
        return store.of(u.userId, PRIVACY, () -> Router.obj("hiddenFollow", 0, "hiddenFans", 0, "hiddenCollect", 0, "hiddenRole", 0));
    }

    /** user/privateSet: operateType 1 hides, 0 shows the list named by option (1 follows, 2 fans, 3 collections, 4 roles). */
    private Object setPrivacy(Request q) {
        String[] names = {"hiddenFollow", "hiddenFans", "hiddenCollect", "hiddenRole"};
        int option = q.needInt("option");
        if (option < 1 || option > names.length) {
            throw new Fail(Fail.BAD, "no such setting");
        }
        privacy(q.user()).addProperty(names[option - 1], flag(q.needInt("operateType")));
        return null;
    }

    private static int flag(int value) {
        if (value != 0 && value != 1) {
            throw new Fail(Fail.BAD, "must be 0 or 1");
        }
        return value;
    }

    /** The users of one of ImApi's sets as the setting lists show them. */
    private List<JsonObject> users(Store.User u, String set) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : store.<Set<String>>of(u.userId, set, LinkedHashSet::new)) {
            Store.User other = store.user(id);
            list.add(Router.obj("userId", other.userId, "userName", other.userName, "userHeadUrl", other.headUrl,
                    "headCode", other.headCode));
        }
        return list;
    }

    /** user/block/listDetail: type 1 the blocked posts, 2 the users shut out of private chat. */
    private Object blockDetail(Request q) {
        Store.User u = q.user();
        int type = q.needInt("type");
        if (type == 2) {
            return Router.obj("imBlockList", page(users(u, "imShield"), q, "pageNo"));
        }
        if (type != 1) {
            throw new Fail(Fail.BAD, "type must be 1 or 2");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject block : u.blockList) {
            JsonObject p = block.has("blockPostId") && !block.get("blockPostId").isJsonNull()
                    ? postOrNull(block.get("blockPostId").getAsString()) : null;
            if (p != null) {
                list.add(Router.obj("postId", p.get("postId").getAsString(), "postTitle", p.get("postTitle"),
                        "postContent", p.get("postContent"), "postType", p.get("postType"), "gameName", p.get("gameName"),
                        "userName", p.get("userName"), "userHeadUrl", p.get("userHeadUrl"), "createTime", p.get("showTime")));
            }
        }
        return Router.obj("postBlockList", page(list, q, "pageNo"));
    }

    // ------------------------------------------------------------------ cancelling the account

    private JsonObject cancelState(Store.User u) {
        return store.of(u.userId, CANCEL, () -> Router.obj("exist", false, "verifiedAt", 0L));
    }

    private Object sendSms(Request q) {
        Store.User u = q.userOrNull();
        String mobile = q.need("mobile");
        int type = q.needInt("type");
        if (type == SMS_CANCEL && (u == null || !mobile.equals(u.mobile))) {
            throw new Fail(Fail.BAD, "this is not the number of the account");
        }
        if (store.newSmsCode(mobile) == null) {
            throw new Fail(Fail.BAD, "a code was sent less than a minute ago");
        }
        return null;
    }

    private Object cancelCode(Request q) {
        Store.User u = q.user();
        if (!q.need("mobile").equals(u.mobile) || !store.takeSmsCode(u.mobile, q.need("code"))) {
            throw new Fail(Fail.BAD, "wrong or expired code");
        }
        cancelState(u).addProperty("verifiedAt", System.currentTimeMillis());
        return null;
    }

    /**
     * user/more/cancel: operateType 1 applies (after a passed SMS check; cancelType 2 also needs
     * the password, sent as position), 2 withdraws the application.
     */
    private Object cancel(Request q) {
        Store.User u = q.user();
        JsonObject state = cancelState(u);
        int op = q.needInt("operateType");
        if (op == 2) {
            if (!state.get("exist").getAsBoolean()) {
                throw new Fail(Fail.BAD, "no cancellation to withdraw");
            }
            state.addProperty("exist", false);
            return null;
        }
        if (op != 1) {
            throw new Fail(Fail.BAD, "operateType must be 1 or 2");
        }
        if (System.currentTimeMillis() - state.get("verifiedAt").getAsLong() > CANCEL_VERIFY_MILLIS) {
            throw new Fail(Fail.BAD, "verify the phone number first");
        }
        int type = q.needInt("cancelType");
        if (type == 2 && (u.password == null || !u.password.equals(q.field("position")))) {
            throw new Fail(Fail.BAD, "wrong password");
        } else if (type != 1 && type != 2) {
            throw new Fail(Fail.BAD, "cancelType must be 1 or 2");
        }
        state.addProperty("exist", true);
        state.addProperty("cancelReason", q.field("cancelReason"));
        state.addProperty("reasonDetail", q.field("reasonDetail"));
        return null;
    }

    // ------------------------------------------------------------------ game roles

    private Map<Integer, JsonObject> roles(Store.User u) {
        return store.of(u.userId, TrendApi.ROLES, HashMap::new);
    }

    private JsonElement byGame(String config, int gameId) {
        return store.config(config).getAsJsonObject().get(String.valueOf(gameId));
    }

    private JsonObject game(int gameId) {
        for (JsonElement g : store.config(ROLE_GAMES).getAsJsonArray()) {
            if (g.getAsJsonObject().get("gameId").getAsInt() == gameId) {
                return g.getAsJsonObject();
            }
        }
        throw new Fail(Fail.BAD, "roles of this game can't be bound");
    }

    /** The roles a game knows that match every given field (name, value, ...). */
    private List<JsonObject> known(int gameId, String... fieldValues) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement roles = byGame(ROLE_ROLES, gameId);
        next:
        for (JsonElement e : roles == null ? new JsonArray() : roles.getAsJsonArray()) {
            JsonObject role = e.getAsJsonObject();
            for (int i = 0; i < fieldValues.length; i += 2) {
                if (!role.has(fieldValues[i]) || !role.get(fieldValues[i]).getAsString().equals(fieldValues[i + 1])) {
                    continue next;
                }
            }
            found.add(role);
        }
        return found;
    }

    /** The user who has the role bound, or null. */
    private Store.User holder(int gameId, String roleId) {
        for (Store.User other : store.users()) {
            JsonObject role = roles(other).get(gameId);
            if (role != null && role.get("roleId").getAsString().equals(roleId)) {
                return other;
            }
        }
        return null;
    }

    private long boundId(JsonObject role) {
        if (!role.has("roleBoundId")) {
            long[] next = store.of(TrendApi.SHARED, "role.nextBoundId", () -> new long[]{50001});
            role.addProperty("roleBoundId", next[0]++);
        }
        return role.get("roleBoundId").getAsLong();
    }

    private JsonObject boundRole(Store.User u, String roleBoundId) {
        for (JsonObject role : roles(u).values()) {
            if (String.valueOf(boundId(role)).equals(roleBoundId.trim())) {
                return role;
            }
        }
        throw new Fail(Fail.BAD, "no such bound role");
    }

    /** Binds a role the game knows to the user (taking it from whoever had it); false when the game has one bound already. */
    private boolean bind(Store.User u, int gameId, JsonObject known) {
        if (roles(u).containsKey(gameId)) {
            return false;
        }
        Store.User holder = holder(gameId, known.get("roleId").getAsString());
        if (holder != null) {
            roles(holder).remove(gameId);
        }
        JsonObject role = known.deepCopy();
        role.remove("code");
        role.remove("email");
        role.addProperty("gameId", gameId);
        boundId(role);
        roles(u).put(gameId, role);
        return true;
    }

    /** role/manualBound: the server and role form; the binding waits for its gift code to be entered in the game. */
    private Object manualBound(Request q) {
        Store.User u = q.user();
        int gameId = q.needInt("gameId");
        game(gameId);
        List<JsonObject> found = known(gameId, "roleId", q.need("gameUserId"), "serverId", q.need("serverId"),
                "roleName", q.need("roleName"));
        if (found.isEmpty()) {
            return Router.obj("type", 3);
        }
        if (!bind(u, gameId, found.get(0))) {
            return Router.obj("type", ALREADY);
        }
        JsonObject role = roles(u).get(gameId);
        String gift = String.format("%08d", Long.parseLong(store.randomHex(3), 16) % 100_000_000L);
        role.addProperty("giftCode", gift);
        store.<Map<String, JsonObject>>of(TrendApi.SHARED, GIFT_CODES, HashMap::new).put(gift, role);
        return Router.obj("type", BOUND, "giftCode", gift, "roleBoundId", String.valueOf(boundId(role)));
    }

    /** role/manualBoundForWP: type 1 names the role of a binding code, 2 binds it. */
    private Object codeBind(Request q, String code) {
        Store.User u = q.user();
        List<JsonObject> found = known(CODE_GAME, "code", code);
        if (found.isEmpty()) {
            throw new Fail(Fail.BAD, "wrong binding code");
        }
        JsonObject role = found.get(0);
        int type = q.needInt("type");
        if (type == 1) {
            return Router.obj("type", CHECKED, "roleName", role.get("roleName"), "gameHeadUrl", role.get("headUrl"), "code", code);
        }
        if (type != 2) {
            throw new Fail(Fail.BAD, "type must be 1 or 2");
        }
        return Router.obj("type", bind(u, CODE_GAME, role) ? BOUND : ALREADY, "roleName", role.get("roleName"));
    }

    private Map<String, String> codes() {
        return store.of(TrendApi.SHARED, ROLE_CODES, HashMap::new);
    }

    /** role/manualBoundForWPByEmail: type 1 mails a code to the role's address (roleId), 2 binds with it. */
    private Object mailBind(Request q) {
        Store.User u = q.user();
        String email = q.need("roleId");
        List<JsonObject> found = known(CODE_GAME, "email", email);
        if (found.isEmpty()) {
            throw new Fail(Fail.BAD, "no role with this address");
        }
        int type = q.needInt("type");
        if (type == 1) {
            codes().put(email, String.format("%06d", Long.parseLong(store.randomHex(3), 16) % 1_000_000L));
            return Router.obj("type", CHECKED);
        }
        String code = codes().get(email);
        if (type != 2 || code == null || !code.equals(q.field("code"))) {
            throw new Fail(Fail.BAD, "wrong code");
        }
        codes().remove(email);
        return Router.obj("type", bind(u, CODE_GAME, found.get(0)) ? BOUND : ALREADY, "roleName", found.get(0).get("roleName"));
    }

    /** role/manualBoundForSoul: type 1 sends a code to the role's in-game mail, 2 binds with it. */
    private Object soulBind(Request q) {
        Store.User u = q.user();
        List<JsonObject> found = known(SOUL_GAME, "roleId", q.need("roleId"), "serverId", q.need("serverId"));
        String key = q.need("serverId") + "/" + q.need("roleId");
        int type = q.needInt("type");
        if (found.isEmpty()) {
            return Router.obj("success", false);
        }
        if (type == 1) {
            codes().put(key, String.format("%06d", Long.parseLong(store.randomHex(3), 16) % 1_000_000L));
            return Router.obj("success", true);
        }
        String code = codes().get(key);
        if (type != 2 || code == null || !code.equals(q.field("code"))) {
            return Router.obj("success", false);
        }
        codes().remove(key);
        return Router.obj("success", bind(u, SOUL_GAME, found.get(0)));
    }

    /** role/manualBoundForStar: type 1 names the role of a binding code (4: no such code), 2 binds it. */
    private Object starBind(Request q) {
        Store.User u = q.user();
        int gameId = q.needInt("gameId");
        List<JsonObject> found = known(gameId, "code", q.need("bindingCode"));
        if (found.isEmpty()) {
            return Router.obj("type", NO_CODE);
        }
        JsonObject role = found.get(0);
        Store.User holder = holder(gameId, role.get("roleId").getAsString());
        int type = q.needInt("type");
        if (type == 1) {
            return Router.obj("type", CHECKED, "name", role.get("roleName"), "headUrl", role.get("headUrl"),
                    "roleId", role.get("roleId"), "replaceOther", holder != null && holder != u);
        }
        if (type != 2) {
            throw new Fail(Fail.BAD, "type must be 1 or 2");
        }
        boolean bound = bind(u, gameId, role);
        return Router.obj("type", bound ? BOUND : ALREADY, "roleBoundId", bound ? String.valueOf(boundId(roles(u).get(gameId))) : null);
    }

    /** The user's confirmed roles, in the user's order of games (the rest by game id). */
    private List<JsonObject> orderedRoles(Store.User u) {
        Map<Integer, JsonObject> all = new LinkedHashMap<>();
        for (Integer gameId : store.<List<Integer>>of(u.userId, ROLE_ORDER, ArrayList::new)) {
            if (roles(u).containsKey(gameId)) {
                all.put(gameId, roles(u).get(gameId));
            }
        }
        roles(u).keySet().stream().sorted().forEach(id -> all.putIfAbsent(id, roles(u).get(id)));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject role : all.values()) {
            if (!role.has("giftCode")) {
                list.add(role);
            }
        }
        return list;
    }

    private String gameName(int gameId) {
        for (JsonElement g : store.config(ROLE_GAMES).getAsJsonArray()) {
            if (g.getAsJsonObject().get("gameId").getAsInt() == gameId) {
                return g.getAsJsonObject().get("gameName").getAsString();
            }
        }
        for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
            if (g.getAsJsonObject().get("gameId").getAsInt() == gameId) {
                return g.getAsJsonObject().get("gameName").getAsString();
            }
        }
        return null;
    }

    private JsonElement gameIcon(int gameId) {
        for (JsonElement g : store.config(ROLE_GAMES).getAsJsonArray()) {
            if (g.getAsJsonObject().get("gameId").getAsInt() == gameId) {
                return g.getAsJsonObject().get("gameIcon");
            }
        }
        return null;
    }

    private Object roleList(Request q) {
        Store.User u = q.user();
        long shown = store.<long[]>of(u.userId, DEFAULT_ROLE, () -> new long[1])[0];
        JsonArray groups = new JsonArray();
        for (JsonObject role : orderedRoles(u)) {
            int gameId = role.get("gameId").getAsInt();
            JsonObject child = Router.obj("roleId", role.get("roleId"), "roleName", role.get("roleName"),
                    "serverId", role.get("serverId"), "serverName", role.get("serverName"), "roleLevel", role.get("roleLevel"),
                    "roleBoundId", boundId(role), "isDefault", boundId(role) == shown ? 1 : 0);
            JsonArray children = new JsonArray();
            children.add(child);
            groups.add(Router.obj("gameId", gameId, "gameName", gameName(gameId), "gameIcon", gameIcon(gameId), "showVoList", children));
        }
        return Router.obj("roles", groups);
    }

    private Object sortGames(Request q) {
        Store.User u = q.user();
        List<Integer> order = new ArrayList<>();
        for (String id : q.need("gameIds").split(",")) {
            int gameId;
            try {
                gameId = Integer.parseInt(id.trim());
            } catch (NumberFormatException e) {
                throw new Fail(Fail.BAD, "not a game id: " + id);
            }
            if (!roles(u).containsKey(gameId) || order.contains(gameId)) {
                throw new Fail(Fail.BAD, "no bound role of game " + gameId);
            }
            order.add(gameId);
        }
        List<Integer> stored = store.of(u.userId, ROLE_ORDER, ArrayList::new);
        stored.clear();
        stored.addAll(order);
        return null;
    }

    private Object roleDetail(Request q) {
        JsonObject role = boundRole(q.user(), q.need("roleBoundId"));
        int gameId = role.get("gameId").getAsInt();
        JsonObject detail = role.has("detail") ? role.getAsJsonObject("detail").deepCopy() : new JsonObject();
        if (role.has("roleLevel") && !detail.has("roleLevel")) {
            detail.add("roleLevel", role.get("roleLevel"));
        }
        return Router.obj("roleBoundId", String.valueOf(boundId(role)), "roleName", role.get("roleName"),
                "serverName", role.get("serverName"), "gameName", gameName(gameId), "gameIcon", gameIcon(gameId), "detail", detail);
    }

    /** role/defaultRoleV3: the roles a user's page shows (RolesTheDetailsBean), the chosen one first; hidden ones show to the owner only. */
    private Object profileRoles(Request q) {
        Store.User u = user(q.need("otherUserId"));
        Store.User viewer = q.userOrNull();
        JsonArray details = new JsonArray();
        if ((viewer != null && viewer.userId.equals(u.userId)) || privacy(u).get("hiddenRole").getAsInt() == 0) {
            long shown = store.<long[]>of(u.userId, DEFAULT_ROLE, () -> new long[1])[0];
            List<JsonObject> list = orderedRoles(u);
            list.sort((a, b) -> Boolean.compare(boundId(b) == shown, boundId(a) == shown));
            for (JsonObject role : list) {
                int gameId = role.get("gameId").getAsInt();
                JsonObject show = Router.obj("roleName", role.get("roleName"), "description", role.get("serverName"),
                        "roleLevel", role.get("roleLevel"), "params", role.get("params"));
                details.add(Router.obj("gameId", gameId, "gameName", gameName(gameId), "gameIcon", gameIcon(gameId),
                        "roleBoundId", String.valueOf(boundId(role)), "roleInfo", Router.obj("roleName", role.get("roleName"),
                                "serverName", role.get("serverName"), "defaultShow", show, "detail", role.get("detail"))));
            }
        }
        return Router.obj("details", details);
    }

    // ------------------------------------------------------------------ moderators

    private static void moderator(Store.User u) {
        if (u.moderator.getAsJsonObject("gamePermission").size() == 0) {
            throw new Fail(Fail.BAD, "only moderators can do this");
        }
    }

    private JsonObject blackPost(String postId) {
        String id = post(postId).get("postId").getAsString();
        return store.<Map<String, JsonObject>>of(TrendApi.SHARED, BLACK_POSTS, HashMap::new)
                .computeIfAbsent(id, k -> Router.obj("isHotBlack", 0, "isRecommendBlack", 0));
    }

    /** BlackUserBean of a user: the recommended feed and each game's hot list, blacked out or not. */
    private JsonObject blackUser(String userId) {
        return store.<Map<String, JsonObject>>of(TrendApi.SHARED, BLACK_USERS, HashMap::new).computeIfAbsent(userId, k -> {
            JsonArray hots = new JsonArray();
            for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
                JsonObject game = g.getAsJsonObject();
                hots.add(Router.obj("gameId", game.get("gameId"), "name", game.get("gameName"), "isBlack", 0));
            }
            JsonArray recommends = new JsonArray();
            recommends.add(Router.obj("gameId", 0, "name", "", "isBlack", 0));
            return Router.obj("hots", hots, "recommends", recommends);
        });
    }

    /** forum/moderator/black/addUser: dtoStr is the BlackUserBean of the sheet, each entry's isBlack as chosen. */
    private Object addBlackUser(Request q) {
        moderator(q.user());
        JsonObject stored = blackUser(user(q.need("blackUserId")).userId);
        JsonObject dto;
        try {
            dto = JsonParser.parseString(q.need("dtoStr")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(Fail.BAD, "dtoStr is not JSON");
        }
        for (String list : new String[]{"hots", "recommends"}) {
            if (!dto.has(list)) {
                continue;
            }
            for (JsonElement e : dto.getAsJsonArray(list)) {
                JsonObject sent = e.getAsJsonObject();
                for (JsonElement s : stored.getAsJsonArray(list)) {
                    if (s.getAsJsonObject().get("gameId").getAsInt() == sent.get("gameId").getAsInt()) {
                        s.getAsJsonObject().addProperty("isBlack", flag(sent.get("isBlack").getAsInt()));
                    }
                }
            }
        }
        return null;
    }
}

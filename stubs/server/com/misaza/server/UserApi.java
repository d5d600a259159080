/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints of the app's
 * UserApiService (launch configuration, sign-in, the user's own profile). The launch
 * configuration is data the server's owner sets (StandInServer.setConfig, names below); each part
 * has a version that config/getConfig reports, so the app refetches what changed. The JSON names
 * are those of the beans the app reads the data into.
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

final class UserApi {
    /** Launch configuration parts: what config/* and a few other endpoints hand out. */
    static final String GAMES = "games", HEADS = "heads", EMOJI = "emoji", REACTION = "reaction",
            OPEN_SCREEN = "openScreen", SWITCH = "switch", COMMON = "common", BOTTOM_BAR = "bottomBar",
            WIKI = "wiki", RECOMMEND = "recommend", AI_CHANNEL = "aiChannel", ONE_TAP = "oneTap";
    static final int LOGIN_CODE = 1, LOGIN_PASSWORD = 2, LOGIN_ONE_TAP = 3;
    static final int MAX_WRONG_PASSWORDS = 5;
    static final int FREE_NAME_EDITS = 1, COST_NAME_EDITS = 2, NAME_EDIT_GOLD = 100;
    static final long NAME_WINDOW_MILLIS = 30L * 24 * 3600_000L;
    static final long NEW_USER_MILLIS = 7L * 24 * 3600_000L;

    private final StandInServer server;
    private final Store store;

    UserApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
        String base = server.baseUrl();
        seed(GAMES, "[{gameId:1,gameName:'Game One',gameDesc:'The first game',labelColor:'#3D7EFF',"
                + "indexColor:'#3D7EFF',iconEdgeColor:'#3D7EFF,#9DBEFF',gameForumPictureList:[],gameWikiVoList:[],"
                + "gameAllForumList:[{id:1,name:'Talk',forumUiType:1},{id:2,name:'Guides',forumUiType:1}],"
                + "gameForumList:[{id:1,gameId:1,gameName:'Game One',name:'Talk',forumUiType:1},"
                + "{id:2,gameId:1,gameName:'Game One',name:'Guides',forumUiType:1}]},{gameId:2,gameName:'Game Two',"
                + "gameDesc:'The second game',labelColor:'#2BB673',indexColor:'#2BB673',iconEdgeColor:'#2BB673,#95DBB9',"
                + "gameForumPictureList:[],gameWikiVoList:[],gameAllForumList:[{id:3,name:'Talk',forumUiType:1}],"
                + "gameForumList:[{id:3,gameId:2,gameName:'Game Two',name:'Talk',forumUiType:1}]},{gameId:888,gameName:'All games',labelColor:'#FF8A00',"
                + "indexColor:'#FF8A00',iconEdgeColor:'#FF8A00,#FFC580',gameForumPictureList:[],gameWikiVoList:[],"
                + "gameAllForumList:[],gameForumList:[]}]");
        seed(HEADS, "[{gameId:888,gameName:'All games',headCodes:[{code:'head-1',url:'" + base + "files/"
                + image(64, new Color(0x3D7EFF)) + "'},{code:'head-2',url:'" + base + "files/" + image(64, new Color(0xFF8A00)) + "'}]}]");
        seed(EMOJI, "[" + emojis("smile", 1, 0, "smile", "laugh", "wink", "cry", "angry", "wow", "ok", "heart") + ","
                + emojis("game1", 2, 1, "cheer", "victory", "defeat") + "]");
        seed(REACTION, "{reactionList:[],slotList:[]}");
        seed(OPEN_SCREEN, "{openScreenAd:[]}");
        seed(SWITCH, "{drawSwitch:0,greyTheme:false}");
        seed(COMMON, "{signApiConfigVo:{signApiList:[]},logBehaviorConfigVo:{freq:60,onAndOff:0},"
                + "vodOssConfig:{uploadSizeLimit:'104857600'}}");
        seed(BOTTOM_BAR, "{gameWidget:[]}");
        seed(WIKI, "{gameWikiVoMap:{wikiList:[]}}");
        seed(RECOMMEND, "{exposureCacheNum:100,refreshList:[]}");
        seed(AI_CHANNEL, "{channelList:[],feedbackReasonList:[],inTest:false,showTestTag:false}");
        seed(ONE_TAP, "true");
    }

    private void seed(String name, String json) {
        store.seedConfig(name, JsonParser.parseString(json));
    }

    /** A plain picture of one-colour squares side by side (the preset heads, the emoji sheets). */
    private String image(int side, Color... colors) {
        BufferedImage img = new BufferedImage(side * colors.length, side, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side * colors.length; x++) {
                img.setRGB(x, y, colors[x / side].getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return store.putFile(png.toByteArray(), "image/png", null);
    }

    /**
     * One of the owner's emoji groups (size 1 small, 2 big; gameId 0 the general one): the named
     * emojis, each a square of its own colour on the group's sheet (placeholder art).
     */
    private String emojis(String title, int size, int gameId, String... names) {
        int side = size == 1 ? 96 : 192;
        Color[] colors = new Color[names.length];
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            colors[i] = Color.getHSBColor(i / (float) names.length, 0.6f, 0.95f);
            list.add(Router.obj("emojiName", "_[/" + names[i] + "]", "x", i * side, "y", 0));
        }
        String files = server.baseUrl() + "files/";
        return Router.obj("title", title, "size", size, "gameId", gameId, "icon", files + image(64, colors[0]),
                "url", files + image(side, colors), "emojiDetailList", list).toString();
    }

    void register(Router r) {
        r.post("user/sdkLogin", this::login);
        r.post("/user/getUserGame", q -> Router.obj("userGameList", q.user().userGameList));
        r.post("config/getConfig", q -> Router.obj("emojiVersion", store.version(EMOJI),
                "gameVersion", store.version(GAMES), "headVersion", store.version(HEADS),
                "reactionVersion", store.version(REACTION)));
        r.post("user/refreshToken", this::refreshToken);
        r.post("user/getSmsCode", this::sendSms);
        r.post("config/getRsaPublicKey", q -> Router.obj("key", server.keys.publicKey()));
        r.post("user/investigate/getUserData", q -> Router.obj("paramStr", "userId=" + q.user().userId));
        r.post("user/register", this::register);
        r.post("user/saveUserGame", q -> {
            q.user().userGameList = games(q.need("gameList"));
            return null;
        });
        r.post("user/img/uploadHead", server::upload);
        r.post("user/updateHeadUrl", q -> {
            Store.User u = q.user();
            u.headUrl = uploaded(q.need("headUrl"), u);
            u.headCode = null;
            return null;
        });
        r.post("user/saveUserInfo", this::saveUserInfo);
        r.post("/user/updateHeadCode", q -> {
            Store.User u = q.user();
            setHead(u, q.need("headCode"));
            return head(u);
        });
        r.post("user/getGameHeadCode", q -> store.config(HEADS));
        r.post("config/switchAll", q -> store.config(SWITCH));
        r.post("config/getEmoji", q -> store.config(EMOJI));
        r.post("config/getGameConfig", q -> store.config(GAMES));
        r.post("config/getGameWiki", q -> store.config(WIKI));
        r.post("config/getOpenScreen", q -> store.config(OPEN_SCREEN));
        r.post("user/notice/account/bulletin/record/update", q -> {
            q.user().bulletinReadAt = System.currentTimeMillis();
            return null;
        });
        r.post("user/updateBg", q -> {
            Store.User u = q.user();
            u.bgUrl = uploaded(q.need("bgUrl"), u);
            return null;
        });
        r.post("user/img/uploadMineBg", server::upload);
        r.post("encourage/getBottomBarConfig", q -> store.config(BOTTOM_BAR));
        r.post("user/updateName", this::updateName);
        r.post("user/edit/signature", q -> {
            String signature = q.field("newSignature");
            q.user().signature = signature == null ? "" : signature;
            return null;
        });
        r.post("user/canUpdateNameTimes", q -> nameQuota(q.user()));
        r.post("user/editGender", q -> {
            Store.User u = q.user();
            u.gender = gender(q.needInt("gender"));
            return null;
        });
        r.post("config/switchByUserId", q -> {
            Store.User u = q.userOrNull();
            return Router.obj("showPlatform", u != null && u.showPlatform);
        });
        r.post("forum/recommend/config", q -> store.config(RECOMMEND));
        r.post("user/block/list", q -> Router.obj("blockList", q.user().blockList, "imBlockList", q.user().imBlockList));
        r.post("ai/channel/list", q -> store.config(AI_CHANNEL));
        r.post("user/moderator/getModeratorPermission", q -> q.user().moderator);
        r.post("config/getReactionSlot", q -> store.config(REACTION));
        r.post("user/push/updateSwitchStatus", q -> {
            Store.User u = q.user();
            int operate = q.needInt("operateType");
            if (operate != 0 && operate != 1) {
                throw new Fail(Fail.BAD, "operateType must be 0 or 1");
            }
            u.pushSwitches.put(q.needInt("switchType"), operate);
            return null;
        });
        r.post("config/getCommonConfig", q -> store.config(COMMON));
        r.post("encourage/welfare/experiment/group", q -> {
            Store.User u = q.user();
            boolean isNew = System.currentTimeMillis() - u.createdAt < NEW_USER_MILLIS;
            return Router.obj("userType", isNew ? 2 : 1, "groupCode", u.abGroup);
        });
        r.post("user/oneTapLoginRestriction", q -> store.config(ONE_TAP));
    }

    /** user/sdkLogin: loginType 1 SMS code, 2 password (in "code"), 3 one-tap (carrier token in "sdkToken"). */
    private Object login(Request q) {
        int type = q.needInt("loginType");
        String mobile;
        if (type == LOGIN_ONE_TAP) {
            mobile = store.takeOneTapToken(q.field("sdkToken"));
            if (mobile == null || !store.config(ONE_TAP).getAsBoolean()) {
                throw new Fail(Fail.BAD, "one-tap sign-in failed, use an SMS code");
            }
        } else if (type == LOGIN_CODE) {
            mobile = mobile(q.field("mobile"));
            if (!store.takeSmsCode(mobile, q.need("code"))) {
                throw new Fail(Fail.BAD, "wrong or expired code");
            }
        } else if (type == LOGIN_PASSWORD) {
            mobile = mobile(q.field("mobile"));
            Store.User u = store.userByMobile(mobile);
            if (u == null || u.password == null) {
                throw new Fail(Fail.NOT_REGISTERED, "no account with a password for this number");
            }
            if (u.wrongPasswords >= MAX_WRONG_PASSWORDS) {
                throw new Fail(Fail.LOCKED, "account locked, log in with an SMS code");
            }
            if (!u.password.equals(q.need("code"))) {
                if (++u.wrongPasswords >= MAX_WRONG_PASSWORDS) {
                    throw new Fail(Fail.LOCKED, "wrong password, account locked, log in with an SMS code");
                }
                throw new Fail(Fail.BAD, "wrong password");
            }
        } else {
            throw new Fail(Fail.BAD, "unknown loginType " + type);
        }
        Store.User u = store.userByMobile(mobile);
        boolean created = u == null;
        if (created) {
            u = store.newUser(mobile);
            u.userGameList = games(q.field("gameList"));
        }
        u.wrongPasswords = 0;
        return userData(u, created);
    }

    private Object register(Request q) {
        String mobile = mobile(q.field("mobile"));
        if (store.userByMobile(mobile) != null) {
            throw new Fail(Fail.BAD, "this number already has an account");
        }
        String password = q.need("password");
        if (!store.takeSmsCode(mobile, q.need("code"))) {
            throw new Fail(Fail.BAD, "wrong or expired code");
        }
        List<Store.Game> games = games(q.field("gameList"));
        Store.User u = store.newUser(mobile);
        u.password = password;
        u.userGameList = games;
        return userData(u, true);
    }

    /** The login answer, as UserDataBean: the user's fields, its new session, isRegister 1 for a new user. */
    private JsonObject userData(Store.User u, boolean created) {
        String[] session = store.login(u);
        JsonObject o = Router.GSON.toJsonTree(u).getAsJsonObject();
        o.addProperty("token", session[0]);
        o.addProperty("refreshToken", session[1]);
        o.addProperty("isRegister", created ? 1 : 0);
        return o;
    }

    private Object refreshToken(Request q) {
        String[] session = store.refresh(q.need("refreshToken"));
        if (session == null) {
            throw new Fail(Fail.BAD_TOKEN, "login expired, please log in again");
        }
        return Router.obj("token", session[0], "refreshToken", session[1]);
    }

    private Object sendSms(Request q) {
        String mobile = mobile(q.field("mobile"));
        String captcha = q.field("vJson");
        if ("1".equals(q.field("isCaptcha")) && (captcha == null || captcha.isEmpty())) {
            throw new Fail(Fail.BAD, "captcha required");
        }
        if (store.newSmsCode(mobile) == null) {
            throw new Fail(Fail.BAD, "a code was sent less than a minute ago");
        }
        return null;
    }

    private Object saveUserInfo(Request q) {
        Store.User u = q.user();
        String name = freeName(q.need("userName"), u);
        String headCode = q.field("headCode");
        String headUrl = q.field("headUrl");
        Integer gender = q.field("gender") == null ? null : gender(q.needInt("gender"));
        if (headCode != null && !headCode.isEmpty()) {
            setHead(u, headCode);
        } else if (headUrl != null && !headUrl.isEmpty()) {
            u.headUrl = uploaded(headUrl, u);
            u.headCode = null;
        }
        u.userName = name;
        if (gender != null) {
            u.gender = gender;
        }
        return head(u);
    }

    /** UserHeadResponse: the user's head and name after a change. */
    private static JsonObject head(Store.User u) {
        return Router.obj("headCode", u.headCode, "headUrl", u.headUrl, "userName", u.userName, "gender", u.gender);
    }

    private void setHead(Store.User u, String code) {
        for (JsonElement game : store.config(HEADS).getAsJsonArray()) {
            for (JsonElement h : game.getAsJsonObject().getAsJsonArray("headCodes")) {
                if (code.equals(h.getAsJsonObject().get("code").getAsString())) {
                    u.headCode = code;
                    u.headUrl = h.getAsJsonObject().get("url").getAsString();
                    return;
                }
            }
        }
        throw new Fail(Fail.BAD, "no such head " + code);
    }

    private Object updateName(Request q) {
        Store.User u = q.user();
        String name = freeName(q.need("userName"), u);
        JsonObject quota = nameQuota(u);
        if (u.freeNameEdits < FREE_NAME_EDITS) {
            u.freeNameEdits++;
        } else if (u.costNameEdits >= COST_NAME_EDITS) {
            throw new Fail(Fail.BAD, "no name changes left until " + quota.get("nextCostUpdateDate").getAsString());
        } else if (u.gold < NAME_EDIT_GOLD) {
            throw new Fail(Fail.BAD, "not enough gold");
        } else {
            UserGrowingApi.changeGold(store, u, -NAME_EDIT_GOLD, "Change the nickname");
            u.costNameEdits++;
        }
        u.userName = name;
        return nameQuota(u);
    }

    /** CanEditNickNameBean: free and paid name changes left in the current 30-day window. */
    private JsonObject nameQuota(Store.User u) {
        long now = System.currentTimeMillis();
        if (now - u.nameWindowStart >= NAME_WINDOW_MILLIS) {
            u.nameWindowStart = now;
            u.freeNameEdits = 0;
            u.costNameEdits = 0;
        }
        String next = new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.nameWindowStart + NAME_WINDOW_MILLIS));
        return Router.obj("needGoldNum", NAME_EDIT_GOLD, "maxCostTimes", COST_NAME_EDITS,
                "freeRemainTimes", FREE_NAME_EDITS - u.freeNameEdits, "nextFreeUpdateDate", next,
                "costRemainTimes", COST_NAME_EDITS - u.costNameEdits, "nextCostUpdateDate", next);
    }

    private String freeName(String name, Store.User self) {
        for (Store.User other : store.users()) {
            if (other != self && name.equals(other.userName)) {
                throw new Fail(Fail.BAD, "this name is taken");
            }
        }
        return name;
    }

    private String uploaded(String url, Store.User u) {
        if (!server.isUploaded(url, u.userId)) {
            throw new Fail(Fail.BAD, "not a picture uploaded by this user");
        }
        return url;
    }

    private static int gender(int gender) {
        if (gender < 0 || gender > 3) {
            throw new Fail(Fail.BAD, "gender must be 0 (unset), 1 (man), 2 (woman) or 3 (secret)");
        }
        return gender;
    }

    private static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail(Fail.BAD, "not a mobile number");
        }
        return mobile;
    }

    /** Followed games from "id,id,...": each must be a game of the configuration. */
    private List<Store.Game> games(String list) {
        List<Store.Game> games = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return games;
        }
        JsonArray known = store.config(GAMES).getAsJsonArray();
        next:
        for (String id : list.split(",")) {
            for (JsonElement g : known) {
                JsonObject game = g.getAsJsonObject();
                if (game.get("gameId").getAsString().equals(id.trim())) {
                    games.add(new Store.Game(game.get("gameId").getAsInt(), game.get("gameName").getAsString()));
                    continue next;
                }
            }
            throw new Fail(Fail.BAD, "no such game " + id);
        }
        return games;
    }
}

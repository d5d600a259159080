/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints of the app's
 * TrendApiService (publishing posts, votes and drafts, link parsing, topics, the follow feed and
 * the game circle tab), and the upload address of its video upload tokens (vod/{fileName}).
 * Field names are those of the beans the app reads (PostListBean, DraftListBean,
 * SquareToolEntity, ...).
 *
 * Shared data, for the other services' classes: published posts are the JsonObjects of the list
 * Store.of(SHARED, POSTS, ...) (PostListBean fields, plus "content" and "h5Content" as posted),
 * votes are Store.of(SHARED, VOTES, ...) by voteId; a user's drafts are Store.of(userId, DRAFTS,
 * ...) (DraftListBean fields), the users they follow Store.of(userId, FOLLOWS, ...), the posts
 * they like Store.of(userId, LIKES, ...), their bound game roles Store.of(userId, ROLES, ...); the
 * video upload tokens handed out are Store.of(SHARED, VIDEOS, ...) by videoId, with the uploaded
 * video's "videoUrl".
 * Data the server's owner sets (StandInServer.setConfig): "tips" (TipsBean), "topics"
 * (GameTopicResponse list), "square.tools" / "square.coins" / "square.shop" / "square.games"
 * (by game id: SquareToolEntity, SquareCoinsEntity, SquareShopEntity, and the game's tool page:
 * canRoleBound, toolBoundUrl, toolBackgroundUrl, rewardIconList), "role.accounts" (by mobile: the
 * roles the games know for that phone, which role/quickBound binds).
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TrendApi {
    static final String SHARED = "";
    static final String POSTS = "forum.posts", VOTES = "forum.votes", DRAFTS = "forum.drafts",
            FOLLOWS = "user.follows", LIKES = "forum.likes", ROLES = "role.bound";
    static final String TIPS = "tips", TOPICS = "topics", TOOLS = "square.tools", COINS = "square.coins",
            SHOP = "square.shop", SQUARE_GAMES = "square.games", ROLE_ACCOUNTS = "role.accounts";
    /** The video upload tokens handed out, by video id (with the uploader and, once sent, videoUrl). */
    static final String VIDEOS = "vod.videos";
    /** Content item types: text, image, link card, video (EditItem.contentType). */
    static final int TEXT = 1, IMAGE = 2, LINK = 3, VIDEO = 5;
    private static final Pattern POST_LINK = Pattern.compile("postId=(\\d+)");
    private static final Pattern TOPIC_LINK = Pattern.compile("topicId=(\\d+)");

    private final StandInServer server;
    private final Store store;
    private final Map<String, Integer> counters = new HashMap<>();

    TrendApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
        seed(TIPS, "{postTips:[{content:'Share what you play'},{content:'Pick a forum and a topic first'}]}");
        seed(TOPICS, "[{topicId:1,topicName:'Strategy',topicDesc:'Tips and guides',gameId:1,gameForumId:1},"
                + "{topicId:2,topicName:'Screenshots',topicDesc:'Moments from the game',gameId:1,gameForumId:1}]");
        seed(TOOLS, "{}");
        seed(COINS, "{}");
        seed(SHOP, "{}");
        seed(SQUARE_GAMES, "{}");
        seed(ROLE_ACCOUNTS, "{}");
    }

    private void seed(String name, String json) {
        store.seedConfig(name, JsonParser.parseString(json));
    }

    void register(Router r) {
        r.post("forum/getPostPublishPage", q -> Router.obj("postDraftCount", drafts(q.user()).size()));
        r.post("config/getVodToken", this::vodToken);
        r.post("vod/*", this::vodUpload);
        r.post("forum/postPublish", q -> publish(q, false));
        r.post("forum/moderator/postPublish", q -> publish(q, true));
        r.post("forum/moderator/votePostPublish", q -> publish(q, false));
        r.post("forum/draftSave", this::draftSave);
        r.post("role/quickBound", this::quickBind);
        r.post("config/getTips", q -> store.config(TIPS));
        r.post("forum/uploadForumImg", server::upload);
        r.post("forum/parseLink", this::parseLink);
        r.post("user/getRecommend", this::recommend);
        r.post("encourage/store/ali/bannerAndProduct", q -> byGame(SHOP, q, "{bannerList:[],productList:[]}"));
        r.post("statistics/incr", q -> {
            counters.merge(q.need("type"), 1, Integer::sum);
            return null;
        });
        r.post("config/getTool", q -> byGame(TOOLS, q, null));
        r.post("encourage/store/productAndDrawListForTool", q -> byGame(COINS, q, "{productAndDraw:[]}"));
        r.post("role/defaultRoleForTool", this::defaultRole);
        r.post("forum/moderator/postEdit", q -> edit(q, true));
        r.post("forum/postEdit", q -> edit(q, false));
        r.post("forum/viewCount", q -> {
            JsonObject post = post(q.need("postId"));
            post.addProperty("browseCount", post.get("browseCount").getAsInt() + 1);
            return null;
        });
        r.post("config/getConfigTopicByGameId", this::topics);
        r.post("/forum/dynamic/list", this::followFeed);
        r.post("user/followUser", this::follow);
    }

    List<JsonObject> posts() {
        return store.of(SHARED, POSTS, ArrayList::new);
    }

    private List<JsonObject> drafts(Store.User u) {
        return store.of(u.userId, DRAFTS, ArrayList::new);
    }

    private Set<String> follows(String userId) {
        return store.of(userId, FOLLOWS, LinkedHashSet::new);
    }

    private JsonObject post(String postId) {
        for (JsonObject p : posts()) {
            if (p.get("postId").getAsString().equals(postId.trim())) {
                return p;
            }
        }
        throw new Fail(Fail.BAD, "no such post");
    }

    private Map<String, JsonObject> videos() {
        return store.of(SHARED, VIDEOS, HashMap::new);
    }

    private Object vodToken(Request q) {
        Store.User u = q.user();
        String videoId = store.randomHex(8);
        JsonObject token = Router.obj("videoId", videoId, "uploadAuth", store.randomHex(16),
                "uploadAddress", q.baseUrl() + "vod/" + q.need("fileName"), "title", q.field("title"));
        JsonObject video = token.deepCopy();
        video.addProperty("userId", u.userId);
        videos().put(videoId, video);
        return token;
    }

    /**
     * A video sent to the upload address of a token (multipart: the file and uploadAuth), as the
     * video upload SDK sends it: the auth must be one handed out here. The file is stored and its
     * play URL kept under the token's video id, for the post that names the video.
     */
    private Object vodUpload(Request q) {
        JsonObject video = null;
        for (JsonObject v : videos().values()) {
            if (v.get("uploadAuth").getAsString().equals(q.field("uploadAuth"))) {
                video = v;
            }
        }
        if (video == null) {
            throw new Fail(Fail.BAD, "upload auth not valid");
        }
        if (q.files().size() != 1) {
            throw new Fail(Fail.BAD, "send one video file");
        }
        Request.Part part = q.files().get(0);
        String id = store.putFile(part.bytes, part.type != null ? part.type : "application/octet-stream",
                video.get("userId").getAsString());
        video.addProperty("videoUrl", q.baseUrl() + "files/" + id);
        return Router.obj("videoId", video.get("videoId"), "videoUrl", video.get("videoUrl"));
    }

    /**
     * Publishes a post (a vote post when voteContent is sent, a video post on the moderator path,
     * which needs the video permission). A post needs a title or some content; images must be files
     * uploaded here. The draft it came from is used up.
     */
    private Object publish(Request q, boolean video) {
        Store.User u = q.user();
        if (video && u.moderator.get("canPostVideo").getAsInt() != 1) {
            throw new Fail(Fail.BAD, "no permission to post videos");
        }
        JsonObject post = new JsonObject();
        post.addProperty("userId", u.userId);
        post.addProperty("userName", u.userName);
        post.addProperty("userHeadUrl", u.headUrl);
        int gameId = q.needInt("gameId");
        post.addProperty("gameId", gameId);
        post.addProperty("gameName", gameName(gameId));
        post.addProperty("gameForumId", q.needInt("gameForumId"));
        fill(post, q);
        if (video && !hasVideo(post)) {
            throw new Fail(Fail.BAD, "a video post needs a video");
        }
        String voteContent = q.field("voteContent");
        if (voteContent != null && !voteContent.isEmpty()) {
            post.addProperty("voteId", vote(voteContent, q.field("voteId"), u));
        }
        long now = System.currentTimeMillis();
        post.addProperty("createdAt", now);
        post.addProperty("showTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now)));
        post.addProperty("likeCount", 0);
        post.addProperty("commentCount", 0);
        post.addProperty("browseCount", 0);
        post.addProperty("postStatus", 0);
        long[] nextId = store.of(SHARED, "forum.nextPostId", () -> new long[]{10001});
        post.addProperty("postId", nextId[0]++);
        posts().add(post);
        String draftId = q.field("draftId");
        if (draftId != null) {
            drafts(u).removeIf(d -> d.get("id").getAsString().equals(draftId));
        }
        return Router.obj("postId", post.get("postId").getAsString());
    }

    /** Sets the post's title, content and the fields read from the content; refuses an empty post. */
    private void fill(JsonObject post, Request q) {
        String title = q.field("postTitle") == null ? "" : q.field("postTitle").trim();
        JsonArray items = items(q.field("content"));
        StringBuilder text = new StringBuilder();
        JsonArray images = new JsonArray();
        JsonObject video = null;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            int type = item.has("contentType") ? item.get("contentType").getAsInt() : 0;
            if (type == TEXT && item.has("content")) {
                text.append(item.get("content").getAsString());
            } else if (type == IMAGE) {
                String url = item.has("url") ? item.get("url").getAsString() : null;
                if (!server.isUploaded(url, null)) {
                    throw new Fail(Fail.BAD, "an image of the post isn't uploaded");
                }
                images.add(Router.obj("contentType", IMAGE, "url", url, "imgWidth", item.get("imgWidth"),
                        "imgHeight", item.get("imgHeight")));
            } else if (type == VIDEO && item.has("contentVideo")) {
                video = item.getAsJsonObject("contentVideo");
                JsonObject uploaded = video.has("videoId") ? videos().get(video.get("videoId").getAsString()) : null;
                if (uploaded == null || !uploaded.has("videoUrl")) {
                    throw new Fail(Fail.BAD, "the video of the post isn't uploaded");
                }
                video.add("videoUrl", uploaded.get("videoUrl"));
            }
        }
        boolean hasLink = items.toString().contains("\"contentLink\"");
        if (title.isEmpty() && text.toString().trim().isEmpty() && images.size() == 0 && video == null && !hasLink) {
            throw new Fail(Fail.BAD, "the post is empty");
        }
        post.addProperty("postTitle", title);
        post.addProperty("postContent", text.toString().trim());
        post.add("imgContent", images);
        post.addProperty("imgCount", images.size());
        post.add("videoContent", video);
        post.addProperty("postType", q.needInt("postType"));
        post.addProperty("content", video != null ? items.toString() : q.field("content"));
        post.addProperty("h5Content", q.field("h5Content"));
        post.add("topics", topicsOf(q.field("topics")));
    }

    private static boolean hasVideo(JsonObject post) {
        return post.has("videoContent") && !post.get("videoContent").isJsonNull();
    }

    private static JsonArray items(String content) {
        if (content == null || content.trim().isEmpty()) {
            return new JsonArray();
        }
        try {
            return JsonParser.parseString(content).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(Fail.BAD, "content must be a JSON list of content items");
        }
    }

    /** The configured topics whose ids the comma-separated list names. */
    private JsonArray topicsOf(String ids) {
        JsonArray out = new JsonArray();
        if (ids == null) {
            return out;
        }
        List<String> wanted = Arrays.asList(ids.split(","));
        for (JsonElement t : store.config(TOPICS).getAsJsonArray()) {
            JsonObject topic = t.getAsJsonObject();
            if (wanted.contains(topic.get("topicId").getAsString())) {
                out.add(Router.obj("topicId", topic.get("topicId"), "topicName", topic.get("topicName")));
            }
        }
        return out;
    }

    /** Makes the vote of a vote post (or reuses the user's vote voteId); returns its id. */
    private String vote(String voteContent, String voteId, Store.User u) {
        Map<String, JsonObject> votes = store.of(SHARED, VOTES, HashMap::new);
        if (voteId != null && votes.containsKey(voteId) && u.userId.equals(votes.get(voteId).get("userId").getAsString())) {
            return voteId;
        }
        JsonObject create;
        try {
            create = JsonParser.parseString(voteContent).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(Fail.BAD, "voteContent must be the vote as JSON");
        }
        String title = create.has("voteTitle") ? create.get("voteTitle").getAsString().trim() : "";
        JsonArray options = create.has("optionContentList") ? create.getAsJsonArray("optionContentList") : new JsonArray();
        if (title.isEmpty() || options.size() < 2) {
            throw new Fail(Fail.BAD, "a vote needs a title and at least two options");
        }
        String id = String.valueOf(votes.size() + 1);
        JsonArray optionList = new JsonArray();
        for (int i = 0; i < options.size(); i++) {
            optionList.add(Router.obj("optionId", id + "-" + (i + 1), "optionContent", options.get(i), "count", 0));
        }
        votes.put(id, Router.obj("voteId", id, "userId", u.userId, "voteTitle", title, "optionList", optionList,
                "voteOptionNum", create.get("voteCanOptionNum"), "deadlineTimestamp", create.get("deadlineTimestamp"),
                "voteUserNum", 0));
        return id;
    }

    /** Saves a new draft or updates the user's draft draftId; an empty draft is refused. */
    private Object draftSave(Request q) {
        Store.User u = q.user();
        List<JsonObject> drafts = drafts(u);
        String id = q.field("draftId");
        JsonObject draft = null;
        for (JsonObject d : drafts) {
            if (d.get("id").getAsString().equals(id)) {
                draft = d;
            }
        }
        JsonObject fields = new JsonObject();
        fill(fields, q);
        if (draft == null) {
            draft = Router.obj("id", store.randomHex(8), "userId", u.userId);
            drafts.add(0, draft);
        }
        JsonArray images = fields.getAsJsonArray("imgContent");
        draft.addProperty("postTitle", fields.get("postTitle").getAsString());
        draft.addProperty("postType", fields.get("postType").getAsInt());
        draft.addProperty("postContentText", fields.get("postContent").getAsString());
        draft.addProperty("postH5Content", q.field("h5Content"));
        draft.add("postContentVos", items(q.field("content")));
        draft.add("postContentImg", images.size() > 0 ? Router.obj("url", images.get(0).getAsJsonObject().get("url")) : null);
        draft.addProperty("postCover", images.size() > 0 ? images.get(0).getAsJsonObject().get("url").getAsString() : null);
        draft.add("postContentVideo", fields.get("videoContent"));
        draft.addProperty("gameId", q.needInt("gameId"));
        String voteContent = q.field("voteContent");
        String voteId = voteContent == null || voteContent.isEmpty() ? q.field("voteId") : vote(voteContent, q.field("voteId"), u);
        draft.addProperty("voteId", voteId);
        draft.add("voteVo", voteId == null ? null : store.<Map<String, JsonObject>>of(SHARED, VOTES, HashMap::new).get(voteId));
        draft.addProperty("editTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return null;
    }

    private Object edit(Request q, boolean moderator) {
        Store.User u = q.user();
        JsonObject post = post(q.need("postId"));
        if (moderator) {
            JsonObject perms = u.moderator.getAsJsonObject("gamePermission");
            if (!perms.has(post.get("gameId").getAsString())) {
                throw new Fail(Fail.BAD, "not a moderator of this game");
            }
        } else if (!u.userId.equals(post.get("userId").getAsString())) {
            throw new Fail(Fail.BAD, "only the author edits a post");
        }
        JsonObject fields = new JsonObject();
        fill(fields, q);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            post.add(e.getKey(), e.getValue());
        }
        post.addProperty("gameForumId", q.needInt("gameForumId"));
        return Router.obj("postId", post.get("postId").getAsString());
    }

    /** What a pasted link points to: a post here (1), a web page (2) or a topic (3). */
    private Object parseLink(Request q) {
        q.user();
        String link = q.need("link").trim();
        Matcher postLink = POST_LINK.matcher(link);
        Matcher topicLink = TOPIC_LINK.matcher(link);
        if (postLink.find()) {
            JsonObject post = post(postLink.group(1));
            JsonArray images = post.getAsJsonArray("imgContent");
            return Router.obj("linkType", 1, "postId", post.get("postId").getAsString(), "postTitle", post.get("postTitle"),
                    "nickName", post.get("userName"), "userHeadUrl", post.get("userHeadUrl"),
                    "iconUrl", images.size() > 0 ? images.get(0).getAsJsonObject().get("url") : post.get("userHeadUrl"));
        }
        if (topicLink.find()) {
            for (JsonElement t : store.config(TOPICS).getAsJsonArray()) {
                JsonObject topic = t.getAsJsonObject();
                if (topic.get("topicId").getAsString().equals(topicLink.group(1))) {
                    return Router.obj("linkType", 3, "topicId", topic.get("topicId").getAsString(),
                            "topicTitle", topic.get("topicName"), "topicDesc", topic.get("topicDesc"),
                            "iconUrl", topic.get("topicIconUrl"));
                }
            }
            throw new Fail(Fail.BAD, "no such topic");
        }
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            throw new Fail(Fail.BAD, "not a link");
        }
        return Router.obj("linkType", 2);
    }

    /** Topics of a forum: all of them (showType 1) or those whose name holds the search word (0). */
    private Object topics(Request q) {
        int forumId = q.needInt("gameFormId");
        String name = q.field("name") == null ? "" : q.field("name").trim();
        boolean search = q.needInt("showType") == 0;
        JsonArray out = new JsonArray();
        for (JsonElement t : store.config(TOPICS).getAsJsonArray()) {
            JsonObject topic = t.getAsJsonObject();
            if (topic.get("gameForumId").getAsInt() == forumId
                    && (!search || topic.get("topicName").getAsString().contains(name))) {
                out.add(topic);
            }
        }
        return out;
    }

    /** Posts of the users the caller follows, newest first, a page at a time (pageIndex from 1). */
    private Object followFeed(Request q) {
        Store.User u = q.user();
        Set<String> follows = follows(u.userId);
        List<JsonObject> feed = new ArrayList<>();
        for (int i = posts().size() - 1; i >= 0; i--) {
            JsonObject p = posts().get(i);
            if (follows.contains(p.get("userId").getAsString())) {
                feed.add(forViewer(p, u));
            }
        }
        int size = q.needInt("pageSize");
        int from = Math.max(0, (q.needInt("pageIndex") - 1) * size);
        return Router.obj("dynamic", feed.subList(Math.min(from, feed.size()), Math.min(from + size, feed.size())));
    }

    /** A post as a user sees it: with isLike and isPublisher, without the server's own fields. */
    JsonObject forViewer(JsonObject post, Store.User viewer) {
        JsonObject p = post.deepCopy();
        p.remove("createdAt");
        boolean liked = viewer != null && store.<Set<String>>of(viewer.userId, LIKES, HashSet::new)
                .contains(post.get("postId").getAsString());
        p.addProperty("isLike", liked ? 1 : 0);
        p.addProperty("isPublisher", viewer != null && viewer.userId.equals(post.get("userId").getAsString()) ? 1 : 0);
        return p;
    }

    /** Users the caller may follow: not followed yet and not in history (ids already shown). */
    private Object recommend(Request q) {
        Store.User u = q.user();
        Set<String> shown = new HashSet<>(Arrays.asList(q.field("history") == null ? new String[0] : q.field("history").split(",")));
        int size = q.needInt("pageSize");
        List<String> ids = new ArrayList<>();
        JsonArray users = new JsonArray();
        for (Store.User other : store.users()) {
            if (users.size() >= size) {
                break;
            }
            if (other.userId.equals(u.userId) || follows(u.userId).contains(other.userId) || shown.contains(other.userId)) {
                continue;
            }
            ids.add(other.userId);
            List<JsonObject> theirs = new ArrayList<>();
            for (JsonObject p : posts()) {
                if (p.get("userId").getAsString().equals(other.userId)) {
                    theirs.add(0, forViewer(p, u));
                }
            }
            users.add(Router.obj("userId", other.userId, "userName", other.userName, "userUrl", other.headUrl,
                    "fansCount", fans(other.userId), "postCount", theirs.size(), "isFollow", 0,
                    "userModeratorIdentity", HomeApi.identity(other), "postVos", theirs.subList(0, Math.min(1, theirs.size()))));
        }
        return Router.obj("recommendIds", ids, "recommendUsers", users);
    }

    private int fans(String userId) {
        int n = 0;
        for (Store.User other : store.users()) {
            if (follows(other.userId).contains(userId)) {
                n++;
            }
        }
        return n;
    }

    /** Follows (operateType 1) or unfollows (2) a user. */
    private Object follow(Request q) {
        Store.User u = q.user();
        String other = q.need("followUserId");
        if (store.user(other) == null || other.equals(u.userId)) {
            throw new Fail(Fail.BAD, "no such user to follow");
        }
        int op = q.needInt("operateType");
        if (op == 1) {
            follows(u.userId).add(other);
        } else if (op == 2) {
            follows(u.userId).remove(other);
        } else {
            throw new Fail(Fail.BAD, "operateType must be 1 or 2");
        }
        return null;
    }

    /** The game's part of a config keyed by game id, or the fallback (null: no data). */
    private Object byGame(String config, Request q, String fallback) {
        JsonElement e = store.config(config).getAsJsonObject().get(String.valueOf(q.needInt("gameId")));
        return e != null ? e : fallback == null ? null : JsonParser.parseString(fallback);
    }

    private String gameName(int gameId) {
        for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
            if (g.getAsJsonObject().get("gameId").getAsInt() == gameId) {
                return g.getAsJsonObject().get("gameName").getAsString();
            }
        }
        throw new Fail(Fail.BAD, "no such game");
    }

    /**
     * The game's tool-page header: the game, whether roles can be bound there, and the caller's
     * bound role of the game (roleInfo.defaultShow), if any.
     */
    private Object defaultRole(Request q) {
        int gameId = q.needInt("gameId");
        JsonObject page = (JsonObject) byGame(SQUARE_GAMES, q, "{}");
        JsonObject detail = Router.obj("gameId", gameId, "gameName", gameName(gameId),
                "toolBoundUrl", page.get("toolBoundUrl"), "toolBackgroundUrl", page.get("toolBackgroundUrl"),
                "rewardIconList", page.get("rewardIconList"));
        Store.User u = q.userOrNull();
        JsonObject role = u == null ? null : store.<Map<Integer, JsonObject>>of(u.userId, ROLES, HashMap::new).get(gameId);
        if (role != null) {
            detail.addProperty("roleBoundId", role.get("roleId").getAsString());
            detail.add("roleInfo", Router.obj("defaultShow", Router.obj("roleName", role.get("roleName"),
                    "description", role.get("serverName"), "params", role.get("params")), "detail", new JsonObject()));
        }
        boolean canBind = page.has("canRoleBound") && page.get("canRoleBound").getAsBoolean();
        return Router.obj("canRoleBound", canBind, "nextVersionBound", false, "detail", detail);
    }

    /**
     * Binds the roles the games know for the caller's phone: type 1 when one was newly bound, 6
     * when all were bound already, 3 when the phone has none.
     */
    private Object quickBind(Request q) {
        Store.User u = q.user();
        JsonElement known = store.config(ROLE_ACCOUNTS).getAsJsonObject().get(u.mobile);
        if (known == null || known.getAsJsonArray().size() == 0) {
            return Router.obj("type", 3);
        }
        Map<Integer, JsonObject> bound = store.of(u.userId, ROLES, HashMap::new);
        int added = 0;
        for (JsonElement e : known.getAsJsonArray()) {
            JsonObject role = e.getAsJsonObject();
            if (bound.putIfAbsent(role.get("gameId").getAsInt(), role) == null) {
                added++;
            }
        }
        return Router.obj("type", added > 0 ? 1 : 6);
    }
}

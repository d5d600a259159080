/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints of the app's
 * HomeApiService that no other class here serves: the forum feeds (by forum, topic, ranking and
 * recommendation), a post's detail, its comments and replies, likes and reactions of posts,
 * comments and replies (forum/like serves all three), collecting, voting, reporting, deleting, blocking, the search of posts, topics, wiki
 * cards and users, the moderators' actions (forum/moderator/*), moderator lists, game sign-in,
 * bulletins and the AI answer feedback. Field names are those of the beans the app reads
 * (PostListBean, PostDetailResponse, PostCommentListBean, ReplyVosBean, VoteDetailEntity, ...).
 *
 * Posts are TrendApi's shared posts; comments and replies are Store.of(SHARED, COMMENTS / REPLIES).
 * A moderator's rights are the user's moderator.gamePermission[gameId].permissionCodes: "1" the
 * post actions (postLock, postMove, postUp, postDown, postElite, postHide, postDelete,
 * postAjustScore, postSetRefreshHour, postForceRecommend), "2" commentDelete.
 * Data the server's owner sets (StandInServer.setConfig): "bulletin" (BulletinBean),
 * "search.cards" (SearchCardBean list, with gameId), "forum.banners" (by forum id: BannerListBean
 * list), "signin" (the sign-in period: id, startDate, endDate, retryCos, dayAward, continueAward).
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Each handler below reads the Request and returns the reply's data (null, a list, a map, a
 * Boolean or a JsonObject) or throws Fail, which the router answers with that code and message.
 * The class keeps no data of its own beyond the server and its store, so every count, list and
 * flag it changes lives in objects reached through store.of and store.config.
 */
final class HomeApi {
    /**
     * Names of the stored data: the comment and reply lists, REPORTS, SEARCHES, FEEDBACK and the
     * id counters are kept under TrendApi.SHARED; COLLECTS, the like sets, REACTIONS, VOTED,
     * SIGN_INS, AWARDS, SHARES and SEEN are kept under each user's id.
     */
    static final String COMMENTS = "forum.comments", REPLIES = "forum.replies", COLLECTS = "forum.collects",
            COMMENT_LIKES = "forum.commentLikes", REPLY_LIKES = "forum.replyLikes", REACTIONS = "forum.reactions",
            VOTED = "forum.voted", REPORTS = "forum.reports", SEARCHES = "forum.searches", SIGN_INS = "signin.days",
            AWARDS = "signin.awards",
            SHARES = "level.shares", FEEDBACK = "ai.feedback", SEEN = "dynamic.seenAt";
    /**
     * Names of configuration values read with store.config; the constructor seeds all but
     * BULLETIN, so the bulletin endpoint replies null until one is set.
     */
    static final String BULLETIN = "bulletin", CARDS = "search.cards", BANNERS = "forum.banners", SIGN_IN = "signin";
    /**
     * One day in milliseconds (86,400,000), used by rank's time windows, the sign-in day
     * arithmetic and the length of a sign-in period.
     */
    static final long DAY = 24 * 3600_000L;
    /** Fields of a stored post that are the server's own. */
    private static final String[] OWN = {"createdAt", "lastReplyAt", "weight", "boost", "pinUntil", "content", "h5Content"};

    private final StandInServer server;
    private final Store store;

    /**
     * Seeds defaults: no search cards, no banners, and a sign-in period with id 1, a make-up cost
     * of 10 gold, seven daily awards of 10 to 70 Gold and extra awards at 3 and 7 continuous days.
     * The period has no startDate or endDate, so period() works both out from today.
     */
    HomeApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
        seed(CARDS, "[]");
        seed(BANNERS, "{}");
        seed(SIGN_IN, "{id:1,retryCos:10,dayAward:[{id:1,dayInPeriod:1,awardName:'Gold',awardNum:10},"
                + "{id:2,dayInPeriod:2,awardName:'Gold',awardNum:20},{id:3,dayInPeriod:3,awardName:'Gold',awardNum:30},"
                + "{id:4,dayInPeriod:4,awardName:'Gold',awardNum:40},{id:5,dayInPeriod:5,awardName:'Gold',awardNum:50},"
                + "{id:6,dayInPeriod:6,awardName:'Gold',awardNum:60},{id:7,dayInPeriod:7,awardName:'Gold',awardNum:70}],"
                + "continueAward:[{achieveDays:3,awardName:'Card',awardNum:1},{achieveDays:7,awardName:'Card',awardNum:2}]}");
    }

    /**
     * Gson's JsonParser.parseString reads leniently, which is what lets the seeds above use single
     * quotes and unquoted names.
     */
    private void seed(String name, String json) {
        store.seedConfig(name, JsonParser.parseString(json));
    }

    /**
     * Every route is a POST. Handlers that need a login call q.user(); the others call
     * q.userOrNull() and treat a null viewer as a guest, who sees no hidden posts and gets every
     * per-user flag as 0.
     */
    void register(Router r) {
        // feeds
        r.post("forum/list", q -> feed(q, q.needInt("forumId"), q.needInt("searchType"), q.needInt("timeType")));
        r.post("forum/discuss/getPostList", q -> feed(q, q.needInt("forumId"), q.needInt("searchType"), q.needInt("timeType")));
        // The three discuss tabs reuse feed with a fixed sort and timeType 0 (no elite filter):
        // walkthroughs by hotness (3), doujin by newest post (1), exchange by latest reply (2);
        // only forumId, topicId and the paging fields come from the request.
        r.post("forum/discuss/getWalkthrough", q -> feed(q, q.needInt("forumId"), 3, 0));
        r.post("forum/discuss/getDoujin", q -> feed(q, q.needInt("forumId"), 1, 0));
        r.post("forum/discuss/getExchange", q -> feed(q, q.needInt("forumId"), 2, 0));
        // The game's posts in hot order (searchType 3), so pinned and moved-up posts still lead,
        // paged under postList; gameId 888 takes posts of every game, as inGame does.
        r.post("forum/getRecommendPosts", q -> page(q, sorted(inGame(q.needInt("gameId"), q.userOrNull()), 3), "postList"));
        r.post("forum/recommend/list", this::recommend);
        r.post("forum/hot/ranking/list", this::hotList);
        r.post("forum/discuss/getRank", this::rank);
        r.post("forum/getPostByTopic", this::byTopic);
        r.post("forum/statistics", this::statistics);
        r.post("forum/gameBanner", q -> Router.obj("bannerList", banners(q.needInt("gameId"))));
        r.post("/forum/dynamic/isRedPoint", this::redPoint);
        // a post
        r.post("forum/getPostDetail", this::detail);
        r.post("forum/comment/getPostCommentListV2", this::commentList);
        r.post("forum/comment/getReplyList", this::replyList);
        r.post("forum/comment/createComment", this::createComment);
        r.post("forum/comment/createReply", this::createReply);
        r.post("forum/like", this::like);
        r.post("forum/collect", this::collect);
        r.post("forum/voteDetail", q -> voteDetail(q.need("voteId"), q.userOrNull()));
        r.post("forum/vote", this::vote);
        r.post("forum/more/report", this::report);
        r.post("forum/more/delete", this::delete);
        r.post("user/block/other", this::block);
        r.post("encourage/level/shareTask", q -> {
            Store.User u = q.user(); // every share the app makes is counted, a web page's too (postId 0)
            // Appends the postId exactly as sent, so sharing the same post twice adds two entries;
            // nothing checks that the post exists.
            store.<List<String>>of(u.userId, SHARES, ArrayList::new).add(q.need("postId"));
            return null;
        });
        // search
        r.post("forum/searchPost", this::searchPost);
        r.post("config/searchTopic", this::searchTopic);
        r.post("user/searchUser", this::searchUser);
        r.post("forum/search/cfg/keywords", this::keywords);
        // moderators
        r.post("user/moderator/getModeratorByGame", q -> moderators(q.needInt("gameId")));
        // Moderator groups of every configured game, keyed by the gameId as text; the
        // LinkedHashMap keeps the games in configuration order.
        r.post("user/moderator/getModeratorAllGame", q -> {
            Map<String, JsonObject> all = new LinkedHashMap<>();
            for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
                int gameId = g.getAsJsonObject().get("gameId").getAsInt();
                all.put(String.valueOf(gameId), moderators(gameId));
            }
            return all;
        });
        // flag takes the value operateType must carry to set the field: 1 for lock, elite and
        // force recommend, 5 for hide; operateType 0 clears it.
        r.post("forum/moderator/postLock", q -> flag(q, "postLock", "isLock", 1));
        r.post("forum/moderator/postElite", q -> flag(q, "postElite", "isElite", 1));
        r.post("forum/moderator/postHide", q -> flag(q, "postHide", "isHide", 5));
        r.post("forum/moderator/setForceRecommend", q -> flag(q, "postForceRecommend", "isForceRecommend", 1));
        // Each call moves boost by one with no bound; sorted() puts higher boost first, so a post
        // moved up twice outranks one moved up once.
        r.post("forum/moderator/postUp", q -> shift(q, "postUp", 1));
        r.post("forum/moderator/postDown", q -> shift(q, "postDown", -1));
        // The new weight replaces the old one and adds straight into hot(), so it raises or lowers
        // the post in hot sorts and in reRank; a weight that isn't a number is refused by
        // weight().
        r.post("forum/moderator/setPostWeight", q -> {
            JsonObject post = moderated(q, "postAjustScore");
            post.addProperty("weight", weight(q.need("weight")));
            return null;
        });
        r.post("forum/moderator/reRank", this::reRank);
        // pinUntil holds the end of the pin in epoch milliseconds: 2 hours gives now + 7,200,000,
        // and 0 clears the pin. sorted() and feed's topList treat a post as pinned only while
        // pinUntil is later than now.
        r.post("forum/moderator/setRefresh", q -> {
            JsonObject post = moderated(q, "postSetRefreshHour");
            int hours = q.needInt("refresh");
            if (hours < 0 || hours > 24) {
                throw new Fail(Fail.BAD, "refresh must be 0 to 24 hours");
            }
            post.addProperty("pinUntil", hours == 0 ? 0 : System.currentTimeMillis() + hours * 3600_000L);
            return null;
        });
        // Removes the post together with all its comments and replies, the same cleanup an
        // author's own delete uses.
        r.post("forum/moderator/postDelete", q -> {
            JsonObject post = moderated(q, "postDelete");
            removePost(post);
            return null;
        });
        r.post("forum/moderator/postMove", this::move);
        r.post("forum/moderator/commentReplyDelete", this::moderatorDeleteComment);
        // the user
        r.post("user/followYtGame", this::followDefaultGame);
        // Every ban flag follows is_mute alone: any positive value bans comments, likes, posts,
        // replies and private letters together.
        r.post("user/operation/getForUser", q -> {
            Store.User u = q.user();
            int ban = u.is_mute > 0 ? 1 : 0;
            return Router.obj("isBanComment", ban, "isBanLike", ban, "isBanPost", ban, "isBanReply", ban,
                    "isBanPrivateLetter", ban, "msg", ban == 1 ? "you are muted" : "");
        });
        // A bulletin config that was never set gives a null reply rather than an empty list.
        r.post("config/bulletin/get", q -> {
            JsonElement b = store.config(BULLETIN);
            return b == null ? null : Router.obj("bulletins", b);
        });
        // Each feedback is appended to one shared list with the user's id; repeated feedback on
        // the same answer is kept.
        r.post("ai/knowledge/feedback/record", q -> {
            Store.User u = q.user();
            int reason = q.needInt("reasonType");
            store.<List<JsonObject>>of(TrendApi.SHARED, FEEDBACK, ArrayList::new).add(Router.obj("userId", u.userId,
                    "chatRecordId", q.need("chatRecordId"), "sourceType", q.needInt("sourceType"),
                    "sourceId", q.need("sourceId"), "reasonType", reason));
            return null;
        });
        // sign-in
        r.post("user/haveSignInNew", q -> signInState(q.user(), q.needInt("gameId")));
        r.post("user/signIn", this::signIn);
        r.post("encourage/signin/show", this::signInShow);
        r.post("encourage/signin/signin", this::gameSignIn);
        // haveRole is true once the user has a role stored for this gameId under TrendApi.ROLES;
        // toUrl is built from the request's base URL and the gameId.
        r.post("encourage/signin/isHaveSignin", q -> {
            Store.User u = q.user();
            int gameId = q.needInt("gameId");
            boolean role = store.<Map<Integer, JsonObject>>of(u.userId, TrendApi.ROLES, HashMap::new).containsKey(gameId);
            // haveSignin: the game has a sign-in centre (a period with its days' awards)
            return Router.obj("haveRole", role, "haveSignin", period().getAsJsonArray("dayAward").size() > 0,
                    "toUrl", q.baseUrl() + "signin?gameId=" + gameId);
        });
        r.post("encourage/signin/receiveLog", q -> {
            Store.User u = q.user();
            q.needInt("gameId");
            int period = q.needInt("periodId");
            List<JsonObject> log = new ArrayList<>();
            // awards(u) is in the order the awards were taken; inserting each match at index 0
            // reverses that, so the newest award comes first before slice pages the log.
            for (JsonObject d : awards(u)) {
                if (d.get("periodId").getAsInt() == period) {
                    log.add(0, d.getAsJsonObject("award"));
                }
            }
            return Router.obj("receiveLogList", slice(log, q.needInt("pageIndex"), q.needInt("pageSize")));
        });
    }

    // ---------------------------------------------------------------- data

    private List<JsonObject> posts() {
        // posts(), comments() and replies() hand back the lists from store.of; the handlers add
        // to, remove from and edit these lists and their objects in place instead of writing them
        // back.
        return store.of(TrendApi.SHARED, TrendApi.POSTS, ArrayList::new);
    }

    private List<JsonObject> comments() {
        return store.of(TrendApi.SHARED, COMMENTS, ArrayList::new);
    }

    private List<JsonObject> replies() {
        return store.of(TrendApi.SHARED, REPLIES, ArrayList::new);
    }

    /**
     * A per-user value: store.of with the user's id as owner, given the supplier that builds its
     * empty form (a set, map, list or counter).
     */
    private <T> T mine(Store.User u, String key, java.util.function.Supplier<T> init) {
        return store.of(u.userId, key, init);
    }

    /**
     * Finds a post by a linear scan, comparing the stored postId as text with the trimmed
     * argument, so " 12 " finds post 12; no match is a Fail with code BAD. comment() and reply()
     * search their lists the same way.
     */
    private JsonObject post(String postId) {
        for (JsonObject p : posts()) {
            if (p.get("postId").getAsString().equals(postId.trim())) {
                return p;
            }
        }
        throw new Fail(Fail.BAD, "no such post");
    }

    private JsonObject comment(String commentId) {
        for (JsonObject c : comments()) {
            if (c.get("commentId").getAsString().equals(commentId.trim())) {
                return c;
            }
        }
        throw new Fail(Fail.BAD, "no such comment");
    }

    private JsonObject reply(String replyId) {
        for (JsonObject c : replies()) {
            if (c.get("replyId").getAsString().equals(replyId.trim())) {
                return c;
            }
        }
        throw new Fail(Fail.BAD, "no such reply");
    }

    /**
     * The counter is a one-element long array under the shared owner: the first call returns first
     * (20001 for comments, 30001 for replies) and each call returns the current value and then
     * advances it, so ids keep rising after deletions.
     */
    private long nextId(String name, long first) {
        long[] next = store.of(TrendApi.SHARED, name, () -> new long[]{first});
        return next[0]++;
    }

    /**
     * Formats in the JVM's default time zone to the minute; comments and replies store this text
     * for display next to the millisecond value.
     */
    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * num, lng and str give 0, 0 and null for a field that is missing or JSON null, so stored
     * objects need not carry every counter; Gson's getAsInt also reads a number kept as text.
     */
    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static long lng(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * Adds to a counter but never below zero: likeCount 0 plus -1 stays 0, so an unlike or a
     * delete against a count that is already low can't make it negative.
     */
    private static void add(JsonObject o, String name, int by) {
        o.addProperty(name, Math.max(0, num(o, name) + by));
    }

    /** Whether the user may see the post in lists and open it: hidden posts only for their author. */
    private boolean visible(JsonObject post, Store.User viewer) {
        // The author sees their own hidden posts; a guest (viewer null) never does, so statistics
        // and user search, which pass null, leave hidden posts out.
        if (num(post, "isHide") == 1 && (viewer == null || !viewer.userId.equals(str(post, "userId")))) {
            return false;
        }
        // A block entry hides the post when its blockPostId is this post or its blockUserId is the
        // author; an entry stored with a null blockPostId still hides everything by that user
        // through blockUserId.
        if (viewer != null) {
            for (JsonObject b : viewer.blockList) {
                if (str(post, "postId").equals(str(b, "blockPostId")) || str(post, "userId").equals(str(b, "blockUserId"))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A post as a user sees it in a list (PostListBean). */
    private JsonObject forViewer(JsonObject post, Store.User viewer) {
        // Works on a deep copy, so removing the OWN fields and adding the viewer's flags leaves
        // the stored post unchanged.
        JsonObject p = post.deepCopy();
        for (String own : OWN) {
            p.remove(own);
        }
        // isLike, isPublisher and reactionId come from the viewer's own data; a guest gets 0 for
        // all three.
        String id = str(post, "postId");
        boolean liked = viewer != null && mine(viewer, TrendApi.LIKES, HashSet<String>::new).contains(id);
        p.addProperty("isLike", liked ? 1 : 0);
        p.addProperty("isPublisher", viewer != null && viewer.userId.equals(str(post, "userId")) ? 1 : 0);
        Integer reaction = viewer == null ? null : mine(viewer, REACTIONS, HashMap<String, Integer>::new).get(id);
        p.addProperty("reactionId", reaction == null ? 0 : reaction);
        // The author's current name and avatar replace those stored on the post while the account
        // exists; otherwise the stored ones stay.
        Store.User author = store.user(str(post, "userId"));
        if (author != null) {
            p.addProperty("userName", author.userName);
            p.addProperty("userHeadUrl", author.headUrl);
        }
        return p;
    }

    private List<JsonObject> forViewer(List<JsonObject> posts, Store.User viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) {
            out.add(forViewer(p, viewer));
        }
        return out;
    }

    /**
     * Keeps the stored order of posts(); visibility is tested before the caller's predicate, so
     * every list built here already leaves out hidden and blocked posts.
     */
    private List<JsonObject> where(Predicate<JsonObject> test, Store.User viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts()) {
            if (visible(p, viewer) && test.test(p)) {
                out.add(p);
            }
        }
        return out;
    }

    /**
     * gameId 888 matches posts of every game.
     */
    private List<JsonObject> inGame(int gameId, Store.User viewer) {
        return where(p -> gameId == 888 || num(p, "gameId") == gameId, viewer);
    }

    /**
     * The hot score: 2 per like, 3 per comment, 1 per view, plus the moderator weight; 10 likes, 4
     * comments, 50 views and weight 5 give 20 + 12 + 50 + 5 = 87.
     */
    private static long hot(JsonObject p) {
        return num(p, "likeCount") * 2L + num(p, "commentCount") * 3L + num(p, "browseCount") + num(p, "weight");
    }

    /**
     * Sorted for a feed: posts a moderator pinned (setRefresh) first, then those moved up
     * (postUp/postDown), then by the sort: 1 newest post, 2 newest comment or reply, 3 hottest.
     */
    private static List<JsonObject> sorted(List<JsonObject> posts, int searchType) {
        long now = System.currentTimeMillis();
        Comparator<JsonObject> bySort;
        if (searchType == 2) {
            // A post with no reply has lastReplyAt 0, so the max falls back to its creation time.
            bySort = Comparator.comparingLong(p -> Math.max(lng(p, "lastReplyAt"), lng(p, "createdAt")));
        } else if (searchType == 3) {
            bySort = Comparator.comparingLong(HomeApi::hot);
        } else {
            // Any other searchType, 1 included, sorts by creation time.
            bySort = Comparator.comparingLong(p -> lng(p, "createdAt"));
        }
        // reversed() turns the whole chain descending: a post pinned now (1) comes before an
        // unpinned one (0), then higher boost, then the larger sort key; so an unpinned post with
        // boost 1 precedes a newer one with boost 0.
        Comparator<JsonObject> order = Comparator.<JsonObject>comparingInt(p -> lng(p, "pinUntil") > now ? 1 : 0)
                .thenComparingInt(p -> num(p, "boost")).thenComparing(bySort).reversed();
        // Sorts a copy, so the caller's list keeps its order.
        List<JsonObject> out = new ArrayList<>(posts);
        out.sort(order);
        return out;
    }

    /**
     * pageIndex counts from 1: page 3 of size 10 on 25 items runs from 20 to min(30, 25), five
     * items. An index past the end gives an empty page, one below 1 clamps to the first page, and
     * the result is a copy that later changes to the list don't reach.
     */
    private static <T> List<T> slice(List<T> list, int pageIndex, int pageSize) {
        if (pageSize <= 0) {
            throw new Fail(Fail.BAD, "pageSize must be positive");
        }
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size())));
    }

    /**
     * 1 while items remain after this page: with 25 items and size 10, pages 1 and 2 give 1 (20 <
     * 25) and page 3 gives 0 (30 < 25 is false).
     */
    private static int hasNext(List<?> list, int pageIndex, int pageSize) {
        return pageIndex * pageSize < list.size() ? 1 : 0;
    }

    /** One page of posts under the name the bean reads, with hasNext (1: more pages). */
    private JsonObject page(Request q, List<JsonObject> posts, String name) {
        // Both paging fields are required here; hasNext is worked out on the full list, not the
        // slice.
        int index = q.needInt("pageIndex");
        int size = q.needInt("pageSize");
        return Router.obj(name, forViewer(slice(posts, index, size), q.userOrNull()), "hasNext", hasNext(posts, index, size));
    }

    /**
     * Banner lists are kept in one config object keyed by the id as text; an id without an entry
     * gives an empty array.
     */
    private JsonArray banners(int id) {
        JsonElement e = store.config(BANNERS).getAsJsonObject().get(String.valueOf(id));
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    // ---------------------------------------------------------------- feeds

    /**
     * A forum's posts, a page at a time: sorted by searchType (1 newest, 2 latest reply, 3 hot);
     * timeType 1 keeps the elite posts only; topicId keeps a topic's posts.
     */
    private Object feed(Request q, int forumId, int searchType, int timeType) {
        Store.User viewer = q.userOrNull();
        // An empty or missing topicId keeps every topic; elite filtering applies only for timeType
        // 1.
        String topic = q.field("topicId");
        List<JsonObject> posts = where(p -> num(p, "gameForumId") == forumId
                && (timeType != 1 || num(p, "isElite") == 1)
                && (topic == null || topic.isEmpty() || hasTopic(p, topic)), viewer);
        posts = sorted(posts, searchType);
        // Without pageIndex the whole sorted list comes back at once with hasNext 0; with it,
        // page() requires pageSize as well.
        JsonObject page = q.field("pageIndex") == null
                ? Router.obj("postList", forViewer(posts, viewer), "hasNext", 0) : page(q, posts, "postList");
        page.add("bannerList", banners(forumId));
        // topList names the posts pinned at this moment, in feed order, with only id and title; it
        // is built from the full list, so pinned posts beyond the current page still appear.
        JsonArray top = new JsonArray();
        for (JsonObject p : posts) {
            if (lng(p, "pinUntil") > System.currentTimeMillis()) {
                top.add(Router.obj("postId", p.get("postId"), "postTitle", p.get("postTitle")));
            }
        }
        page.add("topList", top);
        return page;
    }

    /**
     * False when the post has no topics array; topic ids are compared as text with the trimmed
     * argument.
     */
    private static boolean hasTopic(JsonObject post, String topicId) {
        JsonElement topics = post.get("topics");
        if (topics == null || !topics.isJsonArray()) {
            return false;
        }
        for (JsonElement t : topics.getAsJsonArray()) {
            if (t.getAsJsonObject().get("topicId").getAsString().equals(topicId.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recommended posts of a game that the app hasn't shown yet (history: the ids it has), force
     * recommended ones first, then the hottest; recIndex counts what was recommended so far.
     */
    private Object recommend(Request q) {
        Store.User viewer = q.userOrNull();
        Set<String> shown = new HashSet<>();
        // history is a JSON array of the post ids already shown, e.g. ["12","15"]; a blank or
        // missing field marks nothing as shown.
        String history = q.field("history");
        if (history != null && !history.trim().isEmpty()) {
            for (JsonElement e : JsonParser.parseString(history).getAsJsonArray()) {
                shown.add(e.getAsString());
            }
        }
        List<JsonObject> posts = inGame(q.needInt("gameId"), viewer);
        posts.removeIf(p -> shown.contains(str(p, "postId")));
        // reversed() applies to both keys: force recommended posts (1) before the rest, then the
        // hotter first.
        posts.sort(Comparator.<JsonObject>comparingInt(p -> num(p, "isForceRecommend"))
                .thenComparingLong(HomeApi::hot).reversed());
        // With 12 unseen posts and size 5, the first five go out, hasNext is 1 and recIndex grows
        // by 5; newIndex is echoed back unchanged.
        int size = q.needInt("size");
        List<JsonObject> out = posts.subList(0, Math.min(size, posts.size()));
        return Router.obj("postVoList", forViewer(out, viewer), "hasNext", posts.size() > size ? 1 : 0,
                "recIndex", q.needInt("recIndex") + out.size(), "newIndex", q.needInt("newIndex"),
                "bannerList", new JsonArray(), "topList", new JsonArray());
    }

    /** The hottest posts of a game: type 1 the three for the feed's card, 2 the whole list (20). */
    private Object hotList(Request q) {
        // Uses the feed's hot sort, so pinned and moved-up posts can lead the ranking ahead of
        // hotter ones; isHotRanking numbers the returned posts from 1.
        List<JsonObject> posts = sorted(inGame(q.needInt("gameId"), q.userOrNull()), 3);
        int type = q.needInt("type");
        // type 1 gives 3 posts, any other type 20.
        int n = type == 1 ? 3 : 20;
        List<JsonObject> out = forViewer(posts.subList(0, Math.min(n, posts.size())), q.userOrNull());
        for (int i = 0; i < out.size(); i++) {
            out.get(i).addProperty("isHotRanking", i + 1);
        }
        return out;
    }

    /** A forum's most liked posts of the last day, week and month. */
    private Object rank(Request q) {
        int forumId = q.needInt("forumId");
        Store.User viewer = q.userOrNull();
        JsonObject out = new JsonObject();
        long now = System.currentTimeMillis();
        // Three windows ending now: one, seven and thirty days (86,400,000, 604,800,000 and
        // 2,592,000,000 ms) of createdAt. Each keeps its ten most liked posts; List.sort is
        // stable, so equal like counts stay in stored order.
        String[] names = {"dayRankList", "weekRankList", "monthRankList"};
        long[] spans = {DAY, 7 * DAY, 30 * DAY};
        for (int i = 0; i < names.length; i++) {
            long since = now - spans[i];
            List<JsonObject> posts = where(p -> num(p, "gameForumId") == forumId && lng(p, "createdAt") >= since, viewer);
            posts.sort(Comparator.<JsonObject>comparingInt(p -> num(p, "likeCount")).reversed());
            out.add(names[i], Router.GSON.toJsonTree(forViewer(posts.subList(0, Math.min(10, posts.size())), viewer)));
        }
        return out;
    }

    /** A topic's page: the topic and its posts (orderType 1 newest, 2 latest reply, 3 hot). */
    private Object byTopic(Request q) {
        String topicId = q.need("topicId");
        JsonObject topic = null;
        // The loop doesn't stop at a match, so with duplicate ids the last topic wins; the copy
        // keeps the configuration unchanged when gameForumVo is added.
        for (JsonElement t : store.config(TrendApi.TOPICS).getAsJsonArray()) {
            if (t.getAsJsonObject().get("topicId").getAsString().equals(topicId)) {
                topic = t.getAsJsonObject().deepCopy();
            }
        }
        if (topic == null) {
            throw new Fail(Fail.BAD, "no such topic");
        }
        topic.add("gameForumVo", forum(num(topic, "gameId"), num(topic, "gameForumId")));
        // orderType goes to sorted(), so pinned and moved-up posts lead here too; pageIndex and
        // pageSize are required.
        List<JsonObject> posts = sorted(where(p -> hasTopic(p, topicId), q.userOrNull()), q.needInt("orderType"));
        JsonObject page = page(q, posts, "postList");
        page.add("topic", topic);
        return page;
    }

    /** The forum of a game as the game configuration names it (GameForumListBean). */
    private JsonObject forum(int gameId, int forumId) {
        for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
            JsonObject game = g.getAsJsonObject();
            if (game.get("gameId").getAsInt() != gameId) {
                continue;
            }
            for (String list : new String[]{"gameAllForumList", "gameForumList"}) {
                if (game.has(list)) {
                    for (JsonElement f : game.getAsJsonArray(list)) {
                        if (f.getAsJsonObject().has("id") && f.getAsJsonObject().get("id").getAsInt() == forumId) {
                            return f.getAsJsonObject().deepCopy();
                        }
                    }
                }
            }
        }
        return Router.obj("id", forumId, "name", "", "forumType", 1, "forumUiType", 1);
    }

    private Object statistics(Request q) {
        // Passes a null viewer, so hidden posts are not counted and no block list applies;
        // userCount counts distinct authors and commentCount sums the posts' stored counters.
        List<JsonObject> posts = inGame(q.needInt("gameId"), null);
        Set<String> authors = new HashSet<>();
        int comments = 0;
        for (JsonObject p : posts) {
            authors.add(str(p, "userId"));
            comments += num(p, "commentCount");
        }
        return Router.obj("postCount", posts.size(), "userCount", authors.size(), "commentCount", comments);
    }

    /** Whether users the caller follows posted since the red point was last shown. */
    private Object redPoint(Request q) {
        Store.User u = q.user();
        // follows is the set of user ids the caller follows; SEEN holds the creation time of the
        // newest followed post already reported.
        Set<String> follows = mine(u, TrendApi.FOLLOWS, java.util.LinkedHashSet<String>::new);
        long[] seen = mine(u, SEEN, () -> new long[]{0});
        long newest = 0;
        for (JsonObject p : posts()) {
            if (follows.contains(str(p, "userId"))) {
                newest = Math.max(newest, lng(p, "createdAt"));
            }
        }
        // seen advances only when the answer is true, so the next call gives false until a
        // followed user posts something newer; the first call after following someone is true if
        // they have any post.
        boolean red = newest > seen[0];
        if (red) {
            seen[0] = newest;
        }
        return red;
    }

    // ---------------------------------------------------------------- a post

    private Object detail(Request q) {
        Store.User viewer = q.userOrNull();
        JsonObject post = post(q.need("postId"));
        // Hidden posts of others and blocked posts are refused here with code BAD, not only left
        // out of lists.
        if (!visible(post, viewer)) {
            throw new Fail(Fail.BAD, "this post can't be seen");
        }
        // Every detail request counts a view on the stored post before the reply is built, so the
        // browseCount sent includes this view.
        add(post, "browseCount", 1);
        String id = str(post, "postId");
        int gameId = num(post, "gameId");
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        // Only fields the stored post has are copied; the moderation flags below are always
        // present, 0 when unset.
        for (String f : new String[]{"postTitle", "postType", "gameId", "gameName", "gameForumId", "likeCount",
                "commentCount", "collectionCount", "voteId", "auditStatus", "userLevel"}) {
            if (post.has(f)) {
                d.add(f, post.get(f));
            }
        }
        for (String f : new String[]{"isElite", "isLock", "isHide", "isForceRecommend"}) {
            d.addProperty(f, num(post, f));
        }
        // browseCount goes out as text, unlike the other counters.
        d.addProperty("browseCount", String.valueOf(num(post, "browseCount")));
        d.addProperty("postUserId", str(post, "userId"));
        Store.User author = store.user(str(post, "userId"));
        d.addProperty("userName", author != null ? author.userName : str(post, "userName"));
        d.addProperty("headCodeUrl", author != null ? author.headUrl : str(post, "userHeadUrl"));
        d.addProperty("postTime", str(post, "showTime"));
        d.addProperty("postH5Content", str(post, "h5Content"));
        // The stored content becomes the item list the app renders; plain text turns into one text
        // item.
        d.add("postContent", items(str(post, "content")));
        d.add("topics", post.has("topics") ? post.get("topics") : new JsonArray());
        d.add("reactionRankList", post.has("reactionRankList") ? post.get("reactionRankList") : new JsonArray());
        d.add("gameForumVo", forum(gameId, num(post, "gameForumId")));
        d.addProperty("isMine", viewer != null && viewer.userId.equals(str(post, "userId")) ? 1 : 0);
        JsonObject out = Router.obj("postDetail", d);
        out.addProperty("isLike", viewer != null && mine(viewer, TrendApi.LIKES, HashSet<String>::new).contains(id) ? 1 : 0);
        out.addProperty("isCollect", viewer != null && mine(viewer, COLLECTS, HashSet<String>::new).contains(id) ? 1 : 0);
        out.addProperty("isFollow", viewer != null && mine(viewer, TrendApi.FOLLOWS, java.util.LinkedHashSet<String>::new)
                .contains(str(post, "userId")) ? 1 : 0);
        Integer reaction = viewer == null ? null : mine(viewer, REACTIONS, HashMap<String, Integer>::new).get(id);
        if (reaction != null) {
            out.addProperty("reactionId", reaction);
        }
        // Defaults: all comments (isOnlyPublisher 0) in floor order (showOrderType 2);
        // showOrderType 3 lists the highest floor first.
        int onlyAuthor = q.field("isOnlyPublisher") == null ? 0 : q.needInt("isOnlyPublisher");
        int order = q.field("showOrderType") == null ? 2 : q.needInt("showOrderType");
        List<JsonObject> all = comments(post, onlyAuthor, order);
        // The first page of 20 comments, with hasNext telling the app whether commentList has
        // more.
        out.add("comment", Router.GSON.toJsonTree(commentsForViewer(slice(all, 1, 20), post, viewer)));
        out.addProperty("hasNext", hasNext(all, 1, 20));
        // Hot comments come from the same filtered list: only those with at least one like, the
        // three most liked, ties in list order.
        List<JsonObject> hot = new ArrayList<>(all);
        hot.removeIf(c -> num(c, "likeCount") == 0);
        hot.sort(Comparator.<JsonObject>comparingInt(c -> num(c, "likeCount")).reversed());
        out.add("newHotCommentList", Router.GSON.toJsonTree(commentsForViewer(hot.subList(0, Math.min(3, hot.size())), post, viewer)));
        return out;
    }

    /** The content items as posted (a JSON list), or one text item for plain text. */
    private static JsonArray items(String content) {
        // Blank or null content gives no items. A JSON array is returned as the item list as it
        // stands; any other JSON value, or text that doesn't parse, becomes one text item with the
        // trimmed content.
        if (content == null || content.trim().isEmpty()) {
            return new JsonArray();
        }
        try {
            JsonElement e = JsonParser.parseString(content);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // plain text
        }
        JsonArray one = new JsonArray();
        one.add(Router.obj("contentType", TrendApi.TEXT, "content", content.trim()));
        return one;
    }

    /** The items of a comment or reply; refuses one without text or an uploaded image. */
    private JsonArray commentItems(String content) {
        JsonArray items = items(content);
        JsonArray out = new JsonArray();
        // Non-object items and items of other content types are dropped without error; a text item
        // needs non-blank content and an image item a URL the server reports as uploaded. A list
        // holding only a text item of " " keeps nothing and is refused as empty.
        for (JsonElement e : items) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject item = e.getAsJsonObject();
            int type = num(item, "contentType");
            if (type == TrendApi.TEXT && str(item, "content") != null && !str(item, "content").trim().isEmpty()) {
                out.add(item);
            } else if (type == TrendApi.IMAGE) {
                if (!server.isUploaded(str(item, "url"), null)) {
                    throw new Fail(Fail.BAD, "an image of the comment isn't uploaded");
                }
                out.add(item);
            }
        }
        if (out.size() == 0) {
            throw new Fail(Fail.BAD, "the comment is empty");
        }
        return out;
    }

    /** A post's comments: only the author's (onlyAuthor 1); order 3 newest first, else by floor. */
    private List<JsonObject> comments(JsonObject post, int onlyAuthor, int order) {
        // Comments created here are appended with rising floors, so the stored order is oldest
        // first; only order 3 re-sorts them, highest floor first.
        String id = str(post, "postId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments()) {
            if (str(c, "postId").equals(id) && (onlyAuthor != 1 || str(c, "userId").equals(str(post, "userId")))) {
                out.add(c);
            }
        }
        if (order == 3) {
            out.sort(Comparator.<JsonObject>comparingInt(c -> num(c, "floor")).reversed());
        }
        return out;
    }

    private List<JsonObject> repliesOf(String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : replies()) {
            // createReply stores postCommentId as a number; str() reads it back as text, so it
            // equals the comment's id text.
            if (str(r, "postCommentId").equals(commentId)) {
                out.add(r);
            }
        }
        return out;
    }

    private JsonObject commentForViewer(JsonObject c, JsonObject post, Store.User viewer) {
        // The copy drops createdAt; replyCount is recounted from the replies list rather than
        // taken from the stored counter, and the first three replies in stored order are embedded.
        JsonObject out = c.deepCopy();
        out.remove("createdAt");
        out.addProperty("isLike", viewer != null && mine(viewer, COMMENT_LIKES, HashSet<String>::new).contains(str(c, "commentId")) ? 1 : 0);
        out.addProperty("isMine", viewer != null && viewer.userId.equals(str(c, "userId")) ? 1 : 0);
        out.addProperty("isPublisher", str(c, "userId").equals(str(post, "userId")) ? 1 : 0);
        List<JsonObject> rs = repliesOf(str(c, "commentId"));
        out.addProperty("replyCount", rs.size());
        JsonArray vos = new JsonArray();
        for (JsonObject r : rs.subList(0, Math.min(3, rs.size()))) {
            vos.add(replyForViewer(r, post, viewer));
        }
        out.add("replyVos", vos);
        return out;
    }

    private List<JsonObject> commentsForViewer(List<JsonObject> cs, JsonObject post, Store.User viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cs) {
            out.add(commentForViewer(c, post, viewer));
        }
        return out;
    }

    private JsonObject replyForViewer(JsonObject r, JsonObject post, Store.User viewer) {
        JsonObject out = r.deepCopy();
        out.addProperty("isLike", viewer != null && mine(viewer, REPLY_LIKES, HashSet<String>::new).contains(str(r, "replyId")) ? 1 : 0);
        out.addProperty("isMine", viewer != null && viewer.userId.equals(str(r, "userId")) ? 1 : 0);
        out.addProperty("isPublisher", str(r, "userId").equals(str(post, "userId")) ? 1 : 0);
        // Both moderator identities are set to 2, the value identity() gives a user with no
        // moderator rights.
        out.addProperty("userModeratorIdentity", 2);
        out.addProperty("toUserModeratorIdentity", 2);
        return out;
    }

    private Object commentList(Request q) {
        Store.User viewer = q.userOrNull();
        JsonObject post = post(q.need("postId"));
        // isOnlyPublisher is required here, unlike in detail; the order and filter match the ones
        // detail uses for its first page.
        int order = q.field("showOrderType") == null ? 2 : q.needInt("showOrderType");
        List<JsonObject> all = comments(post, q.needInt("isOnlyPublisher"), order);
        int index = q.needInt("pageIndex");
        int size = q.needInt("pageSize");
        return Router.obj("postCommentList", commentsForViewer(slice(all, index, size), post, viewer),
                "hasNext", hasNext(all, index, size));
    }

    private Object replyList(Request q) {
        Store.User viewer = q.userOrNull();
        JsonObject post = post(q.need("postId"));
        JsonObject c = comment(q.need("postCommentId"));
        List<JsonObject> all = repliesOf(str(c, "commentId"));
        int index = q.needInt("pageIndex");
        int size = q.needInt("pageSize");
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject r : slice(all, index, size)) {
            page.add(replyForViewer(r, post, viewer));
        }
        // The comment heads the reply page without its embedded replies, which the replys list
        // carries instead.
        JsonObject head = commentForViewer(c, post, viewer);
        head.remove("replyVos");
        return Router.obj("postComment", head, "replys", page, "hasNext", hasNext(all, index, size),
                "gameId", post.get("gameId"), "gameForumId", post.get("gameForumId"), "postType", post.get("postType"));
    }

    private void notLocked(JsonObject post) {
        if (num(post, "isLock") == 1) {
            throw new Fail(Fail.BAD, "the post is locked");
        }
    }

    private void notMuted(Store.User u) {
        if (u.is_mute > 0) {
            throw new Fail(Fail.BAD, "you are muted");
        }
    }

    private Object createComment(Request q) {
        Store.User u = q.user();
        // Every check (mute, post, lock, content) comes before any write, so a refused comment
        // leaves nothing stored.
        notMuted(u);
        JsonObject post = post(q.need("postId"));
        notLocked(post);
        JsonArray items = commentItems(q.need("content"));
        long now = System.currentTimeMillis();
        // The floor is one above the highest floor among the post's comments: with floors 1, 2 and
        // 4 left the new one gets 5, and a post with none starts at 1.
        int floor = 1;
        for (JsonObject c : comments()) {
            if (str(c, "postId").equals(str(post, "postId"))) {
                floor = Math.max(floor, num(c, "floor") + 1);
            }
        }
        JsonObject c = Router.obj("commentId", nextId("forum.nextCommentId", 20001), "postId", str(post, "postId"),
                "userId", u.userId, "userName", u.userName, "userHeadUrl", u.headUrl, "commentContent", items,
                "commentTime", time(now), "createdAt", now, "floor", floor, "likeCount", 0, "replyCount", 0);
        comments().add(c);
        // The notice goes out with kind 1 for a comment on a post; createReply passes 2 for a
        // reply to a comment and 3 for a reply to a reply.
        InfoApi.notice(server, InfoApi.REPLY, 1, u, post, post, c);
        // commentCount counts comments and replies together, and lastReplyAt moves the post up in
        // searchType 2 feeds.
        add(post, "commentCount", 1);
        post.addProperty("lastReplyAt", now);
        post.addProperty("recentlyReplayTime", time(now));
        return Router.obj("postCommentId", str(c, "commentId"), "comment", commentForViewer(c, post, u));
    }

    /** A reply to a comment (postCommentReplyId: to one of its replies). */
    private Object createReply(Request q) {
        Store.User u = q.user();
        notMuted(u);
        JsonObject post = post(q.need("postId"));
        notLocked(post);
        JsonObject c = comment(q.need("postCommentId"));
        if (!str(c, "postId").equals(str(post, "postId"))) {
            throw new Fail(Fail.BAD, "the comment isn't of this post");
        }
        String parentId = q.field("postCommentReplyId");
        // A missing, empty or "0" postCommentReplyId answers the comment itself; otherwise the
        // reply with that id is the one answered.
        JsonObject to = parentId == null || parentId.isEmpty() || parentId.equals("0") ? c : reply(parentId);
        JsonArray items = commentItems(q.need("content"));
        long now = System.currentTimeMillis();
        // The answered user's current name and avatar while the account exists, else the name
        // stored on the comment or reply and no avatar.
        Store.User target = store.user(str(to, "userId"));
        // postCommentId holds the comment's id as a number; postCommentReplayId is null for an
        // answer to the comment and the answered reply's id otherwise.
        JsonObject r = Router.obj("replyId", nextId("forum.nextReplyId", 30001), "postCommentId", lng(c, "commentId"),
                "postId", str(post, "postId"), "userId", u.userId, "userName", u.userName, "userHeadUrl", u.headUrl,
                "toUserId", str(to, "userId"), "toUserName", target != null ? target.userName : str(to, "userName"),
                "toUserHeadUrl", target != null ? target.headUrl : null, "replyContent", items,
                "replyTime", time(now), "createTime", now, "likeCount", 0,
                "postCommentReplayId", to == c ? null : lng(to, "replyId"));
        replies().add(r);
        InfoApi.notice(server, InfoApi.REPLY, to == c ? 2 : 3, u, post, to, r);
        // Both counters rise: the comment's replyCount and the post's commentCount, which
        // removeComment later lowers by one plus the comment's replies.
        add(c, "replyCount", 1);
        add(post, "commentCount", 1);
        post.addProperty("lastReplyAt", now);
        post.addProperty("recentlyReplayTime", time(now));
        return Router.obj("postCommentReplyId", lng(r, "replyId"), "reply", replyForViewer(r, post, u));
    }

    /**
     * Likes (operateType 1) or unlikes (2) a post (likeType 1, with a reaction: reactionId and its
     * slotIndex), a comment (2: postCommentId) or a reply (3: postCommentReplyId). Counts follow the
     * user's own state.
     */
    private Object like(Request q) {
        Store.User u = q.user();
        int op = q.needInt("operateType");
        if (op != 1 && op != 2) {
            throw new Fail(Fail.BAD, "operateType must be 1 or 2");
        }
        // A request without likeType likes a post.
        int type = q.field("likeType") == null ? 1 : q.needInt("likeType");
        JsonObject target;
        Set<String> likes;
        String id;
        if (type == 2) {
            target = comment(q.need("postCommentId"));
            likes = mine(u, COMMENT_LIKES, HashSet<String>::new);
            id = str(target, "commentId");
        } else if (type == 3) {
            target = reply(q.need("postCommentReplyId"));
            likes = mine(u, REPLY_LIKES, HashSet<String>::new);
            id = str(target, "replyId");
        } else if (type == 1) {
            target = post(q.need("postId"));
            likes = mine(u, TrendApi.LIKES, HashSet<String>::new);
            id = str(target, "postId");
            // The reaction is handled before the like set changes, and also on an unlike, which
            // takes the user's reaction off the post.
            react(u, target, op, q.field("reactionId"), q.field("slotIndex"));
        } else {
            throw new Fail(Fail.BAD, "likeType must be 1, 2 or 3");
        }
        // Set.add and remove report whether anything changed, so liking twice or unliking what
        // isn't liked leaves likeCount alone and sends no notice; a comment or reply like looks up
        // its post for the notice.
        if (op == 1 ? likes.add(id) : likes.remove(id)) {
            add(target, "likeCount", op == 1 ? 1 : -1);
            if (op == 1) InfoApi.notice(server, InfoApi.LIKE, type, u, type == 1 ? target : post(str(target, "postId")), target, null);
        }
        return null;
    }

    /** Moves the user's reaction to a post: the old one's count goes down, the new one's up. */
    private void react(Store.User u, JsonObject post, int op, String reactionId, String slotIndex) {
        Map<String, Integer> mineByPost = mine(u, REACTIONS, HashMap<String, Integer>::new);
        String id = str(post, "postId");
        JsonArray rank = post.has("reactionRankList") ? post.getAsJsonArray("reactionRankList") : new JsonArray();
        // The old reaction is taken off first, so switching from reaction 3 to 5 moves one count
        // from 3 to 5; an unlike (op 2) adds none back.
        Integer old = mineByPost.remove(id);
        if (old != null) {
            for (JsonElement e : rank) {
                if (num(e.getAsJsonObject(), "reactionId") == old) {
                    add(e.getAsJsonObject(), "countNum", -1);
                }
            }
        }
        // An empty id or the text "null" means no new reaction.
        if (op == 1 && reactionId != null && !reactionId.isEmpty() && !reactionId.equals("null")) {
            int r = Integer.parseInt(reactionId.trim());
            mineByPost.put(id, r);
            JsonObject slot = null;
            for (JsonElement e : rank) {
                if (num(e.getAsJsonObject(), "reactionId") == r) {
                    slot = e.getAsJsonObject();
                }
            }
            // A reaction not yet on the post gets a new slot at the given slotIndex (0 without
            // one), with name and icons copied from the reaction config when it lists that id.
            if (slot == null) {
                slot = Router.obj("reactionId", r, "countNum", 0, "slotIndex",
                        slotIndex == null || slotIndex.isEmpty() || slotIndex.equals("null") ? 0 : Integer.parseInt(slotIndex.trim()));
                JsonElement config = store.config(UserApi.REACTION);
                if (config != null && config.getAsJsonObject().has("reactionList")) {
                    for (JsonElement e : config.getAsJsonObject().getAsJsonArray("reactionList")) {
                        if (num(e.getAsJsonObject(), "reactionId") == r) {
                            for (String f : new String[]{"name", "iconUrl", "aniUrl"}) {
                                slot.add(f, e.getAsJsonObject().get(f));
                            }
                        }
                    }
                }
                rank.add(slot);
            }
            add(slot, "countNum", 1);
        }
        // The list is rebuilt with slots at count 0 dropped and the rest most counted first; the
        // sort is stable, so equal counts keep their order. A post without a list gets one here.
        List<JsonElement> sortedRank = new ArrayList<>();
        for (JsonElement e : rank) {
            if (num(e.getAsJsonObject(), "countNum") > 0) {
                sortedRank.add(e);
            }
        }
        sortedRank.sort(Comparator.<JsonElement>comparingInt(e -> num(e.getAsJsonObject(), "countNum")).reversed());
        JsonArray out = new JsonArray();
        sortedRank.forEach(out::add);
        post.add("reactionRankList", out);
    }

    /** Collects (operateType 1) or uncollects (2) a post. */
    private Object collect(Request q) {
        Store.User u = q.user();
        JsonObject post = post(q.need("postId"));
        int op = q.needInt("operateType");
        Set<String> collects = mine(u, COLLECTS, HashSet<String>::new);
        if (op != 1 && op != 2) {
            throw new Fail(Fail.BAD, "operateType must be 1 or 2");
        }
        // Only a real change moves collectionCount, as for likes.
        if (op == 1 ? collects.add(str(post, "postId")) : collects.remove(str(post, "postId"))) {
            add(post, "collectionCount", op == 1 ? 1 : -1);
        }
        return null;
    }

    private JsonObject theVote(String voteId) {
        // Votes are kept in one shared map keyed by the trimmed voteId.
        JsonObject vote = store.<Map<String, JsonObject>>of(TrendApi.SHARED, TrendApi.VOTES, HashMap::new).get(voteId.trim());
        if (vote == null) {
            throw new Fail(Fail.BAD, "no such vote");
        }
        return vote;
    }

    private Object voteDetail(String voteId, Store.User viewer) {
        JsonObject vote = theVote(voteId);
        int total = num(vote, "voteUserNum");
        JsonArray options = new JsonArray();
        // votes sums all option counts, which exceeds voteUserNum when users pick several options.
        // percent is count / votes to one decimal: 1 of 3 gives round(333.33) / 10 = 33.3, and 0
        // while nobody has voted.
        int votes = 0;
        for (JsonElement e : vote.getAsJsonArray("optionList")) {
            votes += num(e.getAsJsonObject(), "count");
        }
        for (JsonElement e : vote.getAsJsonArray("optionList")) {
            JsonObject o = e.getAsJsonObject();
            int count = num(o, "count");
            options.add(Router.obj("optionId", o.get("optionId"), "optionContent", o.get("optionContent"),
                    "optionVoteCount", String.valueOf(count), "percent", votes == 0 ? 0 : Math.round(count * 1000.0 / votes) / 10.0));
        }
        // A deadline of 0 means none; deadlineType turns 1 once the deadline has passed.
        long deadline = lng(vote, "deadlineTimestamp");
        JsonObject detail = Router.obj("voteId", vote.get("voteId"), "voteTitle", vote.get("voteTitle"),
                "voteUserNum", String.valueOf(total), "voteOptionNum", String.valueOf(num(vote, "voteOptionNum")),
                "deadlineTimestamp", deadline, "deadlineType", deadline > 0 && deadline < System.currentTimeMillis() ? 1 : 0,
                "nowTime", System.currentTimeMillis(), "optionList", options);
        // userVote lists the option ids the viewer chose, empty for a guest or a user who hasn't
        // voted.
        List<String> mineVotes = viewer == null ? null : mine(viewer, VOTED, HashMap<String, List<String>>::new).get(str(vote, "voteId"));
        return Router.obj("voteDetail", detail, "userVote", mineVotes == null ? new ArrayList<String>() : mineVotes);
    }

    /** Votes once for one or more options (up to voteOptionNum), before the deadline. */
    private Object vote(Request q) {
        Store.User u = q.user();
        JsonObject vote = theVote(q.need("voteId"));
        Map<String, List<String>> voted = mine(u, VOTED, HashMap<String, List<String>>::new);
        String voteId = str(vote, "voteId");
        // The checks run in this order and all come before any count changes: voted already, past
        // deadline, too many options, unknown option.
        if (voted.containsKey(voteId)) {
            throw new Fail(Fail.BAD, "you have voted already");
        }
        long deadline = lng(vote, "deadlineTimestamp");
        if (deadline > 0 && deadline < System.currentTimeMillis()) {
            throw new Fail(Fail.BAD, "the vote has ended");
        }
        // Repeated ids collapse through the LinkedHashSet in their first order: "2,2,5" becomes
        // [2, 5].
        List<String> chosen = new ArrayList<>(new java.util.LinkedHashSet<>(Arrays.asList(q.need("optionIds").split(","))));
        // At least one option may be chosen even when voteOptionNum is 0 or missing.
        int max = Math.max(1, num(vote, "voteOptionNum"));
        if (chosen.size() > max) {
            throw new Fail(Fail.BAD, "at most " + max + " options may be chosen");
        }
        List<JsonObject> options = new ArrayList<>();
        for (String id : chosen) {
            JsonObject found = null;
            for (JsonElement e : vote.getAsJsonArray("optionList")) {
                if (str(e.getAsJsonObject(), "optionId").equals(id.trim())) {
                    found = e.getAsJsonObject();
                }
            }
            if (found == null) {
                throw new Fail(Fail.BAD, "no such option: " + id);
            }
            options.add(found);
        }
        for (JsonObject o : options) {
            add(o, "count", 1);
        }
        // voteUserNum grows by one per voter, whatever the number of options chosen.
        add(vote, "voteUserNum", 1);
        List<String> ids = new ArrayList<>();
        options.forEach(o -> ids.add(str(o, "optionId")));
        voted.put(voteId, ids);
        return null;
    }

    /**
     * Reports a post (reportType 1), comment (2) or reply (3) for a reason; a user reports a thing
     * once and not their own.
     */
    private Object report(Request q) {
        Store.User u = q.user();
        int type = q.needInt("reportType");
        // An unknown reportType gives no target and is refused below; for types 1 to 3 a missing
        // post, comment or reply is refused by its lookup.
        JsonObject target = type == 1 ? post(q.need("postId")) : type == 2 ? comment(q.need("commentId"))
                : type == 3 ? reply(q.need("replyId")) : null;
        if (target == null) {
            throw new Fail(Fail.BAD, "reportType must be 1, 2 or 3");
        }
        if (u.userId.equals(str(target, "userId"))) {
            throw new Fail(Fail.BAD, "you can't report your own content");
        }
        // The report key joins type and id, e.g. "2:20001" for a comment, and a user may hold one
        // report per key.
        String key = type + ":" + (type == 1 ? str(target, "postId") : type == 2 ? str(target, "commentId") : str(target, "replyId"));
        List<JsonObject> reports = store.of(TrendApi.SHARED, REPORTS, ArrayList::new);
        for (JsonObject r : reports) {
            if (u.userId.equals(str(r, "userId")) && key.equals(str(r, "target"))) {
                throw new Fail(Fail.BAD, "you have reported this already");
            }
        }
        reports.add(Router.obj("userId", u.userId, "target", key, "reportReason", q.needInt("reportReason"),
                "createdAt", System.currentTimeMillis()));
        // Replies with an empty array rather than null.
        return new JsonArray();
    }

    /** The author deletes their post (deleteType 1), comment (2) or reply (3). */
    private Object delete(Request q) {
        Store.User u = q.user();
        int type = q.needInt("deleteType");
        String id = q.need("id");
        // Each type checks authorship with owner() before removing, so only the author deletes
        // here; moderators have their own endpoints.
        if (type == 1) {
            JsonObject post = post(id);
            owner(u, post);
            removePost(post);
        } else if (type == 2) {
            JsonObject c = comment(id);
            owner(u, c);
            removeComment(c);
        } else if (type == 3) {
            JsonObject r = reply(id);
            owner(u, r);
            removeReply(r);
        } else {
            throw new Fail(Fail.BAD, "deleteType must be 1, 2 or 3");
        }
        return new JsonArray();
    }

    private static void owner(Store.User u, JsonObject thing) {
        if (!u.userId.equals(str(thing, "userId"))) {
            throw new Fail(Fail.BAD, "only the author deletes it");
        }
    }

    private void removePost(JsonObject post) {
        String id = str(post, "postId");
        posts().remove(post);
        // Removing a post also removes every comment and reply carrying its postId.
        comments().removeIf(c -> str(c, "postId").equals(id));
        replies().removeIf(r -> str(r, "postId").equals(id));
    }

    private void removeComment(JsonObject c) {
        String id = str(c, "commentId");
        // gone is counted before the replies are removed: a comment with 2 replies lowers the
        // post's commentCount by 3.
        int gone = 1 + repliesOf(id).size();
        comments().remove(c);
        replies().removeIf(r -> str(r, "postCommentId").equals(id));
        for (JsonObject p : posts()) {
            if (str(p, "postId").equals(str(c, "postId"))) {
                add(p, "commentCount", -gone);
            }
        }
    }

    private void removeReply(JsonObject r) {
        // A reply lowers its comment's replyCount and its post's commentCount by one each.
        replies().remove(r);
        for (JsonObject c : comments()) {
            if (str(c, "commentId").equals(str(r, "postCommentId"))) {
                add(c, "replyCount", -1);
            }
        }
        for (JsonObject p : posts()) {
            if (str(p, "postId").equals(str(r, "postId"))) {
                add(p, "commentCount", -1);
            }
        }
    }

    /** Blocks (type 1) or unblocks (0) a post and its author for the user. */
    private Object block(Request q) {
        Store.User u = q.user();
        String postId = q.field("blockPostId");
        String userId = q.need("blockUserId");
        if (userId.equals(u.userId)) {
            throw new Fail(Fail.BAD, "you can't block yourself");
        }
        int type = q.needInt("type");
        // Existing entries for the blocked user go first: all of them when no blockPostId is
        // given, else only the one for that post; type 1 then adds a fresh entry, so blocking
        // twice leaves one.
        u.blockList.removeIf(b -> userId.equals(str(b, "blockUserId")) && (postId == null || postId.equals(str(b, "blockPostId"))));
        if (type == 1) {
            u.blockList.add(Router.obj("blockPostId", postId, "blockUserId", userId, "createTime", System.currentTimeMillis()));
        } else if (type != 0) {
            throw new Fail(Fail.BAD, "type must be 0 or 1");
        }
        return null;
    }

    // ---------------------------------------------------------------- search

    private void counted(int gameId, String keyword) {
        // Search counts are kept per game and per keyword as typed (trimmed, case kept), so "Boss"
        // and "boss" are counted apart; keywords() ranks them.
        Map<String, Integer> counts = store.<Map<Integer, Map<String, Integer>>>of(TrendApi.SHARED, SEARCHES, HashMap::new)
                .computeIfAbsent(gameId, k -> new HashMap<>());
        counts.merge(keyword, 1, Integer::sum);
    }

    private static boolean matches(String text, String keyword) {
        // A case-insensitive substring test; null text never matches and an empty keyword matches
        // any text.
        return text != null && text.toLowerCase().contains(keyword.toLowerCase());
    }

    /**
     * The wiki cards and the posts whose title or text holds the keyword, sorted by searchType: 2
     * hottest, 3 most related (title matches first), else newest.
     */
    private Object searchPost(Request q) {
        String keyword = q.need("keyword").trim();
        // Without gameId the search covers every game (888), and the keyword is counted under 888.
        int gameId = q.field("gameId") == null || q.field("gameId").isEmpty() ? 888 : q.needInt("gameId");
        counted(gameId, keyword);
        JsonArray cards = new JsonArray();
        for (JsonElement e : store.config(CARDS).getAsJsonArray()) {
            JsonObject card = e.getAsJsonObject();
            if ((gameId == 888 || num(card, "gameId") == gameId)
                    && (matches(str(card, "name"), keyword) || matches(str(card, "moduleDesc"), keyword))) {
                cards.add(card);
            }
        }
        int sort = q.needInt("searchType");
        // searchType 2 uses the hot order and every other type the newest order; both keep pinned
        // and moved-up posts first.
        List<JsonObject> posts = sorted(where(p -> (gameId == 888 || num(p, "gameId") == gameId)
                && (matches(str(p, "postTitle"), keyword) || matches(str(p, "postContent"), keyword)), q.userOrNull()), sort == 2 ? 3 : 1);
        if (sort == 3) {
            // For type 3 a stable re-sort puts title matches ahead of content-only matches, each
            // group keeping the newest-first order.
            posts.sort(Comparator.comparingInt(p -> matches(str(p, "postTitle"), keyword) ? 0 : 1));
        }
        JsonObject page = page(q, posts, "postList");
        // hasNext turns into a boolean for this reply, where page() gives 1 or 0; wiki cards go
        // out only with page 1.
        page.addProperty("hasNext", page.get("hasNext").getAsInt() == 1);
        page.add("cardList", q.needInt("pageIndex") == 1 ? cards : new JsonArray());
        return page;
    }

    /** Configured topics whose name or description holds the keyword. */
    private Object searchTopic(Request q) {
        String keyword = q.need("keyword").trim();
        String game = q.field("gameId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.config(TrendApi.TOPICS).getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            // An empty, missing or "888" gameId keeps topics of every game; otherwise the topic's
            // gameId must equal the field as text.
            if ((game == null || game.isEmpty() || game.equals("888") || str(t, "gameId").equals(game))
                    && (matches(str(t, "topicName"), keyword) || matches(str(t, "topicDesc"), keyword))) {
                found.add(t);
            }
        }
        return Router.obj("topicList", slice(found, q.needInt("pageIndex"), q.needInt("pageSize")));
    }

    /** Users whose name holds the keyword, with their counts and whether the caller follows them. */
    private Object searchUser(Request q) {
        String keyword = q.need("keyword").trim();
        Store.User viewer = q.userOrNull();
        List<JsonObject> found = new ArrayList<>();
        for (Store.User other : store.users()) {
            if (!matches(other.userName, keyword)) {
                continue;
            }
            // fansCount scans every user's follow set for this user, and postCount counts posts
            // visible to a guest, so hidden posts are left out.
            int fans = 0;
            for (Store.User u : store.users()) {
                if (store.<Set<String>>of(u.userId, TrendApi.FOLLOWS, java.util.LinkedHashSet::new).contains(other.userId)) {
                    fans++;
                }
            }
            int posts = where(p -> str(p, "userId").equals(other.userId), null).size();
            boolean follows = viewer != null && mine(viewer, TrendApi.FOLLOWS, java.util.LinkedHashSet<String>::new).contains(other.userId);
            found.add(Router.obj("userId", other.userId, "userName", other.userName, "headUrl", other.headUrl,
                    "signature", other.signature, "fansCount", fans, "postCount", posts, "isFollow", follows ? 1 : 0,
                    "userModeratorIdentity", identity(other)));
        }
        int index = q.needInt("pageIndex");
        int size = q.needInt("pageSize");
        // hasNext is a boolean in this reply.
        return Router.obj("userList", slice(found, index, size), "hasNext", hasNext(found, index, size) == 1);
    }

    /** The game's most searched keywords (up to ten). */
    private Object keywords(Request q) {
        Map<String, Integer> counts = store.<Map<Integer, Map<String, Integer>>>of(TrendApi.SHARED, SEARCHES, HashMap::new)
                .getOrDefault(q.needInt("gameId"), new HashMap<>());
        List<String> words = new ArrayList<>(counts.keySet());
        // Most searched first, ties in alphabetical order: counts {a:3, b:5, c:3} give b, a, c.
        words.sort(Comparator.<String>comparingInt(counts::get).reversed().thenComparing(Comparator.naturalOrder()));
        return Router.obj("keywords", words.subList(0, Math.min(10, words.size())));
    }

    // ---------------------------------------------------------------- moderators

    private static JsonObject permission(Store.User u, int gameId) {
        // gamePermission maps a gameId as text to that game's rights; a missing entry, or one that
        // isn't an object, means no rights.
        JsonObject games = u.moderator.getAsJsonObject("gamePermission");
        JsonElement g = games == null ? null : games.get(String.valueOf(gameId));
        return g == null || !g.isJsonObject() ? null : g.getAsJsonObject();
    }

    private static boolean may(Store.User u, int gameId, String code, String action) {
        JsonObject g = permission(u, gameId);
        JsonElement codes = g == null ? null : g.get("permissionCodes");
        // permissionCodes maps a code to an array of action names: with
        // {"1":["postLock","postUp"]}, postUp under code 1 is allowed and postDown isn't; any
        // missing or mistyped level gives false.
        JsonElement list = codes == null || !codes.isJsonObject() ? null : codes.getAsJsonObject().get(code);
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.getAsString().equals(action)) {
                return true;
            }
        }
        return false;
    }

    /** The post of the request, when the caller may do the action in its game; refuses others. */
    private JsonObject moderated(Request q, String action) {
        Store.User u = q.user();
        JsonObject post = post(q.need("postId"));
        // Rights are checked in the post's current game, so a moved post falls under the
        // moderators of its new game.
        if (!may(u, num(post, "gameId"), "1", action)) {
            throw new Fail(Fail.BAD, "no moderator permission for " + action);
        }
        return post;
    }

    /** Sets (operateType on: 1, or 5 to hide) or clears (0) a flag of the post. */
    private Object flag(Request q, String action, String field, int on) {
        JsonObject post = moderated(q, action);
        int op = q.needInt("operateType");
        // operateType must be 0 or the given on value; postHide with 5 stores isHide 1, so flags
        // are always stored as 0 or 1.
        if (op != 0 && op != on) {
            throw new Fail(Fail.BAD, "operateType must be 0 or " + on);
        }
        post.addProperty(field, op == on ? 1 : 0);
        return null;
    }

    private Object shift(Request q, String action, int by) {
        JsonObject post = moderated(q, action);
        // boost has no bound and may go negative, which sorts the post below those at 0.
        post.addProperty("boost", num(post, "boost") + by);
        return null;
    }

    private static int weight(String weight) {
        try {
            return Integer.parseInt(weight.trim());
        } catch (NumberFormatException e) {
            throw new Fail(Fail.BAD, "weight must be a number");
        }
    }

    /** The score and rank in its forum that the post would have with the weight. */
    private Object reRank(Request q) {
        Store.User u = q.user();
        JsonObject post = post(q.need("postId"));
        int gameId = num(post, "gameId");
        // Any one of postUp, postDown or postAjustScore lets a moderator preview; nothing is
        // written.
        if (!may(u, gameId, "1", "postUp") && !may(u, gameId, "1", "postDown") && !may(u, gameId, "1", "postAjustScore")) {
            throw new Fail(Fail.BAD, "no moderator permission");
        }
        String w = q.field("weight");
        // The score swaps the stored weight for the given one: hot 87 with weight 5 and a new
        // weight of 20 gives 87 - 5 + 20 = 102; without a weight the current score comes back.
        long score = hot(post) - num(post, "weight") + (w == null || w.isEmpty() ? num(post, "weight") : weight(w));
        int rank = 1;
        for (JsonObject p : posts()) {
            // The rank counts other posts of the same forum id with a higher hot score, hidden
            // ones included; equal scores don't push the post down.
            if (p != post && num(p, "gameForumId") == num(post, "gameForumId") && hot(p) > score) {
                rank++;
            }
        }
        return Router.obj("score", String.valueOf(score), "rank", String.valueOf(rank));
    }

    /** Moves the post to another game and forum, with new topics (comma-separated ids). */
    private Object move(Request q) {
        JsonObject post = moderated(q, "postMove");
        // The game must exist in the configuration (its name is copied, the last match winning);
        // the forum id is stored as given.
        int gameId = q.needInt("newGameId");
        int forumId = q.needInt("newForumId");
        String gameName = null;
        for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
            if (g.getAsJsonObject().get("gameId").getAsInt() == gameId) {
                gameName = g.getAsJsonObject().get("gameName").getAsString();
            }
        }
        if (gameName == null) {
            throw new Fail(Fail.BAD, "no such game");
        }
        post.addProperty("gameId", gameId);
        post.addProperty("gameName", gameName);
        post.addProperty("gameForumId", forumId);
        String topics = q.field("newTopicIdStr");
        JsonArray moved = new JsonArray();
        // Topic ids are matched exactly against the configured topics; the post's topics are
        // replaced, and become an empty list when newTopicIdStr is missing.
        if (topics != null) {
            List<String> ids = Arrays.asList(topics.split(","));
            for (JsonElement t : store.config(TrendApi.TOPICS).getAsJsonArray()) {
                if (ids.contains(t.getAsJsonObject().get("topicId").getAsString())) {
                    moved.add(Router.obj("topicId", t.getAsJsonObject().get("topicId"), "topicName", t.getAsJsonObject().get("topicName")));
                }
            }
        }
        post.add("topics", moved);
        return null;
    }

    /** A moderator deletes a comment (entityType 1) or reply (2) of a post of their game. */
    private Object moderatorDeleteComment(Request q) {
        Store.User u = q.user();
        int type = q.needInt("entityType");
        JsonObject thing = type == 1 ? comment(q.need("id")) : type == 2 ? reply(q.need("id")) : null;
        if (thing == null) {
            throw new Fail(Fail.BAD, "entityType must be 1 or 2");
        }
        // The permission is taken from the post the comment or reply belongs to, under code 2.
        JsonObject post = post(str(thing, "postId"));
        if (!may(u, num(post, "gameId"), "2", "commentDelete")) {
            throw new Fail(Fail.BAD, "no moderator permission for commentDelete");
        }
        if (type == 1) {
            removeComment(thing);
        } else {
            removeReply(thing);
        }
        return new JsonArray();
    }

    /** The user's moderator badge: 1 an official moderator of a game, 0 a moderator, 2 none. */
    static int identity(Store.User u) {
        // The first game marked official returns 1 at once; any other entry makes it 0; a user
        // with no game entries stays at 2.
        int identity = 2;
        for (Map.Entry<String, JsonElement> g : u.moderator.getAsJsonObject("gamePermission").entrySet()) {
            if (num(g.getValue().getAsJsonObject(), "isModeratorOfficial") == 1) {
                return 1;
            }
            identity = 0;
        }
        return identity;
    }

    /** The moderators of a game (users with rights in it), official and not. */
    private JsonObject moderators(int gameId) {
        List<JsonObject> official = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (Store.User u : store.users()) {
            // Only users with a gamePermission entry for this game are listed, split by
            // isModeratorOfficial.
            JsonObject g = permission(u, gameId);
            if (g == null) {
                continue;
            }
            boolean isOfficial = num(g, "isModeratorOfficial") == 1;
            JsonObject info = Router.obj("userId", u.userId, "userName", u.userName, "userHeadUrl", u.headUrl,
                    "isOfficial", isOfficial ? 1 : 0, "status", u.status);
            (isOfficial ? official : others).add(info);
        }
        List<JsonObject> groups = new ArrayList<>();
        if (!official.isEmpty()) {
            groups.add(Router.obj("moderatorName", "Official", "sort", 1, "userInfoVos", official));
        }
        if (!others.isEmpty()) {
            groups.add(Router.obj("moderatorName", "Moderators", "sort", 2, "userInfoVos", others));
        }
        List<String> officialAvatars = new ArrayList<>();
        official.forEach(o -> officialAvatars.add(str(o, "userHeadUrl")));
        List<String> otherAvatars = new ArrayList<>();
        others.forEach(o -> otherAvatars.add(str(o, "userHeadUrl")));
        // officialList and unOfficialList are views of groups: with both groups present, the first
        // and the second; with only moderators, groups.size() - 1 is 0, so unOfficialList takes
        // that single group.
        return Router.obj("moderatorList", groups, "officialNum", official.size(), "unOfficialNum", others.size(),
                "officialList", official.isEmpty() ? new ArrayList<>() : groups.subList(0, 1),
                "unOfficialList", others.isEmpty() ? new ArrayList<>() : groups.subList(groups.size() - 1, groups.size()),
                "officialAvatars", officialAvatars, "unOfficialAvatars", otherAvatars);
    }

    // ---------------------------------------------------------------- the user

    /** Follows the first game of the configuration that the user doesn't follow yet. */
    private Object followDefaultGame(Request q) {
        Store.User u = q.user();
        // Only the first configured game other than 888 is looked at: the user starts following
        // it, or the call returns unchanged if they already do; later games are never reached.
        for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
            JsonObject game = g.getAsJsonObject();
            int id = game.get("gameId").getAsInt();
            if (id == 888) {
                continue;
            }
            for (Store.Game followed : u.userGameList) {
                if (followed.gameId == id) {
                    return null;
                }
            }
            u.userGameList.add(new Store.Game(id, game.get("gameName").getAsString()));
            return null;
        }
        return null;
    }

    // ---------------------------------------------------------------- sign-in

    private List<JsonObject> days(Store.User u) {
        return mine(u, SIGN_INS, ArrayList::new);
    }

    private static long today() {
        long now = System.currentTimeMillis();
        // The start of the current day in the JVM's default time zone, in epoch milliseconds: with
        // an offset of 3,600,000 and now = 948,600,000, (now + offset) mod DAY is 1,800,000, so
        // today is 946,800,000, local midnight.
        return now - Math.floorMod(now + java.util.TimeZone.getDefault().getOffset(now), DAY);
    }

    private boolean signedOn(Store.User u, int gameId, long day) {
        for (JsonObject d : days(u)) {
            // Days are stored as the today() value of the day signed, so matching is exact per
            // game and day.
            if (d.get("gameId").getAsInt() == gameId && d.get("day").getAsLong() == day) {
                return true;
            }
        }
        return false;
    }

    private boolean signedToday(Store.User u, int gameId) {
        return signedOn(u, gameId, today());
    }

    private int continuous(Store.User u, int gameId) {
        int n = 0;
        // The streak counts back from today when the user has signed today, else from yesterday,
        // so it isn't broken before today's sign-in: signed yesterday and the day before but not
        // today gives 2.
        long day = signedToday(u, gameId) ? today() : today() - DAY;
        while (signedOn(u, gameId, day)) {
            n++;
            day -= DAY;
        }
        return n;
    }

    private int total(Store.User u, int gameId) {
        int n = 0;
        for (JsonObject d : days(u)) {
            if (d.get("gameId").getAsInt() == gameId) {
                n++;
            }
        }
        return n;
    }

    private JsonObject signInState(Store.User u, int gameId) {
        // haveRoleSignIn is always false in this reply.
        return Router.obj("gameId", gameId, "haveSignIn", signedToday(u, gameId), "haveRoleSignIn", false,
                "totalSignInDay", total(u, gameId), "continuitySignInDay", continuous(u, gameId));
    }

    /** Signs the user in to the game for today (once a day); a gold gain per continuous day. */
    private Object signIn(Request q) {
        Store.User u = q.user();
        int gameId = q.needInt("gameId");
        if (signedToday(u, gameId)) {
            throw new Fail(Fail.BAD, "signed in today already");
        }
        // The day is stored before the streak is counted, so today is part of it: the gain is 10
        // times min(7, streak), 10 on the first day and 70 from the seventh on.
        days(u).add(Router.obj("gameId", gameId, "day", today()));
        int gain = 10 * Math.min(7, continuous(u, gameId));
        UserGrowingApi.changeGold(store, u, gain, "Sign in");
        JsonObject state = signInState(u, gameId);
        JsonArray gains = new JsonArray();
        gains.add(Router.obj("gainTyp", 1, "gainValue", gain));
        state.add("gainList", gains);
        return state;
    }

    private JsonObject period() {
        // Works on a copy, so the dates and the periodId added to each day award don't change the
        // configuration.
        JsonObject p = store.config(SIGN_IN).getAsJsonObject().deepCopy();
        // Without a configured startDate the period starts on the day where (today / DAY + 3) mod
        // 7 is 0 and ends the millisecond before the eighth day; in UTC the epoch's first day, a
        // Thursday, gives 3, so the period begins on the Monday of the current week.
        long start = p.has("startDate") ? p.get("startDate").getAsLong() : today() - Math.floorMod(today() / DAY + 3, 7) * DAY;
        p.addProperty("startDate", start);
        if (!p.has("endDate")) {
            p.addProperty("endDate", start + 7 * DAY - 1);
        }
        for (JsonElement day : p.getAsJsonArray("dayAward")) {
            day.getAsJsonObject().add("periodId", p.get("id"));
        }
        return p;
    }

    private List<JsonObject> awards(Store.User u) {
        return mine(u, AWARDS, ArrayList::new);
    }

    private boolean awardedOn(Store.User u, long day) {
        for (JsonObject d : awards(u)) {
            // Make-up awards are stored with day 0, so only a type 1 sign-in makes awardedOn true
            // for today.
            if (d.get("day").getAsLong() == day) {
                return true;
            }
        }
        return false;
    }

    /**
     * The sign-in page: the period's days and awards, what the user took and may still make up,
     * the user's role bound in the game.
     */
    private Object signInShow(Request q) {
        Store.User u = q.user();
        JsonObject role = store.<Map<Integer, JsonObject>>of(u.userId, TrendApi.ROLES, HashMap::new).get(q.needInt("gameId"));
        JsonObject p = period();
        long start = p.get("startDate").getAsLong();
        int signed = taken(u, p);
        boolean today = awardedOn(u, today());
        // passed counts the period's days up to and including today: on its fourth day, with two
        // awards taken and none today, remainReTime is 4 - 2 - 1 = 1, today's own award being kept
        // out of the make-up count until taken.
        int passed = (int) ((today() - start) / DAY) + 1;
        JsonObject period = Router.obj("id", p.get("id"), "startDate", start, "endDate", p.get("endDate"), "retryCos", p.get("retryCos"));
        return Router.obj("todaySignin", today, "signinTime", signed,
                "remainReTime", Math.max(0, passed - signed - (today ? 0 : 1)), "totalReTime", passed - 1,
                "userGoldNum", u.gold, "period", period, "dayAward", p.get("dayAward"), "continueAward", p.get("continueAward"),
                "roleInfo", role);
    }

    /** How many of the period's awards the user took. */
    private int taken(Store.User u, JsonObject period) {
        int n = 0;
        // Counts today's awards and made-up awards alike.
        for (JsonObject d : awards(u)) {
            if (d.get("periodId").getAsInt() == period.get("id").getAsInt()) {
                n++;
            }
        }
        return n;
    }

    /**
     * Takes the period's next award (its days are taken in order): signinType 1 for today, 2 for
     * a missed day (costs retryCos gold); today once, and no more days than have passed.
     */
    private Object gameSignIn(Request q) {
        Store.User u = q.user();
        JsonObject p = period();
        int periodId = p.get("id").getAsInt();
        if (periodId != q.needInt("periodId")) {
            throw new Fail(Fail.BAD, "no such sign-in period");
        }
        JsonObject award = null;
        for (JsonElement e : p.getAsJsonArray("dayAward")) {
            if (e.getAsJsonObject().get("id").getAsInt() == q.needInt("dayAwardId")) {
                award = e.getAsJsonObject();
            }
        }
        if (award == null) {
            throw new Fail(Fail.BAD, "no such day");
        }
        int taken = taken(u, p);
        // Awards are taken strictly in order whatever the day: with two taken, only the award
        // whose dayInPeriod is 3 is accepted.
        if (num(award, "dayInPeriod") != taken + 1) {
            throw new Fail(Fail.BAD, "the next award is day " + (taken + 1));
        }
        int type = q.needInt("signinType");
        boolean today = awardedOn(u, today());
        if (type == 1 && today) {
            throw new Fail(Fail.BAD, "signed in today already");
        }
        if (type == 2) {
            // The same missed-day count signInShow reports as remainReTime; it must be above 0 for
            // a make-up.
            if ((today() - p.get("startDate").getAsLong()) / DAY + 1 - taken - (today ? 0 : 1) <= 0) {
                throw new Fail(Fail.BAD, "no missed day to make up");
            }
            int cost = num(p, "retryCos");
            // The gold is checked and charged before the award is recorded.
            if (u.gold < cost) {
                throw new Fail(Fail.BAD, "not enough gold");
            }
            UserGrowingApi.changeGold(store, u, -cost, "Make up a sign-in");
        } else if (type != 1) {
            throw new Fail(Fail.BAD, "signinType must be 1 or 2");
        }
        JsonObject log = Router.obj("awardName", award.get("awardName"), "awardNum", award.get("awardNum"),
                "dayInPeriod", award.get("dayInPeriod"), "iconUrl", award.get("iconUrl"), "createTime", System.currentTimeMillis());
        // The entry holds the period id, today() for a type 1 sign-in or 0 for a make-up, and the
        // award that receiveLog pages out.
        awards(u).add(Router.obj("periodId", periodId, "day", type == 1 ? today() : 0, "award", log));
        return Router.obj("gameSignInType", type);
    }
}

/*
 * Part of the stand-in for the app's own server (which can't be had): the message centre of the
 * app's InfoApiService. A user's notices are Store.of(userId, NOTICES, ...) (NoticeVosBean fields,
 * plus the server's own "type": 1 like, 2 reply, 3 official help; readState 1 unread, 0 read): a
 * like or a reply made through HomeApi becomes a notice for the author of what was liked or answered
 * (notice(...)), pushed on the notice socket with the type as eventType (help isn't pushed: the app's
 * message list keeps no row for eventType 3). Official accounts are the
 * config ACCOUNTS (id, name, icon, bulletins: ActionListBean fields): account "1" is the official
 * help account, whose messages are the user's type-3 notices (help(...)), account "2" customer
 * service, whose messages are Store.of(userId, CS, ...) (serviceMessage(...)); any other account
 * sends its bulletins to everyone. A user's read and deleted bulletins and do-not-disturb choices
 * are in their bag (BULLETINS_READ, BULLETINS_DELETED, QUIET). Help and service messages and
 * bulletins count as read once listed; likes and replies when opened or cleaned. The AI helper's
 * chat is not rebuilt: a user's latest chat with it (ChatUnreadLatestBean: channelName, gameId,
 * hasUnread) is what the owner set in the config AI_CHATS, by user id. The user's unread mark
 * (NoticeStatusApi's bag, which user/notice/getUnReadStatus reads) is the count of their unread
 * notices here.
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class InfoApi {
    static final String NOTICES = "notice.list", CS = "notice.cs", BULLETINS_READ = "notice.bulletinsRead",
            BULLETINS_DELETED = "notice.bulletinsDeleted", QUIET = "notice.noBother", ACCOUNTS = "notice.accounts",
            AI_CHATS = "ai.chats";
    static final int LIKE = 1, REPLY = 2, HELP = 3;
    static final String HELP_ACCOUNT = "1", SERVICE_ACCOUNT = "2";
    private static final String[] LIKED = {"", "liked your post", "liked your comment", "liked your reply"};

    private final Store store;

    InfoApi(StandInServer server) {
        this.store = server.store;
        store.seedConfig(ACCOUNTS, JsonParser.parseString("[{id:'1',name:'Official help',bulletins:[]},"
                + "{id:'2',name:'Customer service',bulletins:[]}]"));
        store.seedConfig(AI_CHATS, new JsonObject());
    }

    void register(Router r) {
        r.post("user/notice/list", this::home);
        r.post("user/notice/subList", q -> {
            Store.User u = q.user();
            List<JsonObject> page = page(notices(u, q.needInt("type")), q);
            JsonArray vos = new JsonArray();
            for (JsonObject n : page) {
                JsonObject out = n.deepCopy();
                out.remove("type");
                vos.add(out);
                if (n.get("type").getAsInt() == HELP) {
                    n.addProperty("readState", 0);
                }
            }
            sync(store, u.userId);
            return Router.obj("noticeVos", vos);
        });
        r.post("user/notice/clean", this::clean);
        r.post("user/notice/read", q -> {
            Store.User u = q.user();
            if (!u.userId.equals(q.need("userId"))) {
                throw new Fail(Fail.BAD, "not your notice");
            }
            JsonObject n = find(store.of(u.userId, NOTICES, ArrayList::new), q.need("id"));
            boolean unread = n.get("readState").getAsInt() == 1;
            n.addProperty("readState", 0);
            sync(store, u.userId);
            return Router.obj("success", unread);
        });
        r.post("user/notice/delete", q -> {
            remove(store.of(q.user().userId, NOTICES, ArrayList::new), q.need("id"));
            sync(store, q.user().userId);
            return null;
        });
        r.post("user/notice/noBother/get", q -> Router.obj("helpIsNoBother", quiet(q.user()).getOrDefault(HELP_ACCOUNT, 0),
                "csIsNoBother", quiet(q.user()).getOrDefault(SERVICE_ACCOUNT, 0)));
        r.post("user/notice/help/noBother", q -> Router.obj("helpIsNoBother", setQuiet(q, HELP_ACCOUNT)));
        r.post("user/notice/cs/noBother", q -> Router.obj("csIsNoBother", setQuiet(q, SERVICE_ACCOUNT)));
        r.post("user/notice/cs/list", q -> {
            List<JsonObject> page = page(reversed(store.of(q.user().userId, CS, ArrayList::new)), q);
            JsonArray vos = new JsonArray();
            for (JsonObject m : page) {
                vos.add(m.deepCopy());
                m.addProperty("readState", 0);
            }
            return Router.obj("noticeVos", vos);
        });
        r.post("user/notice/cs/delete", q -> remove(store.of(q.user().userId, CS, ArrayList::new), q.need("id")));
        r.post("user/notice/account/bulletin/list", q -> {
            Store.User u = q.user();
            JsonArray out = new JsonArray();
            for (JsonObject b : page(reversed(bulletins(u, account(q.need("userNoticeAccountId")))), q)) {
                JsonObject item = b.deepCopy();
                item.addProperty("isRead", read(u).add(id(b)) ? 0 : 1);
                item.addProperty("userId", u.userId);
                out.add(item);
            }
            return out;
        });
        r.post("user/notice/account/bulletin/delete", q -> {
            Store.User u = q.user();
            String id = q.need("userNoticeAccountBulletinId");
            for (JsonElement a : store.config(ACCOUNTS).getAsJsonArray()) {
                for (JsonObject b : bulletins(u, a.getAsJsonObject())) {
                    if (id(b).equals(id)) {
                        store.<Set<String>>of(u.userId, BULLETINS_DELETED, HashSet::new).add(id);
                        return null;
                    }
                }
            }
            throw new Fail(Fail.BAD, "no such bulletin");
        });
        r.post("user/notice/account/noBother/get", q -> Router.obj("isNoBother",
                quiet(q.user()).getOrDefault(str(account(q.need("userNoticeAccountId")), "id"), 0)));
        r.post("user/notice/account/noBother", q -> Router.obj("isNoBother",
                setQuiet(q, str(account(q.need("userNoticeAccountId")), "id"))));
        r.post("ai/chat/unreadLatest", q -> store.config(AI_CHATS).getAsJsonObject().get(q.user().userId));
    }

    // ------------------------------------------------------------ made by others

    /**
     * A like (LIKE) or a reply (REPLY) by from, to about (detailType 1 a post, 2 a comment, 3 a
     * reply) of post; made is the new comment or reply. The author of about gets a notice, unless
     * it is from itself, and hears of it on the notice socket.
     */
    static void notice(StandInServer server, int type, int detailType, Store.User from, JsonObject post,
                       JsonObject about, JsonObject made) {
        String to = str(about, "userId");
        if (to == null || to.equals(from.userId) || server.store.user(to) == null) {
            return;
        }
        JsonObject n = Router.obj("sendUserId", from.userId, "sendUserName", from.userName,
                "sendUserHeadUrl", from.headUrl, "sendHeadCode", from.headCode, "detailType", detailType,
                "postId", str(post, "postId"));
        JsonObject opened = made != null ? made : about;
        if (opened.has("replyId")) {
            n.addProperty("postCommentId", str(opened, "postCommentId"));
            n.addProperty("postCommentReplyId", str(opened, "replyId"));
            int position = 0;
            for (JsonObject r : server.store.<List<JsonObject>>of(TrendApi.SHARED, HomeApi.REPLIES, ArrayList::new)) {
                if (str(r, "postCommentId").equals(str(opened, "postCommentId"))
                        && r.get("replyId").getAsLong() <= opened.get("replyId").getAsLong()) {
                    position++;
                }
            }
            n.addProperty("numCount", position);
        } else if (opened.has("commentId")) {
            n.addProperty("postCommentId", str(opened, "commentId"));
            n.addProperty("numCount", opened.get("floor").getAsInt());
        }
        JsonObject info;
        if (detailType == 1) {
            JsonArray images = about.has("imgContent") ? about.getAsJsonArray("imgContent") : new JsonArray();
            Integer reaction = server.store.<Map<String, Integer>>of(from.userId, HomeApi.REACTIONS, HashMap::new)
                    .get(str(post, "postId"));
            String title = str(about, "postTitle");
            info = Router.obj("title", title == null || title.isEmpty() ? str(about, "postContent") : title,
                    "pic", images.size() > 0 ? str(images.get(0).getAsJsonObject(), "url") : null,
                    "postType", about.get("postType"), "reactionId", type == LIKE ? reaction : null);
        } else {
            info = first(about, detailType == 2 ? "commentContent" : "replyContent");
        }
        n.addProperty("noticeInfo", info.toString());
        if (type == LIKE) {
            n.addProperty("noticeNewTitle", LIKED[detailType]);
        } else {
            JsonObject said = first(made, made.has("replyId") ? "replyContent" : "commentContent");
            said.addProperty("hasNextContent", made.getAsJsonArray(made.has("replyId") ? "replyContent" : "commentContent").size() > 1);
            n.addProperty("noticeNewTitle", said.toString());
        }
        add(server, to, type, n);
    }

    /** The official help account's message to a user (NoticeVosBean fields: noticeTitle, noticeContent, cdk, jumpType, jumpText, postId). */
    public static void help(StandInServer server, String userId, JsonObject notice) {
        synchronized (server.store) {
            add(server, userId, HELP, notice.deepCopy());
        }
    }

    /** A customer-service message to a user (ServiceMessageNoticeBean fields: noticeContent, jumpUrl, csMsgType, gameId). */
    public static void serviceMessage(StandInServer server, String userId, JsonObject message) {
        synchronized (server.store) {
            JsonObject m = message.deepCopy();
            long now = System.currentTimeMillis();
            m.addProperty("id", String.valueOf(nextId(server.store)));
            m.addProperty("userId", userId);
            m.addProperty("readState", 1);
            m.addProperty("showTime", time(now));
            m.addProperty("createTime", now);
            server.store.<List<JsonObject>>of(userId, CS, ArrayList::new).add(m);
        }
    }

    private static void add(StandInServer server, String to, int type, JsonObject n) {
        long now = System.currentTimeMillis();
        n.addProperty("id", String.valueOf(nextId(server.store)));
        n.addProperty("userId", to);
        n.addProperty("type", type);
        n.addProperty("readState", 1);
        n.addProperty("createTime", now);
        n.addProperty("showTime", time(now));
        server.store.<List<JsonObject>>of(to, NOTICES, ArrayList::new).add(n);
        if (type != HELP) {
            server.notice(to, type, null);
        }
        sync(server.store, to);
    }

    // ------------------------------------------------------------ endpoints

    /** The message centre's first page: unread likes, replies and help; the official accounts. */
    private Object home(Request q) {
        Store.User u = q.user();
        JsonArray list = new JsonArray();
        List<JsonObject> accounts = new ArrayList<>();
        store.config(ACCOUNTS).getAsJsonArray().forEach(a -> accounts.add(a.getAsJsonObject()));
        for (JsonObject a : page(accounts, q)) {
            String id = str(a, "id");
            List<JsonObject> messages = id.equals(HELP_ACCOUNT) ? notices(u, HELP)
                    : id.equals(SERVICE_ACCOUNT) ? reversed(store.of(u.userId, CS, ArrayList::new)) : bulletins(u, a);
            int unread = 0;
            for (JsonObject m : messages) {
                if (id.equals(HELP_ACCOUNT) || id.equals(SERVICE_ACCOUNT) ? m.get("readState").getAsInt() == 1 : !read(u).contains(id(m))) {
                    unread++;
                }
            }
            JsonObject latest = messages.isEmpty() ? null
                    : id.equals(HELP_ACCOUNT) || id.equals(SERVICE_ACCOUNT) ? messages.get(0) : messages.get(messages.size() - 1);
            JsonObject bo = Router.obj("id", id, "name", a.get("name"), "icon", a.get("icon"),
                    "isNobother", quiet(u).getOrDefault(id, 0), "unReadNum", unread);
            list.add(Router.obj("userNoticeAccountMessageBo", bo,
                    "content", latest == null ? null : latest.has("noticeContent") ? latest.get("noticeContent") : latest.get("title"),
                    "createTime", latest == null ? null : String.valueOf(seconds(latest))));
        }
        return Router.obj("likeUnReadCount", unread(store, u.userId, t -> t == LIKE), "commentUnReadCount",
                unread(store, u.userId, t -> t == REPLY), "helpUnReadCount", unread(store, u.userId, t -> t == HELP), "list", list);
    }

    /** Marks read: 1 likes, 2 replies, 3 help, 4 private letters, 5 every notice, message and bulletin. */
    private Object clean(Request q) {
        Store.User u = q.user();
        int type = q.needInt("type");
        if (type < 1 || type > 5) {
            throw new Fail(Fail.BAD, "type must be 1 to 5");
        }
        if (type == 4) {
            store.<Map<String, Integer>>of(u.userId, "imUnread", HashMap::new).clear();
            return null;
        }
        for (JsonObject n : store.<List<JsonObject>>of(u.userId, NOTICES, ArrayList::new)) {
            if (type == 5 || n.get("type").getAsInt() == type) {
                n.addProperty("readState", 0);
            }
        }
        sync(store, u.userId);
        if (type == 5) {
            store.<List<JsonObject>>of(u.userId, CS, ArrayList::new).forEach(m -> m.addProperty("readState", 0));
            for (JsonElement a : store.config(ACCOUNTS).getAsJsonArray()) {
                bulletins(u, a.getAsJsonObject()).forEach(b -> read(u).add(id(b)));
            }
        }
        return null;
    }

    // ------------------------------------------------------------ data

    /** The user's notices of a type, newest first. */
    private List<JsonObject> notices(Store.User u, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : store.<List<JsonObject>>of(u.userId, NOTICES, ArrayList::new)) {
            if (n.get("type").getAsInt() == type) {
                out.add(0, n);
            }
        }
        return out;
    }

    private static int unread(Store store, String userId, Predicate<Integer> type) {
        int count = 0;
        for (JsonObject n : store.<List<JsonObject>>of(userId, NOTICES, ArrayList::new)) {
            if (type.test(n.get("type").getAsInt()) && n.get("readState").getAsInt() == 1) {
                count++;
            }
        }
        return count;
    }

    /** The user's unread mark counts their unread notices. */
    private static void sync(Store store, String userId) {
        NoticeStatusApi.unread(store, userId).notices = unread(store, userId, t -> true);
    }

    private JsonObject account(String id) {
        for (JsonElement a : store.config(ACCOUNTS).getAsJsonArray()) {
            if (id.equals(str(a.getAsJsonObject(), "id"))) {
                return a.getAsJsonObject();
            }
        }
        throw new Fail(Fail.BAD, "no such account");
    }

    /** The account's bulletins the user hasn't deleted, oldest first. */
    private List<JsonObject> bulletins(Store.User u, JsonObject account) {
        Set<String> deleted = store.of(u.userId, BULLETINS_DELETED, HashSet::new);
        List<JsonObject> out = new ArrayList<>();
        if (account.has("bulletins")) {
            for (JsonElement b : account.getAsJsonArray("bulletins")) {
                if (!deleted.contains(id(b.getAsJsonObject()))) {
                    out.add(b.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private Set<String> read(Store.User u) {
        return store.of(u.userId, BULLETINS_READ, HashSet::new);
    }

    private Map<String, Integer> quiet(Store.User u) {
        return store.of(u.userId, QUIET, HashMap::new);
    }

    private int setQuiet(Request q, String account) {
        int on = q.needInt("isNoBother");
        if (on != 0 && on != 1) {
            throw new Fail(Fail.BAD, "isNoBother must be 0 or 1");
        }
        quiet(q.user()).put(account, on);
        return on;
    }

    private static String id(JsonObject bulletin) {
        return str(bulletin, "userNoticeAccountBulletinId");
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (id.equals(str(o, "id"))) {
                return o;
            }
        }
        throw new Fail(Fail.BAD, "no such notice");
    }

    private static Object remove(List<JsonObject> list, String id) {
        list.remove(find(list, id));
        return null;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> all, Request q) {
        int size = q.needInt("pageSize");
        int from = Math.max(0, (q.needInt("pageIndex") - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    /** The first content item of a comment's or reply's content, as NoticeLikeHeroBean/NoticeReceiverBean read it. */
    private static JsonObject first(JsonObject o, String field) {
        JsonArray items = o.getAsJsonArray(field);
        return items.size() == 0 ? new JsonObject() : items.get(0).getAsJsonObject().deepCopy();
    }

    /** A bulletin's createTime ("yyyy-MM-dd HH:mm") or a message's createTime (millis), in seconds. */
    private static long seconds(JsonObject m) {
        JsonElement t = m.get("createTime");
        if (t == null) {
            return 0;
        }
        try {
            return t.getAsLong() / 1000;
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(t.getAsString()).getTime() / 1000;
            } catch (java.text.ParseException bad) {
                return 0;
            }
        }
    }

    private static long nextId(Store store) {
        long[] next = store.of(TrendApi.SHARED, "notice.nextId", () -> new long[]{50001});
        return next[0]++;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

/*
 * Part of the stand-in for the app's own server (which can't be had): the IM server of private
 * chat (Base_IM_Url, the app's ChatApiService) and the user endpoints private chat calls on the
 * app's server (libraryim's UserApiService). Messages are kept per conversation; each sent message
 * is pushed at once to the receiver's IM socket (BASE_IM_WEB_SOCKET_URL) as the app's ChatEntity
 * reads it. A user shields (im/user/block) or blacklists (user/blackUser) another; the server then
 * refuses that user's messages to them, and both kinds count in the user's imBlockList. A user who
 * may not send private letters (is_mute 1) is refused with NO_TALK. A user's reports are kept in
 * their bag "imReports".
 */
package com.misaza.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImApi {
    /** The app's DatabaseManager.getNoTalkCode(): the sender may not send private letters. */
    static final int NO_TALK = 705;
    /** The receiver has shielded or blacklisted the sender. */
    static final int BLOCKED = 706;
    static final int TEXT = 1, IMAGE = 2;
    static final int PAGE_SIZE = 20;
    static final int LIST_MAX_SIZE = 100;
    /** The reasons the app's report screen offers (report_reason1..8 send 7..14). */
    static final int FIRST_REASON = 7, LAST_REASON = 14;
    static final int MAX_REPORT_LENGTH = 200;

    /** One stored message. */
    static final class Msg {
        String mid;
        String senderId;
        String recipientId;
        int msgType;
        String content;
        long createTime;
        String localMsgId;
    }

    private final StandInServer server;
    private final Store store;
    private final Map<String, List<Msg>> conversations = new HashMap<>();
    private long nextMid = 1_000_000_000_001L;

    ImApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(Router r) {
        // the app only listens on the IM socket
        server.sockets.route(StandInServer.IM_SOCKET_PATH, (conn, text) -> { });
        r.post("im/config", q -> {
            q.user();
            return Router.obj("listMaxSize", LIST_MAX_SIZE);
        });
        r.post("im/chat/list", q -> chatList(q.user()));
        r.post("im/chat/delete", q -> {
            Store.User u = q.user();
            hidden(u).add(other(q).userId);
            unread(u).remove(q.need("toUserId"));
            return null;
        });
        r.post("im/msg/send", this::send);
        r.post("im/msg/list", this::list);
        r.post("im/msg/read", q -> {
            Store.User u = q.user();
            unread(u).remove(other(q).userId);
            return null;
        });
        r.post("im/msg/uploadImg", server::upload);
        r.post("im/user/block", q -> block(q, "imShield"));
        r.post("user/blackUser", q -> block(q, "imBlack"));
        r.post("im/chat/set", q -> {
            Store.User u = q.user();
            Store.User other = other(q);
            return Router.obj("isBlockPrivateLetter", set(u, "imShield").contains(other.userId) ? 1 : 0,
                    "isBlack", set(u, "imBlack").contains(other.userId) ? 1 : 0,
                    "signature", other.signature);
        });
        r.post("im/user/report", this::report);
        r.post("im/user/getUserInfo", q -> {
            q.user();
            List<JsonObject> infos = new ArrayList<>();
            for (String id : q.need("userIds").split(",")) {
                Store.User u = store.user(id.trim());
                if (u != null) {
                    infos.add(Router.obj("userId", u.userId, "userName", u.userName, "userHeadUrl", u.headUrl));
                }
            }
            return infos;
        });
        r.post("im/user/isMute", q -> q.user().is_mute == 1);
    }

    /** The messages of two users, oldest first. */
    private List<Msg> conversation(String userId, String otherUserId) {
        return conversations.computeIfAbsent(key(userId, otherUserId), k -> new ArrayList<>());
    }

    private Object send(Request q) {
        Store.User u = q.user();
        Store.User to = other(q);
        int type = q.needInt("msgType");
        String content = q.need("content");
        if (type != TEXT && type != IMAGE) {
            throw new Fail(Fail.BAD, "msgType must be 1 (text) or 2 (image)");
        }
        if (content.trim().isEmpty()) {
            throw new Fail(Fail.BAD, "content is required");
        }
        if (type == IMAGE && !server.isUploaded(content.substring(content.lastIndexOf(',') + 1), u.userId)) {
            throw new Fail(Fail.BAD, "not a picture uploaded by this user");
        }
        if (u.is_mute == 1) {
            throw new Fail(NO_TALK, "you may not send private letters");
        }
        if (set(to, "imShield").contains(u.userId) || set(to, "imBlack").contains(u.userId)) {
            throw new Fail(BLOCKED, "this user doesn't take your messages");
        }
        List<Msg> messages = conversation(u.userId, to.userId);
        String localMsgId = q.field("localMsgId");
        for (Msg m : messages) {
            if (localMsgId != null && localMsgId.equals(m.localMsgId) && m.senderId.equals(u.userId)) {
                return sent(m);
            }
        }
        Msg m = new Msg();
        m.mid = String.valueOf(nextMid++);
        m.senderId = u.userId;
        m.recipientId = to.userId;
        m.msgType = type;
        m.content = content;
        m.createTime = System.currentTimeMillis();
        m.localMsgId = localMsgId;
        messages.add(m);
        hidden(u).remove(to.userId);
        hidden(to).remove(u.userId);
        unread(to).merge(u.userId, 1, Integer::sum);
        server.sockets.push(StandInServer.IM_SOCKET_PATH, to.userId, Router.obj("mid", m.mid, "userId", m.senderId,
                "toUserId", m.recipientId, "type", m.msgType, "content", Router.obj("msg", m.content, "abnormal", false),
                "timeStamp", m.createTime).toString());
        return sent(m);
    }

    private static JsonObject sent(Msg m) {
        return Router.obj("mid", m.mid, "timeStamp", String.valueOf(m.createTime), "abnormal", false);
    }

    /**
     * type 0 (or 1 without startId): page p counted back from the newest; type 1: the messages
     * after startId, page p; type 2: those before startId, page p counted back.
     */
    private Object list(Request q) {
        Store.User u = q.user();
        Store.User other = other(q);
        String userId = q.field("userId");
        if (userId != null && !userId.equals(u.userId)) {
            throw new Fail(Fail.BAD, "userId isn't the logged-in user");
        }
        int type = q.needInt("type");
        int page = q.needInt("page");
        String startId = q.field("startId");
        if (page < 1 || type < 0 || type > 2 || (type == 2 && (startId == null || startId.isEmpty()))) {
            throw new Fail(Fail.BAD, "bad type, page or startId");
        }
        List<Msg> all = conversation(u.userId, other.userId);
        List<Msg> pool = new ArrayList<>();
        boolean forward = type == 1 && startId != null && !startId.isEmpty();
        for (Msg m : all) {
            if (forward ? m.mid.compareTo(startId) > 0 : type != 2 || m.mid.compareTo(startId) < 0) {
                pool.add(m);
            }
        }
        int from = forward ? (page - 1) * PAGE_SIZE : Math.max(pool.size() - page * PAGE_SIZE, 0);
        int to = forward ? Math.min(page * PAGE_SIZE, pool.size()) : Math.max(pool.size() - (page - 1) * PAGE_SIZE, 0);
        List<JsonObject> content = new ArrayList<>();
        for (Msg m : pool.subList(Math.min(from, to), to)) {
            content.add(Router.obj("mid", m.mid, "senderId", m.senderId, "recipientId", m.recipientId,
                    "msgType", m.msgType, "createTime", m.createTime,
                    "content", Router.obj("msg", m.content, "isAbnormal", false).toString()));
        }
        boolean hasNext = forward ? to < pool.size() : from > 0;
        return Router.obj("hasNext", hasNext, "contentList", content);
    }

    private Object chatList(Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        List<List<Msg>> mine = new ArrayList<>();
        for (List<Msg> messages : conversations.values()) {
            Msg last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            if (last != null && (last.senderId.equals(u.userId) || last.recipientId.equals(u.userId))) {
                mine.add(messages);
            }
        }
        mine.sort(Comparator.comparingLong((List<Msg> c) -> c.get(c.size() - 1).createTime).reversed());
        for (List<Msg> messages : mine) {
            Msg last = messages.get(messages.size() - 1);
            boolean fromMe = last.senderId.equals(u.userId);
            String otherId = fromMe ? last.recipientId : last.senderId;
            if (!hidden(u).contains(otherId) && list.size() < LIST_MAX_SIZE) {
                list.add(Router.obj("otherUserId", otherId, "imId", last.mid, "isFromUser", fromMe ? 1 : 0,
                        "msgType", last.msgType, "timeStamps", last.createTime,
                        "content", Router.obj("msg", last.content, "isAbnormal", false).toString(),
                        "unReadNum", unread(u).getOrDefault(otherId, 0)));
            }
        }
        return Router.obj("imList", list);
    }

    /** Adds the other user to (type 1) or takes them off (type 0) one of the user's block sets. */
    private Object block(Request q, String kind) {
        Store.User u = q.user();
        Store.User other = other(q);
        int type = q.needInt("type");
        if (type != 0 && type != 1) {
            throw new Fail(Fail.BAD, "type must be 0 or 1");
        }
        if (type == 1) {
            set(u, kind).add(other.userId);
        } else {
            set(u, kind).remove(other.userId);
        }
        u.imBlockList.clear();
        Set<String> blocked = new LinkedHashSet<>(set(u, "imShield"));
        blocked.addAll(set(u, "imBlack"));
        for (String id : blocked) {
            u.imBlockList.add(Long.valueOf(id));
        }
        return null;
    }

    private Object report(Request q) {
        Store.User u = q.user();
        Store.User other = other(q);
        int reason = q.needInt("reportType");
        String content = q.field("content");
        if (reason < FIRST_REASON || reason > LAST_REASON) {
            throw new Fail(Fail.BAD, "choose a reason");
        }
        if (content != null && content.length() > MAX_REPORT_LENGTH) {
            throw new Fail(Fail.BAD, "at most " + MAX_REPORT_LENGTH + " characters");
        }
        store.<List<JsonObject>>of(u.userId, "imReports", ArrayList::new).add(Router.obj("toUserId", other.userId,
                "mid", q.field("mid"), "reportType", reason, "content", content == null ? "" : content));
        return null;
    }

    /** The user named by toUserId, who must exist and not be the sender. */
    private Store.User other(Request q) {
        String id = q.need("toUserId");
        Store.User other = store.user(id);
        if (other == null) {
            throw new Fail(Fail.BAD, "no such user");
        }
        if (other.userId.equals(q.user().userId)) {
            throw new Fail(Fail.BAD, "that is yourself");
        }
        return other;
    }

    private Set<String> set(Store.User u, String kind) {
        return store.of(u.userId, kind, LinkedHashSet::new);
    }

    private Set<String> hidden(Store.User u) {
        return store.of(u.userId, "imHidden", LinkedHashSet::new);
    }

    private Map<String, Integer> unread(Store.User u) {
        return store.of(u.userId, "imUnread", HashMap::new);
    }

    private static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }
}

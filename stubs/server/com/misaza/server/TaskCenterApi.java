/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints of the app's
 * TaskCenterApiService, the creator centre: content tasks (lists, hot ones, games, categories),
 * authorizing the creator's Douyin / Kuaishou accounts and reading their profile, videos and
 * lives, contributing videos and lives to a task, the creator's data, and the creator's account
 * (rewards, the tax of a withdrawal and the withdrawal). Field names are those of the beans the app
 * reads (TaskEntity, HotTaskBean, ContributeEntity, AuthorBean, AuthUserInfoBean,
 * AuthVideoDetailBean, AuthLiveDetailBean, DataCenterBean, IncomeBean, RecordsBean, TaxBean).
 *
 * The video platforms can't be had either: their accounts are data the server's owner sets, by
 * the authorization code the platform would hand the app. A contribution waits for the task's
 * reviewer (StandInServer.reviewContribution): a passed one credits the task's reward to the
 * creator's account. Refusals: 932 a platform that isn't authorized, 931 one whose authorization
 * expired (the app sends the creator to authorize again), 400 anything else.
 * Data the server's owner sets (StandInServer.setConfig): "taskcenter.tasks" (id, name, background,
 * game {gameId, name}, isDouyin, isKwai, type 1 videos / 2 lives, startTime and endTime in ms,
 * hot, bannerUrl, bannerDesc, categories, reward), "taskcenter.platforms" (by authorization code:
 * platformType, name, head, fansNum, newFansNum, expired, videos [AuthVideoDetailBean fields,
 * createTimestamp in s], lives [roomId, startTimestamp, endTimestamp in s, duration]),
 * "taskcenter.account" (rule, minAmount, taxFree, taxRate).
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class TaskCenterApi {
    static final String TASKS = "taskcenter.tasks", PLATFORMS = "taskcenter.platforms", ACCOUNT = "taskcenter.account";
    private static final String AUTHS = "taskcenter.auths", RECORDS = "taskcenter.records", BALANCE = "taskcenter.balance",
            LEDGER = "taskcenter.ledger", CALC = "taskcenter.calc";
    static final int NOT_AUTHORIZED = 932, AUTH_EXPIRED = 931;
    /** States of a contribution: under review, refused, passed. */
    static final int REVIEWING = 10, REFUSED = 20, PASSED = 30;
    private static final long CALC_VALID_MILLIS = 10 * 60_000L;

    private final Store store;

    TaskCenterApi(StandInServer server) {
        this.store = server.store;
        seed(TASKS, "[]");
        seed(PLATFORMS, "{}");
        seed(ACCOUNT, "{rule:'Rewards of passed contributions can be withdrawn from 1.00; above 800.00 a withdrawal pays 20% tax on the part over 800.00.',"
                + "minAmount:'1.00',taxFree:'800.00',taxRate:'0.2'}");
    }

    private void seed(String name, String json) {
        store.seedConfig(name, JsonParser.parseString(json));
    }

    void register(Router r) {
        r.post("/encourage/platform/list", this::taskList);
        r.post("/encourage/platform/hotList", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : tasks()) {
                if (t.has("hot") && t.get("hot").getAsBoolean()) {
                    list.add(Router.obj("type", 1, "cfgId", str(t, "id"), "title", t.get("name"),
                            "bannerUrl", t.get("bannerUrl"), "bannerDesc", t.get("bannerDesc")));
                }
            }
            return Router.obj("list", list);
        });
        r.post("/encourage/platform/attend/list", q -> {
            Store.User u = self(q);
            List<JsonObject> attended = new ArrayList<>();
            for (JsonObject t : tasks()) {
                if (attended(u, str(t, "id"))) {
                    attended.add(t);
                }
            }
            return page(q, attended, u);
        });
        r.post("/encourage/platform/condition", q -> {
            Set<JsonElement> games = new LinkedHashSet<>();
            for (JsonObject t : tasks()) {
                games.add(t.get("game"));
            }
            return Router.obj("games", games);
        });
        r.post("/encourage/platform/extend", q -> Router.obj("categories", task(q.need("id")).get("categories")));
        r.post("/encourage/platform/records", this::records);
        r.post("/encourage/platform/add", this::contribute);
        r.post("/encourage/platform/record/del", q -> {
            Store.User u = q.user();
            JsonObject rec = record(q.need("id"));
            if (!u.userId.equals(str(rec, "userId"))) {
                throw new Fail(Fail.BAD, "not your contribution");
            }
            if (num(rec, "state") == PASSED) {
                throw new Fail(Fail.BAD, "a passed contribution stays");
            }
            allRecords().remove(rec);
            return null;
        });
        r.post("/encourage/platform/auth", this::auth);
        r.post("/encourage/platform/releaseAuth", q -> {
            List<JsonObject> auths = auths(q.user());
            for (String type : q.need("platformTypeStr").split(",")) {
                auths.removeIf(a -> str(a, "platformType").equals(type.trim()));
            }
            return Router.obj("success", true);
        });
        r.post("/encourage/platform/resetAuthSort", this::resetSort);
        r.post("/encourage/platform/getAuthList", q -> {
            Store.User u = q.user();
            JsonArray list = new JsonArray();
            List<JsonObject> auths = auths(u);
            for (int i = 0; i < auths.size(); i++) {
                list.add(Router.obj("userId", u.userId, "platformType", num(auths.get(i), "platformType"), "sort", String.valueOf(i + 1)));
            }
            return Router.obj("authList", list);
        });
        r.post("/encourage/platform/userInfo", q -> {
            int type = q.needInt("platformType");
            JsonObject account = account(q.user(), type);
            JsonArray videos = account.has("videos") ? account.getAsJsonArray("videos") : new JsonArray();
            return Router.obj("platformType", type, "timeStamp", String.valueOf(System.currentTimeMillis()),
                    "userInfo", Router.obj("head", account.get("head"), "name", account.get("name"), "fansNum", account.get("fansNum"),
                            "newFansNum", account.get("newFansNum"), "videoTotalNum", String.valueOf(videos.size())));
        });
        r.post("/encourage/platform/videoList", this::videoList);
        r.post("/encourage/platform/liveList", this::liveList);
        r.post("/encourage/platform/data", q -> {
            Store.User u = q.user();
            Set<String> tasks = new LinkedHashSet<>();
            int added = 0;
            int passed = 0;
            BigDecimal prize = BigDecimal.ZERO;
            for (JsonObject rec : allRecords()) {
                if (u.userId.equals(str(rec, "userId"))) {
                    tasks.add(str(rec, "taskId"));
                    added++;
                    if (num(rec, "state") == PASSED) {
                        passed++;
                        prize = prize.add(new BigDecimal(str(rec, "reward")));
                    }
                }
            }
            return Router.obj("attendActNum", String.valueOf(tasks.size()), "addNum", String.valueOf(added),
                    "awardNum", String.valueOf(passed), "awardPrizeNum", money(prize));
        });
        r.post("/encourage/platform/account/list", this::accountList);
        r.post("/encourage/platform/account/calc", this::calc);
        r.post("/encourage/platform/account/extract", this::extract);
    }

    // ---- tasks ----

    private List<JsonObject> tasks() {
        List<JsonObject> list = new ArrayList<>();
        store.config(TASKS).getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject task(String id) {
        for (JsonObject t : tasks()) {
            if (str(t, "id").equals(id)) {
                return t;
            }
        }
        throw new Fail(Fail.BAD, "no such task");
    }

    private static String state(JsonObject t) {
        long now = System.currentTimeMillis();
        return now < lng(t, "startTime") ? "Not started" : now > lng(t, "endTime") ? "Ended" : "Ongoing";
    }

    private boolean attended(Store.User u, String taskId) {
        for (JsonObject rec : allRecords()) {
            if (u.userId.equals(str(rec, "userId")) && taskId.equals(str(rec, "taskId"))) {
                return true;
            }
        }
        return false;
    }

    /** A task as TaskEntity reads it. */
    private JsonObject entity(JsonObject t, Store.User u) {
        return Router.obj("id", str(t, "id"), "name", t.get("name"), "background", t.get("background"), "game", t.get("game"),
                "isDouyin", num(t, "isDouyin"), "isKwai", num(t, "isKwai"), "endTime", time(lng(t, "endTime")),
                "stateStr", state(t), "isAttend", u != null && attended(u, str(t, "id")) ? 1 : 0);
    }

    /** gameId and platformType (1 Douyin, 2 Kuaishou) filter; orderType 1 ongoing first, 2 ending soonest, 3 ending latest. */
    private Object taskList(Request q) {
        Store.User u = q.userOrNull();
        String game = q.field("gameId");
        String platform = q.field("platformType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tasks()) {
            boolean gameOk = game == null || game.isEmpty() || str(t.getAsJsonObject("game"), "gameId").equals(game);
            boolean platformOk = platform == null || platform.isEmpty() || num(t, "2".equals(platform) ? "isKwai" : "isDouyin") == 1;
            if (gameOk && platformOk) {
                found.add(t);
            }
        }
        int order = q.needInt("orderType");
        if (order == 2) {
            found.sort(Comparator.comparingLong(t -> lng(t, "endTime")));
        } else if (order == 3) {
            found.sort(Comparator.comparingLong((JsonObject t) -> lng(t, "endTime")).reversed());
        } else {
            found.sort(Comparator.comparingInt(t -> "Ongoing".equals(state(t)) ? 0 : 1));
        }
        return page(q, found, u);
    }

    private JsonArray page(Request q, List<JsonObject> tasks, Store.User u) {
        JsonArray out = new JsonArray();
        int size = Math.max(1, q.needInt("pageSize"));
        int from = (Math.max(1, q.needInt("pageNum")) - 1) * size;
        for (int i = from; i < Math.min(tasks.size(), from + size); i++) {
            out.add(entity(tasks.get(i), u));
        }
        return out;
    }

    // ---- platform accounts ----

    private List<JsonObject> auths(Store.User u) {
        return store.of(u.userId, AUTHS, ArrayList::new);
    }

    /** Links the platform account the code stands for; a code the platform didn't give is refused. */
    private Object auth(Request q) {
        Store.User u = q.user();
        int type = q.needInt("platformType");
        JsonElement account = store.config(PLATFORMS).getAsJsonObject().get(q.need("code"));
        if (account == null || num(account.getAsJsonObject(), "platformType") != type) {
            throw new Fail(Fail.BAD, "the authorization failed, please try again");
        }
        List<JsonObject> auths = auths(u);
        auths.removeIf(a -> num(a, "platformType") == type);
        auths.add(Router.obj("platformType", type, "code", q.need("code")));
        return Router.obj("success", true);
    }

    /** platformTypeSort lists the authorized platforms in their new order, e.g. "2,1". */
    private Object resetSort(Request q) {
        List<JsonObject> auths = auths(q.user());
        List<JsonObject> sorted = new ArrayList<>();
        for (String type : q.need("platformTypeSort").split(",")) {
            for (JsonObject a : auths) {
                if (str(a, "platformType").equals(type.trim()) && !sorted.contains(a)) {
                    sorted.add(a);
                }
            }
        }
        if (sorted.size() != auths.size()) {
            throw new Fail(Fail.BAD, "platformTypeSort must list every authorized platform");
        }
        auths.clear();
        auths.addAll(sorted);
        return Router.obj("success", true);
    }

    /** The authorized account of a platform: refused with 932 when none, 931 when it expired. */
    private JsonObject account(Store.User u, int type) {
        for (JsonObject a : auths(u)) {
            if (num(a, "platformType") == type) {
                JsonObject account = store.config(PLATFORMS).getAsJsonObject().getAsJsonObject(str(a, "code"));
                if (account == null || (account.has("expired") && account.get("expired").getAsBoolean())) {
                    throw new Fail(AUTH_EXPIRED, "the authorization expired, please authorize again");
                }
                return account;
            }
        }
        throw new Fail(NOT_AUTHORIZED, "the platform isn't authorized");
    }

    private static JsonArray list(JsonObject account, String name) {
        return account.has(name) ? account.getAsJsonArray(name) : new JsonArray();
    }

    /** The account's videos, newest first; cursor is where the page starts. */
    private Object videoList(Request q) {
        JsonObject account = account(q.user(), q.needInt("platformType"));
        List<JsonObject> videos = new ArrayList<>();
        list(account, "videos").forEach(e -> videos.add(e.getAsJsonObject()));
        videos.sort(Comparator.comparingLong((JsonObject v) -> lng(v, "createTimestamp")).reversed());
        int from = q.field("cursor") == null || q.field("cursor").isEmpty() ? 0 : q.needInt("cursor");
        int to = Math.min(videos.size(), from + Math.max(1, q.needInt("pageSize")));
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject v = videos.get(i).deepCopy();
            v.addProperty("createTimestamp", lng(v, "createTimestamp") * 1000); // the app reads a video's in ms
            v.addProperty("createTime", time(lng(v, "createTimestamp")));
            page.add(v);
        }
        return Router.obj("videoList", page, "hasNext", to < videos.size(), "cursor", String.valueOf(to));
    }

    /** The account's lives between startTimestamp and endTimestamp (s; either may be left out). */
    private Object liveList(Request q) {
        JsonObject account = account(q.user(), q.needInt("platformType"));
        long from = q.field("startTimestamp") == null || q.field("startTimestamp").isEmpty() ? 0 : Long.parseLong(q.field("startTimestamp").trim());
        long to = q.field("endTimestamp") == null || q.field("endTimestamp").isEmpty() ? Long.MAX_VALUE : Long.parseLong(q.field("endTimestamp").trim());
        JsonArray lives = new JsonArray();
        for (JsonElement e : list(account, "lives")) {
            JsonObject l = e.getAsJsonObject();
            if (lng(l, "startTimestamp") >= from && lng(l, "endTimestamp") <= to) {
                lives.add(l);
            }
        }
        return Router.obj("liveList", lives);
    }

    // ---- contributions ----

    private List<JsonObject> allRecords() {
        return store.of(TrendApi.SHARED, RECORDS, ArrayList::new);
    }

    JsonObject record(String id) {
        for (JsonObject rec : allRecords()) {
            if (str(rec, "id").equals(id)) {
                return rec;
            }
        }
        throw new Fail(Fail.BAD, "no such contribution");
    }

    /**
     * Contributes videos (type 1: content is the chosen AuthVideoDetailBean list) or a live (type 2:
     * content is the AuthLiveDetailBean, liveScreenCuts its screenshots) of an authorized account to
     * an ongoing task of that platform, in the task's categories (comma-joined) when it has any;
     * each must be the account's, made while the task runs, and not contributed to the task before.
     */
    private Object contribute(Request q) {
        Store.User u = q.user();
        JsonObject t = task(q.need("id"));
        int platform = q.needInt("platformType");
        if (!"Ongoing".equals(state(t))) {
            throw new Fail(Fail.BAD, "the task isn't open for contributions");
        }
        if (num(t, platform == 2 ? "isKwai" : "isDouyin") != 1) {
            throw new Fail(Fail.BAD, "the task doesn't take this platform");
        }
        JsonObject account = account(u, platform);
        JsonArray categories = t.has("categories") ? t.getAsJsonArray("categories") : new JsonArray();
        String category = q.field("categories");
        if (categories.size() > 0) {
            if (category == null || category.isEmpty()) {
                throw new Fail(Fail.BAD, "choose the task's categories");
            }
            for (String c : category.split(",")) {
                if (!categories.contains(new JsonPrimitive(c))) {
                    throw new Fail(Fail.BAD, "not a category of the task: " + c);
                }
            }
        }
        int type = q.needInt("type");
        JsonElement content;
        try {
            content = JsonParser.parseString(q.need("content"));
        } catch (RuntimeException e) {
            throw new Fail(Fail.BAD, "content must be JSON");
        }
        List<JsonObject> made = new ArrayList<>();
        if (type == 2) {
            JsonObject live = find(list(account, "lives"), "roomId", str(content.getAsJsonObject(), "roomId"));
            checkNew(u, t, live, "roomId", lng(live, "startTimestamp"));
            JsonArray cuts = q.field("liveScreenCuts") == null || q.field("liveScreenCuts").isEmpty()
                    ? new JsonArray() : JsonParser.parseString(q.field("liveScreenCuts")).getAsJsonArray();
            JsonObject liveContent = live.deepCopy();
            liveContent.add("liveScreenCuts", cuts);
            made.add(newRecord(u, t, platform, type, category, "roomId", str(live, "roomId"), "liveContent", liveContent));
        } else {
            if (!content.isJsonArray() || content.getAsJsonArray().size() == 0) {
                throw new Fail(Fail.BAD, "choose at least one video");
            }
            for (JsonElement e : content.getAsJsonArray()) {
                JsonObject video = find(list(account, "videos"), "videoId", str(e.getAsJsonObject(), "videoId"));
                checkNew(u, t, video, "videoId", lng(video, "createTimestamp"));
                made.add(newRecord(u, t, platform, type, category, "videoId", str(video, "videoId"),
                        "content", Router.obj("cover", video.get("cover"), "title", video.get("title"))));
            }
        }
        allRecords().addAll(0, made);
        return null;
    }

    private static JsonObject find(JsonArray items, String idName, String id) {
        for (JsonElement e : items) {
            if (str(e.getAsJsonObject(), idName).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(Fail.BAD, "the platform account has no such content");
    }

    private void checkNew(Store.User u, JsonObject t, JsonObject item, String idName, long madeAtSeconds) {
        long at = madeAtSeconds * 1000;
        if (at < lng(t, "startTime") || at > lng(t, "endTime")) {
            throw new Fail(Fail.BAD, "only content made while the task runs counts");
        }
        for (JsonObject rec : allRecords()) {
            if (str(rec, "taskId").equals(str(t, "id")) && str(item, idName).equals(str(rec, idName))) {
                throw new Fail(Fail.BAD, "this content was contributed to the task already");
            }
        }
    }

    private JsonObject newRecord(Store.User u, JsonObject t, int platform, int type, String category, Object... more) {
        JsonObject rec = Router.obj("id", store.randomHex(8), "userId", u.userId, "taskId", str(t, "id"), "name", t.get("name"),
                "game", t.get("game"), "createTime", time(System.currentTimeMillis()), "platformType", platform,
                "platformTypeStr", platform == 2 ? "Kuaishou" : "Douyin", "type", type, "category", category,
                "state", REVIEWING, "reason", Router.obj("title", "Under review", "content", ""));
        for (int i = 0; i < more.length; i += 2) {
            rec.add((String) more[i], more[i + 1] instanceof JsonElement ? (JsonElement) more[i + 1] : Router.GSON.toJsonTree(more[i + 1]));
        }
        return rec;
    }

    /** The user's contributions, newest first; gameId and the task (spurPlatformCfgId) filter. */
    private Object records(Request q) {
        Store.User u = q.user();
        String game = q.field("gameId");
        String taskId = q.field("spurPlatformCfgId");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject rec : allRecords()) {
            boolean gameOk = game == null || game.isEmpty() || str(rec.getAsJsonObject("game"), "gameId").equals(game);
            boolean taskOk = taskId == null || taskId.isEmpty() || str(rec, "taskId").equals(taskId);
            if (u.userId.equals(str(rec, "userId")) && gameOk && taskOk) {
                mine.add(rec);
            }
        }
        JsonArray out = new JsonArray();
        int size = Math.max(1, q.needInt("pageSize"));
        int from = (Math.max(1, q.needInt("pageNum")) - 1) * size;
        for (int i = from; i < Math.min(mine.size(), from + size); i++) {
            out.add(mine.get(i));
        }
        return out;
    }

    /** The task reviewer's verdict: a passed contribution credits the task's reward to the creator. */
    void review(String recordId, boolean pass, String note) {
        JsonObject rec = record(recordId);
        if (num(rec, "state") != REVIEWING) {
            throw new Fail(Fail.BAD, "the contribution was reviewed already");
        }
        if (pass) {
            BigDecimal reward = new BigDecimal(str(task(str(rec, "taskId")), "reward"));
            rec.addProperty("state", PASSED);
            rec.addProperty("reward", money(reward));
            rec.add("reason", Router.obj("title", "Passed", "content", note));
            String userId = str(rec, "userId");
            balance(userId)[0] = balance(userId)[0].add(reward);
            ledger(userId).add(0, Router.obj("type", 1, "description", "Reward of " + str(rec, "name") + ": +" + money(reward),
                    "createTime", time(System.currentTimeMillis())));
        } else {
            rec.addProperty("state", REFUSED);
            rec.add("reason", Router.obj("title", "Refused", "content", note));
        }
    }

    // ---- the creator's account ----

    private BigDecimal[] balance(String userId) {
        return store.of(userId, BALANCE, () -> new BigDecimal[]{BigDecimal.ZERO});
    }

    private List<JsonObject> ledger(String userId) {
        return store.of(userId, LEDGER, ArrayList::new);
    }

    /** The logged-in user, who must be the userId the request names. */
    private static Store.User self(Request q) {
        Store.User u = q.user();
        if (!u.userId.equals(q.need("userId"))) {
            throw new Fail(Fail.BAD, "not your account");
        }
        return u;
    }

    /** type 1 rewards, 2 withdrawals, none both; newest first. */
    private Object accountList(Request q) {
        Store.User u = self(q);
        String type = q.field("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : ledger(u.userId)) {
            if (type == null || type.isEmpty() || str(e, "type").equals(type)) {
                found.add(e);
            }
        }
        JsonArray records = new JsonArray();
        int size = Math.max(1, q.needInt("pageSize"));
        int from = (Math.max(1, q.needInt("pageNum")) - 1) * size;
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            records.add(found.get(i));
        }
        return Router.obj("balance", balance(u.userId)[0], "records", records, "rule", store.config(ACCOUNT).getAsJsonObject().get("rule"));
    }

    private static BigDecimal amount(Request q, String name) {
        try {
            return new BigDecimal(q.need(name).trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(Fail.BAD, name + " must be an amount");
        }
    }

    /** The tax of a withdrawal: taxRate on the part above taxFree; from minAmount up to the balance. */
    private Object calc(Request q) {
        Store.User u = q.user();
        JsonObject rules = store.config(ACCOUNT).getAsJsonObject();
        BigDecimal amount = amount(q, "amount");
        if (amount.compareTo(new BigDecimal(str(rules, "minAmount"))) < 0) {
            throw new Fail(Fail.BAD, "withdraw at least " + str(rules, "minAmount"));
        }
        if (amount.compareTo(balance(u.userId)[0]) > 0) {
            throw new Fail(Fail.BAD, "the balance is too low");
        }
        BigDecimal taxed = amount.subtract(new BigDecimal(str(rules, "taxFree"))).max(BigDecimal.ZERO);
        BigDecimal tax = taxed.multiply(new BigDecimal(str(rules, "taxRate"))).setScale(2, RoundingMode.HALF_UP);
        JsonObject calc = Router.obj("amount", money(amount), "tax", money(tax), "actualAmount", money(amount.subtract(tax)),
                "calcTime", String.valueOf(System.currentTimeMillis()));
        store.<List<JsonObject>>of(u.userId, CALC, ArrayList::new).add(0, calc);
        return calc;
    }

    /** Withdraws what the last tax calculation gave, while it is fresh and the balance covers it. */
    private Object extract(Request q) {
        Store.User u = self(q);
        List<JsonObject> calcs = store.of(u.userId, CALC, ArrayList::new);
        JsonObject calc = calcs.isEmpty() ? null : calcs.get(0);
        if (calc == null || !str(calc, "calcTime").equals(q.need("calcTime"))
                || System.currentTimeMillis() - lng(calc, "calcTime") > CALC_VALID_MILLIS) {
            throw new Fail(Fail.BAD, "calculate the tax again");
        }
        BigDecimal amount = amount(q, "amount");
        if (!money(amount).equals(str(calc, "amount")) || !money(amount(q, "tax")).equals(str(calc, "tax"))
                || !money(amount(q, "actualAmount")).equals(str(calc, "actualAmount"))) {
            throw new Fail(Fail.BAD, "the withdrawal doesn't match the tax calculation");
        }
        if (amount.compareTo(balance(u.userId)[0]) > 0) {
            throw new Fail(Fail.BAD, "the balance is too low");
        }
        calcs.clear();
        balance(u.userId)[0] = balance(u.userId)[0].subtract(amount);
        String id = store.randomHex(8);
        ledger(u.userId).add(0, Router.obj("id", id, "type", 2, "state", REVIEWING, "tax", str(calc, "tax"),
                "description", "Withdrawal: -" + money(amount) + ", paid " + str(calc, "actualAmount"),
                "createTime", time(System.currentTimeMillis())));
        return Router.obj("url", q.baseUrl() + "withdrawals/" + id);
    }

    // ---- helpers ----

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static long lng(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }
}

/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints of the app's
 * WelfareApiService that no other class here serves (the game sign-in paths are HomeApi's and
 * role/quickBound TrendApi's): the welfare centre (its top: banners, the lottery prizes, coins,
 * coupons and level, the daily and growth tasks; its tail: the shops), claiming a task's coins,
 * the fish-pond calendar sign-in with its make-up cards, and the anniversary flower collection.
 * Field names are those of the beans the app reads (WelfareBean, CommunityTasksBean, DailyTaskBean,
 * GrowTaskBean, ReceiveDailyTaskBean, FishSignBean, FishSignDayBean, TodaySignFailBean,
 * WelfareShopBean, ProductBean, FiveAnniversaryEntranceBean, FiveAnniversaryAddFiveBean).
 *
 * Coins are UserGrowingApi's (Store.User.gold, changed through UserGrowingApi.changeGold, which
 * writes the coin log). Daily tasks count what the user did that day (Asia/Shanghai): "signin" the
 * fish-pond sign-in (its coins come with the sign-in), "browse" the posts viewed (forum/viewCount),
 * "postLike" the posts liked (forum/like); growth tasks count for good: "postPublish" the user's
 * posts, "bindRole" a role bound in the task's game, "wikiLike" a like of the task's post.
 * A make-up card is a coin-shop product (signinCardProductId): the cards are those bought less
 * those used.
 * Data the server's owner sets (StandInServer.setConfig): "welfare.tasks" ({daily:[...],
 * grow:[...]}: taskId, taskSource, remark, taskSubtitle, times, gainGold, skipType, gameId,
 * postId), "welfare.sign" (goldNum, expNum, signinCardProductId), "welfare.banners"
 * (BannerListEntity list), "welfare.prizes" (GetIsIconPrizeCfgsBean), "welfare.lotteries"
 * (ProductBean list), "welfare.five" (icon, url, total; isOn 0 closes it).
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class WelfareApi {
    static final String TASKS = "welfare.tasks", SIGN = "welfare.sign", BANNERS = "welfare.banners",
            PRIZES = "welfare.prizes", LOTTERIES = "welfare.lotteries", FIVE = "welfare.five";
    private static final String SIGNED = "welfare.signedDays", CARDS_USED = "welfare.cardsUsed",
            DONE = "welfare.dailyDone", RECEIVED = "welfare.received", FLOWERS = "welfare.flowers";
    /** The coin-shop product id of the make-up card, which this class adds to UserGrowingApi's products. */
    static final int SIGN_CARD = 90;
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** The fish-pond game, whose experience the sign-in gives. */
    private static final int FISH_POND = 888;

    private final StandInServer server;
    private final Store store;

    WelfareApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
        seed(TASKS, "{daily:[{taskId:101,taskSource:'signin',remark:'Sign in at the fish pond',taskSubtitle:'Once a day',"
                + "times:1,gainGold:10,skipType:1},{taskId:102,taskSource:'browse',remark:'Read posts',taskSubtitle:'Read 3 posts',"
                + "times:3,gainGold:5,skipType:1},{taskId:103,taskSource:'postLike',remark:'Like posts',taskSubtitle:'Like 3 posts',"
                + "times:3,gainGold:5,skipType:1}],grow:[{taskId:201,taskSource:'postPublish',remark:'Publish a post',"
                + "taskSubtitle:'Your first post',times:1,gainGold:20,skipType:1,gameId:0},{taskId:202,taskSource:'bindRole',"
                + "remark:'Bind a game role',taskSubtitle:'Bind your role',times:1,gainGold:30,skipType:1,gameId:827}]}");
        seed(SIGN, "{goldNum:10,expNum:5,signinCardProductId:" + SIGN_CARD + "}");
        seed(BANNERS, "[]");
        seed(LOTTERIES, "[]");
        seed(FIVE, "{isOn:1,icon:'',url:'',total:5}");
        JsonArray products = store.config(UserGrowingApi.PRODUCTS).getAsJsonArray();
        boolean hasCard = false;
        for (JsonElement p : products) {
            hasCard |= num(p.getAsJsonObject(), "id") == SIGN_CARD;
        }
        if (!hasCard && products.size() > 0) {
            JsonObject card = Router.obj("id", SIGN_CARD, "name", "Make-up card", "price", 30, "isDiscount", 0,
                    "isOnSell", 1, "userLimit", 0, "storeType", UserGrowingApi.COIN_STORE);
            card.add("coverUrl", products.get(0).getAsJsonObject().get("coverUrl"));
            products.add(card);
        }
    }

    private void seed(String name, String json) {
        store.seedConfig(name, JsonParser.parseString(json));
    }

    void register(Router r) {
        r.post("encourage/welfare/center/page/top", this::top);
        r.post("encourage/welfare/center/page/tail", q -> tail(q.user()));
        r.post("encourage/level/receiveCommunityTask", this::receiveAll);
        r.post("encourage/level/receiveCommunityTaskOnce", this::receiveOnce);
        r.post("encourage/welfare/signin/page", this::signPage);
        r.post("encourage/welfare/signin/calc", this::calc);
        r.post("encourage/welfare/signin/signin", q -> {
            Store.User u = q.user();
            if (!sign(u, today())) {
                throw new Fail(Fail.BAD, "already signed in today");
            }
            return dayReward(u, today());
        });
        r.post("encourage/welfare/signin/reSignin", this::reSign);
        r.post("encourage/five/anniversary/activity/entrance", q -> entrance(q.user()));
        r.post("encourage/five/anniversary/activity/addFive", this::addFive);
        // The daily tasks count the posts a user reads and likes: the other classes' endpoints
        // are wrapped.
        Router.Endpoint view = r.endpoint("forum/viewCount");
        r.post("forum/viewCount", q -> {
            Object out = view.handle(q);
            count(q.userOrNull(), "browse", q.need("postId"));
            return out;
        });
        Router.Endpoint like = r.endpoint("forum/like");
        r.post("forum/like", q -> {
            Store.User u = q.userOrNull();
            boolean newLike = u != null && "1".equals(q.field("operateType"))
                    && (q.field("likeType") == null || "1".equals(q.field("likeType")))
                    && !store.<Set<String>>of(u.userId, TrendApi.LIKES, HashSet::new).contains(q.field("postId"));
            Object out = like.handle(q);
            if (newLike) {
                count(u, "postLike", q.need("postId"));
            }
            return out;
        });
    }

    // ---- the welfare centre ----

    /** queryType 1: the whole top of the page; 2: only what changes with the tasks. */
    private Object top(Request q) {
        Store.User u = q.user();
        JsonObject out = Router.obj("communityTasks", tasks(u), "userGoldAndLevel", Router.obj("goldNum", u.gold,
                "exchangeCouponNum", store.<int[]>of(u.userId, UserGrowingApi.COUPONS, () -> new int[1])[0],
                "levelTotal", server.growing.totalLevel(u)));
        if (q.needInt("queryType") == 1) {
            out.add("banner", store.config(BANNERS));
            out.add("getIsIconPrizeCfgs", store.config(PRIZES));
        }
        return out;
    }

    private JsonObject tasks(Store.User u) {
        JsonArray daily = new JsonArray();
        for (JsonElement e : config(TASKS).getAsJsonArray("daily")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            task.addProperty("completeTimes", complete(u, task));
            task.addProperty("receiveTimes", received(u, task));
            daily.add(task);
        }
        JsonArray grow = new JsonArray();
        for (JsonElement e : config(TASKS).getAsJsonArray("grow")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            task.addProperty("completeTimes", complete(u, task));
            task.addProperty("receiveTimes", received(u, task));
            task.addProperty("process", complete(u, task));
            grow.add(task);
        }
        JsonArray days = new JsonArray();
        LocalDate monday = today().minusDays(today().getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            days.add(day(u, monday.plusDays(i)));
        }
        return Router.obj("dailyTask", daily, "growTask", grow, "days", days);
    }

    /** The shops: coin-shop products, dress-up items, the lotteries and the Ali shop's products. */
    private Object tail(Store.User u) {
        JsonArray products = new JsonArray();
        for (JsonElement e : store.config(UserGrowingApi.PRODUCTS).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (num(p, "storeType") == UserGrowingApi.COIN_STORE && num(p, "isOnSell") == 1) {
                products.add(Router.obj("id", num(p, "id"), "name", p.get("name"), "coverUrl", p.get("coverUrl"),
                        "price", p.get("price").getAsString(),
                        "discountPrice", num(p, "isDiscount") == 1 ? p.get("discountPrice").getAsString() : null));
            }
        }
        JsonArray decorates = new JsonArray();
        JsonElement dress = store.config(UserGrowingApi.DRESS);
        for (JsonElement e : dress.getAsJsonObject().getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (num(item, "isShelve") == 1) {
                int min = Integer.MAX_VALUE;
                for (Map.Entry<String, JsonElement> price : item.getAsJsonObject("price").entrySet()) {
                    min = Math.min(min, price.getValue().getAsInt());
                }
                decorates.add(Router.obj("id", num(item, "id"), "name", item.get("name"), "price", String.valueOf(min),
                        "originMinPrice", String.valueOf(min), "coverUrl", Router.obj("url", item.get("url")),
                        "url", item.get("url")));
            }
        }
        JsonElement ali = store.config(UserGrowingApi.ALI).getAsJsonObject().get("productList");
        return Router.obj("products", products, "decorates", decorates, "lotteryCfgs", store.config(LOTTERIES),
                "aliProducts", ali);
    }

    // ---- tasks ----

    private int complete(Store.User u, JsonObject task) {
        int times = num(task, "times");
        switch (task.get("taskSource").getAsString()) {
            case "signin":
                return signed(u).contains(today().toString()) ? times : 0;
            case "browse":
            case "postLike":
                return Math.min(times, doneToday(u, task.get("taskSource").getAsString()).size());
            case "postPublish":
                int posts = 0;
                for (JsonObject p : store.<List<JsonObject>>of(TrendApi.SHARED, TrendApi.POSTS, ArrayList::new)) {
                    posts += u.userId.equals(p.get("userId").getAsString()) ? 1 : 0;
                }
                return Math.min(times, posts);
            case "bindRole":
                return store.<Map<Integer, JsonObject>>of(u.userId, TrendApi.ROLES, HashMap::new)
                        .containsKey(num(task, "gameId")) ? times : 0;
            case "wikiLike":
                return task.has("postId") && store.<Set<String>>of(u.userId, TrendApi.LIKES, HashSet::new)
                        .contains(task.get("postId").getAsString()) ? times : 0;
            default:
                return 0;
        }
    }

    /** What the user took of a task: today's for a daily task, all for a growth task. The sign-in's coins come with it. */
    private int received(Store.User u, JsonObject task) {
        if ("signin".equals(task.get("taskSource").getAsString())) {
            return complete(u, task);
        }
        return receivedMap(u, task).getOrDefault(num(task, "taskId"), 0);
    }

    private Map<Integer, Integer> receivedMap(Store.User u, JsonObject task) {
        String key = isDaily(task) ? RECEIVED + "." + today() : RECEIVED;
        return store.of(u.userId, key, HashMap::new);
    }

    private Set<String> doneToday(Store.User u, String source) {
        return store.of(u.userId, DONE + "." + source + "." + today(), HashSet::new);
    }

    private void count(Store.User u, String source, String postId) {
        if (u != null) {
            doneToday(u, source).add(postId);
        }
    }

    private boolean isDaily(JsonObject task) {
        for (JsonElement e : config(TASKS).getAsJsonArray("daily")) {
            if (num(e.getAsJsonObject(), "taskId") == num(task, "taskId")) {
                return true;
            }
        }
        return false;
    }

    private JsonObject task(int taskId) {
        for (String list : new String[]{"daily", "grow"}) {
            for (JsonElement e : config(TASKS).getAsJsonArray(list)) {
                if (num(e.getAsJsonObject(), "taskId") == taskId) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Fail(Fail.BAD, "no such task");
    }

    /** Claims all the completions of a task not claimed yet. */
    private Object receiveAll(Request q) {
        Store.User u = q.user();
        JsonObject task = task(q.needInt("taskId"));
        int complete = complete(u, task);
        int before = received(u, task);
        int gain = (complete - before) * num(task, "gainGold");
        if (complete > before) {
            receivedMap(u, task).put(num(task, "taskId"), complete);
            UserGrowingApi.changeGold(store, u, gain, task.get("remark").getAsString());
        }
        return receipt(task, complete, received(u, task), complete > before, gain);
    }

    /** Claims the receiveNo-th completion of a daily task; the earlier ones must be claimed first. */
    private Object receiveOnce(Request q) {
        Store.User u = q.user();
        JsonObject task = task(q.needInt("taskId"));
        int no = q.needInt("receiveNo");
        int complete = complete(u, task);
        int before = received(u, task);
        if (no <= before) {
            return receipt(task, complete, before, false, 0);
        }
        if (no != before + 1 || no > complete) {
            throw new Fail(Fail.BAD, "this reward can't be claimed yet");
        }
        receivedMap(u, task).put(num(task, "taskId"), no);
        UserGrowingApi.changeGold(store, u, num(task, "gainGold"), task.get("remark").getAsString());
        return receipt(task, complete, no, true, num(task, "gainGold"));
    }

    private static JsonObject receipt(JsonObject task, int complete, int received, boolean got, int gain) {
        return Router.obj("completeTimes", complete, "receiveTimes", received, "gainGold", gain,
                "alreadyReceived", !got, "hasUnReceive", got, "nextReceiveNo", Math.min(received + 1, num(task, "times")));
    }

    // ---- the fish-pond sign-in ----

    private static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private TreeSet<String> signed(Store.User u) {
        return store.of(u.userId, SIGNED, TreeSet::new);
    }

    /** Signs the day in and gives its coins and experience; false when it was signed already. */
    private boolean sign(Store.User u, LocalDate day) {
        if (!signed(u).add(day.toString())) {
            return false;
        }
        JsonObject s = config(SIGN);
        UserGrowingApi.changeGold(store, u, num(s, "goldNum"), "Fish pond sign-in " + day);
        UserGrowingApi.gainExp(store, u.userId, FISH_POND, num(s, "expNum"), "Fish pond sign-in");
        return true;
    }

    /** A calendar day: signed (isReSignin 0), missed and open to a make-up card (1), or to come (null). */
    private JsonObject day(Store.User u, LocalDate day) {
        JsonObject s = config(SIGN);
        Integer state = signed(u).contains(day.toString()) ? Integer.valueOf(0) : day.isBefore(today()) ? Integer.valueOf(1) : null;
        JsonObject out = Router.obj("curTime", day.atStartOfDay(ZONE).toInstant().toEpochMilli(), "curTimeStr", day.toString(),
                "goldNum", num(s, "goldNum"), "expNum", num(s, "expNum"));
        out.add("isReSignin", state == null ? JsonNull.INSTANCE : Router.GSON.toJsonTree(state));
        return out;
    }

    private static LocalDate date(Request q) {
        try {
            return LocalDate.parse(q.need("dateStr").trim());
        } catch (DateTimeParseException e) {
            throw new Fail(Fail.BAD, "dateStr must be yyyy-MM-dd");
        }
    }

    /**
     * The calendar of dateStr's month up to that day (up to today at most). Opening the current
     * month signs today in: isCurDaySignin 1 when this request did it, 0 when it was done before.
     */
    private Object signPage(Request q) {
        Store.User u = q.user();
        LocalDate end = date(q);
        if (end.isAfter(today())) {
            end = today();
        }
        boolean signedNow = !end.isBefore(today()) && sign(u, today());
        JsonArray days = new JsonArray();
        for (LocalDate d = end.withDayOfMonth(1); !d.isAfter(end); d = d.plusDays(1)) {
            days.add(day(u, d));
        }
        return Router.obj("days", days, "isCurDaySignin", signedNow ? 1 : 0, "ongoingDayNum", streak(u, null),
                "signinCardNum", cards(u), "signinCardProductId", num(config(SIGN), "signinCardProductId"));
    }

    /** The days signed in a row up to today (or up to yesterday while today is open), counting an extra day if given. */
    private int streak(Store.User u, LocalDate extra) {
        Set<String> days = signed(u);
        LocalDate d = today();
        if (!days.contains(d.toString()) && !d.equals(extra)) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d.toString()) || d.equals(extra)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private int cards(Store.User u) {
        int bought = store.<Map<Integer, Integer>>of(u.userId, "store.bought", HashMap::new)
                .getOrDefault(num(config(SIGN), "signinCardProductId"), 0);
        return bought - store.<int[]>of(u.userId, CARDS_USED, () -> new int[1])[0];
    }

    private JsonObject dayReward(Store.User u, LocalDate extra) {
        JsonObject s = config(SIGN);
        return Router.obj("goldNum", num(s, "goldNum"), "expNum", num(s, "expNum"), "ongoingDayNum", streak(u, extra));
    }

    /** What making up a missed day would give, and the days in a row it would make. */
    private Object calc(Request q) {
        Store.User u = q.user();
        LocalDate d = missed(u, date(q));
        return dayReward(u, d);
    }

    private LocalDate missed(Store.User u, LocalDate d) {
        if (!d.isBefore(today()) || signed(u).contains(d.toString())) {
            throw new Fail(Fail.BAD, "only a missed day can be made up");
        }
        return d;
    }

    /** Makes up a missed day with a make-up card. */
    private Object reSign(Request q) {
        Store.User u = q.user();
        LocalDate d = missed(u, date(q));
        if (cards(u) <= 0) {
            throw new Fail(Fail.BAD, "no make-up card left");
        }
        store.<int[]>of(u.userId, CARDS_USED, () -> new int[1])[0]++;
        sign(u, d);
        return null;
    }

    // ---- the anniversary flowers: one a day until all are lit ----

    private List<String> flowers(Store.User u) {
        return store.of(u.userId, FLOWERS, ArrayList::new);
    }

    private Object entrance(Store.User u) {
        JsonObject five = config(FIVE);
        int total = num(five, "total");
        int lit = flowers(u).size();
        boolean open = num(five, "isOn") == 1 && lit < total && !flowers(u).contains(today().toString());
        return Router.obj("icon", five.get("icon"), "url", five.get("url"), "isShowFive", open ? 1 : 0,
                "isCombination", lit >= total ? 1 : 0,
                "markNumVo", Router.obj("isLightNum", lit, "isNotLightNum", total - lit, "total", total));
    }

    private Object addFive(Request q) {
        Store.User u = q.user();
        JsonObject five = config(FIVE);
        if (num(five, "isOn") != 1 || flowers(u).size() >= num(five, "total")) {
            throw new Fail(Fail.BAD, "the activity has no flower left to collect");
        }
        if (flowers(u).contains(today().toString())) {
            throw new Fail(Fail.BAD, "today's flower is collected already");
        }
        flowers(u).add(today().toString());
        return Router.obj("hasNum", String.valueOf(flowers(u).size()), "total", String.valueOf(num(five, "total")));
    }

    // ---- helpers ----

    private JsonObject config(String name) {
        return store.config(name).getAsJsonObject();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}

/*
 * Part of the stand-in for the app's own server (which can't be had): the endpoints of the app's
 * UserGrowingApiService (levels and experience tasks, medals, the coin shop and its coin log,
 * delivery addresses, the dress coupon shop and dress-up, lucky draws, the Ali shop, the creator
 * forms). Field names are those of the beans the app reads (GoldGoodsBean, GoldRecordBean,
 * DressShopDetailItem, DressPostList, GameLevelDetailBean, UserMedalBean, ...). role/defaultRoleForTool
 * is TrendApi's and user/img/uploadHead UserApi's: the same paths serve both services.
 *
 * Money, for the other services' classes: the coin balance is Store.User.gold; change it with
 * changeGold(store, user, delta, remark), which also writes the coin log the app shows
 * (Store.of(userId, GOLD_LOG, ...)). The creator money is Store.of(userId, CREATOR_MONEY, ...)
 * (an int[1]), the dress coupons Store.of(userId, COUPONS, ...) (an int[1]). Experience: the
 * user's posts (TrendApi's shared post list) count towards the "post" tasks of "growing.tasks";
 * gainExp(store, userId, gameId, exp, content) adds any other gain to the log the levels are made from.
 * Data the server's owner sets (StandInServer.setConfig): "growing.products" (the coin, creator and
 * coupon shops' products: GoldGoodsBean fields plus storeType, stock, userLimit, needAddress),
 * "growing.ali", "growing.draws", "growing.dress" (banner, category, assets, items), "growing.medals"
 * (with needLevel), "growing.tasks", "growing.creator".
 */
package com.misaza.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class UserGrowingApi {
    static final String PRODUCTS = "growing.products", ALI = "growing.ali", DRAWS = "growing.draws",
            DRESS = "growing.dress", MEDALS = "growing.medals", TASKS = "growing.tasks", CREATOR = "growing.creator";
    static final String GOLD_LOG = "gold.log", CREATOR_MONEY = "money.creator", COUPONS = "dress.coupons",
            COUPON_LOG = "dress.couponLog", EXP_LOG = "level.expLog";
    private static final String SOLD = "store.sold", BOUGHT = "store.bought", ORDERS = "store.orders",
            ADDRESSES = "user.addresses", OWNED = "dress.owned", WORN = "dress.worn", VISIT = "dress.lastVisit",
            CREDITED = "level.credited", CLAIMED = "medal.claimed", WORN_MEDALS = "medal.worn",
            APPLICATIONS = "creator.applications";
    /** Store types of the shops: coins, creator money, dress coupons (bought with coins). */
    static final int COIN_STORE = 1, CREATOR_STORE = 2, COUPON_STORE = 3;
    /** Refusals of a purchase, as the app's shop pages read them. */
    static final int OFF_SHELF = 901, NEED_INFO = 902, SOLD_OUT = 903, OVER_LIMIT = 904, NOT_ENOUGH = 905;
    static final int MAX_ADDRESSES = 5, MAX_WORN_MEDALS = 5;
    private static final long DAY = 24 * 60 * 60_000L;

    private final StandInServer server;
    private final Store store;

    UserGrowingApi(StandInServer server) {
        this.server = server;
        this.store = server.store;
        String cover = server.baseUrl() + "files/" + image(new Color(0xFFB020));
        String frame = server.baseUrl() + "files/" + image(new Color(0x3D7EFF));
        String pendant = server.baseUrl() + "files/" + image(new Color(0xD040FF));
        seed(PRODUCTS, "[{id:1,name:'Game gift pack',coverUrl:{url:'" + cover + "',imgWidth:64,imgHeight:64},gameId:1,"
                + "gameName:'Game One',price:100,isDiscount:0,isOnSell:1,stock:100,userLimit:2,storeType:1},"
                + "{id:2,name:'Poster',coverUrl:{url:'" + cover + "',imgWidth:64,imgHeight:64},gameId:1,gameName:'Game One',"
                + "price:300,discountPrice:200,isDiscount:1,isOnSell:1,stock:10,userLimit:1,storeType:1,needAddress:true},"
                + "{id:3,name:'Dress coupons',coverUrl:{url:'" + cover + "',imgWidth:64,imgHeight:64},price:50,"
                + "isDiscount:0,isOnSell:1,stock:100000,userLimit:0,storeType:3,productNum:5}]");
        seed(ALI, "{bannerList:[],gameList:[{gameId:1,name:'Game One'}],productList:[]}");
        seed(DRAWS, "[]");
        seed(DRESS, "{banner:[],category:[{id:1,name:'Head',showAll:1,childList:[{fstId:1,id:11,name:'Frames'},"
                + "{fstId:1,id:12,name:'Pendants'}]},{id:2,name:'Posts',showAll:0,childList:[{fstId:2,id:21,name:'Backgrounds'}]}],"
                + "assets:[{id:101,name:'Blue frame',url:'" + frame + "',type:1,scene:1,rarity:1,description:'A blue frame'},"
                + "{id:102,name:'Star pendant',url:'" + pendant + "',type:2,scene:1,rarity:2,description:'A star'},"
                + "{id:103,name:'Sky background',url:'" + frame + "',type:3,scene:2,rarity:3,description:'A sky'}],"
                + "items:[{id:1,name:'Blue frame',url:'" + frame + "',description:'A blue frame',fstId:1,sndId:11,saleType:1,"
                + "assets:[101],price:{'30':5,'-1':20},isShelve:1,rarity:1,scene:1,createTime:1},"
                + "{id:2,name:'Star set',url:'" + pendant + "',description:'A frame with its pendant',fstId:1,sndId:12,saleType:2,"
                + "assets:[101,102],price:{'30':8,'90':20,'-1':40},isShelve:1,rarity:2,scene:1,createTime:2},"
                + "{id:3,name:'Sky background',url:'" + frame + "',description:'A sky',fstId:2,sndId:21,saleType:1,"
                + "assets:[103],price:{'-1':30},isShelve:1,rarity:3,scene:2,createTime:3}]}");
        seed(MEDALS, "[{medalId:1,name:'Newcomer',iconUrl:'" + cover + "',description:'Reach level 1',needLevel:1},"
                + "{medalId:2,name:'Regular',iconUrl:'" + cover + "',description:'Reach level 3',needLevel:3}]");
        seed(TASKS, "[{taskId:1,remark:'Publish a post',daily:true,times:3,gainExp:10,action:'post',skipType:1},"
                + "{taskId:2,remark:'Publish your first post',daily:false,times:1,gainExp:50,gainGold:20,action:'post',skipType:1}]");
        String creators = "[{id:1,name:'Video creator',description:'Makes videos of the game',appIconUrl:'" + cover + "'},"
                + "{id:2,name:'Guide writer',description:'Writes guides and tips',appIconUrl:'" + cover + "'}]";
        seed(CREATOR, "{description:" + creators + ",gameCreator:[{gameId:1,gameName:'Game One',iconUrl:'" + cover
                + "',canApplyTalent:1,creators:" + creators + "},{gameId:2,gameName:'Game Two',iconUrl:'" + frame
                + "',canApplyTalent:0,creators:" + creators + "}]}");
    }

    private void seed(String name, String json) {
        store.seedConfig(name, JsonParser.parseString(json));
    }

    private String image(Color color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store.putFile(png.toByteArray(), "image/png", null);
    }

    void register(Router r) {
        r.post("config/identification/getGameCreator", q -> store.config(CREATOR));
        r.post("encourage/level/getTotalLevel", q -> Router.obj("userTotalLevel", totalLevel(target(q, "userId"))));
        r.post("encourage/level/getTaskProcess", this::taskProcess);
        r.post("encourage/level/getExpLogs", this::expLogs);
        r.post("encourage/level/getUserGameLevelDetail", this::levels);
        r.post("encourage/medal/getUserMedalDetail", q -> medalDetail(target(q, "otherUserId")));
        r.post("encourage/medal/getUserOwnAndWearMedal", this::ownAndWorn);
        r.post("encourage/medal/claimMedal", this::claimMedal);
        r.post("encourage/medal/manageMedal", this::manageMedal);
        r.post("encourage/gold/getTotalGold", q -> Router.obj("goldNum", q.user().gold,
                "exchangeCouponNum", coupons(q.user().userId)[0]));
        r.post("encourage/gold/getGoldLogs", this::goldLogs);
        r.post("encourage/store/productList", this::productList);
        r.post("encourage/store/buyProduct", this::buyProduct);
        r.post("user/more/getUserAddress", this::addressList);
        r.post("user/more/userAddressAdd", q -> saveAddress(q, null));
        r.post("user/more/userAddressEdit", q -> saveAddress(q, q.need("addressId")));
        r.post("user/more/setDefaultAddress", this::setDefaultAddress);
        r.post("user/more/deleteUserAddress", this::deleteAddress);
        r.post("user/changeToPcToken", q -> {
            String[] session = store.login(q.user());
            return Router.obj("token", session[0], "refreshToken", session[1]);
        });
        r.post("encourage/decorate/getCategory", q -> {
            JsonObject dress = store.config(DRESS).getAsJsonObject();
            return Router.obj("banner", dress.get("banner"), "category", dress.get("category"),
                    "exchangeCouponNum", coupons(q.user().userId)[0]);
        });
        r.post("encourage/decorate/getItemList", this::itemList);
        r.post("encourage/decorate/getItemDetail", q -> Router.obj("item", itemDetail(q.user(), item(q.needInt("itemId")))));
        r.post("encourage/decorate/buyItem", this::buyItem);
        r.post("encourage/decorate/mineCount", this::mineCount);
        r.post("encourage/decorate/mineList", this::mineList);
        r.post("encourage/decorate/wearAfterBuy", this::wearAfterBuy);
        r.post("encourage/decorate/wearOrOff", this::wearOrOff);
        r.post("encourage/decorate/assetAcqWay", this::assetAcqWay);
        r.post("encourage/exchange/coupon/account/getRecords", this::couponRecords);
        r.post("encourage/draw/list", this::drawList);
        r.post("encourage/store/ali/getAliStoreConfigAndBanner", q -> {
            JsonObject ali = store.config(ALI).getAsJsonObject();
            return Router.obj("bannerList", ali.get("bannerList"), "gameList", ali.get("gameList"));
        });
        r.post("encourage/store/ali/productList", q -> Router.obj("productList", page(filterByGame(
                store.config(ALI).getAsJsonObject().getAsJsonArray("productList"), optInt(q, "gameId")), q)));
        r.post("user/creator/page", this::creatorPage);
        r.post("user/creator/apply", this::creatorApply);
    }

    // ---- money ----

    /** Adds delta coins (negative: spends them) to the user and writes it to the coin log. */
    static void changeGold(Store store, Store.User u, int delta, String remark) {
        u.gold += delta;
        log(store.of(u.userId, GOLD_LOG, ArrayList::new), delta, remark, COIN_STORE);
    }

    private static void log(List<JsonObject> log, int delta, String remark, int storeType) {
        log.add(0, Router.obj("gold", (delta > 0 ? "+" : "") + delta, "remark", remark, "createTime", time(System.currentTimeMillis()),
                "type", delta > 0 ? 1 : 2, "storeType", storeType));
    }

    private int[] coupons(String userId) {
        return store.of(userId, COUPONS, () -> new int[1]);
    }

    private void changeCoupons(String userId, int delta, String remark) {
        coupons(userId)[0] += delta;
        store.<List<JsonObject>>of(userId, COUPON_LOG, ArrayList::new).add(0, Router.obj("pageType", delta > 0 ? 1 : 2,
                "amount", (delta > 0 ? "+" : "") + delta, "remark", remark, "createTime", System.currentTimeMillis()));
    }

    /** Coin or creator-money log, newest first: type 1 gains, 2 spending. */
    private Object goldLogs(Request q) {
        Store.User u = q.user();
        int type = q.needInt("type");
        int storeType = q.field("storeType") == null ? COIN_STORE : q.needInt("storeType");
        JsonArray matching = new JsonArray();
        for (JsonObject e : store.<List<JsonObject>>of(u.userId, GOLD_LOG, ArrayList::new)) {
            if (e.get("type").getAsInt() == type && e.get("storeType").getAsInt() == storeType) {
                matching.add(e);
            }
        }
        int size = Math.max(1, q.needInt("pageSize"));
        return Router.obj("logList", page(matching, q), "totalPage", (matching.size() + size - 1) / size);
    }

    private Object couponRecords(Request q) {
        Store.User u = q.user();
        int type = q.needInt("type");
        JsonArray matching = new JsonArray();
        for (JsonObject e : store.<List<JsonObject>>of(u.userId, COUPON_LOG, ArrayList::new)) {
            if (e.get("pageType").getAsInt() == type) {
                matching.add(e);
            }
        }
        return Router.obj("num", coupons(u.userId)[0], "records", page(matching, q));
    }

    // ---- shops ----

    private JsonObject product(int id) {
        for (JsonElement p : store.config(PRODUCTS).getAsJsonArray()) {
            if (num(p.getAsJsonObject(), "id") == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<Integer, Integer> sold() {
        return store.of(TrendApi.SHARED, SOLD, HashMap::new);
    }

    /** A product as GoldGoodsBean reads it, sold out once its stock is gone. */
    private JsonObject goods(JsonObject p) {
        JsonObject g = p.deepCopy();
        g.addProperty("isSellOut", p.has("stock") && sold().getOrDefault(num(p, "id"), 0) >= num(p, "stock") ? 1 : 0);
        return g;
    }

    private Object productList(Request q) {
        Store.User u = q.user();
        int storeType = q.needInt("storeType");
        JsonArray matching = new JsonArray();
        for (JsonElement e : filterByGame(store.config(PRODUCTS).getAsJsonArray(), optInt(q, "gameId"))) {
            if (num(e.getAsJsonObject(), "storeType") == storeType) {
                matching.add(goods(e.getAsJsonObject()));
            }
        }
        return Router.obj("gold", storeType == CREATOR_STORE ? creatorMoney(u)[0] : u.gold,
                "exchangeCouponNum", coupons(u.userId)[0], "productList", page(matching, q));
    }

    private int[] creatorMoney(Store.User u) {
        return store.of(u.userId, CREATOR_MONEY, () -> new int[1]);
    }

    /**
     * Buys a product with coins (coupon products give their coupons) or creator money: refused off
     * the shelf, sold out, over the user's limit, without the delivery details a posted product
     * needs, or with too little money.
     */
    private Object buyProduct(Request q) {
        Store.User u = q.user();
        JsonObject p = product(q.needInt("productId"));
        if (p == null || num(p, "isOnSell") != 1) {
            throw new Fail(OFF_SHELF, "the product is off the shelf");
        }
        int id = num(p, "id");
        if (p.has("stock") && sold().getOrDefault(id, 0) >= num(p, "stock")) {
            throw new Fail(SOLD_OUT, "the product is sold out");
        }
        Map<Integer, Integer> bought = store.of(u.userId, BOUGHT, HashMap::new);
        if (num(p, "userLimit") > 0 && bought.getOrDefault(id, 0) >= num(p, "userLimit")) {
            throw new Fail(OVER_LIMIT, "you have bought as many as allowed");
        }
        boolean posted = p.has("needAddress") && p.get("needAddress").getAsBoolean();
        if (posted && (empty(q.field("address")) || empty(q.field("fullName")) || empty(q.field("mobile")))) {
            throw new Fail(NEED_INFO, "fill in the delivery address first");
        }
        int price = num(p, "isDiscount") == 1 && p.has("discountPrice") ? num(p, "discountPrice") : num(p, "price");
        int storeType = num(p, "storeType");
        int[] creator = creatorMoney(u);
        if ((storeType == CREATOR_STORE ? creator[0] : u.gold) < price) {
            throw new Fail(NOT_ENOUGH, "not enough money");
        }
        String remark = "Exchange: " + p.get("name").getAsString();
        if (storeType == CREATOR_STORE) {
            creator[0] -= price;
            log(store.of(u.userId, GOLD_LOG, ArrayList::new), -price, remark, CREATOR_STORE);
        } else {
            changeGold(store, u, -price, remark);
        }
        if (storeType == COUPON_STORE) {
            changeCoupons(u.userId, num(p, "productNum"), remark);
        }
        sold().merge(id, 1, Integer::sum);
        bought.merge(id, 1, Integer::sum);
        List<JsonObject> orders = store.of(u.userId, ORDERS, ArrayList::new);
        orders.add(Router.obj("orderId", orders.size() + 1, "productId", id, "price", price,
                "address", posted ? q.field("address") : null, "fullName", posted ? q.field("fullName") : null,
                "mobile", posted ? q.field("mobile") : null, "createTime", time(System.currentTimeMillis())));
        return Router.obj("orderId", orders.size());
    }

    // ---- addresses ----

    private List<JsonObject> addresses(String userId) {
        return store.of(userId, ADDRESSES, ArrayList::new);
    }

    /** type 1: the default address only; otherwise all, the default first. */
    private Object addressList(Request q) {
        Store.User u = q.user();
        JsonArray list = new JsonArray();
        for (JsonObject a : addresses(u.userId)) {
            if (num(a, "isDefault") == 1) {
                list.add(a);
            }
        }
        if (!"1".equals(q.field("type"))) {
            for (JsonObject a : addresses(u.userId)) {
                if (num(a, "isDefault") != 1) {
                    list.add(a);
                }
            }
        }
        return Router.obj("list", list);
    }

    /** Adds (addressId null) or edits an address: a name, an 11-digit mobile and an address; at most five. */
    private Object saveAddress(Request q, String addressId) {
        Store.User u = q.user();
        String name = q.need("receiverName").trim();
        String mobile = q.need("receiverMobile").trim();
        String address = q.need("receiverAddress").trim();
        if (name.length() > 10 || address.length() > 200) {
            throw new Fail(Fail.BAD, "the name or the address is too long");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(Fail.BAD, "enter a correct mobile number");
        }
        List<JsonObject> list = addresses(u.userId);
        JsonObject a;
        if (addressId == null) {
            if (list.size() >= MAX_ADDRESSES) {
                throw new Fail(Fail.BAD, "at most " + MAX_ADDRESSES + " addresses");
            }
            long[] nextId = store.of(TrendApi.SHARED, "user.nextAddressId", () -> new long[]{1});
            a = Router.obj("addressId", nextId[0]++, "userId", u.userId, "isDefault", list.isEmpty() ? 1 : 0);
            list.add(a);
        } else {
            a = address(u, addressId);
        }
        a.addProperty("receiverName", name);
        a.addProperty("receiverMobile", mobile);
        a.addProperty("receiverAddress", address);
        return Router.obj("success", true);
    }

    private JsonObject address(Store.User u, String addressId) {
        for (JsonObject a : addresses(u.userId)) {
            if (a.get("addressId").getAsString().equals(addressId)) {
                return a;
            }
        }
        throw new Fail(Fail.BAD, "no such address");
    }

    private Object setDefaultAddress(Request q) {
        Store.User u = q.user();
        JsonObject chosen = address(u, q.need("addressId"));
        for (JsonObject a : addresses(u.userId)) {
            a.addProperty("isDefault", a == chosen ? 1 : 0);
        }
        return Router.obj("success", true);
    }

    private Object deleteAddress(Request q) {
        Store.User u = q.user();
        List<JsonObject> list = addresses(u.userId);
        JsonObject gone = address(u, q.need("addressId"));
        list.remove(gone);
        if (num(gone, "isDefault") == 1 && !list.isEmpty()) {
            list.get(0).addProperty("isDefault", 1);
        }
        return Router.obj("success", true);
    }

    // ---- dress-up ----

    private JsonObject dress() {
        return store.config(DRESS).getAsJsonObject();
    }

    private JsonObject item(int id) {
        for (JsonElement i : dress().getAsJsonArray("items")) {
            if (num(i.getAsJsonObject(), "id") == id) {
                return i.getAsJsonObject();
            }
        }
        throw new Fail(Fail.BAD, "no such item");
    }

    private JsonObject asset(int id) {
        for (JsonElement a : dress().getAsJsonArray("assets")) {
            if (num(a.getAsJsonObject(), "id") == id) {
                return a.getAsJsonObject();
            }
        }
        throw new Fail(Fail.BAD, "no such asset");
    }

    /** Asset id -> end of ownership in milliseconds, -1 for ever. */
    private Map<Integer, Long> owned(String userId) {
        return store.of(userId, OWNED, HashMap::new);
    }

    private boolean owns(String userId, int assetId) {
        Long end = owned(userId).get(assetId);
        return end != null && (end == -1 || end > System.currentTimeMillis());
    }

    /** Scene -> the asset ids worn there. */
    private Map<Integer, List<Integer>> worn(String userId) {
        return store.of(userId, WORN, HashMap::new);
    }

    private boolean discounted(JsonObject item) {
        long now = System.currentTimeMillis();
        return num(item, "isDiscount") == 1 && item.has("discountPrice")
                && (!item.has("discountStartTime") || lng(item, "discountStartTime") <= now)
                && (!item.has("discountEndTime") || lng(item, "discountEndTime") > now);
    }

    private static int minPrice(JsonObject prices) {
        int min = Integer.MAX_VALUE;
        for (Map.Entry<String, JsonElement> e : prices.entrySet()) {
            min = Math.min(min, e.getValue().getAsInt());
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    private Object itemList(Request q) {
        Integer fstId = optInt(q, "fstId");
        int sndId = q.field("sndId") == null ? 0 : q.needInt("sndId");
        int order = q.field("orderType") == null ? 1 : q.needInt("orderType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : dress().getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (num(i, "isShelve") == 1 && (fstId == null || num(i, "fstId") == fstId) && (sndId == 0 || num(i, "sndId") == sndId)) {
                boolean off = discounted(i);
                found.add(Router.obj("id", num(i, "id"), "name", i.get("name"), "url", i.get("url"), "rarity", num(i, "rarity"),
                        "scene", num(i, "scene"), "saleType", num(i, "saleType"), "isDiscount", off ? 1 : 0,
                        "discountIcon", i.get("discountIcon"), "discountStartTime", i.get("discountStartTime"),
                        "discountEndTime", i.get("discountEndTime"), "originMinPrice", minPrice(i.getAsJsonObject("price")),
                        "discountMinPrice", off ? minPrice(i.getAsJsonObject("discountPrice")) : 0, "createTime", lng(i, "createTime")));
            }
        }
        // 1 newest first, 2 cheapest first, 3 dearest first, 4 rarest first.
        Comparator<JsonObject> by = order == 2 || order == 3 ? Comparator.comparingInt(o -> num(o, "originMinPrice"))
                : order == 4 ? Comparator.comparingInt(o -> num(o, "rarity")) : Comparator.comparingLong(o -> lng(o, "createTime"));
        found.sort(order == 2 ? by : by.reversed());
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return Router.obj("list", page(list, q));
    }

    private JsonObject itemDetail(Store.User u, JsonObject i) {
        boolean off = discounted(i);
        JsonArray assets = new JsonArray();
        for (JsonElement id : i.getAsJsonArray("assets")) {
            JsonObject a = asset(id.getAsInt());
            Long end = owned(u.userId).get(id.getAsInt());
            assets.add(Router.obj("url", a.get("url"), "type", num(a, "type"), "isForever", end != null && end == -1 ? 1 : 0));
        }
        int origin = minPrice(i.getAsJsonObject("price"));
        int discount = off ? minPrice(i.getAsJsonObject("discountPrice")) : 0;
        return Router.obj("id", num(i, "id"), "name", i.get("name"), "url", i.get("url"), "description", i.get("description"),
                "isShelve", num(i, "isShelve"), "price", i.getAsJsonObject("price").toString(),
                "discountPrice", off ? i.getAsJsonObject("discountPrice").toString() : null, "isDiscount", off ? 1 : 0,
                "discountIcon", i.get("discountIcon"), "saleType", num(i, "saleType"), "scene", num(i, "scene"),
                "rarity", num(i, "rarity"), "discountStartTime", i.has("discountStartTime") ? time(lng(i, "discountStartTime")) : null,
                "discountEndTime", i.has("discountEndTime") ? time(lng(i, "discountEndTime")) : null,
                "originMinPrice", origin, "discountMinPrice", discount, "currMinPrice", off ? discount : origin,
                "remainGold", u.gold, "exchangeCouponNum", coupons(u.userId)[0], "assetList", assets);
    }

    /**
     * Buys an item for timeType days (-1: for ever) with dress coupons, at the discount price when
     * asked and on: each of its assets is owned that much longer.
     */
    private Object buyItem(Request q) {
        Store.User u = q.user();
        JsonObject i = item(q.needInt("itemId"));
        if (num(i, "isShelve") != 1) {
            throw new Fail(OFF_SHELF, "the item is off the shelf");
        }
        String timeType = String.valueOf(q.needInt("timeType"));
        JsonObject prices = "1".equals(q.field("isDiscount")) && discounted(i) ? i.getAsJsonObject("discountPrice")
                : i.getAsJsonObject("price");
        if (!prices.has(timeType)) {
            throw new Fail(Fail.BAD, "the item isn't sold for that time");
        }
        int price = prices.get(timeType).getAsInt();
        if (coupons(u.userId)[0] < price) {
            throw new Fail(NOT_ENOUGH, "not enough dress coupons");
        }
        changeCoupons(u.userId, -price, "Dress: " + i.get("name").getAsString());
        long now = System.currentTimeMillis();
        JsonArray success = new JsonArray();
        for (JsonElement id : i.getAsJsonArray("assets")) {
            Long end = owned(u.userId).get(id.getAsInt());
            long next = end != null && end == -1 || "-1".equals(timeType) ? -1
                    : Math.max(now, end == null ? now : end) + Long.parseLong(timeType) * DAY;
            owned(u.userId).put(id.getAsInt(), next);
            JsonObject a = asset(id.getAsInt());
            success.add(Router.obj("name", a.get("name"), "scene", num(a, "scene"), "type", num(a, "type"),
                    "isForever", next == -1 ? 1 : 0, "validEndTime", next == -1 ? null : time(next)));
        }
        JsonObject detail = itemDetail(u, i);
        detail.add("successList", success);
        return detail;
    }

    /** Wears an asset in its scene in place of the one of its type worn there. */
    private void wear(String userId, JsonObject a) {
        List<Integer> list = worn(userId).computeIfAbsent(num(a, "scene"), k -> new ArrayList<>());
        list.removeIf(id -> num(asset(id), "type") == num(a, "type"));
        list.add(num(a, "id"));
    }

    private Object wearAfterBuy(Request q) {
        Store.User u = q.user();
        JsonObject i = item(q.needInt("itemId"));
        for (JsonElement id : i.getAsJsonArray("assets")) {
            if (!owns(u.userId, id.getAsInt())) {
                throw new Fail(Fail.BAD, "buy the item first");
            }
        }
        for (JsonElement id : i.getAsJsonArray("assets")) {
            wear(u.userId, asset(id.getAsInt()));
        }
        return null;
    }

    /** Wears the assets "12,34" in the scene, or takes everything off there when none is sent. */
    private Object wearOrOff(Request q) {
        Store.User u = q.user();
        int scene = q.needInt("scene");
        List<JsonObject> chosen = new ArrayList<>();
        if (!empty(q.field("asset"))) {
            for (String id : q.field("asset").split(",")) {
                JsonObject a = asset(Integer.parseInt(id.trim()));
                if (num(a, "scene") != scene || !owns(u.userId, num(a, "id"))) {
                    throw new Fail(Fail.BAD, "you don't own that dress here");
                }
                chosen.add(a);
            }
        }
        worn(u.userId).put(scene, new ArrayList<>());
        chosen.forEach(a -> wear(u.userId, a));
        return null;
    }

    private JsonObject mine(String userId, JsonObject a) {
        Long end = owned(userId).get(num(a, "id"));
        boolean own = owns(userId, num(a, "id"));
        return Router.obj("id", num(a, "id"), "name", a.get("name"), "url", a.get("url"), "description", a.get("description"),
                "type", num(a, "type"), "scene", num(a, "scene"), "rarity", num(a, "rarity"), "isOwn", own ? 1 : 0,
                "isForever", own && end == -1 ? 1 : 0, "validEndTime", own && end != -1 ? time(end) : null,
                "isWear", worn(userId).getOrDefault(num(a, "scene"), List.of()).contains(num(a, "id")) ? 1 : 0,
                "createTime", lng(a, "createTime"));
    }

    /** How many dresses of each type the user owns (MyDressBean's headFrame .. commentWidget). */
    private Object mineCount(Request q) {
        Store.User u = q.user();
        int[] count = new int[7];
        for (JsonElement e : dress().getAsJsonArray("assets")) {
            if (owns(u.userId, num(e.getAsJsonObject(), "id"))) {
                count[num(e.getAsJsonObject(), "type")]++;
            }
        }
        return Router.obj("headFrame", count[1], "headWidget", count[2], "postBg", count[3], "postWidget", count[4],
                "commentBg", count[5], "commentWidget", count[6]);
    }

    /**
     * A scene's dresses of a type, owned ones (isOwn 1) or the others, with what is worn in the
     * scene, and when the user last looked (to mark newer dresses).
     */
    private Object mineList(Request q) {
        Store.User u = q.user();
        int scene = q.needInt("scene");
        int type = q.needInt("type");
        boolean own = q.needInt("isOwn") == 1;
        JsonArray list = new JsonArray();
        for (JsonElement e : dress().getAsJsonArray("assets")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "scene") == scene && num(a, "type") == type && owns(u.userId, num(a, "id")) == own) {
                list.add(mine(u.userId, a));
            }
        }
        JsonArray wear = new JsonArray();
        for (int id : worn(u.userId).getOrDefault(scene, List.of())) {
            if (owns(u.userId, id)) {
                wear.add(mine(u.userId, asset(id)));
            }
        }
        JsonArray page = page(list, q);
        long[] visit = store.of(u.userId, VISIT, () -> new long[1]);
        long last = visit[0];
        visit[0] = System.currentTimeMillis();
        return Router.obj("list", page, "wear", wear, "lastVisitTime", last,
                "hasNext", q.needInt("pageIndex") * q.needInt("pageSize") < list.size());
    }

    /** An asset and where it can be had: the shop's items that hold it, then the ways set with it. */
    private Object assetAcqWay(Request q) {
        q.user();
        JsonObject a = asset(q.needInt("assetId"));
        JsonArray ways = new JsonArray();
        for (JsonElement e : dress().getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (num(i, "isShelve") == 1 && i.getAsJsonArray("assets").contains(a.get("id"))) {
                ways.add(Router.obj("contentSubType", 12, "name", i.get("name"), "categoryFstId", num(i, "fstId"),
                        "categorySndId", num(i, "sndId")));
            }
        }
        if (a.has("acqWays")) {
            ways.addAll(a.getAsJsonArray("acqWays"));
        }
        return Router.obj("asset", Router.obj("name", a.get("name"), "description", a.get("description"), "url", a.get("url"),
                "type", num(a, "type"), "scene", num(a, "scene"), "rarity", num(a, "rarity")), "list", ways);
    }

    // ---- lucky draws ----

    /** queryType 1: draws not drawn yet, 2: drawn ones; the times as the server's clock has them. */
    private Object drawList(Request q) {
        q.user();
        Integer state = optInt(q, "queryType");
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonElement e : filterByGame(store.config(DRAWS).getAsJsonArray(), optInt(q, "gameId"))) {
            JsonObject d = e.getAsJsonObject();
            int drawn = now >= lng(d, "drawWinTime") ? 1 : 0;
            if (state == null || state == 1 + drawn) {
                JsonObject o = d.deepCopy();
                o.addProperty("id", d.get("id").getAsString());
                o.addProperty("drawOpenTime", time(lng(d, "drawOpenTime")));
                o.addProperty("drawEndTime", time(lng(d, "drawEndTime")));
                o.addProperty("drawWinTime", time(lng(d, "drawWinTime")));
                o.addProperty("isDrawOpen", now >= lng(d, "drawOpenTime") ? 1 : 0);
                o.addProperty("isDrawWin", drawn);
                o.addProperty("isCanAward", 0);
                o.addProperty("nowTime", String.valueOf(now));
                list.add(o);
            }
        }
        return Router.obj("list", page(list, q));
    }

    // ---- levels, tasks and experience ----

    /** Adds an experience gain in a game to the user's log. */
    static void gainExp(Store store, String userId, int gameId, int exp, String content) {
        store.<List<JsonObject>>of(userId, EXP_LOG, ArrayList::new).add(0, Router.obj("gameId", gameId, "exp", exp,
                "expType", 1, "content", content, "at", System.currentTimeMillis(),
                "createTime", time(System.currentTimeMillis())));
    }

    private List<JsonObject> expLog(Store.User u) {
        credit(u);
        return store.of(u.userId, EXP_LOG, ArrayList::new);
    }

    /**
     * Credits the user's posts not yet counted to the "post" tasks: a daily task up to its times a
     * day, a growth task up to its times (its gold is claimed on the welfare page,
     * encourage/level/receiveCommunityTask).
     */
    private void credit(Store.User u) {
        Set<String> credited = store.of(u.userId, CREDITED, HashSet::new);
        List<JsonObject> log = store.of(u.userId, EXP_LOG, ArrayList::new);
        for (JsonObject post : store.<List<JsonObject>>of(TrendApi.SHARED, TrendApi.POSTS, ArrayList::new)) {
            if (!u.userId.equals(post.get("userId").getAsString()) || !credited.add(post.get("postId").getAsString())) {
                continue;
            }
            int gameId = num(post, "gameId");
            long at = lng(post, "createdAt");
            for (JsonElement e : store.config(TASKS).getAsJsonArray()) {
                JsonObject task = e.getAsJsonObject();
                if (!"post".equals(str(task, "action")) || done(log, task, gameId, at) >= num(task, "times")) {
                    continue;
                }
                log.add(0, Router.obj("gameId", gameId, "taskId", num(task, "taskId"), "exp", num(task, "gainExp"),
                        "expType", 1, "content", str(task, "remark"), "at", at, "createTime", time(at)));
            }
        }
    }

    private static boolean daily(JsonObject task) {
        return task.has("daily") && task.get("daily").getAsBoolean();
    }

    /** How often the task was done in the game: on the day of the time for a daily task, else ever. */
    private static int done(List<JsonObject> log, JsonObject task, int gameId, long at) {
        int n = 0;
        for (JsonObject e : log) {
            if (num(e, "taskId") == num(task, "taskId") && num(e, "gameId") == gameId
                    && (!daily(task) || day(lng(e, "at")).equals(day(at)))) {
                n++;
            }
        }
        return n;
    }

    private int exp(Store.User u, int gameId) {
        int exp = 0;
        for (JsonObject e : expLog(u)) {
            if (num(e, "gameId") == gameId) {
                exp += num(e, "exp");
            }
        }
        return exp;
    }

    /** A game's level: level n takes 100 * n experience to leave; everyone starts at level 1. */
    private JsonObject level(Store.User u, int gameId) {
        int exp = exp(u, gameId);
        int level = 1;
        while (exp >= 100 * level) {
            exp -= 100 * level;
            level++;
        }
        return Router.obj("gameId", gameId, "game", gameName(gameId), "level", level, "curExp", exp,
                "nextLevelExp", 100 * level, "levelUpNeedExp", 100 * level - exp, "levelProcess", exp / (100f * level));
    }

    /** The games the user follows or has experience in. */
    private List<Integer> games(Store.User u) {
        Set<Integer> ids = new LinkedHashSet<>();
        u.userGameList.forEach(g -> ids.add(g.gameId));
        expLog(u).forEach(e -> ids.add(num(e, "gameId")));
        ids.remove(888);
        return new ArrayList<>(ids);
    }

    int totalLevel(Store.User u) {
        int total = 0;
        for (int gameId : games(u)) {
            total += num(level(u, gameId), "level");
        }
        return total;
    }

    private Object levels(Request q) {
        Store.User u = target(q, "otherUserId");
        Integer gameId = optInt(q, "gameId");
        JsonArray list = new JsonArray();
        for (int id : gameId != null ? List.of(gameId) : games(u)) {
            list.add(level(u, id));
        }
        return Router.obj("levelList", list, "levelTotal", totalLevel(u));
    }

    private Object taskProcess(Request q) {
        Store.User u = target(q, "userId");
        int gameId = q.needInt("gameId");
        List<JsonObject> log = expLog(u);
        JsonArray dailyTask = new JsonArray(), growTask = new JsonArray();
        for (JsonElement e : store.config(TASKS).getAsJsonArray()) {
            JsonObject task = e.getAsJsonObject();
            int times = Math.max(1, num(task, "times"));
            int doneTimes = done(log, task, gameId, System.currentTimeMillis());
            JsonObject t = Router.obj("remark", task.get("remark"), "times", times, "completeTimes", doneTimes,
                    "process", Math.min(1f, doneTimes / (float) times), "gainExp", num(task, "gainExp"),
                    "gainGold", num(task, "gainGold"), "skipType", num(task, "skipType"), "postId", task.get("postId"));
            (daily(task) ? dailyTask : growTask).add(t);
        }
        return Router.obj("dailyTask", dailyTask, "growTask", growTask);
    }

    private Object expLogs(Request q) {
        Store.User u = q.user();
        int gameId = q.needInt("gameId");
        JsonArray list = new JsonArray();
        for (JsonObject e : expLog(u)) {
            if (num(e, "gameId") == gameId) {
                list.add(Router.obj("content", e.get("content"), "createTime", e.get("createTime"),
                        "exp", num(e, "exp"), "expType", num(e, "expType")));
            }
        }
        return Router.obj("expLogs", page(list, q));
    }

    // ---- medals ----

    /** Each medal with the user's standing: 0 owned (claimed), 1 earned by level but unclaimed, -1 locked. */
    private List<JsonObject> medals(Store.User u) {
        Set<Integer> claimed = store.of(u.userId, CLAIMED, HashSet::new);
        int best = 0;
        for (int gameId : games(u)) {
            best = Math.max(best, num(level(u, gameId), "level"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.config(MEDALS).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            int status = claimed.contains(num(m, "medalId")) ? 0 : best >= num(m, "needLevel") ? 1 : -1;
            list.add(Router.obj("medalId", num(m, "medalId"), "name", m.get("name"), "iconUrl", m.get("iconUrl"),
                    "description", m.get("description"), "status", status));
        }
        return list;
    }

    private Object medalDetail(Store.User u) {
        JsonArray list = new JsonArray();
        int own = 0;
        for (JsonObject m : medals(u)) {
            list.add(m);
            own += num(m, "status") == 0 ? 1 : 0;
        }
        return Router.obj("medalList", list, "ownCount", own, "sum", list.size());
    }

    private Object claimMedal(Request q) {
        Store.User u = q.user();
        int medalId = q.needInt("medalId");
        for (JsonObject m : medals(u)) {
            if (num(m, "medalId") == medalId && num(m, "status") == 1) {
                store.<Set<Integer>>of(u.userId, CLAIMED, HashSet::new).add(medalId);
                return null;
            }
        }
        throw new Fail(Fail.BAD, "the medal can't be claimed");
    }

    private Object ownAndWorn(Request q) {
        Store.User u = target(q, "userId");
        Map<Integer, JsonObject> own = new LinkedHashMap<>();
        for (JsonObject m : medals(u)) {
            if (num(m, "status") == 0) {
                own.put(num(m, "medalId"), m);
            }
        }
        JsonArray worn = new JsonArray();
        for (int id : store.<List<Integer>>of(u.userId, WORN_MEDALS, ArrayList::new)) {
            if (own.containsKey(id)) {
                worn.add(own.get(id));
            }
        }
        JsonArray owned = new JsonArray();
        own.values().forEach(owned::add);
        return Router.obj("ownMedalList", owned, "wearMedalList", worn);
    }

    /** Wears the owned medals "[3,7]" in that order (at most five). */
    private Object manageMedal(Request q) {
        Store.User u = q.user();
        Set<Integer> own = new HashSet<>();
        for (JsonObject m : medals(u)) {
            if (num(m, "status") == 0) {
                own.add(num(m, "medalId"));
            }
        }
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(q.need("medalIdList")).getAsJsonArray()) {
            if (!own.contains(e.getAsInt()) || ids.contains(e.getAsInt())) {
                throw new Fail(Fail.BAD, "you can only wear medals you own");
            }
            ids.add(e.getAsInt());
        }
        if (ids.size() > MAX_WORN_MEDALS) {
            throw new Fail(Fail.BAD, "at most " + MAX_WORN_MEDALS + " medals");
        }
        List<Integer> worn = store.of(u.userId, WORN_MEDALS, ArrayList::new);
        worn.clear();
        worn.addAll(ids);
        return null;
    }

    // ---- creators ----

    /** The user's posts in numbers: in all, and their change over the last seven days. */
    private Object creatorPage(Request q) {
        Store.User u = q.user();
        long now = System.currentTimeMillis();
        String[] names = {"post", "elite", "browse", "like", "comment", "collect"};
        long[] all = new long[6], week = new long[6];
        for (JsonObject p : store.<List<JsonObject>>of(TrendApi.SHARED, TrendApi.POSTS, ArrayList::new)) {
            if (!u.userId.equals(p.get("userId").getAsString())) {
                continue;
            }
            long[] v = {1, num(p, "isElite"), num(p, "browseCount"), num(p, "likeCount"), num(p, "commentCount"),
                    num(p, "collectionCount")};
            for (int i = 0; i < 6; i++) {
                all[i] += v[i];
                week[i] += now - lng(p, "createdAt") < 7 * DAY ? v[i] : 0;
            }
        }
        JsonObject page = Router.obj("timeSlot", day(now - 7 * DAY) + " ~ " + day(now));
        for (int i = 0; i < 6; i++) {
            page.addProperty(names[i] + "Count", String.valueOf(all[i]));
            page.addProperty(names[i] + (i == 0 ? "ChangeCount" : "ChangCount"), String.valueOf(week[i]));
        }
        JsonArray games = new JsonArray();
        u.userGameList.forEach(g -> games.add(Router.obj("gameId", g.gameId, "gameName", g.gameName)));
        page.add("userGames", games);
        return page;
    }

    /**
     * type 1 asks to be a creator of a game: it needs three posts there, an elite one and the
     * etiquette quiz; type 2 asks to be a talent, with the contact, platform and material filled in.
     */
    private Object creatorApply(Request q) {
        Store.User u = q.user();
        int type = q.needInt("type");
        List<JsonObject> applications = store.of(u.userId, APPLICATIONS, ArrayList::new);
        if (type == 2) {
            applications.add(Router.obj("type", 2, "gameId", optInt(q, "gameId"), "concatWay", q.need("concatWay"),
                    "otherPlatform", q.need("otherPlatform"), "otherPlatformUrl", q.need("otherPlatformUrl"),
                    "otherPlatformFans", q.need("otherPlatformFans"), "materialUrl", q.need("materialUrl")));
            return Router.obj("isCompleteCreateContent", true, "isCompleteCreateElite", true, "isCompleteEtiquetteAnswer", true);
        }
        int gameId = q.needInt("gameId");
        int posts = 0, elite = 0;
        for (JsonObject p : store.<List<JsonObject>>of(TrendApi.SHARED, TrendApi.POSTS, ArrayList::new)) {
            if (u.userId.equals(p.get("userId").getAsString()) && num(p, "gameId") == gameId) {
                posts++;
                elite += num(p, "isElite");
            }
        }
        boolean etiquette = store.<boolean[]>of(u.userId, "creator.etiquette", () -> new boolean[1])[0];
        if (posts >= 3 && elite > 0 && etiquette) {
            applications.add(Router.obj("type", 1, "gameId", gameId, "id", q.need("id")));
        }
        return Router.obj("isCompleteCreateContent", posts >= 3, "isCompleteCreateElite", elite > 0,
                "isCompleteEtiquetteAnswer", etiquette);
    }

    // ---- helpers ----

    /** The user named by the field, or the caller when it isn't sent. */
    private Store.User target(Request q, String field) {
        Store.User me = q.user();
        String id = q.field(field);
        if (empty(id) || id.equals(me.userId)) {
            return me;
        }
        Store.User other = store.user(id);
        if (other == null) {
            throw new Fail(Fail.BAD, "no such user");
        }
        return other;
    }

    private String gameName(int gameId) {
        for (JsonElement g : store.config(UserApi.GAMES).getAsJsonArray()) {
            if (num(g.getAsJsonObject(), "gameId") == gameId) {
                return str(g.getAsJsonObject(), "gameName");
            }
        }
        return null;
    }

    private static JsonArray filterByGame(JsonArray all, Integer gameId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            if (gameId == null || num(e.getAsJsonObject(), "gameId") == gameId) {
                list.add(e);
            }
        }
        return list;
    }

    /** The page pageIndex (from 1) of pageSize elements. */
    private static JsonArray page(JsonArray all, Request q) {
        int index = Math.max(1, q.needInt("pageIndex"));
        int size = Math.max(1, q.needInt("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static Integer optInt(Request q, String name) {
        return empty(q.field(name)) ? null : q.needInt(name);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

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

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}

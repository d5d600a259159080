/*
 * Part of the stand-in for the app's own server (which can't be had): all of its data, in memory.
 * Users (their fields named as the app's UserDataBean reads them), login tokens, SMS codes, the
 * launch configuration with a version per part, uploaded files, and a per-user bag that each
 * service's class can keep its own data in. The router calls endpoints while holding this
 * object's lock, so the endpoints need no locking of their own.
 */
package com.misaza.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class Store {
    /** A user. Transient fields are the server's own and stay out of the app's user data. */
    public static class User {
        public String userId;
        public String mobile;
        public String userName;
        public String headUrl;
        public String headCode;
        public String signature;
        public int gender;
        public int is_mute;
        public int status;
        public List<Game> userGameList = new ArrayList<>();

        public transient String password;
        public transient int wrongPasswords;
        public transient long createdAt;
        public transient String bgUrl;
        public transient int gold;
        public transient boolean showPlatform;
        public transient int abGroup;
        public transient long bulletinReadAt;
        public transient JsonObject moderator = Router.obj("gamePermission", new JsonObject(),
                "userPermission", new JsonObject(), "canPostVideo", 0);
        public transient Map<Integer, Integer> pushSwitches = new HashMap<>();
        /** Posts and users this user blocked: BlockListBean objects (blockPostId, blockUserId ...). */
        public transient List<JsonObject> blockList = new ArrayList<>();
        /** User ids this user blocked in private chat. */
        public transient List<Long> imBlockList = new ArrayList<>();
        public transient long nameWindowStart;
        public transient int freeNameEdits;
        public transient int costNameEdits;
    }

    /** A followed game, as the app's UserGameListBean reads it. */
    public static class Game {
        public int gameId;
        public String gameName;

        Game(int gameId, String gameName) {
            this.gameId = gameId;
            this.gameName = gameName;
        }
    }

    /** An uploaded file, served back at /files/{id}. */
    public static class StoredFile {
        public final byte[] bytes;
        public final String type;
        public final String owner;

        StoredFile(byte[] bytes, String type, String owner) {
            this.bytes = bytes;
            this.type = type;
            this.owner = owner;
        }
    }

    private static class Sms {
        final String code;
        final long sentAt;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final long SMS_VALID_MILLIS = 5 * 60_000L;
    static final long SMS_RESEND_MILLIS = 60_000L;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> tokenOfRefresh = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> oneTapTokens = new HashMap<>();
    private final Map<String, JsonElement> config = new HashMap<>();
    private final Map<String, Integer> versions = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Map<String, Object>> bags = new HashMap<>();
    private int nextUserId = 100001;
    private int usersMade;

    public User user(String userId) {
        return users.get(userId);
    }

    public User userByMobile(String mobile) {
        return byMobile.get(mobile);
    }

    public User newUser(String mobile) {
        User u = new User();
        u.userId = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.createdAt = System.currentTimeMillis();
        u.abGroup = usersMade++ % 2 + 1;
        users.put(u.userId, u);
        byMobile.put(mobile, u);
        return u;
    }

    public List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Opens a session: returns {token, refreshToken}. */
    public String[] login(User u) {
        String token = randomHex(16);
        String refresh = randomHex(16);
        tokens.put(token, u.userId);
        refreshTokens.put(refresh, u.userId);
        tokenOfRefresh.put(refresh, token);
        return new String[]{token, refresh};
    }

    /** The user id a token belongs to, or null for an unknown token. */
    public String userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Replaces the session of a refresh token with a new one, or returns null for an unknown one. */
    public String[] refresh(String refreshToken) {
        String userId = refreshTokens.remove(refreshToken);
        if (userId == null) {
            return null;
        }
        tokens.remove(tokenOfRefresh.remove(refreshToken));
        return login(users.get(userId));
    }

    /** Makes and keeps a new 6-digit code for the mobile; null while the last one is under a minute old. */
    public String newSmsCode(String mobile) {
        Sms last = sms.get(mobile);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < SMS_RESEND_MILLIS) {
            return null;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(mobile, new Sms(code, now));
        return code;
    }

    public String smsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    /** Checks and, when right, uses up the code sent to the mobile. */
    public boolean takeSmsCode(String mobile, String code) {
        Sms s = sms.get(mobile);
        if (s == null || !s.code.equals(code) || System.currentTimeMillis() - s.sentAt > SMS_VALID_MILLIS) {
            return false;
        }
        sms.remove(mobile);
        return true;
    }

    public String takeOneTapToken(String token) {
        return token == null ? null : oneTapTokens.remove(token);
    }

    public JsonElement config(String name) {
        return config.get(name);
    }

    /** Sets a part of the launch configuration; its version goes up by one. */
    public void setConfig(String name, JsonElement value) {
        config.put(name, value);
        versions.merge(name, 1, Integer::sum);
    }

    void seedConfig(String name, JsonElement value) {
        if (!config.containsKey(name)) {
            setConfig(name, value);
        }
    }

    public String version(String name) {
        return String.valueOf(versions.getOrDefault(name, 0));
    }

    public String putFile(byte[] bytes, String type, String owner) {
        String id = randomHex(16);
        files.put(id, new StoredFile(bytes, type, owner));
        return id;
    }

    public StoredFile file(String id) {
        return files.get(id);
    }

    /** A service's own data for a user, made by init on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T of(String userId, String key, Supplier<T> init) {
        return (T) bags.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(key, k -> init.get());
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}

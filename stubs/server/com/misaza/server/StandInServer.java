/*
 * Stand-in for the app's own server, which can't be had: one small program on the JDK's HTTP
 * server, with all data in memory (Store). Each Retrofit service of the app has one class here that
 * registers its paths with the Router (one line each below); the websockets run on SocketHub.
 * Tests start it in-process: new StandInServer(0).start().useForApp() points the app at it.
 * For a run of the app: main(port), see the README.
 */
package com.misaza.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** Path of the app's notice socket (BASE_WEB_SOCKET_URL). */
    public static final String SOCKET_PATH = "/ws-community-websocket";
    /** Path of the private-chat socket (BASE_IM_WEB_SOCKET_URL). */
    public static final String IM_SOCKET_PATH = "/ws-community-im-websocket";
    /** eventType of the reply to the app's heartbeat ping. */
    public static final int EVENT_PONG = 100;

    public final Store store = new Store();
    public final RequestKeys keys = new RequestKeys();
    public final Router router = new Router(store);
    public final SocketHub sockets = new SocketHub(store);
    private final BaseApi base = new BaseApi(this);
    final UserGrowingApi growing;
    private final TaskCenterApi taskCenter = new TaskCenterApi(this);
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Binds 127.0.0.1 at the port, and the sockets at the next one. Port 0: the ports the app's
     * settings name already, when they are free (the app keeps the addresses it read first, so a
     * server after another meets it there), else free ones.
     */
    public StandInServer(int port) throws IOException {
        HttpServer bound;
        try {
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    port != 0 ? port : settingPort("Base_Url")), 0);
        } catch (IOException e) {
            if (port != 0) {
                throw e;
            }
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        http = bound;
        http.createContext("/", router);
        http.setExecutor(executor);
        try {
            sockets.start(port != 0 ? port + 1 : settingPort("BASE_WEB_SOCKET_URL"));
        } catch (IOException e) {
            if (port != 0) {
                throw e;
            }
            sockets.start(0);
        }
        sockets.route(SOCKET_PATH, this::onNoticeText);
        base.register(router);
        new UserApi(this).register(router);
        new StatsApi(this).register(router);
        new ImApi(this).register(router);
        new TrendApi(this).register(router);
        new ProfileApi(this).register(router);
        new NoticeStatusApi(this).register(router);
        growing = new UserGrowingApi(this);
        growing.register(router);
        new HomeApi(this).register(router);
        new WelfareApi(this).register(router);
        new InfoApi(this).register(router);
        taskCenter.register(router);
    }

    /** The port in the app's setting of that name, or 0 when it names none. */
    private static int settingPort(String name) {
        String url = System.getProperty(name);
        Matcher m = Pattern.compile("^\\w+://[^/:]+:(\\d+)").matcher(url == null ? "" : url);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() throws IOException {
        http.stop(0);
        executor.shutdownNow();
        sockets.stop();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The settings (JVM system properties read by AppConfig/BuildConfigUtils) that point the app here. */
    public Map<String, String> appProperties() {
        String http = "http://127.0.0.1:" + port() + "/";
        String ws = "ws://127.0.0.1:" + sockets.port();
        Map<String, String> p = new LinkedHashMap<>();
        p.put("Base_Url", http);
        p.put("Base_IM_Url", http);
        p.put("BASE_WEB_SOCKET_URL", ws + SOCKET_PATH);
        p.put("BASE_IM_WEB_SOCKET_URL", ws + IM_SOCKET_PATH);
        return p;
    }

    public StandInServer useForApp() {
        appProperties().forEach(System::setProperty);
        return this;
    }

    /** The server's own base address, for URLs it keeps in its data. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The SMS code last sent to the mobile (what the phone would receive). */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCode(mobile);
        }
    }

    /** Publishes an app release; config/appVersion offers it to older versions. */
    public void setRelease(String versionNum, int isForce, String versionDesc, byte[] apk) throws Exception {
        synchronized (store) {
            base.setRelease(versionNum, isForce, versionDesc, apk);
        }
    }

    /** Publishes a hot patch for an app version; config/hotUpdateVersion offers it. */
    public void setPatch(String appVersion, String patchVersion) {
        synchronized (store) {
            base.setPatch(appVersion, patchVersion);
        }
    }

    /**
     * The creator-centre task reviewer's verdict on a contribution (TaskCenterApi): a passed one
     * credits the task's reward to the creator's account; a refused one shows the note as reason.
     */
    public void reviewContribution(String recordId, boolean pass, String note) {
        synchronized (store) {
            taskCenter.review(recordId, pass, note);
        }
    }

    /** Grants the user a reward that waits to be received (welfare/getRewardStatus reports it). */
    public void grantReward(String userId) {
        synchronized (store) {
            NoticeStatusApi.unread(store, userId).rewards++;
        }
    }

    /** Sets a part of the launch configuration (see UserApi) from JSON; its version goes up. */
    public void setConfig(String name, String json) {
        synchronized (store) {
            store.setConfig(name, JsonParser.parseString(json));
        }
    }

    /**
     * Pushes a notice to the user's notice sockets: {"code":200,"eventType":N,"msg":"","data":...}
     * (eventType as the app's WebSocketBackgroundService reads it: 1 like, 2 reply, 3, 4 notice,
     * 6 new fan, 10 offline, 15 blocked/muted); likes, replies, leads and fans count as unread
     * (NoticeStatusApi). Returns how many sockets got it.
     */
    public int notice(String userId, int eventType, Object data) {
        synchronized (store) {
            NoticeStatusApi.pushed(store, userId, eventType);
        }
        return sockets.push(SOCKET_PATH, userId,
                Router.obj("code", 200, "eventType", eventType, "msg", "", "data", data).toString());
    }

    /**
     * Stores the uploaded files of a request (any multipart part with a file name) for its user and
     * returns their URLs, each encrypted with the request key of the "t" header (RequestKeys).
     * Every service's upload endpoint answers with this.
     */
    public List<String> upload(Request r) {
        Store.User user = r.user();
        String key = keys.requestKey(r.header("t"));
        if (r.files().isEmpty()) {
            throw new Fail(Fail.BAD, "no file sent");
        }
        List<String> urls = new ArrayList<>();
        for (Request.Part part : r.files()) {
            String id = store.putFile(part.bytes, part.type != null ? part.type : "application/octet-stream", user.userId);
            urls.add(RequestKeys.encrypt(r.baseUrl() + "files/" + id, key));
        }
        return urls;
    }

    /** Whether a URL names a file uploaded to this server (by the user, when userId isn't null). */
    public boolean isUploaded(String url, String userId) {
        int at = url == null ? -1 : url.lastIndexOf("/files/");
        Store.StoredFile file = at < 0 ? null : store.file(url.substring(at + 7));
        return file != null && (userId == null || userId.equals(file.owner));
    }

    /** The notice socket: answers the app's heartbeat {"data":{"userId":ID},"event":"ping"}. */
    private void onNoticeText(SocketHub.Conn conn, String text) throws IOException {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.send(Router.envelope(Fail.BAD, "not JSON", null).toString());
            return;
        }
        JsonElement event = msg.get("event");
        JsonElement data = msg.get("data");
        JsonElement userId = data != null && data.isJsonObject() ? data.getAsJsonObject().get("userId") : null;
        if (event == null || !"ping".equals(event.getAsString())) {
            conn.send(Router.envelope(Fail.BAD, "unknown event", null).toString());
        } else if (userId == null || !conn.userId.equals(userId.getAsString())) {
            conn.send(Router.envelope(Fail.NO_TOKEN, "userId doesn't match the socket's login", null).toString());
        } else {
            conn.send(Router.obj("code", 200, "eventType", EVENT_PONG, "msg", "pong").toString());
        }
    }

    /** Runs the server for a run of the app: port argument (default 8080); the sockets take the next port. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Stand-in server running; point the app at it with:");
        server.appProperties().forEach((k, v) -> System.out.println("  -D" + k + "=" + v));
    }
}

/*
 * Part of the stand-in for the app's own server (which can't be had): maps each POST path to an
 * endpoint and answers in the envelope the app's TimeBasicResponse reads:
 * {"code":200,"msg":"success","data":...} on success, {"code":N,"msg":"..."} when refused.
 * GET /files/{id} serves the uploaded files back. A path registered as "folder/*" answers every
 * name in that folder (the video upload addresses vod/{fileName}).
 */
package com.misaza.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Router implements HttpHandler {
    /** One endpoint: returns the envelope's data (any object Gson writes, or null), or throws Fail. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** The endpoint registered for a path, or null (another class can wrap it). */
    public Endpoint endpoint(String path) {
        return routes.get(path.replaceAll("^/+", ""));
    }

    /** Registers a path as the Retrofit interface writes it; a leading "/" doesn't matter. */
    public void post(String path, Endpoint endpoint) {
        routes.put(path.replaceAll("^/+", ""), endpoint);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        try (exchange) {
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                Store.StoredFile file;
                synchronized (store) {
                    file = store.file(path.substring(6));
                }
                if (file == null) {
                    reply(exchange, 404, envelope(404, "no such file", null));
                } else {
                    exchange.getResponseHeaders().set("Content-Type", file.type);
                    exchange.sendResponseHeaders(200, file.bytes.length);
                    exchange.getResponseBody().write(file.bytes);
                }
                return;
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                endpoint = routes.get(path.replaceAll("/[^/]*$", "/*"));
            }
            if (endpoint == null) {
                reply(exchange, 404, envelope(404, "no such endpoint: " + path, null));
                return;
            }
            JsonObject answer;
            try {
                Request request = new Request(exchange, store);
                synchronized (store) {
                    answer = envelope(200, "success", endpoint.handle(request));
                }
            } catch (Fail f) {
                answer = envelope(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                answer = envelope(500, String.valueOf(e), null);
            }
            reply(exchange, 200, answer);
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A JSON object from name/value pairs; values go through Gson, nulls are left out. */
    public static JsonObject obj(Object... nameValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2) {
            Object v = nameValues[i + 1];
            if (v != null) {
                o.add((String) nameValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }
}

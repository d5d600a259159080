/*
 * Part of the stand-in for the app's own server (which can't be had): one request as the app's
 * Retrofit services send it: form fields (@FormUrlEncoded @Field) or multipart parts (@Multipart
 * @Part), headers, and the login token in the "token" header that the app's request interceptor
 * adds to every request (empty when logged out).
 */
package com.misaza.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {
    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String fileName;
        public String type;
        public byte[] bytes;
    }

    public final Store store;
    private final HttpExchange exchange;
    private final Map<String, String> fields = new HashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private final String text;

    Request(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        byte[] body = exchange.getRequestBody().readAllBytes();
        text = new String(body, StandardCharsets.UTF_8);
        String type = header("Content-Type");
        if (type == null) {
            type = "";
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query);
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headStart);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            Part part = new Part();
            for (String line : new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.write(body, headEnd + 4, next - 2 - (headEnd + 4));
            part.bytes = bytes.toByteArray();
            if (part.fileName == null) {
                fields.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            } else {
                parts.add(part);
            }
            start = next;
        }
    }

    private static String param(String line, String name) {
        int i = line.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = line.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 3;
        return line.substring(from, line.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A form field, or null when it wasn't sent. */
    /** The body as the app sent it (a JSON body of an @Body request). */
    public String body() {
        return text;
    }

    public String field(String name) {
        return fields.get(name);
    }

    /** A form field that must be sent and not be empty. */
    public String need(String name) {
        String value = fields.get(name);
        if (value == null || value.isEmpty()) {
            throw new Fail(Fail.BAD, name + " is required");
        }
        return value;
    }

    public int needInt(String name) {
        try {
            return Integer.parseInt(need(name).trim());
        } catch (NumberFormatException e) {
            throw new Fail(Fail.BAD, name + " must be a number");
        }
    }

    /** The uploaded files (multipart parts with a file name). */
    public List<Part> files() {
        return parts;
    }

    /** The logged-in user; refuses a request without a token (401) or with an unknown one (230). */
    public Store.User user() {
        String token = header("token");
        if (token == null || token.isEmpty()) {
            throw new Fail(Fail.NO_TOKEN, "please log in");
        }
        String userId = store.userIdOf(token);
        if (userId == null) {
            throw new Fail(Fail.BAD_TOKEN, "login expired, please log in again");
        }
        return store.user(userId);
    }

    /** The logged-in user, or null when no known token was sent. */
    public Store.User userOrNull() {
        String userId = store.userIdOf(header("token"));
        return userId == null ? null : store.user(userId);
    }

    /** This server's address as the app reached it, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort()) + "/";
    }
}

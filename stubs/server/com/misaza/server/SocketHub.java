/*
 * Part of the stand-in for the app's own server (which can't be had): its websockets (RFC 6455:
 * handshake, text frames, ping/pong, close). The JDK's HttpServer can't hand a connection over to
 * another protocol, so the sockets have a small listener of their own on a second port. A socket
 * opens at a registered path with the login token as the query parameter "token" (or a "token"
 * header): ws://127.0.0.1:PORT/ws-community-websocket?token=TOKEN. An unknown token is refused
 * (HTTP 401) and the socket belongs to the token's user, so the server can push to that user.
 */
package com.misaza.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SocketHub {
    /** What a path does with a text message from the app. */
    public interface Handler {
        void onText(Conn conn, String text) throws IOException;
    }

    /** One open socket. */
    public static class Conn {
        public final String path;
        public final String userId;
        private final Socket socket;
        private final OutputStream out;

        Conn(String path, String userId, Socket socket) throws IOException {
            this.path = path;
            this.userId = userId;
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        public void send(String text) throws IOException {
            frame(0x1, text.getBytes(StandardCharsets.UTF_8));
        }

        synchronized void frame(int opcode, byte[] payload) throws IOException {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) ((long) payload.length >> shift));
                }
            }
            out.write(payload);
            out.flush();
        }
    }

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private final Store store;
    private final Map<String, Handler> paths = new ConcurrentHashMap<>();
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private ServerSocket server;

    SocketHub(Store store) {
        this.store = store;
    }

    /** Opens sockets at this path (e.g. "/ws-community-websocket") with the handler. */
    public void route(String path, Handler handler) {
        paths.put(path, handler);
    }

    void start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s), "ws-" + s.getPort());
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "ws-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() throws IOException {
        server.close();
        for (Conn c : conns) {
            c.socket.close();
        }
    }

    /** Sends text to every socket of the user at the path; returns how many got it. */
    public int push(String path, String userId, String text) {
        int sent = 0;
        for (Conn c : conns) {
            if (c.path.equals(path) && c.userId.equals(userId)) {
                try {
                    c.send(text);
                    sent++;
                } catch (IOException e) {
                    conns.remove(c);
                }
            }
        }
        return sent;
    }

    private void serve(Socket socket) {
        Conn conn = null;
        try (socket) {
            InputStream in = socket.getInputStream();
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            String target = request.length > 1 ? request[1] : "/";
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String token = headers.get("token");
            if (target.contains("?")) {
                for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                    if (pair.startsWith("token=")) {
                        token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                    }
                }
            }
            String userId;
            synchronized (store) {
                userId = store.userIdOf(token);
            }
            Handler handler = paths.get(path);
            String key = headers.get("sec-websocket-key");
            OutputStream out = socket.getOutputStream();
            // Only the path, the Sec-WebSocket-Key and the token decide here. The method and the
            // Upgrade, Connection and Sec-WebSocket-Version headers are never checked, whereas RFC
            // 6455 has a server refuse a handshake without them (for example with 400).
            if (handler == null || key == null || userId == null) {
                int status = handler == null ? 404 : key == null ? 400 : 401;
                out.write(("HTTP/1.1 " + status + " Refused\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                        .getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            conn = new Conn(path, userId, socket);
            conns.add(conn);
            read(new DataInputStream(in), conn, handler);
        } catch (Exception e) {
            // the socket is gone; forget it below
        } finally {
            if (conn != null) {
                conns.remove(conn);
            }
        }
    }

    private void read(DataInputStream in, Conn conn, Handler handler) throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.readUnsignedByte();
            int b1 = in.readUnsignedByte();
            long length = b1 & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            // A client frame without the mask bit is accepted here and its payload used unchanged,
            // while RFC 6455 has a server close the connection on any unmasked client frame.
            if ((b1 & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = b0 & 0x0F;
            if (opcode == 0x8) {
                conn.frame(0x8, payload);
                return;
            } else if (opcode == 0x9) {
                conn.frame(0xA, payload);
            } else if (opcode == 0x1 || opcode == 0x0) {
                message.write(payload);
                if ((b0 & 0x80) != 0) {
                    handler.onText(conn, message.toString(StandardCharsets.UTF_8));
                    message.reset();
                }
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("closed");
            }
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }
}

// Stand-in for the market-data API's k-line websocket: gzip-compressed binary JSON frames, "req" answered with candles, ping/pong.
package com.solririx.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class KlineSocket extends WebSocketServer {
    private final Market market;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    KlineSocket(int port, Market market) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.market = market;
        setReuseAddr(true);
    }

    void begin() throws InterruptedException, IOException {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) throw new IOException("k-line websocket did not start", failure);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    /** Like the real feed, the server pings first; the client answers {"pong": ts}. */
    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        send(conn, new JSONObject().fluentPut("ping", System.currentTimeMillis()));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JSONObject o = JSON.parseObject(message);
        if (o.containsKey("ping")) {
            send(conn, new JSONObject().fluentPut("pong", o.get("ping")));
        } else if ("req".equals(o.getString("event"))) {
            send(conn, market.kline(o.getJSONObject("params")));
        }
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            onMessage(conn, new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.out.println("[stand-in ws] unreadable binary frame: " + e);
        }
    }

    private static void send(WebSocket conn, JSONObject o) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(o.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        conn.send(bytes.toByteArray());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stand-in ws] " + ex);
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }
}

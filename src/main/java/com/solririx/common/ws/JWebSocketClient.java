/*
 * Web socket client that logs each lifecycle callback and turns gzip-compressed binary frames into
 * text. onMessage(ByteBuffer) inflates the frame and passes the UTF-8 text on to
 * onMessage(String). A subclass that overrides only the string handler therefore gets both text
 * and binary messages.
 */
package com.solririx.common.ws;

import android.util.Log;

import com.solririx.utils.file.FileUtil;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * 行情 websocket 客户端。行情服务的二进制帧是 gzip 压缩的 JSON，解压后交给 onMessage(String)
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        // Copies the buffer's remaining bytes, which also moves its position to the end.
        byte[] data = new byte[bytes.remaining()];
        bytes.get(data);
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            FileUtil.copy(in, out);
            // Decodes the text as UTF-8 and dispatches it virtually, so a subclass's
            // onMessage(String) runs here.
            onMessage(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A frame that is not valid gzip is logged and dropped, and nothing is forwarded for
            // it.
            Log.e("JWebSocketClient", "gzip", e);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()", ex);
    }
}

/*
 * Android service that owns one market web socket and passes its traffic to the app through
 * package-scoped broadcasts on ACTION. onCreate builds and connects the client, then starts a
 * main-thread runnable that reconnects a closed client every 10 seconds. onDestroy stops that loop
 * and closes the socket. Server pings get a pong with the same value, and messages whose data
 * field is a JSON array are broadcast as raw text. Each connect sends an open broadcast, and a
 * close toast goes out at most once per disconnection. Bound callers reach the service through the
 * binder and send through sendMsg.
 */
package com.solririx.common.ws;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.constants.GlobalConstants;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * 行情 websocket 服务：连接 GlobalConstants.WS_URL，应答 ping，断线重连，
 * 把带 data 数组的消息以广播 com.solririx.social.content（extra message）发出，连上时发 extra open，断线时发 extra toast
 */
public class JWebSocketClientService extends Service {

    public static final String ACTION = "com.solririx.social.content";
    //每隔10秒检测一次连接
    private static final long HEART_BEAT_RATE = 10 * 1000;

    public JWebSocketClient client;
    private final JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * Bound to the main looper, so the heartbeat runnable runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    //本次断线是否已提示过
    private boolean closeNotified;

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSocketClient();
        // The first check comes 10 seconds after creation, and after that the runnable reposts
        // itself.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then connects again.
        return START_STICKY;
    }

    private void initSocketClient() {
        client = new JWebSocketClient(URI.create(GlobalConstants.WS_URL)) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // Reset on every successful open so that the next disconnection produces one new
                // notice.
                closeNotified = false;
                // setPackage limits delivery to receivers in this app.
                sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtra("open", true));
            }

            @Override
            public void onMessage(String message) {
                JSONObject object = JSON.parseObject(message);
                // Skips the message when parsing gives no object.
                if (object == null) {
                    return;
                }
                if (object.containsKey("ping")) {
                    // The pong echoes the ping value unchanged, so {"ping":123} is answered with
                    // {"pong":123}.
                    sendMsg("{\"pong\":" + object.get("ping") + "}");
                } else if (object.get("data") instanceof com.alibaba.fastjson.JSONArray) {
                    // Broadcasts the raw text rather than the parsed object, so receivers parse it
                    // again. Messages with neither ping nor an array data field are dropped.
                    sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtra("message", message));
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.e("JWebSocketClientService", "onClose " + code + " " + reason);
                // Closes that come later without a successful open in between send no further
                // toast.
                if (!closeNotified) {
                    closeNotified = true;
                    sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtra("toast", "行情连接已断开，正在重连"));
                }
            }
        };
        client.connect();
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // Sends are dropped silently while the socket is not open, so callers get no error during
        // a reconnect.
        if (client != null && client.isOpen()) {
            client.send(msg);
        }
    }

    //心跳检测：连接已断开则重连
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // isClosed is true only once a close has completed, so a client that is still
            // connecting or closing is left alone.
            if (client != null && client.isClosed()) {
                client.reconnect();
            }
            // Reposts itself, which keeps the 10-second loop running until onDestroy removes it.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    @Override
    public void onDestroy() {
        // Removing the callback first stops the heartbeat from reconnecting the client that is
        // about to be closed.
        mHandler.removeCallbacks(heartBeatRunnable);
        if (client != null) {
            client.close();
        }
        super.onDestroy();
    }
}

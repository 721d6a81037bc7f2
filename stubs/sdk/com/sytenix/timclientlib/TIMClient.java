// Stand-in for the online-service SDK's IM client (com.sytenix.timclientlib): polls the replacement server's cs/poll instead of MQTT.
package com.sytenix.timclientlib;

import android.os.Handler;
import android.os.Looper;
import com.sytenix.oslib.CsServer;
import com.sytenix.oslib.listener.OnlineConnectStatusListener;
import com.sytenix.oslib.listener.OnlineDisconnectListener;
import com.sytenix.timclientlib.callback.TConnectResultCallback;
import com.sytenix.timclientlib.manager.TIMBaseManager;
import com.sytenix.timclientlib.model.bean.TIMMessage;
import com.sytenix.timclientlib.model.options.TIMConnectOption;
import com.sytenix.timclientlib.utils.TLogUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The connection: after connect, a background thread posts cs/poll {token, since} about once a
 * second and hands each message (as a TIMMessage whose content is the message's JSON) to the
 * receive listener on the main thread. A refused poll (the session was replaced or closed by the
 * server) ends the connection with onKickOut / onDisconnected.
 */
public final class TIMClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile Thread poller;
    private static volatile long cursor;

    private TIMClient() {
    }

    public static boolean isConnected() {
        return poller != null;
    }

    public static void connect(final TIMConnectOption option, boolean connectAsFollow, final TConnectResultCallback callback) {
        TIMBaseManager.getInstance().setConnectOption(option);
        status(l -> l.onConnecting());
        stopPolling();
        final String since = option.getTag("since");
        cursor = since == null || since.isEmpty() ? 0 : Long.parseLong(since);
        Thread t = new Thread(() -> pollLoop(option), "sytenix-cs-poll");
        t.setDaemon(true);
        poller = t;
        t.start();
        status(l -> l.onConnected());
        if (callback != null) callback.onSuccessHandler(option.getUserId());
    }

    public static void disconnect(boolean withSession, final OnlineDisconnectListener listener) {
        TIMConnectOption option = TIMBaseManager.getInstance().getConnectOption();
        stopPolling();
        final String token = option == null ? null : option.getAccessToken();
        new Thread(() -> {
            Exception failure = null;
            if (token != null) {
                try {
                    CsServer.post("disconnect", new JSONObject().put("token", token).put("closeSession", !withSession));
                } catch (Exception e) {
                    failure = e;
                }
            }
            final Exception f = failure;
            MAIN.post(() -> {
                status(l -> l.onDisconnected());
                if (listener == null) return;
                if (f == null) listener.onSuccess();
                else listener.onFailure(f);
            });
        }, "sytenix-cs-disconnect").start();
    }

    private static void stopPolling() {
        Thread t = poller;
        poller = null;
        if (t != null) t.interrupt();
    }

    private static void pollLoop(TIMConnectOption option) {
        Thread self = Thread.currentThread();
        while (poller == self) {
            try {
                JSONObject data = CsServer.post("poll", new JSONObject().put("token", option.getAccessToken()).put("since", cursor));
                JSONArray messages = data.optJSONArray("messages");
                cursor = data.optLong("next", cursor);
                if (messages != null) {
                    for (int i = 0; i < messages.length(); i++) {
                        JSONObject m = messages.optJSONObject(i);
                        if (m == null) continue;
                        final TIMMessage message = new TIMMessage();
                        message.setMsgId(m.optString("uniqueId"));
                        message.setMsgFrom(m.optString("sender"));
                        message.setMsgTo(option.getUserId());
                        message.setMsgTime(m.optLong("createTime"));
                        message.setContent(m.toString());
                        final int left = messages.length() - i - 1;
                        MAIN.post(() -> {
                            TIMBaseManager.ReceiveMessageListener l = TIMBaseManager.getInstance().getsReceiveMessageListener();
                            if (l != null) l.onReceived(message, left);
                        });
                    }
                }
            } catch (CsServer.CsException e) {
                if (e.code != CsServer.NETWORK_ERROR) {
                    TLogUtils.e("poll refused: " + e.code + " " + e.getMessage());
                    if (poller == self) poller = null;
                    status(l -> l.onKickOut());
                    return;
                }
            } catch (Exception e) {
                TLogUtils.e(e);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private interface StatusCall {
        void call(OnlineConnectStatusListener l);
    }

    private static void status(final StatusCall call) {
        MAIN.post(() -> {
            OnlineConnectStatusListener l = TIMBaseManager.getInstance().getConnectStatusListener();
            if (l != null) call.call(l);
        });
    }
}

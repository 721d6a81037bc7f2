// Stand-in for the online-service SDK's client (com.sytenix.oslib): visitor, session and messages through the replacement server's cs/* routes.
package com.sytenix.oslib;

import android.os.Handler;
import android.os.Looper;
import com.sytenix.oslib.config.TOSConnectOption;
import com.sytenix.oslib.listener.GetTokenListener;
import com.sytenix.oslib.listener.OnlineConnectResultCallback;
import com.sytenix.oslib.listener.OnlineConnectStatusListener;
import com.sytenix.oslib.listener.OnlineEventListener;
import com.sytenix.oslib.listener.OnlineMessageHistoryCallback;
import com.sytenix.oslib.listener.OnlineMessageListener;
import com.sytenix.oslib.manager.OnlineMessageManager;
import com.sytenix.oslib.manager.OnlineQueueManager;
import com.sytenix.oslib.model.bean.OnlineClientInfo;
import com.sytenix.oslib.model.bean.SessionInfo;
import com.sytenix.oslib.model.bean.TokenInfo;
import com.sytenix.oslib.model.bean.UserInfo;
import com.sytenix.oslib.model.message.OnlineMessage;
import com.sytenix.oslib.model.message.content.ChatBridgeMessage;
import com.sytenix.oslib.model.message.content.ChatLocationMessage;
import com.sytenix.oslib.model.message.content.ChatQueueMessage;
import com.sytenix.timclientlib.TIMClient;
import com.sytenix.timclientlib.manager.TIMBaseManager;
import com.sytenix.timclientlib.model.options.TIMConnectOption;
import com.sytenix.timclientlib.utils.TLogUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The visitor's side of the online service. connect asks cs/connect for a visitor token, then
 * TIMClient polls cs/poll; every message arrives here, is kept in the session's list and is
 * handed to the message listeners, the event listeners (by event name) and the queue listener.
 * Sending, leaving a message and the history are single calls (see README-cs.md).
 */
public final class OnlineServiceClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<OnlineConnectStatusListener> STATUS = new ArrayList<>();
    private static final List<OnlineMessageListener> MESSAGE = new ArrayList<>();
    /** the chat screen's listeners: every message of the connection, the replayed session included */
    private static final List<OnlineMessageListener> SESSION = new ArrayList<>();
    private static final List<OnlineEventListener> EVENT = new ArrayList<>();
    private static final List<OnlineMessage> MESSAGES = new ArrayList<>();
    private static OnlineMessageManager.OnlineStatusListener statusListener;

    private static volatile boolean connected;
    private static volatile boolean connecting;
    private static TOSConnectOption lastOption;
    private static TokenInfo tokenInfo;
    private static UserInfo userInfo;
    private static SessionInfo sessionInfo;
    private static volatile boolean sessionOpen;
    private static OnlineClientInfo clientInfo = new OnlineClientInfo("平台客服", "");
    private static String accessId = "";
    private static long enterpriseId;
    private static String accessSecret = "";

    private OnlineServiceClient() {
    }

    static {
        TIMBaseManager.getInstance().setConnectStatusListener(new OnlineConnectStatusListener() {
            @Override public void onConnecting() { connecting = true; each(l -> l.onConnecting()); }
            @Override public void onConnected() { connecting = false; connected = true; each(l -> l.onConnected()); }
            @Override public void onDisconnected() { connected = false; connecting = false; each(l -> l.onDisconnected()); }
            @Override public void onReConnecting() { connected = false; each(l -> l.onReConnecting()); }
            @Override public void onReconnected() { connected = true; each(l -> l.onReconnected()); }
            @Override public void onKickOut() {
                connected = false;
                connecting = false;
                sessionOpen = false;
                each(l -> l.onKickOut());
            }
        });
        TIMBaseManager.getInstance().setReceiveMessageListener((message, left) -> {
            try {
                receive(OnlineMessage.fromJson(new JSONObject(message.getContent())));
            } catch (Exception e) {
                TLogUtils.e(e);
            }
        });
    }

    private interface StatusCall {
        void call(OnlineConnectStatusListener l);
    }

    private static void each(StatusCall call) {
        List<OnlineConnectStatusListener> copy;
        synchronized (STATUS) {
            copy = new ArrayList<>(STATUS);
        }
        for (OnlineConnectStatusListener l : copy) call.call(l);
    }

    // ------------------------------------------------------------------ connection

    public static boolean isConnected() { return connected; }
    public static boolean isConnecting() { return connecting; }
    public static boolean isSessionOpen() { return connected && sessionOpen; }

    public static void addOnlineConntectStatusListener(OnlineConnectStatusListener l) {
        synchronized (STATUS) {
            if (l != null && !STATUS.contains(l)) STATUS.add(l);
        }
    }

    public static void removeOnlineConnectStatusListener(OnlineConnectStatusListener l) {
        synchronized (STATUS) {
            STATUS.remove(l);
        }
    }

    /** Connects again with the last option (no-op when never connected). */
    public static void connect(OnlineConnectResultCallback callback) {
        if (lastOption == null) {
            if (callback != null) callback.onError(-1, "未登录在线客服");
            return;
        }
        connect(lastOption, callback);
    }

    public static void connect(TOSConnectOption option, final OnlineConnectResultCallback callback) {
        lastOption = option;
        connecting = true;
        Map<String, Object> extra = new java.util.HashMap<>();
        if (option.getAdvanceParams() != null) extra.putAll(option.getAdvanceParams());
        if (option.getMobile() != null) extra.put("mobile", option.getMobile());
        getToken(option.getVisitorId(), option.getNickname(), option.getHeadUrl(), "", extra, new GetTokenListener() {
            @Override
            public void onSuccess(TokenInfo token) {
                TIMConnectOption timOption = new TIMConnectOption();
                timOption.setAccessToken(token.getAccessToken());
                timOption.setAppId(token.getAppId());
                timOption.setUserId(token.getUserId());
                timOption.setTag("endpointId", token.getEndpointId());
                timOption.setTag("since", String.valueOf(since));
                TIMClient.connect(timOption, true, new com.sytenix.timclientlib.callback.TConnectResultCallback() {
                    @Override
                    public void onSuccess(String userId) {
                        connected = true;
                        connecting = false;
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        connecting = false;
                        if (callback != null) callback.onError(code, message);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                connecting = false;
                int code = e instanceof CsServer.CsException ? ((CsServer.CsException) e).code : -1;
                if (callback != null) callback.onError(code, e.getMessage());
            }
        });
    }

    private static long since;
    /** when this connection was asked for: earlier messages the poll replays are the session's history */
    private static volatile long connectedSince;

    /** cs/connect: the visitor's token (and the server's view of the visitor and any open session). */
    public static void getToken(final String userId, final String nickname, final String headerUrl, final String businessId,
                                final Map<String, Object> extraInfo, final GetTokenListener listener) {
        final long asked = System.currentTimeMillis();
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject()
                        .put("visitorId", userId).put("nickname", nickname).put("headUrl", headerUrl)
                        .put("businessId", businessId);
                if (extraInfo != null) body.put("advanceParams", new JSONObject(extraInfo));
                JSONObject data = CsServer.post("connect", body);
                final TokenInfo token = new TokenInfo(data.optString("token"), data.optString("appId"),
                        data.optString("visitorId", userId), data.optString("endpointId"));
                UserInfo user = new UserInfo(token.getUserId(), nickname, headerUrl);
                if (extraInfo != null) user.getExtraInfo().putAll(extraInfo);
                accessId = data.optString("accessId");
                enterpriseId = data.optLong("enterpriseId");
                accessSecret = data.optString("accessSecret");
                clientInfo = new OnlineClientInfo(data.optString("clientName", "平台客服"), data.optString("clientAvatar"));
                since = data.optLong("since");
                JSONObject session = data.optJSONObject("session");
                MAIN.post(() -> {
                    connectedSince = asked;
                    // the poll starts at since: what an earlier connection got (a closed session, another visitor's) is not this one's
                    synchronized (MESSAGES) {
                        MESSAGES.clear();
                    }
                    tokenInfo = token;
                    userInfo = user;
                    applySession(session);
                    listener.onSuccess(token);
                });
            } catch (final Exception e) {
                MAIN.post(() -> listener.onError(e));
            }
        }, "sytenix-cs-connect").start();
    }

    private static void applySession(JSONObject session) {
        if (session == null) return;
        sessionInfo = new SessionInfo(session.optString("mainUniqueId"), session.optLong("startTime"), session.optInt("status"));
        sessionOpen = session.optInt("status") == 1;
    }

    /** Ends the session (cs/close); the server answers with chatClose through the poll. */
    public static void closeClientSession() {
        final TokenInfo token = tokenInfo;
        sessionOpen = false;
        if (token == null) return;
        background("close", () -> CsServer.post("close", new JSONObject().put("token", token.getAccessToken())), null);
    }

    /** cs/session: opens a session unless one is open. */
    public static void openSession() {
        final TokenInfo token = tokenInfo;
        if (token == null) return;
        background("session", () -> CsServer.post("session", new JSONObject().put("token", token.getAccessToken())),
                data -> applySession(data.optJSONObject("session")));
    }

    public static UserInfo getCurrentUserInfo() { return userInfo; }
    public static SessionInfo getCurrentSessionInfo() { return sessionInfo; }
    public static OnlineClientInfo getClientInfo() { return clientInfo; }

    /** Told the face (name, avatar) of a message's sender. */
    public interface ClientInfoCallback {
        void onClientInfo(OnlineClientInfo info);
    }

    /** The service side has one face here, the platform's service: every agent and robot shows it. */
    public static void getClientInfo(String sender, int senderType, ClientInfoCallback callback) {
        MAIN.post(() -> callback.onClientInfo(clientInfo));
    }
    public static String getAccessId() { return accessId; }
    public static long getEnterprisedId() { return enterpriseId; }
    public static String getAccessSecret() { return accessSecret; }
    public static String getToken() { return tokenInfo == null ? null : tokenInfo.getAccessToken(); }

    // ------------------------------------------------------------------ messages

    public static void addOnlineMessageListener(OnlineMessageListener l) {
        synchronized (MESSAGE) {
            if (l != null && !MESSAGE.contains(l)) MESSAGE.add(l);
        }
    }

    public static void removeOnlineMessageListener(OnlineMessageListener l) {
        synchronized (MESSAGE) {
            MESSAGE.remove(l);
        }
    }

    /** The chat screen's listener: told of every message (the app's message listeners hear only an agent's new ones). */
    public static void addSessionMessageListener(OnlineMessageListener l) {
        synchronized (SESSION) {
            if (l != null && !SESSION.contains(l)) SESSION.add(l);
        }
    }

    public static void removeSessionMessageListener(OnlineMessageListener l) {
        synchronized (SESSION) {
            SESSION.remove(l);
        }
    }

    public static void addOnlineEventListener(OnlineEventListener l) {
        synchronized (EVENT) {
            if (l != null && !EVENT.contains(l)) EVENT.add(l);
        }
    }

    public static void removeOnlineEventListener(OnlineEventListener l) {
        synchronized (EVENT) {
            EVENT.remove(l);
        }
    }

    public static void setOnlineStatusListener(OnlineMessageManager.OnlineStatusListener l) {
        statusListener = l;
    }

    public static void notifyStatus(int status) {
        OnlineMessageManager.OnlineStatusListener l = statusListener;
        if (l != null) l.onStatusChanged(status);
    }

    /** The messages of this connection so far, oldest first. */
    public static List<OnlineMessage> messages() {
        synchronized (MESSAGES) {
            return new ArrayList<>(MESSAGES);
        }
    }

    /** A message the poll delivered (main thread). */
    static void receive(OnlineMessage m) {
        synchronized (MESSAGES) {
            for (OnlineMessage old : MESSAGES) {
                if (old.getMessageUUID().equals(m.getMessageUUID())) return;
            }
            MESSAGES.add(m);
        }
        String event = m.getEvent();
        if ("chatOpen".equals(event) || "chatBridge".equals(event) || "chatQueue".equals(event)) {
            sessionOpen = true;
            String id = m.getOnlineContent().getMainUniqueId();
            if (id != null && !id.isEmpty()) sessionInfo = new SessionInfo(id, m.getSendTime(), 1);
        } else if ("chatClose".equals(event)) {
            sessionOpen = false;
            if (sessionInfo != null) sessionInfo.setStatus(2);
        }
        for (OnlineQueueManager.OnlineQueueListener q : OnlineQueueManager.listeners()) {
            if (m.getOnlineContent() instanceof ChatBridgeMessage) q.chatBridge((ChatBridgeMessage) m.getOnlineContent());
            else if (m.getOnlineContent() instanceof ChatQueueMessage) q.chatQueue((ChatQueueMessage) m.getOnlineContent());
            else if (m.getOnlineContent() instanceof ChatLocationMessage) q.chatQueueLocation((ChatLocationMessage) m.getOnlineContent());
        }
        List<OnlineEventListener> events;
        synchronized (EVENT) {
            events = new ArrayList<>(EVENT);
        }
        for (OnlineEventListener l : events) {
            switch (event) {
                case "chatOpen": l.chatOpen(m); break;
                case "chatBridge": l.chatBridge(m); break;
                case "robotBridge": l.robotBridge(m); break;
                case "chatClose": l.chatClose(m); break;
                case "chatQueue": l.chatQueue(m); break;
                case "chatLocation": l.chatLocation(m); break;
                case "chatLeadingWords": l.chatLeadingWords(m); break;
                case "chatInvestigation": l.chatInvestigation(m); break;
                case "chatLeaveMessage": l.chatLeaveMessage(m); break;
                case "chatInquiry": l.chatInquiry(m); break;
                case "chatSwitch": l.chatSwitch(m); break;
                case "chatResponse": l.chatResponse(m); break;
                case "withdraw": l.withdraw(m.getOnlineContent().getString("withdrawUniqueId")); break;
                default: break;
            }
        }
        List<OnlineMessageListener> copy;
        synchronized (SESSION) {
            copy = new ArrayList<>(SESSION);
        }
        // the app's listeners (the floating banner) hear a message only when an agent writes it while connected
        Integer sender = m.getOnlineContent().getSenderType();
        Long sent = m.getSendTime();
        if ("chatMessage".equals(event) && sender != null && sender == 1 && sent != null && sent >= connectedSince) {
            synchronized (MESSAGE) {
                copy.addAll(MESSAGE);
            }
        }
        for (OnlineMessageListener l : copy) l.onMessage(m);
        notifyStatus(sessionOpen ? OnlineMessageManager.STATUS_OPEN : OnlineMessageManager.STATUS_CLOSED);
    }

    /** Told of the server's answer to a send (the stored message) or of its failure. */
    public interface SendCallback {
        void onSuccess(OnlineMessage message);

        void onError(int code, String message);
    }

    /** cs/send: a text message (messageType 1) of the visitor. */
    public static void sendText(String text, SendCallback callback) {
        send(new JSONObjectBuilder().put("messageType", 1).put("content", text), null, callback);
    }

    /** cs/upload, then cs/send: a picture (messageType 2) of the visitor. */
    public static void sendImage(File file, SendCallback callback) {
        send(new JSONObjectBuilder().put("messageType", 2).put("fileName", file.getName()), file, callback);
    }

    /** cs/leave: a left message (for when no agent serves); the server confirms with chatLeaveReceive. */
    public static void leaveMessage(String content, String phone, SendCallback callback) {
        final TokenInfo token = tokenInfo;
        if (token == null) {
            if (callback != null) callback.onError(-1, "未连接在线客服");
            return;
        }
        background("leave", () -> CsServer.post("leave", new JSONObject().put("token", token.getAccessToken())
                        .put("content", content).put("phone", phone == null ? "" : phone)),
                data -> deliverSent(data, callback), callback);
    }

    private static final class JSONObjectBuilder {
        final JSONObject o = new JSONObject();

        JSONObjectBuilder put(String k, Object v) {
            try {
                o.put(k, v);
            } catch (Exception ignored) {
            }
            return this;
        }
    }

    private static void send(final JSONObjectBuilder message, final File file, final SendCallback callback) {
        final TokenInfo token = tokenInfo;
        if (token == null) {
            if (callback != null) callback.onError(-1, "未连接在线客服");
            return;
        }
        background("send", () -> {
            if (file != null) message.put("url", CsServer.upload(token.getAccessToken(), file));
            return CsServer.post("send", new JSONObject().put("token", token.getAccessToken()).put("message", message.o));
        }, data -> deliverSent(data, callback), callback);
    }

    private static void deliverSent(JSONObject data, SendCallback callback) {
        JSONObject m = data.optJSONObject("message");
        if (m == null) return;
        OnlineMessage message = OnlineMessage.fromJson(m);
        receive(message);
        if (callback != null) callback.onSuccess(message);
    }

    /** cs/history: the session's messages (newest first) to the callback as a List of OnlineMessage. */
    public static void getLastMessage(String visitorId, final OnlineMessageHistoryCallback callback) {
        final TokenInfo token = tokenInfo;
        if (token == null) {
            if (callback != null) callback.onError(-1, "未连接在线客服");
            return;
        }
        background("history", () -> CsServer.post("history", new JSONObject().put("token", token.getAccessToken())
                .put("visitorId", visitorId)), data -> {
            List<OnlineMessage> list = new ArrayList<>();
            JSONArray a = data.optJSONArray("messages");
            if (a != null) {
                for (int i = a.length() - 1; i >= 0; i--) {
                    JSONObject m = a.optJSONObject(i);
                    if (m != null) list.add(OnlineMessage.fromJson(m));
                }
            }
            if (callback != null) callback.onSuccess(list);
        }, callback == null ? null : new SendCallback() {
            @Override public void onSuccess(OnlineMessage message) {}
            @Override public void onError(int code, String message) { callback.onError(code, message); }
        });
    }

    private interface Work {
        JSONObject run() throws Exception;
    }

    private interface Done {
        void done(JSONObject data);
    }

    private static void background(String name, Work work, Done done) {
        background(name, work, done, null);
    }

    private static void background(String name, Work work, Done done, SendCallback failure) {
        new Thread(() -> {
            try {
                final JSONObject data = work.run();
                if (done != null) MAIN.post(() -> done.done(data));
            } catch (final Exception e) {
                TLogUtils.e("cs/" + name + ": " + e.getMessage());
                final int code = e instanceof CsServer.CsException ? ((CsServer.CsException) e).code : -1;
                if (failure != null) MAIN.post(() -> failure.onError(code, e.getMessage()));
            }
        }, "sytenix-cs-" + name).start();
    }
}

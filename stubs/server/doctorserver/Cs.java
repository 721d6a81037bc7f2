// Stand-in for the online customer service (the platform's agents) behind the com.sytenix stand-in: its routes cs/* and state.
package doctorserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The online-service part of the replacement server (contract: stubs/sdk/com/sytenix/README-cs.md):
 * visitors (the doctors) connect with their id and get a token; each visitor has one session at a
 * time and an inbox the client polls. The agent side (tests, launcher) posts through cs/agentPost
 * and cs/agentClose, or the Java methods here; left messages are kept in {@link #leaveMessages}.
 */
public final class Cs {
    static final int NOT_CONNECTED = 401;
    static final int BAD_REQUEST = 400;
    static final int NO_SESSION = 404;

    /** A visitor: the doctor as the service knows them, their session and inbox. */
    public static final class Visitor {
        public final String visitorId;
        public String nickname = "";
        public String headUrl = "";
        public final Map<String, Object> advanceParams = new ConcurrentHashMap<>();
        /** the open session's id, or null */
        public String sessionId;
        public long sessionStart;
        /** all messages of this visitor (both sides and events), oldest first; index + 1 = cursor */
        public final List<JsonObject> inbox = new ArrayList<>();

        Visitor(String visitorId) {
            this.visitorId = visitorId;
        }
    }

    public final Map<String, Visitor> visitors = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** every left message: {visitorId, nickname, content, phone, createTime} */
    public final List<Map<String, Object>> leaveMessages = new ArrayList<>();
    /** the name the agent side shows */
    public String agentName = "平台客服";

    private Visitor visitor(Call c) {
        String visitorId = tokens.get(c.str("token"));
        if (visitorId == null) throw new ApiException(NOT_CONNECTED, "未连接在线客服", Json.obj());
        return visitors.get(visitorId);
    }

    private static JsonObject message(Visitor v, String event, int messageType, int senderType, String sender, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("uniqueId", UUID.randomUUID().toString());
        m.addProperty("event", event);
        m.addProperty("type", "event");
        m.addProperty("messageType", messageType);
        m.addProperty("senderType", senderType);
        m.addProperty("sender", sender);
        m.addProperty("sendName", senderType == 2 ? v.nickname : sender);
        m.addProperty("visitorId", v.visitorId);
        m.addProperty("visitorName", v.nickname);
        m.addProperty("mainUniqueId", v.sessionId == null ? "" : v.sessionId);
        m.addProperty("content", content == null ? "" : content);
        m.addProperty("createTime", System.currentTimeMillis());
        return m;
    }

    private synchronized JsonObject deliver(Visitor v, JsonObject m) {
        v.inbox.add(m);
        return m;
    }

    private synchronized void openSession(Visitor v) {
        if (v.sessionId != null) return;
        v.sessionId = UUID.randomUUID().toString().replace("-", "");
        v.sessionStart = System.currentTimeMillis();
        deliver(v, message(v, "chatOpen", 1, 1, agentName, "您好，" + agentName + "为您服务，请问有什么可以帮您？"));
    }

    private Object session(Visitor v) {
        if (v.sessionId == null) return null;
        return Json.obj("mainUniqueId", v.sessionId, "startTime", v.sessionStart, "status", 1);
    }

    /** The agent's answer to a visitor (for tests and the launcher); returns the message. */
    public synchronized JsonObject agentPost(String visitorId, int messageType, String content) {
        Visitor v = visitors.get(visitorId);
        if (v == null || v.sessionId == null) throw new ApiException(NO_SESSION, "该用户没有进行中的会话", Json.obj());
        return deliver(v, message(v, "chatMessage", messageType, 1, agentName, content));
    }

    /** The agent ends the visitor's session (closeType 2). */
    public synchronized void agentClose(String visitorId) {
        Visitor v = visitors.get(visitorId);
        if (v == null || v.sessionId == null) throw new ApiException(NO_SESSION, "该用户没有进行中的会话", Json.obj());
        JsonObject m = message(v, "chatClose", 1, 1, agentName, "会话已结束");
        m.addProperty("closeType", 2);
        deliver(v, m);
        v.sessionId = null;
    }

    static void register(Routes routes, Store store) {
        Cs cs = store.cs;

        routes.open("cs/connect", c -> {
            String visitorId = c.str("visitorId");
            if (visitorId.isEmpty()) throw new ApiException(BAD_REQUEST, "缺少访客", Json.obj());
            Visitor v = cs.visitors.computeIfAbsent(visitorId, Visitor::new);
            v.nickname = c.str("nickname");
            v.headUrl = c.str("headUrl");
            JsonElement params = c.body.get("advanceParams");
            if (params != null && params.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : params.getAsJsonObject().entrySet()) {
                    v.advanceParams.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
            String token = store.randomText(24);
            cs.tokens.put(token, visitorId);
            DoctorServer.log("CS connect " + visitorId + " " + v.nickname);
            long since;
            synchronized (cs) {
                // from the open session's first message (its greeting), else from what comes next
                since = v.inbox.size();
                while (v.sessionId != null && since > 0 && v.sessionId.equals(v.inbox.get((int) since - 1).get("mainUniqueId").getAsString())) since--;
            }
            return Json.obj("token", token, "visitorId", visitorId, "appId", "doctor", "endpointId", "android",
                    "accessId", "doctor-app", "enterpriseId", 1, "accessSecret", "",
                    "clientName", cs.agentName, "clientAvatar", "", "since", since, "session", cs.session(v));
        });

        routes.open("cs/disconnect", c -> {
            String visitorId = cs.tokens.remove(c.str("token"));
            if (visitorId != null && c.body.has("closeSession") && c.body.get("closeSession").getAsBoolean()) {
                Visitor v = cs.visitors.get(visitorId);
                if (v != null) v.sessionId = null;
            }
            return Json.obj();
        });

        routes.open("cs/session", c -> {
            Visitor v = cs.visitor(c);
            cs.openSession(v);
            return Json.obj("session", cs.session(v));
        });

        routes.open("cs/close", c -> {
            Visitor v = cs.visitor(c);
            synchronized (cs) {
                if (v.sessionId != null) {
                    JsonObject m = message(v, "chatClose", 1, 1, cs.agentName, "会话已结束");
                    m.addProperty("closeType", 3);
                    cs.deliver(v, m);
                    v.sessionId = null;
                }
            }
            return Json.obj();
        });

        routes.open("cs/send", c -> {
            Visitor v = cs.visitor(c);
            JsonElement e = c.body.get("message");
            if (e == null || !e.isJsonObject()) throw new ApiException(BAD_REQUEST, "缺少消息", Json.obj());
            JsonObject in = e.getAsJsonObject();
            int type = in.has("messageType") ? in.get("messageType").getAsInt() : 1;
            String content = in.has("content") ? in.get("content").getAsString() : "";
            if (type == 1 && content.trim().isEmpty()) throw new ApiException(BAD_REQUEST, "消息内容不能为空", Json.obj());
            synchronized (cs) {
                if (v.sessionId == null) cs.openSession(v);
                JsonObject m = message(v, "chatMessage", type, 2, v.visitorId, content);
                for (String k : new String[]{"url", "fileName"}) if (in.has(k)) m.add(k, in.get(k));
                cs.deliver(v, m);
                return Json.obj("message", m);
            }
        });

        routes.open("cs/leave", c -> {
            Visitor v = cs.visitor(c);
            String content = c.str("content").trim();
            if (content.isEmpty()) throw new ApiException(BAD_REQUEST, "留言内容不能为空", Json.obj());
            synchronized (cs) {
                cs.leaveMessages.add(Json.obj("visitorId", v.visitorId, "nickname", v.nickname, "content", content,
                        "phone", c.str("phone"), "createTime", System.currentTimeMillis()));
                JsonObject m = message(v, "chatLeaveMessage", 1, 2, v.visitorId, content);
                cs.deliver(v, m);
                JsonObject receipt = message(v, "chatLeaveReceive", 1, 1, cs.agentName, "留言已收到，我们会尽快联系您");
                cs.deliver(v, receipt);
                return Json.obj("message", m);
            }
        });

        routes.open("cs/poll", c -> {
            Visitor v = cs.visitor(c);
            long since = Math.max(0, (long) c.number("since", 0));
            List<Object> out = new ArrayList<>();
            long next;
            synchronized (cs) {
                for (long i = since; i < v.inbox.size(); i++) out.add(v.inbox.get((int) i));
                next = Math.max(since, v.inbox.size());
            }
            return Json.obj("messages", out, "next", next);
        });

        routes.open("cs/history", c -> {
            Visitor v = cs.visitor(c);
            int pageSize = Math.max(1, c.integer("pageSize", 20));
            List<Object> out = new ArrayList<>();
            synchronized (cs) {
                for (JsonObject m : v.inbox) {
                    if ("chatMessage".equals(m.get("event").getAsString())) out.add(m);
                }
            }
            return Json.obj("messages", new ArrayList<>(out.subList(Math.max(0, out.size() - pageSize), out.size())));
        });

        routes.open("cs/upload", c -> {
            if (!cs.tokens.containsKey(c.query.getOrDefault("token", ""))) throw new ApiException(NOT_CONNECTED, "未连接在线客服", Json.obj());
            if (c.raw == null || c.raw.length == 0) throw new ApiException(BAD_REQUEST, "缺少文件", Json.obj());
            String name = c.query.getOrDefault("name", "");
            String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            String path = c.server.saveFile(suffix, c.raw, type == null ? "application/octet-stream" : type);
            return Json.obj("url", c.server.fileUrl(path));
        });

        // the agent's side (tests, launcher)
        routes.open("cs/agentPost", c -> Json.obj("message",
                cs.agentPost(c.str("visitorId"), c.integer("messageType", 1), c.str("content"))));
        routes.open("cs/agentClose", c -> {
            cs.agentClose(c.str("visitorId"));
            return Json.obj();
        });
        routes.open("cs/agentView", c -> {
            synchronized (cs) {
                Visitor v = cs.visitors.get(c.str("visitorId"));
                List<Object> leaves = new ArrayList<>();
                for (Map<String, Object> l : cs.leaveMessages) if (v == null || v.visitorId.equals(l.get("visitorId"))) leaves.add(l);
                return Json.obj("session", v == null ? null : cs.session(v),
                        "messages", v == null ? new ArrayList<>() : new ArrayList<>(v.inbox), "leaveMessages", leaves);
            }
        });
    }
}

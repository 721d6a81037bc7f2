// Stand-in for the IM service (Hyphenate/Easemob) behind the com.hyphenate stand-in: its routes im/* and state.
package doctorserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM part of the replacement server (contract: stubs/sdk/com/hyphenate/README-im.md): logins
 * with the accounts the server issued, one-to-one and group messages delivered through a per-user
 * inbox that the client polls, history, recall, file upload.
 */
public final class Im {
    static final int NOT_LOGGED_IN = 201;
    static final int WRONG_PASSWORD = 202;
    static final int NO_SUCH_USER = 204;
    static final int OTHER_DEVICE = 206;
    static final int BAD_REQUEST = 400;
    static final int RECALL_TOO_LATE = 504;

    /** IM users: username -> password (doctors get theirs at registration; patients via {@link #addUser}). */
    public final Map<String, String> users = new ConcurrentHashMap<>();
    /** Groups: group id -> member usernames (e.g. one per consultation: the doctor and the patient). */
    public final Map<String, Set<String>> groups = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Set<String> replacedTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> currentToken = new ConcurrentHashMap<>();
    /** per user: events in order (index + 1 = cursor); {"message": m} or {"recalled": id} */
    private final Map<String, List<Map<String, Object>>> inbox = new ConcurrentHashMap<>();
    private final Map<String, Long> delivered = new ConcurrentHashMap<>();
    /** all kept (non-command) messages, oldest first */
    private final List<JsonObject> history = new ArrayList<>();
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** How a patient's phone answers video calls ("accept", "refuse", "busy"); accept when not set. */
    public final Map<String, String> callAnswers = new ConcurrentHashMap<>();
    /** Video channels: channel name -> uids of the patients' phones in it (the video engine stand-in asks im/rtc). */
    public final Map<String, Set<Integer>> rtcChannels = new ConcurrentHashMap<>();
    /** Video channels a patient's phone answered: channel name -> when (server seconds); the call record starts then. */
    public final Map<String, Long> channelAnswered = new ConcurrentHashMap<>();
    /** Patients in a call or ringing: patient -> {doctor, callId, callerDevId, channelName}. */
    private final Map<String, String[]> calls = new ConcurrentHashMap<>();
    private final java.util.concurrent.ScheduledExecutorService patientPhones =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "patient-phones");
                t.setDaemon(true);
                return t;
            });

    public void addUser(String username, String password) {
        users.put(username, password);
    }

    /** Makes (or extends) a group with the given members. */
    public void group(String groupId, String... members) {
        groups.computeIfAbsent(groupId, k -> ConcurrentHashMap.newKeySet()).addAll(java.util.Arrays.asList(members));
    }

    /** Sends a message as [from] (e.g. a patient's message in a consultation's group); returns its id. */
    public String send(String from, String to, String chatType, String type, JsonObject body, JsonObject ext) {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", UUID.randomUUID().toString());
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("chatType", chatType);
        m.addProperty("type", type);
        m.add("body", body == null ? new JsonObject() : body);
        m.add("ext", ext == null ? new JsonObject() : ext);
        deliver(m);
        return m.get("msgId").getAsString();
    }

    /** The messages kept so far (copies), oldest first. */
    public synchronized List<JsonObject> history() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : history) out.add(m.deepCopy());
        return out;
    }

    private synchronized void deliver(JsonObject m) {
        m.addProperty("msgTime", System.currentTimeMillis());
        String from = str(m, "from");
        boolean command = "CMD".equals(str(m, "type"));
        if (!command) history.add(m);
        for (String user : recipients(m)) {
            if (user.equals(from)) continue;
            inbox.computeIfAbsent(user, k -> new ArrayList<>()).add(Json.obj("message", m));
            if (user.startsWith("patient_") && "Chat".equals(str(m, "chatType"))) callSignal(user, m);
        }
    }

    /**
     * Patients have no app here: the server plays their phone's side of the call signalling
     * (ext msgType "rtcCall"): it rings on an invite, answers as [callAnswers] says once the caller
     * confirms the ring, and takes the call when the caller confirms the answer.
     */
    private void callSignal(String patient, JsonObject m) {
        JsonElement e = m.get("ext");
        if (e == null || !e.isJsonObject()) return;
        JsonObject ext = e.getAsJsonObject();
        if (!"rtcCall".equals(str(ext, "msgType"))) return;
        String doctor = str(m, "from");
        String callId = str(ext, "callId");
        String action = str(ext, "action");
        String device = "patient_phone_" + patient;
        String[] call = calls.get(patient);
        switch (action) {
            case "invite":
                if (call != null && !call[1].equals(callId)) {
                    later(() -> signal(patient, doctor, "answerCall", callId, str(ext, "callerDevId"), device, "result", "busy"));
                    return;
                }
                calls.put(patient, new String[] {doctor, callId, str(ext, "callerDevId"), str(ext, "channelName")});
                later(() -> signal(patient, doctor, "alert", callId, str(ext, "callerDevId"), device));
                break;
            case "confirmRing":
                if (call == null || !call[1].equals(callId)) return;
                if (!"true".equals(str(ext, "status"))) {
                    calls.remove(patient);
                    return;
                }
                String answer = callAnswers.getOrDefault(patient, "accept");
                if (!"accept".equals(answer)) calls.remove(patient);
                later(() -> signal(patient, doctor, "answerCall", callId, call[2], device, "result", answer));
                break;
            case "confirmCallee":
                if (call != null && call[1].equals(callId) && !"accept".equals(str(ext, "result"))) calls.remove(patient);
                if (call != null && call[1].equals(callId) && "accept".equals(str(ext, "result")) && !call[3].isEmpty()) {
                    rtcChannels.computeIfAbsent(call[3], k -> ConcurrentHashMap.newKeySet()).add(rtcUid(patient));
                    channelAnswered.putIfAbsent(call[3], System.currentTimeMillis() / 1000);
                }
                if (call != null && call[1].equals(callId)) DoctorServer.log("IM call " + callId + " " + doctor + " <-> " + patient + ": " + str(ext, "result"));
                break;
            case "cancelCall":
                if (call != null && (callId.isEmpty() || call[1].equals(callId))) {
                    calls.remove(patient);
                    leaveChannel(patient, call);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The patient hangs up the call it is in: an answered call's phone leaves the video channel (the
     * doctor's engine sees the patient go offline); a ringing one is cancelled.
     */
    public void hangUp(String patient) {
        String[] call = calls.remove(patient);
        if (call == null) return;
        boolean inChannel = call.length > 3 && rtcChannels.getOrDefault(call[3], java.util.Collections.emptySet()).contains(rtcUid(patient));
        leaveChannel(patient, call);
        if (!inChannel) signal(patient, call[0], "cancelCall", call[1], call[2], "patient_phone_" + patient);
    }

    /** The doctor's video engine left [channel]: the patient's phone in that call ends it, as on a cancel. */
    void channelLeft(String channel) {
        for (Map.Entry<String, String[]> e : calls.entrySet())
            if (e.getValue().length > 3 && e.getValue()[3].equals(channel) && calls.remove(e.getKey(), e.getValue())) leaveChannel(e.getKey(), e.getValue());
    }

    /** The patient's phone's uid in a video channel. */
    static int rtcUid(String patient) {
        return 20000 + Math.abs(patient.hashCode() % 10000);
    }

    private void leaveChannel(String patient, String[] call) {
        if (call.length < 4 || call[3].isEmpty()) return;
        Set<Integer> uids = rtcChannels.get(call[3]);
        if (uids != null) uids.remove(rtcUid(patient));
    }

    private void later(Runnable r) {
        patientPhones.schedule(r, 500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private void signal(String from, String to, String action, String callId, String callerDevId, String calleeDevId,
                        String... more) {
        JsonObject body = new JsonObject();
        body.addProperty("action", "rtcCall");
        body.addProperty("deliverOnlineOnly", false);
        JsonObject ext = new JsonObject();
        ext.addProperty("msgType", "rtcCall");
        ext.addProperty("action", action);
        ext.addProperty("callId", callId);
        ext.addProperty("callerDevId", callerDevId);
        ext.addProperty("calleeDevId", calleeDevId);
        ext.addProperty("ts", System.currentTimeMillis());
        for (int i = 0; i + 1 < more.length; i += 2) ext.addProperty(more[i], more[i + 1]);
        send(from, to, "Chat", "CMD", body, ext);
    }

    private Collection<String> recipients(JsonObject m) {
        String to = str(m, "to");
        if ("GroupChat".equals(str(m, "chatType"))) {
            Set<String> members = groups.get(to);
            return members == null ? new ArrayList<>() : new ArrayList<>(members);
        }
        List<String> one = new ArrayList<>();
        one.add(to);
        return one;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String user(Call c) {
        String token = c.str("token");
        if (replacedTokens.contains(token)) throw new ApiException(OTHER_DEVICE, "已在其他设备登录", Json.obj());
        String user = tokens.get(token);
        if (user == null) throw new ApiException(NOT_LOGGED_IN, "未登录", Json.obj());
        return user;
    }

    static void register(Routes routes, Store store) {
        Im im = store.im;

        routes.open("im/login", c -> {
            String username = c.str("username");
            String password = c.str("password");
            String expected = im.users.get(username);
            if (expected == null) throw new ApiException(NO_SUCH_USER, "用户不存在", Json.obj());
            if (!expected.equals(password)) throw new ApiException(WRONG_PASSWORD, "密码错误", Json.obj());
            String old = im.currentToken.get(username);
            if (old != null) {
                im.tokens.remove(old);
                im.replacedTokens.add(old);
            }
            String token = store.randomText(24);
            im.tokens.put(token, username);
            im.currentToken.put(username, token);
            DoctorServer.log("IM login " + username);
            return Json.obj("token", token, "since", im.delivered.getOrDefault(username, 0L));
        });

        routes.open("im/logout", c -> {
            String token = c.str("token");
            String user = im.tokens.remove(token);
            if (user != null) im.currentToken.remove(user, token);
            return Json.obj();
        });

        routes.open("im/send", c -> {
            String user = im.user(c);
            JsonElement e = c.body.get("message");
            if (e == null || !e.isJsonObject()) throw new ApiException(BAD_REQUEST, "缺少消息", Json.obj());
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("from", user);
            if (str(m, "msgId").isEmpty()) m.addProperty("msgId", UUID.randomUUID().toString());
            if (str(m, "to").isEmpty()) throw new ApiException(BAD_REQUEST, "缺少接收方", Json.obj());
            im.deliver(m);
            return Json.obj("msgId", str(m, "msgId"), "msgTime", m.get("msgTime").getAsLong());
        });

        routes.open("im/poll", c -> {
            String user = im.user(c);
            long since = Math.max(0, (long) c.number("since", 0));
            List<Object> messages = new ArrayList<>();
            List<Object> recalled = new ArrayList<>();
            long next;
            synchronized (im) {
                List<Map<String, Object>> events = im.inbox.getOrDefault(user, new ArrayList<>());
                for (long i = since; i < events.size(); i++) {
                    Map<String, Object> event = events.get((int) i);
                    if (event.containsKey("message")) messages.add(event.get("message"));
                    else recalled.add(event.get("recalled"));
                }
                next = Math.max(since, events.size());
            }
            im.delivered.put(user, next);
            return Json.obj("messages", messages, "recalled", recalled, "next", next);
        });

        routes.open("im/history", c -> {
            String user = im.user(c);
            String conversation = c.str("conversationId");
            boolean group = "GroupChat".equals(c.str("chatType"));
            int pageSize = Math.max(1, c.integer("pageSize", 20));
            String start = c.str("startMsgId");
            List<JsonObject> matching = new ArrayList<>();
            synchronized (im) {
                for (JsonObject m : im.history) {
                    if (!start.isEmpty() && start.equals(str(m, "msgId"))) break;
                    boolean hit = group
                            ? "GroupChat".equals(str(m, "chatType")) && conversation.equals(str(m, "to"))
                            : !"GroupChat".equals(str(m, "chatType"))
                            && ((str(m, "from").equals(user) && str(m, "to").equals(conversation))
                            || (str(m, "from").equals(conversation) && str(m, "to").equals(user)));
                    if (hit) matching.add(m);
                }
            }
            List<JsonObject> page = matching.subList(Math.max(0, matching.size() - pageSize), matching.size());
            return Json.obj("messages", new ArrayList<>(page));
        });

        routes.open("im/recall", c -> {
            String user = im.user(c);
            String msgId = c.str("msgId");
            synchronized (im) {
                JsonObject found = null;
                for (JsonObject m : im.history) if (msgId.equals(str(m, "msgId"))) found = m;
                if (found == null || !user.equals(str(found, "from"))) throw new ApiException(BAD_REQUEST, "消息不存在", Json.obj());
                if (System.currentTimeMillis() - found.get("msgTime").getAsLong() > 120_000L) {
                    throw new ApiException(RECALL_TOO_LATE, "消息已超过2分钟，无法撤回", Json.obj());
                }
                im.history.remove(found);
                for (String r : new LinkedHashSet<>(im.recipients(found))) {
                    if (r.equals(user)) continue;
                    im.inbox.computeIfAbsent(r, k -> new ArrayList<>()).add(Json.obj("recalled", msgId));
                }
            }
            return Json.obj();
        });

        // who is in a video channel besides the asking engine (the video engine stand-in polls it)
        routes.open("im/rtc", c -> {
            Set<Integer> uids = im.rtcChannels.get(c.str("channel"));
            return Json.obj("uids", uids == null ? new ArrayList<>() : new ArrayList<>(uids));
        });

        // the doctor's video engine left a channel (the video engine stand-in tells it)
        routes.open("im/rtc/leave", c -> {
            im.channelLeft(c.str("channel"));
            return Json.obj();
        });

        routes.open("im/pushtoken", c -> {
            im.pushTokens.put(im.user(c), c.str("pushType") + ":" + c.str("pushToken"));
            return Json.obj();
        });

        routes.open("im/file", c -> {
            if (c.raw == null || c.raw.length == 0) throw new ApiException(BAD_REQUEST, "缺少文件", Json.obj());
            String name = c.query.getOrDefault("name", "");
            String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            String path = c.server.saveFile(suffix, c.raw, type == null ? "application/octet-stream" : type);
            return Json.obj("url", c.server.fileUrl(path));
        });
    }
}

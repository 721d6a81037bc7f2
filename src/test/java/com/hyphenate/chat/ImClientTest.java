package com.hyphenate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The IM stand-in against a small server that speaks the contract of README-im.md. */
@RunWith(RobolectricTestRunner.class)
public class ImClientTest {
    private HttpServer server;
    /** the doctor's inbox, as the server keeps it */
    private final List<JSONObject> inbox = new CopyOnWriteArrayList<>();
    private final List<JSONObject> sent = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/im/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/im/".length());
            JSONObject body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = new JSONObject(buf.toString(StandardCharsets.UTF_8));
            } catch (Exception e) {
                body = new JSONObject();
            }
            JSONObject answer = new JSONObject();
            try {
                JSONObject data = new JSONObject();
                int code = 0;
                switch (name) {
                    case "login":
                        if ("doc1".equals(body.optString("username")) && "pw".equals(body.optString("password"))) {
                            data.put("token", "t-doc1");
                        } else {
                            code = 202;
                        }
                        break;
                    case "send":
                        sent.add(body.getJSONObject("message"));
                        data.put("msgTime", 42L);
                        break;
                    case "poll": {
                        int since = body.optInt("since");
                        JSONArray messages = new JSONArray();
                        for (int i = since; i < inbox.size(); i++) messages.put(inbox.get(i));
                        data.put("messages", messages).put("recalled", new JSONArray()).put("next", inbox.size());
                        break;
                    }
                    default:
                        break;
                }
                answer.put("code", code).put("message", code == 0 ? "ok" : "refused").put("data", data);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("im.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        EMClient.getInstance().init(RuntimeEnvironment.getApplication(), new EMOptions());
    }

    @After
    public void stop() {
        EMClient.getInstance().logout(true);
        server.stop(0);
        System.clearProperty("im.server");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private static EMCallBack recorder(AtomicInteger result) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                result.set(1);
            }

            @Override
            public void onError(int code, String error) {
                result.set(-code);
            }
        };
    }

    private static JSONObject patientMessage(String id, String type, JSONObject body, JSONObject ext) throws Exception {
        return new JSONObject().put("msgId", id).put("from", "pat1").put("to", "doc1").put("chatType", "Chat")
                .put("type", type).put("msgTime", 1000L).put("body", body).put("ext", ext);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AtomicInteger result = new AtomicInteger();
        EMClient.getInstance().login("doc1", "nope", recorder(result));
        await(() -> result.get() != 0);
        assertEquals(-202, result.get());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void loginReceiveAndSend() throws Exception {
        AtomicInteger login = new AtomicInteger();
        EMClient.getInstance().login("doc1", "pw", recorder(login));
        await(() -> login.get() != 0);
        assertEquals(1, login.get());
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        assertEquals("doc1", EMClient.getInstance().getCurrentUser());

        List<EMMessage> received = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
                received.addAll(messages);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                commands.addAll(messages);
            }
        });

        inbox.add(patientMessage("m1", "TXT", new JSONObject().put("msg", "你好医生"), new JSONObject().put("type", "0")));
        inbox.add(patientMessage("c1", "CMD", new JSONObject().put("action", "kCMD_ACTION_AUTH_SUCCESS"), new JSONObject()));
        await(() -> received.size() == 1 && commands.size() == 1);
        assertTrue(onMain.get(0));
        EMMessage message = received.get(0);
        assertEquals("你好医生", ((EMTextMessageBody) message.getBody()).getMessage());
        assertEquals(EMMessage.Direct.RECEIVE, message.direct());
        assertEquals("pat1", message.conversationId());
        assertEquals("0", message.getStringAttribute("type", ""));
        assertEquals("kCMD_ACTION_AUTH_SUCCESS", ((EMCmdMessageBody) commands.get(0).getBody()).action());

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("pat1");
        assertNotNull(conversation);
        assertEquals(1, conversation.getUnreadMsgCount());
        assertEquals(1, conversation.getAllMessages().size());
        conversation.markAllMessagesAsRead();
        assertEquals(0, conversation.getUnreadMsgCount());

        EMMessage reply = EMMessage.createTxtSendMessage("请描述症状", "pat1");
        reply.setAttribute("type", "0");
        AtomicInteger sendResult = new AtomicInteger();
        reply.setMessageStatusCallback(recorder(sendResult));
        EMClient.getInstance().chatManager().sendMessage(reply);
        await(() -> sendResult.get() != 0);
        assertEquals(1, sendResult.get());
        assertEquals(EMMessage.Status.SUCCESS, reply.status());
        assertEquals(42L, reply.getMsgTime());
        assertEquals(1, sent.size());
        assertEquals("doc1", sent.get(0).getString("from"));
        assertEquals("pat1", sent.get(0).getString("to"));
        assertEquals("请描述症状", sent.get(0).getJSONObject("body").getString("msg"));
        assertEquals(2, conversation.getAllMessages().size());
    }
}

package doctorserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.Base64;
import javax.crypto.Cipher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The replacement server speaks the app's wire protocol: key exchange, register, login, encrypted calls. */
public class DoctorServerTest {
    private DoctorServer server;
    private KeyPair clientKeys;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = DoctorServer.start();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        clientKeys = generator.generateKeyPair();
    }

    @After
    public void tearDown() {
        DoctorServer.stop();
    }

    @Test
    public void registerLoginAndCallWithEncryptedBodies() throws Exception {
        String serverKey = post("platform/getPlatformPublicKey", "", false).getAsJsonObject("data").get("public_key").getAsString();
        PublicKey key = Crypto.readPublicKeyPem(serverKey);

        assertEquals(0, code(post("platform/sendMsg", "{\"phone\":\"13800000001\",\"msg_type\":1}", false)));
        String sms = server.smsCode("13800000001");
        assertNotNull(sms);
        String pem = clientPem();
        JsonObject reg = post("login/register", "{\"phone\":\"13800000001\",\"pwd\":\"" + Crypto.rsaEncrypt("secret1", key)
                + "\",\"public_key\":\"" + pem + "\",\"sms_code\":\"" + sms + "\",\"doctor_name\":\"张三\",\"sex\":1}", false);
        assertEquals(0, code(reg));
        JsonObject info = reg.getAsJsonObject("data").getAsJsonObject("info");
        assertTrue(info.get("con_username").getAsString().startsWith("doctor_"));

        // a wrong password counts the failures
        JsonObject bad = post("login/login", "{\"phone\":\"13800000001\",\"pwd\":\"" + Crypto.rsaEncrypt("nope", key)
                + "\",\"public_key\":\"" + pem + "\",\"sms_code\":\"\",\"type\":1,\"token\":\"\"}", false);
        assertEquals(1, code(bad));
        assertEquals(1, bad.getAsJsonObject("data").get("failes").getAsInt());

        JsonObject login = post("login/login", "{\"phone\":\"13800000001\",\"pwd\":\"" + Crypto.rsaEncrypt("secret1", key)
                + "\",\"public_key\":\"" + pem + "\",\"sms_code\":\"\",\"type\":1,\"token\":\"\"}", false);
        assertEquals(0, code(login));
        token = clientDecrypt(login.getAsJsonObject("data").get("token").getAsString());
        assertEquals(16, token.length());

        JsonObject doctor = post("doctor/getDoctorinfo", "", true);
        assertEquals(0, code(doctor));
        assertEquals("张三", doctor.getAsJsonObject("data").getAsJsonObject("info").get("doctor_name").getAsString());
        assertEquals(0, code(post("platform/getScheme", "{\"key\":\"k\"}", true)));
        assertEquals(1, post("inquiry/getIndexDataNew", "", true).getAsJsonObject("data").get("is_open").getAsInt());
        assertEquals(4, post("assistants/getDocAssistantsHomePower", "", true).getAsJsonObject("data").getAsJsonArray("top_list").size());
        assertEquals("authInfo", post("doctor/getDoctorNoticeMsgList", "", true).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("route").getAsString());

        server.lockAccount("13800000001", true);
        assertEquals(-98, code(post("doctor/getDoctorinfo", "", true)));
        server.lockAccount("13800000001", false);
        assertEquals(0, code(post("login/logOut", "", true)));
        assertEquals(-99, code(post("doctor/getDoctorinfo", "", true)));
    }

    @Test
    public void assistantIsAddedByTheDoctorAndLogsInForHim() throws Exception {
        PublicKey key = Crypto.readPublicKeyPem(post("platform/getPlatformPublicKey", "", false).getAsJsonObject("data").get("public_key").getAsString());
        post("platform/sendMsg", "{\"phone\":\"13800000002\",\"msg_type\":1}", false);
        JsonObject reg = post("login/register", "{\"phone\":\"13800000002\",\"pwd\":\"" + Crypto.rsaEncrypt("secret2", key)
                + "\",\"public_key\":\"" + clientPem() + "\",\"sms_code\":\"" + server.smsCode("13800000002") + "\",\"doctor_name\":\"李四\",\"sex\":2}", false);
        token = clientDecrypt(reg.getAsJsonObject("data").get("token").getAsString());

        post("platform/sendMsg", "{\"phone\":\"13900000009\",\"msg_type\":9}", true);
        assertEquals(0, code(post("assistants/addDocAssistants", "{\"ass_name\":\"小王\",\"phone\":\"13900000009\",\"sms_code\":\""
                + server.smsCode("13900000009") + "\"}", true)));
        assertEquals(1, post("assistants/getDocAssistantsList", "", true).getAsJsonObject("data").getAsJsonArray("list").size());
        assertEquals(0, code(post("platform/getPlatformArticleInfo", "{\"type\":1,\"art_id\":0}", true)));

        token = null;
        post("platform/sendMsg", "{\"phone\":\"13900000009\",\"msg_type\":10}", false);
        JsonObject login = post("login/assistantsLogin", "{\"phone\":\"13900000009\",\"public_key\":\"" + clientPem()
                + "\",\"sms_code\":\"" + server.smsCode("13900000009") + "\"}", false);
        assertEquals(0, code(login));
        JsonObject data = login.getAsJsonObject("data");
        assertEquals(1, data.getAsJsonArray("doctor_list").size());
        assertEquals("李四", data.getAsJsonObject("info").get("doctor_name").getAsString());
        String imUser = data.getAsJsonObject("ass_info").get("con_username").getAsString();
        String imPassword = data.getAsJsonObject("ass_info").get("con_password").getAsString();
        assertEquals(0, code(im("login", "{\"username\":\"" + imUser + "\",\"password\":\"" + imPassword + "\"}")));
    }

    @Test
    public void certificationIsSubmittedReviewedAndAnnounced() throws Exception {
        PublicKey key = Crypto.readPublicKeyPem(Crypto.serverPublicKeyPem());
        post("platform/sendMsg", "{\"phone\":\"13800000003\",\"msg_type\":1}", false);
        JsonObject reg = post("login/register", "{\"phone\":\"13800000003\",\"pwd\":\"" + Crypto.rsaEncrypt("secret3", key)
                + "\",\"public_key\":\"" + clientPem() + "\",\"sms_code\":\"" + server.smsCode("13800000003") + "\",\"doctor_name\":\"王五\",\"sex\":1}", false);
        token = clientDecrypt(reg.getAsJsonObject("data").get("token").getAsString());
        JsonObject info = reg.getAsJsonObject("data").getAsJsonObject("info");

        assertEquals(0, code(post("doctor/editDoctorAuthentication", "{\"step\":1,\"id_card\":\"110101198001011234\",\"hospital\":\"北京中医医院\","
                + "\"title\":\"主治医师\",\"province_id\":110000,\"city_id\":110100,\"district_id\":110101,\"be_good_at\":\"101,102\"}", true)));
        assertEquals(0, code(post("doctor/editDoctorAuthentication", "{\"practice_certificate\":\"upload/1.png,upload/2.png\",\"is_commitment\":1}", true)));
        JsonObject auth = post("doctor/getDoctorAuthentication", "", true).getAsJsonObject("data").getAsJsonObject("info");
        assertEquals(2, auth.get("status").getAsInt());
        assertEquals("东城区", auth.get("district_name").getAsString());
        assertEquals("中医内科", auth.get("department_name").getAsString());
        assertEquals(2, auth.getAsJsonArray("practice_certificate").size());

        String imToken = im("login", "{\"username\":\"" + info.get("con_username").getAsString() + "\",\"password\":\""
                + info.get("con_password").getAsString() + "\"}").getAsJsonObject("data").get("token").getAsString();
        server.reviewCertification("13800000003", true, null);
        assertEquals(3, post("doctor/getDoctorinfo", "", true).getAsJsonObject("data").getAsJsonObject("info").get("status").getAsInt());
        JsonObject poll = im("poll", "{\"token\":\"" + imToken + "\",\"since\":0}").getAsJsonObject("data");
        assertEquals("kCMD_ACTION_AUTH_SUCCESS", poll.getAsJsonArray("messages").get(0).getAsJsonObject().getAsJsonObject("body").get("action").getAsString());
    }

    @Test
    public void incomeIsSettledAndWithdrawnToTheBoundCard() throws Exception {
        PublicKey key = Crypto.readPublicKeyPem(Crypto.serverPublicKeyPem());
        post("platform/sendMsg", "{\"phone\":\"13800000004\",\"msg_type\":1}", false);
        JsonObject reg = post("login/register", "{\"phone\":\"13800000004\",\"pwd\":\"" + Crypto.rsaEncrypt("secret4", key)
                + "\",\"public_key\":\"" + clientPem() + "\",\"sms_code\":\"" + server.smsCode("13800000004") + "\",\"doctor_name\":\"赵六\",\"sex\":1}", false);
        token = clientDecrypt(reg.getAsJsonObject("data").get("token").getAsString());

        server.credit("13800000004", 1000, "图文问诊", "患者甲");
        server.settle("13800000004");
        assertEquals("980.00", post("finance/getDoctorMoney", "", true).getAsJsonObject("data").getAsJsonObject("info").get("settle_money").getAsString());
        assertEquals(1, code(post("finance/submitDoctorCashout", "{\"ca_money\":100}", true)));   // no card yet
        assertEquals(1, code(post("finance/saveDoctorBank", "{\"account_name\":\"别人\",\"bank_account\":\"6222020000000000001\",\"bank_name\":\"中国工商银行\",\"bank_code\":\"ICBC\"}", true)));
        assertEquals(0, code(post("finance/saveDoctorBank", "{\"account_name\":\"赵六\",\"bank_account\":\"6222020000000000001\",\"bank_name\":\"中国工商银行\",\"bank_code\":\"ICBC\"}", true)));
        assertEquals(0, code(post("finance/submitDoctorCashout", "{\"ca_money\":100}", true)));
        JsonObject info = post("finance/getDoctorCashoutInfo", "", true).getAsJsonObject("data").getAsJsonObject("info");
        assertEquals("880.00", info.get("settle_money").getAsString());
        assertEquals(1, info.get("cashout_times").getAsInt());
        assertEquals(2, post("finance/getDoctorAccountLogList", "{\"page\":1,\"pageNumber\":20}", true).getAsJsonObject("data").getAsJsonArray("list").size());
        assertEquals(1, post("doctor/getDoctorMsgList", "{\"type\":0,\"page\":1,\"pageNumber\":20}", true).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void feedbackComplaintAndNewDoctorTasks() throws Exception {
        register("13800000005", "钱七");
        assertEquals(0, code(post("doctor/addDoctorFeedback", "{\"content\":\"希望增加夜间模式\"}", true)));
        JsonObject feedback = post("doctor/getDoctorFeedback", "", true).getAsJsonObject("data").getAsJsonObject("info");
        assertEquals(2, feedback.get("status").getAsInt());
        assertEquals(0, code(post("doctor/saveDoctorFeedback", "{\"id\":\"" + feedback.get("id").getAsString()
                + "\",\"satisfied\":1,\"solve\":1,\"return_visit\":1}", true)));
        assertEquals(1, code(post("doctor/saveComplaint", "{\"complaint_type_id\":\"0\",\"complaint_title\":\"其他\"}", true)));
        assertEquals(0, code(post("doctor/saveComplaint", "{\"complaint_type_id\":\"1\",\"complaint_title\":\"患者辱骂医生\"}", true)));
        JsonObject tasks = post("doctor/galmeTiaInfo", "", true).getAsJsonObject("data");
        assertEquals(0, tasks.get("all_status").getAsInt());
        assertEquals(1, tasks.getAsJsonArray("list").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void imLoginGroupMessagePollAndRecall() throws Exception {
        server.store.im.addUser("patient_1", "pw1");
        server.store.im.addUser("doctor_x", "pw2");
        server.store.im.group("g1", "patient_1", "doctor_x");
        assertEquals(202, code(im("login", "{\"username\":\"doctor_x\",\"password\":\"bad\"}")));
        String doctor = im("login", "{\"username\":\"doctor_x\",\"password\":\"pw2\"}").getAsJsonObject("data").get("token").getAsString();
        String patient = im("login", "{\"username\":\"patient_1\",\"password\":\"pw1\"}").getAsJsonObject("data").get("token").getAsString();
        JsonObject sent = im("send", "{\"token\":\"" + patient + "\",\"message\":{\"msgId\":\"m1\",\"to\":\"g1\",\"chatType\":\"GroupChat\",\"type\":\"TXT\",\"body\":{\"msg\":\"你好\"},\"ext\":{}}}");
        assertEquals(0, code(sent));
        JsonObject poll = im("poll", "{\"token\":\"" + doctor + "\",\"username\":\"doctor_x\",\"since\":0}").getAsJsonObject("data");
        assertEquals("你好", poll.getAsJsonArray("messages").get(0).getAsJsonObject().getAsJsonObject("body").get("msg").getAsString());
        assertEquals(0, code(im("recall", "{\"token\":\"" + patient + "\",\"msgId\":\"m1\",\"to\":\"g1\",\"chatType\":\"GroupChat\"}")));
        JsonObject poll2 = im("poll", "{\"token\":\"" + doctor + "\",\"username\":\"doctor_x\",\"since\":" + poll.get("next").getAsLong() + "}").getAsJsonObject("data");
        assertEquals("m1", poll2.getAsJsonArray("recalled").get(0).getAsString());
        assertEquals(0, im("history", "{\"token\":\"" + doctor + "\",\"conversationId\":\"g1\",\"chatType\":\"GroupChat\",\"pageSize\":20,\"startMsgId\":\"\"}")
                .getAsJsonObject("data").getAsJsonArray("messages").size());
    }

    private JsonObject im(String name, String json) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + "im/" + name).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            in.transferTo(bytes);
        }
        return Json.parse(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Registers a doctor and keeps its session token. */
    private JsonObject register(String phone, String name) throws Exception {
        PublicKey key = Crypto.readPublicKeyPem(Crypto.serverPublicKeyPem());
        post("platform/sendMsg", "{\"phone\":\"" + phone + "\",\"msg_type\":1}", false);
        JsonObject reg = post("login/register", "{\"phone\":\"" + phone + "\",\"pwd\":\"" + Crypto.rsaEncrypt("secret9", key)
                + "\",\"public_key\":\"" + clientPem() + "\",\"sms_code\":\"" + server.smsCode(phone) + "\",\"doctor_name\":\"" + name + "\",\"sex\":1}", false);
        token = clientDecrypt(reg.getAsJsonObject("data").get("token").getAsString());
        return reg.getAsJsonObject("data");
    }

    private String clientPem() {
        String der = Base64.getEncoder().encodeToString(clientKeys.getPublic().getEncoded());
        String pem = "-----BEGIN PUBLIC KEY-----\n" + der + "\n-----END PUBLIC KEY-----";
        return Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.UTF_8));
    }

    private String clientDecrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, clientKeys.getPrivate());
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    /** A call as HeaderInterceptor + EncryptInterceptor make it. */
    private JsonObject post(String path, String json, boolean withToken) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.baseUrl() + "doctor/" + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        String body = json;
        if (withToken && token != null) {
            PublicKey key = Crypto.readPublicKeyPem(Crypto.serverPublicKeyPem());
            conn.setRequestProperty("token", Crypto.rsaEncrypt(token, key));
            if (!json.isEmpty()) body = Crypto.aesEncrypt(json, token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            in.transferTo(bytes);
        }
        return Json.parse(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }
}

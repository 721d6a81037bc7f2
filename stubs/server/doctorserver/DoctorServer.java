// Stand-in for the app's backend server (the real one can't be had): speaks its wire protocol on 127.0.0.1.
package doctorserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The replacement backend: POST /doctor/&lt;area&gt;/&lt;name&gt; with the RSA-encrypted token header and
 * AES/CBC bodies keyed by the session token, answering {code, message, data}; GET /files/&lt;path&gt;
 * serves uploads. State lives in {@link Store}; the routes are in {@link Routes}.
 *
 * <pre>
 *   DoctorServer server = DoctorServer.start();   // 127.0.0.1, free port; sets doctor.api.baseUrl
 *   ... server.smsCode("13800000000") ...
 *   DoctorServer.stop();
 * </pre>
 */
public final class DoctorServer {
    /** The system property app.api.ApiFactory reads the base URL from. */
    public static final String BASE_URL_PROPERTY = "doctor.api.baseUrl";

    private static DoctorServer running;

    public final Store store = new Store();
    public final Routes routes;
    private final HttpServer http;

    private DoctorServer(int port) throws IOException {
        routes = Routes.standard(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "doctor-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on 127.0.0.1 on a free port and points the app at it (doctor.api.baseUrl). */
    public static synchronized DoctorServer start() {
        return start(0);
    }

    /**
     * The port of the last server of this JVM: the app builds its API client once per process with
     * the base URL it finds then, so later tests' servers listen on the same port.
     */
    private static int lastPort;

    public static synchronized DoctorServer start(int port) {
        if (running != null) return running;
        try {
            // the app keeps its API client (and so the base URL) for the whole JVM: a later server takes the same port
            running = new DoctorServer(port == 0 ? lastPort : port);
        } catch (IOException e) {
            try {
                running = new DoctorServer(port);
            } catch (IOException again) {
                throw new IllegalStateException("doctor server: " + again.getMessage(), again);
            }
        }
        lastPort = running.port();
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        log("listening on " + running.baseUrl() + " (" + running.routes.names().size() + " routes)");
        return running;
    }

    /** The running server, or null. */
    public static synchronized DoctorServer get() {
        return running;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        ((java.util.concurrent.ExecutorService) running.http.getExecutor()).shutdownNow();
        log("stopped");
        running = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** URL under which an uploaded file's stored path is served. */
    public String fileUrl(String path) {
        return baseUrl() + "files/" + path;
    }

    /** How an encrypted upload (img_type 2: certificates) is shown: a link whose answer is the file's address. */
    public String signedUrl(String path) {
        return baseUrl() + "signed/" + path;
    }

    /** The last SMS code "sent" to [phone] (also logged), or null. */
    public String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** A doctor who registered earlier (on another phone): the account and its password. */
    public void addDoctor(String phone, String password, String name) {
        store.register(phone, password, name, 1);
    }

    /**
     * A patient asks for a fast consultation (the platform's shared pool, counted by
     * Inquiry/consultFastNum): every doctor's app hears KCMD_ACTION_TOPSPEED_NEWCONSULT (ext type 1).
     */
    public void newFastConsult(String patientName, String desc) {
        // a row of the desk as requestFastConsult makes it (sex and age not given)
        int fastId = Consults.requestFast(store, patientName, 0, 0, desc);
        for (Map<String, Object> f : store.<Map<String, Object>>sharedList("fastConsults")) if (Routes.toInt(f.get("fast_id")) == fastId) f.put("age", "");
        for (Store.Account a : store.accountsByPhone.values()) {
            JsonObject body = new JsonObject();
            body.addProperty("action", "KCMD_ACTION_TOPSPEED_NEWCONSULT");
            body.addProperty("deliverOnlineOnly", false);
            JsonObject ext = new JsonObject();
            ext.addProperty("type", 1);
            store.im.send("system", a.imUser, "Chat", "CMD", body, ext);
        }
    }

    /** The doctor of [doctorPhone] has added the assistant [assistantPhone] (as assistants/addDocAssistants does). */
    public void addAssistant(String doctorPhone, String assistantPhone, String assName) {
        Store.Account doctor = store.account(doctorPhone);
        store.assistant(assistantPhone).bindings.put(doctor.doctorId, Json.obj("ass_name", assName, "status", 1));
    }

    /**
     * The platform's review of a submitted certification (no reviewer here: the launcher or a test
     * decides). Passing certifies the doctor; either way the doctor gets a notice and the IM command
     * the app listens for. Passed with no submission before it, the doctor is given the certificate
     * photos (drawn pictures served as uploads) that a submission carries.
     */
    public void reviewCertification(String phone, boolean passed, String reason) {
        Store.Account a = store.account(phone);
        if (a == null) throw new IllegalArgumentException("no doctor " + phone);
        // a doctor certified with no submission holds the certificate photos a submission carries
        Map<String, Object> auth = a.map("auth");
        if (passed && a.map("authReview").isEmpty() && String.valueOf(auth.getOrDefault("practice_certificate", "")).isEmpty()) {
            java.util.function.Function<String, String> photo = title -> saveFile("png",
                    Posters.card(String.valueOf(a.doctor.get("doctor_name")), Json.arr(title), 480, 240), "image/png");
            auth.put("practice_certificate", photo.apply("医师执业证书 主页") + "," + photo.apply("医师执业证书 副页"));
            auth.put("qualification", photo.apply("职称证书"));
            auth.put("qualification_certificate", photo.apply("医师资格证书"));
        }
        if (passed) {
            Map<String, Object> review = a.map("authReview");
            if (!review.isEmpty()) {
                a.map("auth").putAll(review);
                // the passed title, hospital and head photo are the doctor's record (as editDoctorAuthentication writes them)
                a.doctor.put("title", review.getOrDefault("title", ""));
                a.doctor.put("hospital", review.getOrDefault("hospital", ""));
                String head = String.valueOf(review.getOrDefault("head_img", ""));
                a.doctor.put("head_img", head.isEmpty() || head.startsWith("http") ? head : fileUrl(head));
                review.clear();
            }
            // the commitment letter signed with the submission (is_commitment 1) stays signed
            if ("1".equals(String.valueOf(auth.get("is_commitment")))) a.doctor.put("is_commitment", 1);
            a.doctor.put("status", 3);
            a.doctor.put("auth_time", System.currentTimeMillis() / 1000);
            a.doctor.put("re_status", 3);
            a.doctor.put("refuse_desc", "");
        } else {
            a.doctor.put("re_status", 4);
            a.doctor.put("refuse_desc", reason == null ? "" : reason);
        }
        store.notify(a, passed ? "恭喜，您的资质认证已通过" : "资质认证未通过：" + reason, "authInfo");
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("action", passed ? "kCMD_ACTION_AUTH_SUCCESS" : "kCMD_ACTION_AUTH_FAIL");
        body.addProperty("deliverOnlineOnly", false);
        store.im.send("system", a.imUser, "Chat", "CMD", body, null);
        log("certification of " + phone + (passed ? " passed" : " refused: " + reason));
    }

    /**
     * A patient of the doctor of [phone] (patients use another app: the launcher or a test adds
     * them). The patient also gets an IM account patient_&lt;id&gt; with the password "patient".
     * Returns the patient id.
     */
    public String addPatient(String phone, String name, int sex, int age, String patientPhone) {
        Store.Account a = store.account(phone);
        if (a == null) throw new IllegalArgumentException("no doctor " + phone);
        String id = store.nextId();
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("patient_id", id);
        p.put("user_id", "u" + id);
        p.put("real_name", name);
        p.put("nick_name", name);
        p.put("sex", sex);
        p.put("age", age);
        p.put("birthday", java.time.LocalDate.now().minusYears(age).toString());
        p.put("phone", patientPhone == null ? "" : patientPhone);
        p.put("create_time", now);
        p.put("head_img", "");
        p.put("fav_type", 0);
        p.put("is_bind", 1);
        p.put("is_reg", 1);
        p.put("people_type", age < 14 ? (sex == 1 ? 3 : 4) : (sex == 1 ? 1 : 2));
        p.put("is_free_consult", 0);
        p.put("is_visit", 0);
        p.put("is_return", 0);
        p.put("is_show", 1);
        p.put("agree_times", 0);
        p.put("prescription_times", 0);
        p.put("history_name", "");
        p.put("allergen_name", "");
        p.put("im_user", "patient_" + id);
        a.list("patients").add(p);
        store.im.addUser("patient_" + id, "patient");
        log("patient " + id + " " + name + " added for " + phone);
        return id;
    }

    /**
     * A patient of the doctor of [phone] asks for a text consultation with the self-report [desc]:
     * it waits in the doctor's list (with its IM group) and the doctor gets kCMD_ACTION_APPLY_NEW.
     * Returns the consultation id.
     */
    public String requestConsult(String phone, String patientId, String desc) {
        return requestConsult(phone, patientId, desc, 1);
    }

    /** As {@link #requestConsult}, of the service consult_types (1 text, 2 video, 3 phone), charged as {@link Consults#charge} prices it. */
    private String requestConsult(String phone, String patientId, String desc, int consultTypes) {
        Store.Account a = store.account(phone);
        if (a == null) throw new IllegalArgumentException("no doctor " + phone);
        String id = Consults.request(store, a, patientId, desc);
        consult(phone, id).put("consult_types", consultTypes);
        Consults.charge(a, consult(phone, id));
        log("consultation " + id + " requested by patient " + patientId + " of " + phone);
        return id;
    }

    /** As {@link #requestConsult}, a video consultation (consult_types 2) the patient bought. */
    public String requestVideoConsult(String phone, String patientId, String desc) {
        return requestConsult(phone, patientId, desc, 2);
    }

    /** As {@link #requestConsult}, a phone consultation (consult_types 3, is_phone_consult 2) the patient bought. */
    public String requestPhoneConsult(String phone, String patientId, String desc) {
        String id = requestConsult(phone, patientId, desc, 3);
        consult(phone, id).put("is_phone_consult", 2);
        return id;
    }

    /** The platform marks a patient of the doctor of [phone] due: "revisit" (复诊, is_return) or "followup" (随访, is_visit). */
    public void patientDue(String phone, String patientId, String what) {
        patient(phone, patientId).put("followup".equals(what) ? "is_visit" : "is_return", 1);
    }

    /** A message from the platform to the doctor of [phone] (the "me" tab's message list). */
    public void platformMessage(String phone, String text) {
        store.notify(store.account(phone), text, "");
    }

    /** A platform config value (platform/getConfigList), e.g. "level_three" 1: password plus SMS code login. */
    public void platformConfig(String key, int value) {
        store.sharedMap("config").put(key, value);
    }

    /**
     * A video consultation (视频问诊) of a patient of the doctor of [phone], under way: it has no IM
     * group, so the app opens its detail screen (timeline, call, prescribe, end, refund). Returns its id.
     */
    public String videoConsultUnderWay(String phone, String patientId, String desc) {
        Map<String, Object> co = consult(phone, requestConsult(phone, patientId, desc, 2));
        co.put("group_id", "");
        co.put("status", 1);
        co.put("state", 3);
        co.put("agree_time", System.currentTimeMillis() / 1000);
        return (String) co.get("consult_id");
    }

    /** A fast consultation (极速问诊) on the shared desk, for any doctor to take; returns its fast id. */
    public int requestFastConsult(String patientName, int sex, int age, String desc) {
        return Consults.requestFast(store, patientName, sex, age, desc);
    }

    /** The consultation [consultId] of the doctor of [phone] as the server keeps it. */
    public Map<String, Object> consult(String phone, String consultId) {
        return Consults.consult(store.account(phone), consultId);
    }

    /**
     * A prescription the doctor of [phone] issued to a patient (stored as prescription/savePrescription
     * stores it: 黄芪 10g, 7 doses, pharmacy H1), then [fields] set on it (e.g. "status" 2 paid,
     * "is_doctor_sure" 2 waiting for the doctor, "pre_pid" to link it to another). Returns its pre_id.
     */
    public String addPrescription(String phone, String patientId, Object... fields) throws Exception {
        Store.Account a = store.account(phone);
        Map<String, Object> p = Routes.patient(a, patientId);
        JsonObject body = Json.GSON.toJsonTree(Json.obj("patient_id", patientId, "user_name", p.get("real_name"),
                "sex", p.get("sex"), "age", String.valueOf(p.get("age")), "pre_type", 2, "chief_complaint", "咳嗽三天",
                "diagnosis", "咳嗽", "hospital_id", "H1", "drug_type", 2, "drug_type_name", "饮片", "total_num", 7,
                "items", Json.arr(Json.obj("drug_id", 1001, "generic_name", "黄芪", "goods_name", "黄芪",
                        "item_use_level", "10", "price", "0.05", "dosage_unit", 1, "dosage_unit_name", "克")))).getAsJsonObject();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            if ("pre_type".equals(fields[i])) body.addProperty("pre_type", (Number) fields[i + 1]);    // sent with it: the save names its source
        }
        String id = String.valueOf(callAs(a, "prescription/savePrescription", body).get("pre_id"));
        for (Map<String, Object> saved : a.<Map<String, Object>>list("prescriptions")) {
            if (!id.equals(saved.get("pre_id"))) continue;
            for (int i = 0; i + 1 < fields.length; i += 2) saved.put(String.valueOf(fields[i]), fields[i + 1]);
        }
        return id;
    }

    /**
     * A shared "buy by prescription" prescription the doctor of [phone] made (as
     * agreement/saveDocAgreePrescription stores it: 黄芪 10g, 7 doses, pharmacy H1). Returns its pre_agr_id.
     */
    public String addSharedPrescription(String phone, String preName) throws Exception {
        JsonObject body = Json.GSON.toJsonTree(Json.obj("pre_name", preName, "pre_type", 8, "diagnosis", "气虚",
                "hospital_id", "H1", "drug_type", 2, "drug_type_name", "饮片", "total_num", 7,
                "items", Json.arr(Json.obj("drug_id", 1001, "generic_name", "黄芪", "goods_name", "黄芪",
                        "item_use_level", "10", "price", "0.05", "dosage_unit", 1, "dosage_unit_name", "克")))).getAsJsonObject();
        return String.valueOf(callAs(store.account(phone), "agreement/saveDocAgreePrescription", body).get("pre_agr_id"));
    }

    /**
     * A doctor who registered earlier (on another phone) in department [departmentId] of
     * data/directions.json (1 中医内科 …): a specialist the doctor may ask to assist (协诊).
     */
    public void addDoctor(String phone, String password, String name, int departmentId) {
        store.register(phone, password, name, 1).doctor.put("department_id", String.valueOf(departmentId));
    }

    /**
     * As {@link #requestConsult}, a consultation the patient asked for with a specialist's
     * assistance (协诊: consultation_type 2, request_assist 1) in department [departmentId].
     */
    public String requestAssistedConsult(String phone, String patientId, String desc, int departmentId) {
        Map<String, Object> co = consult(phone, requestConsult(phone, patientId, desc));
        co.put("consultation_type", 2);
        co.put("request_assist", 1);
        co.put("department_id", String.valueOf(departmentId));
        return (String) co.get("consult_id");
    }

    /** The platform turns the doctor's voice-to-text (语音转文字) on or off (the chat's menu). */
    public void allowVoiceToWords(String phone, boolean on) {
        store.account(phone).doctor.put("voice_to_words", on ? 1 : 0);
    }

    /** The platform turns the chat's goods recommendation (推荐商品) on or off for the doctor. */
    public void openRecommendGoods(String phone, boolean on) {
        Routes.settings(store.account(phone)).put("open_recommend_goods", on ? 1 : 0);
    }

    /** The platform turns paying for the patient (代付) on or off for the doctor's prescriptions. */
    public void openDoctorPay(String phone, boolean on) {
        Routes.settings(store.account(phone)).put("doctor_pay", on ? 1 : 0);
    }

    /**
     * The patient of consultation [consultId] fills in the questionnaire the doctor sent last: a
     * choice is answered with its first option (two for a multiple choice), a text question with
     * [text]; the patient's app sends the filled card (type 3 with consult_inquiry_id) to the
     * consultation's group. Returns the consult_inquiry_id.
     */
    @SuppressWarnings("unchecked")
    public String patientAnswersQuestionnaire(String phone, String consultId, String text) {
        Store.Account a = store.account(phone);
        Map<String, Object> co = consult(phone, consultId);
        List<Map<String, Object>> sent = (List<Map<String, Object>>) co.getOrDefault("inquiry_sheets", new java.util.ArrayList<>());
        if (sent.isEmpty()) throw new IllegalArgumentException("no questionnaire sent in " + consultId);
        Map<String, Object> filled = sent.get(sent.size() - 1);
        int sheetId = Routes.toInt(filled.get("inquiry_sheet_id"));
        JsonObject sheet = null;
        for (JsonElement e : Catalogue.load("inquiry_sheets").getAsJsonObject().getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("inquiry_sheet_id").getAsInt() == sheetId) sheet = e.getAsJsonObject();
        }
        for (Map<String, Object> own : a.<Map<String, Object>>list("sheets")) {
            if (Routes.toInt(own.get("inquiry_sheet_id")) == sheetId) sheet = Json.GSON.toJsonTree(own).getAsJsonObject();
        }
        if (sheet == null) throw new IllegalArgumentException("no questionnaire " + sheetId);
        List<Object> answers = new java.util.ArrayList<>();
        for (JsonElement q : sheet.getAsJsonArray("list")) {
            JsonObject question = q.getAsJsonObject();
            int type = question.get("item_type").getAsInt();
            String[] options = question.get("content").getAsString().split("\\^");
            String answer = type == 3 ? text : type == 2 && options.length > 1 ? options[0] + "," + options[1] : options[0];
            answers.add(Json.obj("title", question.get("title").getAsString(), "content", answer,
                    "desc", question.has("desc") ? question.get("desc").getAsString() : "", "item_type", type));
        }
        String id = store.nextId();
        filled.put("consult_inquiry_id", id);
        filled.put("answers", answers);
        JsonObject body = new JsonObject();
        body.addProperty("msg", "我已填写问诊单");
        JsonObject ext = new JsonObject();
        ext.addProperty("type", "3");
        ext.addProperty("consult_inquiry_id", id);
        ext.addProperty("inquiry_sheet_name", sheet.get("inquiry_sheet_name").getAsString());
        ext.addProperty("subType", sheet.has("is_visit_inquiry") && sheet.get("is_visit_inquiry").getAsInt() == 1 ? "1" : "0");
        Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
        store.im.send(String.valueOf(p.get("im_user")), String.valueOf(co.get("group_id")), "GroupChat", "TXT", body, ext);
        return id;
    }

    /**
     * The patient of consultation [consultId] writes [text] in its IM group, or, with [voiceSeconds]
     * above 0, speaks a voice message that long (an AMR file of silence, one empty 20 ms frame each,
     * as the launcher's microphone records). Each message spends one of the patient's questions
     * (msg_num, down to 0). Returns the message id.
     */
    public String patientWrites(String phone, String consultId, String text, int voiceSeconds) {
        Map<String, Object> co = consult(phone, consultId);
        co.put("msg_num", Math.max(0, Routes.toInt(co.getOrDefault("msg_num", 10)) - 1));
        Map<String, Object> p = Routes.patient(store.account(phone), String.valueOf(co.get("patient_id")));
        JsonObject body = new JsonObject();
        if (voiceSeconds > 0) {
            byte[] amr = new byte[6 + voiceSeconds * 50];
            java.util.Arrays.fill(amr, (byte) 0x7C);
            System.arraycopy("#!AMR\n".getBytes(StandardCharsets.US_ASCII), 0, amr, 0, 6);
            String path = saveFile("amr", amr, "audio/amr");
            body.addProperty("url", fileUrl(path));
            body.addProperty("filename", path.substring(path.lastIndexOf('/') + 1));
            body.addProperty("length", voiceSeconds);
        } else {
            body.addProperty("msg", text);
        }
        return store.im.send(String.valueOf(p.get("im_user")), String.valueOf(co.get("group_id")), "GroupChat",
                voiceSeconds > 0 ? "VOICE" : "TXT", body, null);
    }

    /**
     * The platform archives consultation [consultId]'s IM group (his_group 1): the chat goes on in a
     * new group, and the archived messages are read through the history (inquiry/getConsoleGroupIdsMsgList).
     */
    @SuppressWarnings("unchecked")
    public void archiveChatGroup(String phone, String consultId) {
        Store.Account a = store.account(phone);
        Map<String, Object> co = consult(phone, consultId);
        Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
        String group = "group_" + consultId + "_" + store.nextId();
        store.im.group(group, a.imUser, String.valueOf(p.get("im_user")));
        ((List<Object>) co.computeIfAbsent("his_group_ids", k -> new java.util.ArrayList<>())).add(co.get("group_id"));
        co.put("group_id", group);
        co.put("his_group", 1);
    }

    /** The platform's customer service (IM user customer_service) writes [text] to the doctor of [phone]. */
    public void customerServiceWrites(String phone, String text) {
        store.im.users.putIfAbsent("customer_service", store.randomText(12));
        JsonObject body = new JsonObject();
        body.addProperty("msg", text);
        store.im.send("customer_service", store.account(phone).imUser, "Chat", "TXT", body, null);
    }

    /** An agent of the online customer service (the app's 在线客服) writes [text] in the open session of the doctor of [phone]. */
    public void customerServiceAgentWrites(String phone, String text) {
        store.cs.agentPost(store.account(phone).doctorId, 1, text);
    }

    /** A patient whom the doctor of [phone] added by hand and who never registered in the patient app (is_bind 0, no IM account). */
    public String addUnregisteredPatient(String phone, String name, int sex, int age, String patientPhone) {
        String id = addPatient(phone, name, sex, age, patientPhone);
        Map<String, Object> p = patient(phone, id);
        store.im.users.remove(p.get("im_user"));
        p.put("is_bind", 0);
        p.put("is_reg", 0);
        p.put("im_user", "");
        return id;
    }

    /** The patient uploads [count] photos of hospital records (实体医疗机构) in the patient app, [daysAgo] days ago. */
    @SuppressWarnings("unchecked")
    public void patientUploadsRecordPhotos(String phone, String patientId, int count, int daysAgo) {
        Map<String, Object> p = patient(phone, patientId);
        List<Object> uploaded = (List<Object>) p.computeIfAbsent("history_list", k -> new java.util.ArrayList<>());
        long when = System.currentTimeMillis() / 1000 - daysAgo * 86400L;
        for (int i = 1; i <= count; i++) {
            String path = saveFile("png", Posters.card("检查报告 " + i, Json.arr(p.get("real_name") + "  " + java.time.LocalDate.now().minusDays(daysAgo),
                    "血常规：未见异常"), 360, 480), "image/png");
            uploaded.add(Json.obj("history_img", fileUrl(path), "create_time", when));
        }
    }

    /**
     * The pharmacy ships prescription [preId] of the doctor of [phone] (status 4) with the courier
     * [expressName] and waybill [expressNo]; the express record lists its steps, newest first.
     */
    public void shipPrescription(String phone, String preId, String expressName, String expressNo) {
        for (Map<String, Object> pre : store.account(phone).<Map<String, Object>>list("prescriptions")) {
            if (!preId.equals(String.valueOf(pre.get("pre_id")))) continue;
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long created = Routes.toLong(pre.get("create_time")) * 1000;
            // the steps after payment, ten minutes apart up to now (none before the prescription)
            java.util.function.IntFunction<String> at = k -> f.format(new java.util.Date(Math.max(created, System.currentTimeMillis() - k * 600_000L)));
            pre.put("status", 4);
            pre.put("delivery", 1);   // sent by express (2: no tracking)
            pre.put("express", Json.obj("express_name", expressName, "express_no", expressNo, "express_phone", "95338",
                    "list", Json.arr(Json.obj("content", "【杭州转运中心】快件已发往目的地", "time", at.apply(0)),
                            Json.obj("content", "【" + expressName + "】已揽收，运单号 " + expressNo, "time", at.apply(1)),
                            Json.obj("content", "药房已发货", "time", at.apply(2)),
                            Json.obj("content", "患者已付款，药房正在配药", "time", f.format(new java.util.Date(created))),
                            Json.obj("content", "处方已开具", "time", f.format(new java.util.Date(created))))));
            return;
        }
        throw new IllegalArgumentException("no prescription " + preId);
    }

    /**
     * A photo prescription (拍照开方) of the doctor of [phone] for the patient that the pharmacy has
     * transcribed (黄芪 10g, 7 doses) and priced: it waits for the doctor's confirmation
     * (is_doctor_sure 2). Returns its pre_id.
     */
    public String prescriptionToConfirm(String phone, String patientId) throws Exception {
        Store.Account a = store.account(phone);
        Map<String, Object> p = Routes.patient(a, patientId);
        String picture = fileUrl(saveFile("png", Posters.card("处方笺", Json.arr(p.get("real_name") + "  咳嗽", "黄芪 10g", "七剂，水煎服"), 360, 480), "image/png"));
        // as the doctor sent it, with what the pharmacy transcribed from the photo
        JsonObject body = Json.GSON.toJsonTree(Json.obj("patient_id", patientId, "user_name", p.get("real_name"),
                "sex", p.get("sex"), "age", String.valueOf(p.get("age")), "pre_picture", picture, "hospital_id", "H1",
                "chief_complaint", "咳嗽三天", "diagnosis", "咳嗽", "drug_type", 2, "drug_type_name", "饮片", "total_num", 7,
                "items", Json.arr(Json.obj("drug_id", 1001, "generic_name", "黄芪", "goods_name", "黄芪",
                        "item_use_level", "10", "price", "0.05", "dosage_unit", 1, "dosage_unit_name", "克")))).getAsJsonObject();
        String id = String.valueOf(callAs(a, "prescription/savePicturePrescription", body).get("pre_id"));
        for (Map<String, Object> saved : a.<Map<String, Object>>list("prescriptions")) {
            if (id.equals(saved.get("pre_id"))) saved.put("is_calculate_price", 1);
        }
        return id;
    }

    /** The doctor has bound WeChat for withdrawals (微信提现) under [nickname]. */
    public void bindWechat(String phone, String nickname) {
        Map<String, Object> wx = store.account(phone).map("wx");
        wx.put("is_bind", 1);
        wx.put("wx_nick_name", nickname);
    }

    /** The doctor's own bank card [cardNumber] at [bankName] (data/banks.json) is bound for withdrawals. */
    public void bindBankCard(String phone, String bankName, String cardNumber) {
        Store.Account a = store.account(phone);
        String code = "";
        for (JsonElement b : Catalogue.load("banks").getAsJsonObject().getAsJsonArray("list")) {
            if (b.getAsJsonObject().get("bank_name").getAsString().equals(bankName)) code = b.getAsJsonObject().get("bank_code").getAsString();
        }
        Map<String, Object> bank = a.map("bank");
        bank.put("account_name", a.doctor.get("doctor_name"));
        bank.put("bank_account", cardNumber);
        bank.put("bank_name", bankName);
        bank.put("bank_code", code);
    }

    /** Runs a route as the doctor's app would call it (the setup calls above). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> callAs(Store.Account a, String path, JsonObject body) throws Exception {
        Call c = new Call(this, path, body, new LinkedHashMap<>(), new Store.Session("setup", a, null, null), null, null,
                new LinkedHashMap<>());
        return (Map<String, Object>) routes.find(path).handler.handle(c);
    }

    /**
     * The patient scans the doctor's face-to-face QR code with the patient app: the server sends the
     * doctor's IM client the command kCMD_ACTION_FACE_TO_FACE_SCAN_RESULT with the patient.
     */
    public void patientScansFaceToFace(String phone, String patientId) {
        Store.Account a = store.account(phone);
        Map<String, Object> p = Routes.patient(a, patientId);
        JsonObject body = new JsonObject();
        body.addProperty("action", "kCMD_ACTION_FACE_TO_FACE_SCAN_RESULT");
        JsonObject ext = new JsonObject();
        ext.addProperty("patient_id", patientId);
        ext.addProperty("user_name", String.valueOf(p.get("real_name")));
        ext.addProperty("age", String.valueOf(p.get("age")));
        ext.addProperty("sex", String.valueOf(p.get("sex")));
        store.im.send("patient_" + patientId, a.imUser, "Chat", "CMD", body, ext);
    }

    /**
     * The version the version service (internet/version/getVersion) offers: an update exists when
     * appUrl is not empty; updateType 0 optional, else forced; notice (may be empty) is an announcement.
     */
    public void publishVersion(int versionId, String version, int updateType, String desc, String appUrl, String notice) {
        Map<String, Object> v = store.sharedMap("version");
        v.put("version_id", versionId);
        v.put("version", version);
        v.put("update_type", updateType);
        v.put("update_desc", desc);
        v.put("app_url", appUrl);
        v.put("notice_msg", notice == null ? "" : notice);
    }

    /**
     * How the patient's phone answers the doctor's next video calls: "accept" (the default),
     * "refuse" or "busy"; patients have no app here, so the server answers for them.
     */
    public void patientAnswer(String patientImUser, String answer) {
        store.im.callAnswers.put(patientImUser, answer);
    }

    /** The patient hangs up the call in progress (or cancels its ring). */
    public void patientHangUp(String patientImUser) {
        store.im.hangUp(patientImUser);
    }

    /**
     * An appointment session the doctor released (预约问诊): a morning (dayType 1, 08:00-12:00) or
     * afternoon (2, 14:00-18:00) of date (yyyy-MM-dd) with num places, bookable from a week before.
     * Returns its reg_setting_id.
     */
    public String addAppointmentSession(String phone, String date, int dayType, int num) {
        Store.Account a = store.account(phone);
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long day = java.time.LocalDate.parse(date).atStartOfDay(zone).toEpochSecond();
        long start = day + (dayType == 1 ? 8 : 14) * 3600L, end = start + 4 * 3600L;
        String id = store.nextId();
        a.list("registerSettings").add(Json.obj("reg_setting_id", id, "date_time", day, "day_type", dayType, "num", num,
                "start_time", start, "end_time", end, "open_time", day - 7 * 86400L, "close_time", end));
        return id;
    }

    /** A patient (from the patient app) books a place in a session; desc is the complaint (may be empty). Returns the register_id. */
    public String bookAppointment(String phone, String regSettingId, String patientId, String desc) {
        Store.Account a = store.account(phone);
        Map<String, Object> p = Routes.patient(a, patientId);
        Map<String, Object> session = null;
        for (Map<String, Object> s : a.<Map<String, Object>>list("registerSettings")) if (regSettingId.equals(s.get("reg_setting_id"))) session = s;
        if (session == null) throw new IllegalArgumentException("no session " + regSettingId);
        int taken = 0;
        for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) if (regSettingId.equals(r.get("reg_setting_id"))) taken++;
        String id = store.nextId();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("register_id", id);
        r.put("reg_setting_id", regSettingId);
        r.put("patient_id", patientId);
        r.put("register_time", session.get("start_time"));
        r.put("register_num", String.valueOf(taken + 1));
        r.put("desc", desc == null ? "" : desc);
        r.put("real_name", p.get("real_name"));
        r.put("sex", p.get("sex"));
        r.put("age", String.valueOf(p.get("age")));
        r.put("is_inquiry", 0);
        r.put("remark", "");
        r.put("is_video", 0);
        r.put("is_prescription", 0);
        r.put("consult_id", null);
        r.put("group_id", null);
        r.put("ext_url", baseUrl() + "pages/inquiry-register-" + id);
        r.put("manage_address", 0);
        a.list("registers").add(r);
        return id;
    }

    /** The platform's staff set the offline clinic roster of a day (yyyy-MM-dd): types "1,2,4" = morning, afternoon, night. */
    public void setRoster(String phone, String date, String types) {
        store.account(phone).map("roster").put(date, types);
    }

    /** An offline clinic appointment a patient made (坐诊预约) at the doctor's clinic area (area "1" is the default clinic). Returns its register id. */
    public int addOfflineAppointment(String phone, String areaId, String userName, int sex, int age, String date, int dayType) {
        Store.Account a = store.account(phone);
        int id = Integer.parseInt(store.nextId());
        long day = java.time.LocalDate.parse(date).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int hour = dayType == 1 ? 9 : 14;
        a.list("offlineRegisters").add(Json.obj("register_id", id, "area_id", areaId, "user_name", userName, "sex", sex, "age", age,
                "register_time", day + hour * 3600L, "day_type", dayType,
                "day_time", String.format("%02d:00", hour), "status", 0));
        return id;
    }

    /** The stored record of a patient (e.g. to mark it due for a revisit: put("is_return", 1)). */
    public Map<String, Object> patient(String phone, String patientId) {
        return Routes.patient(store.account(phone), patientId);
    }

    /** A paid prescription (status 2) the doctor of [phone] wrote for the patient earlier; returns its pre_id. */
    public String addPrescription(String phone, String patientId, String chiefComplaint, String diagnosis) {
        Store.Account a = store.account(phone);
        Map<String, Object> p = Routes.patient(a, patientId);
        Map<String, Object> pre = Prescribing.blank();
        String id = store.nextId();
        pre.put("pre_id", id);
        pre.put("patient_id", patientId);
        pre.put("user_id", p.get("user_id"));
        pre.put("user_name", p.get("real_name"));
        pre.put("sex", p.get("sex"));
        pre.put("age", String.valueOf(p.get("age")));
        pre.put("chief_complaint", chiefComplaint);
        pre.put("diagnosis", diagnosis);
        pre.put("status", 2);
        pre.put("pre_type", 1);
        pre.put("create_time", System.currentTimeMillis() / 1000);
        a.list("prescriptions").add(pre);
        return id;
    }

    /** Income for the doctor of [phone] (pending until {@link #settle}). */
    public void credit(String phone, double amount, String typeName, String userName) {
        Routes.credit(store, store.account(phone), amount, typeName, userName);
    }

    /** The platform's settlement of the doctor's pending income. */
    public void settle(String phone) {
        Routes.settle(store, store.account(phone));
    }

    /** A clinic invites the doctor of [phone]: the value its QR code carries. */
    public String inviteToClinic(String phone, String clinicName) {
        String code = "clinic" + store.nextId();
        store.sharedMap("clinicInvites").put(code, Json.obj("doctor_id", store.account(phone).doctorId, "clinic_name", clinicName));
        return code;
    }

    /** The platform locks (or unlocks) a doctor's account: its calls then answer -98. */
    public void lockAccount(String phone, boolean locked) {
        Store.Account a = store.account(phone);
        if (a == null) throw new IllegalArgumentException("no doctor " + phone);
        a.locked = locked;
        log("account " + phone + (locked ? " locked" : " unlocked"));
    }

    /** Routes that fail (code 500), as a server in trouble answers, until refused again with false. */
    private final java.util.Set<String> refused = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public void refuse(String path, boolean on) {
        if (on) refused.add(path); else refused.remove(path);
        log(path + (on ? " refused" : " answers again"));
    }

    static void log(String message) {
        System.out.println("[doctor-server] " + message);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(exchange, path.substring(7));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/signed/")) {
                // an encrypted upload's link answers, as text, the address to load it from (BigImageLoadTask)
                respond(exchange, "text/plain; charset=utf-8", fileUrl(path.substring(8)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/data/books/")) {
                // book files of the catalogue (stubs/server/data/books)
                java.nio.file.Path file = Catalogue.folder().resolve("books").resolve(path.substring(12)).normalize();
                if (!file.startsWith(Catalogue.folder().resolve("books").normalize()) || !java.nio.file.Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                respond(exchange, "text/plain; charset=utf-8", java.nio.file.Files.readAllBytes(file));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/pages/")) {
                // the web pages the config names (agreements, descriptions): a plain page each
                String name = path.substring(7);
                respond(exchange, "text/html; charset=utf-8", ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply = dispatch(exchange, path);
            respond(exchange, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error: " + e);
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(HttpExchange exchange, String rawPath) throws IOException {
        String path = rawPath.replace("%20", " ").trim();
        if (path.startsWith("/")) path = path.substring(1);
        if (path.startsWith("doctor/")) path = path.substring(7);
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        byte[] raw = readAll(exchange.getRequestBody());

        // the token header: RSA with the server key; its plaintext is the session token and the AES key
        String token = null;
        String header = headers.getOrDefault("token", "");
        if (!header.isEmpty()) {
            try {
                token = Crypto.rsaDecrypt(header);
            } catch (Exception e) {
                log(path + ": token header not readable (" + e.getClass().getSimpleName() + ")");
            }
        }
        Store.Session session = store.session(token);

        String contentType = headers.getOrDefault("content-type", "");
        Map<String, Multipart.Part> parts = null;
        JsonObject body = new JsonObject();
        if (contentType.startsWith("multipart/")) {
            parts = Multipart.parse(raw, contentType);
        } else {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty() && !text.startsWith("{") && token != null) {
                try {
                    text = Crypto.aesDecrypt(text, token).trim();
                } catch (Exception e) {
                    log(path + ": body not decryptable (" + e.getClass().getSimpleName() + ")");
                    return reply(ApiException.LOGIN_INVALID, "登录已失效，请重新登录", Json.obj());
                }
            }
            if (text.startsWith("{")) {
                JsonElement parsed = Json.parse(text);
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
        }

        Routes.Entry route = routes.find(path);
        String who = session == null ? "-" : session.account.phone;
        if (route == null) {
            log(path + " [" + who + "] no such route");
            return reply(404, "接口不存在: " + path, Json.obj());
        }
        if (route.needsLogin && session == null) {
            log(path + " [" + who + "] -> -99 (no session)");
            return reply(ApiException.LOGIN_INVALID, "登录已失效，请重新登录", Json.obj());
        }
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(k, eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (refused.contains(path)) {
            log(path + " [" + who + "] -> 500 (refused)");
            return reply(500, "服务器错误", Json.obj());
        }
        if (session != null && session.account.locked) {
            log(path + " [" + who + "] -> -98 (locked)");
            return reply(ApiException.USER_LOCKED, "账户已被禁用", Json.obj());
        }
        Call call = new Call(this, path, body, headers, session, parts, raw, query);
        // one request at a time per doctor (and for the calls before login): the state's lists and
        // maps are plain collections
        Object lock = session != null ? session.account : store;
        try {
            Object data;
            synchronized (lock) {
                data = route.handler.handle(call);
                // the reply is copied while the lock is held: the data may be live state
                data = data == null ? null : Json.GSON.toJsonTree(data);
            }
            // im/poll comes every second and cs/poll ten times a second: a cs poll is logged only when it hands messages over
            boolean idlePoll = path.equals("cs/poll") && ((JsonElement) data).getAsJsonObject().getAsJsonArray("messages").size() == 0;
            if (!path.equals("im/poll") && !idlePoll) log(path + " [" + who + "] " + brief(body) + "-> 0");
            return reply(0, "success", data == null ? Json.obj() : data);
        } catch (ApiException e) {
            log(path + " [" + who + "] " + brief(body) + "-> " + e.code + " " + e.getMessage());
            return reply(e.code, e.getMessage(), e.data == null ? Json.obj() : e.data);
        } catch (Exception e) {
            log(path + " [" + who + "] failed: " + e);
            return reply(500, "服务器错误: " + e.getMessage(), Json.obj());
        }
    }

    /** The request body for the log: short, without keys and passwords. */
    private static String brief(JsonObject body) {
        if (body.size() == 0) return "";
        JsonObject copy = body.deepCopy();
        for (String secret : new String[] {"pwd", "public_key", "token"}) if (copy.has(secret)) copy.addProperty(secret, "…");
        String text = copy.toString();
        return (text.length() > 160 ? text.substring(0, 160) + "…" : text) + " ";
    }

    private static Map<String, Object> reply(int code, String message, Object data) {
        return Json.obj("code", code, "message", message, "data", data);
    }

    /** Stores an uploaded file and returns its relative path. */
    public String saveFile(String suffix, byte[] data, String contentType) {
        String path = "upload/" + store.nextId() + (suffix == null || suffix.isEmpty() ? "" : "." + suffix);
        store.files.put(path, data);
        if (contentType != null) store.fileTypes.put(path, contentType);
        return path;
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] data = store.files.get(path);
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        respond(exchange, store.fileTypes.getOrDefault(path, "application/octet-stream"), data);
        exchange.close();
    }

    /** A 200 answer of [type] holding [data]. */
    private static void respond(HttpExchange exchange, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Runs the server alone: java doctorserver.DoctorServer [port] */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Thread.currentThread().join();
    }

    /** Routes list (for the launcher's help). */
    public List<String> routeNames() {
        return routes.names();
    }
}

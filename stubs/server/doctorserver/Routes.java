// Stand-in backend: the route table (path -> handler) of the replacement server.
package doctorserver;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The one route table. Paths are DoctorApi's without the leading "doctor/" ("login/login").
 * {@link #add} registers a route that needs a login session (else the app gets -99);
 * {@link #open} one that is callable before login. Each area registers its routes in its own
 * method, called from {@link #standard}.
 */
public final class Routes {
    /** A route's work: returns the reply's data (a Map/List/value), or throws ApiException. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final class Entry {
        final String path;
        final Handler handler;
        final boolean needsLogin;

        Entry(String path, Handler handler, boolean needsLogin) {
            this.path = path;
            this.handler = handler;
            this.needsLogin = needsLogin;
        }
    }

    private final Map<String, Entry> table = new LinkedHashMap<>();
    private final Map<String, Entry> lowerCase = new LinkedHashMap<>();
    private final Store store;

    private Routes(Store store) {
        this.store = store;
    }

    static Routes standard(Store store) {
        Routes routes = new Routes(store);
        routes.account();
        routes.platform();
        routes.doctor();
        routes.assistants();
        routes.home();
        routes.profile();
        routes.wallet();
        routes.misc();
        routes.consultSettings();
        routes.quickReplies();
        routes.patients();
        routes.school();
        routes.prescribingDictionaries();
        routes.templates();
        routes.inquirySheets();
        Calls.register(routes, store);
        routes.invitesAndGoods();
        routes.caseSummaries();
        routes.videoRegister();
        routes.patientRecords();
        routes.appointments();
        Prescribing.register(routes, store);
        Medicines.register(routes);
        Im.register(routes, store);
        Cs.register(routes, store);
        Consults.register(routes, store);
        return routes;
    }

    /** A route that needs a login session. */
    public void add(String path, Handler handler) {
        put(new Entry(path, handler, true));
    }

    /** A route callable before login (a valid session is still handed in when there is one). */
    public void open(String path, Handler handler) {
        put(new Entry(path, handler, false));
    }

    private void put(Entry entry) {
        table.put(entry.path, entry);
        lowerCase.put(entry.path.toLowerCase(Locale.ROOT), entry);
    }

    Entry find(String path) {
        Entry e = table.get(path);
        return e != null ? e : lowerCase.get(path.toLowerCase(Locale.ROOT));
    }

    List<String> names() {
        return new ArrayList<>(table.keySet());
    }

    // ---------------------------------------------------------------- login & account

    /** The User reply of login/register: data.token is the session token encrypted with the client's key. */
    private Map<String, Object> user(Store.Account a, Store.Session session) throws Exception {
        String token = session == null ? "" : Crypto.rsaEncrypt(session.token, session.clientKey);
        return userReply(a, session, token);
    }

    /** A User: the doctor, and for an assistant's session the assistant and the doctors it serves. */
    private Map<String, Object> userReply(Store.Account a, Store.Session session, String token) {
        Store.Assistant assistant = session == null ? null : session.assistant;
        List<Object> doctors = new ArrayList<>();
        Object assInfo = null;
        if (assistant != null) {
            Map<String, Object> binding = assistant.bindings.get(a.doctorId);
            assInfo = assistantInfo(assistant, binding);
            for (Map.Entry<String, Map<String, Object>> b : assistant.bindings.entrySet()) {
                if (!Integer.valueOf(1).equals(b.getValue().get("status"))) continue;
                Store.Account d = store.accountById(b.getKey());
                if (d == null) continue;
                doctors.add(Json.obj("ass_name", b.getValue().get("ass_name"), "doctor_id", d.doctorId,
                        "doctor_name", d.doctor.get("doctor_name"), "is_current", d == a ? 1 : 0));
            }
        }
        // the doctor's H5 pages (record filing, statistics, benevolence score, safety) are the platform's
        String pages = System.getProperty(DoctorServer.BASE_URL_PROPERTY, "") + "pages/";
        for (String key : new String[] {"record_url", "doctor_consult_pre_url", "heard_url", "safe_url"}) {
            if ("".equals(a.doctor.get(key))) a.doctor.put(key, pages + key.replace("_url", ""));
        }
        return Json.obj("id", 1, "token", token, "info", a.doctor, "failes", a.failes,
                "ass_info", assInfo, "doctor_list", doctors);
    }

    private static Map<String, Object> assistantInfo(Store.Assistant assistant, Map<String, Object> binding) {
        return Json.obj("ass_id", assistant.assId, "phone", assistant.phone,
                "ass_name", binding == null ? "" : binding.get("ass_name"),
                "status", binding == null ? 0 : binding.get("status"),
                "con_username", assistant.imUser, "con_password", assistant.imPassword);
    }

    private static PublicKey clientKey(Call c) {
        try {
            return Crypto.readPublicKeyPem(c.need("public_key", "缺少客户端公钥"));
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException("客户端公钥无效");
        }
    }

    /** Decrypts an RSA-encrypted password field. */
    private static String password(Call c) {
        String pwd = c.str("pwd");
        if (pwd.isEmpty()) return "";
        try {
            return Crypto.rsaDecrypt(pwd);
        } catch (Exception e) {
            throw new ApiException("密码解密失败，请重试");
        }
    }

    private void account() {
        open("platform/getPlatformPublicKey", c -> Json.obj("public_key", Crypto.serverPublicKeyPem()));

        open("platform/sendMsg", c -> {
            String phone = c.str("phone").trim();
            if (phone.isEmpty() && c.account != null) phone = c.account.phone;
            if (!phone.matches("1\\d{10}")) throw new ApiException("请输入正确的手机号");
            String code = store.newSmsCode(phone);
            DoctorServer.log("SMS to " + phone + " (msg_type " + c.str("msg_type") + "): " + code);
            return Json.obj();
        });

        open("platform/checkSendMsg", c -> {
            String phone = c.str("phone").trim();
            if (phone.isEmpty() && c.account != null) phone = c.account.phone;
            if (!store.takeSmsCode(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            store.verifiedPhones.put(phone, System.currentTimeMillis());
            return Json.obj();
        });

        open("login/login", c -> {
            String phone = c.need("phone", "请输入手机号");
            int type = c.integer("type", 1); // 1 password, 2 SMS code, 3 password + SMS code
            PublicKey key = clientKey(c);
            Store.Account a = store.account(phone);
            if (type < 1 || type > 3) {
                // one-tap carrier login: the carrier's sign-in service isn't here
                throw new ApiException("一键登录不可用，请使用验证码登录");
            }
            if (a == null || a.cancelled) throw new ApiException("该手机号未注册");
            if (a.locked) throw new ApiException(ApiException.USER_LOCKED, "账户已被禁用", Json.obj());
            // the code is spent by the login it lets in (a wrong password leaves it valid); a password login sends none
            if ((type == 2 || type == 3) && !store.smsCodeMatches(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            if (type == 1 || type == 3) {
                if (!store.passwordMatches(a, password(c))) {
                    a.failes++;
                    throw new ApiException(1, "账号或密码错误", Json.obj("failes", a.failes, "info", Json.obj()));
                }
            }
            if (type == 2 || type == 3) store.takeSmsCode(phone, c.str("sms_code"));
            a.failes = 0;
            return user(a, store.openSession(a, key));
        });

        open("login/register", c -> {
            String phone = c.need("phone", "请输入手机号");
            if (!store.takeSmsCode(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            PublicKey key = clientKey(c);
            String name = c.need("doctor_name", "请输入姓名");
            Store.Account a = store.register(phone, password(c), name, c.integer("sex", 1));
            a.doctor.put("create_time", System.currentTimeMillis() / 1000);
            // the invite code (recommender_code) is the inviting doctor's phone
            Store.Account inviter = store.account(c.str("recommender_code").trim());
            if (inviter != null) a.doctor.put("inviter_id", inviter.doctorId);
            store.notify(a, "欢迎入驻，请先完成资质认证", "authInfo");
            DoctorServer.log("registered doctor " + a.doctorId + " " + phone + " (IM " + a.imUser + ")");
            return user(a, store.openSession(a, key));
        });

        open("login/findPwd", c -> {
            String phone = c.need("phone", "请输入手机号");
            Store.Account a = store.account(phone);
            if (a == null) throw new ApiException("该手机号未注册");
            Long verified = store.verifiedPhones.get(phone);
            boolean own = c.account != null && c.account.phone.equals(phone);
            if (!own && (verified == null || System.currentTimeMillis() - verified > 30 * 60_000L)) {
                throw new ApiException("请先验证手机号");
            }
            String pwd = password(c);
            if (pwd.length() < 6) throw new ApiException("密码至少6位");
            store.setPassword(a, pwd);
            store.verifiedPhones.remove(phone);
            return Json.obj();
        });

        add("login/logOut", c -> {
            store.closeSession(c.token);
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- platform

    private void platform() {
        open("platform/getConfigList", c -> {
            String pages = c.server.baseUrl() + "pages/";
            List<Object> titles = new ArrayList<>();
            for (String t : new String[] {"主任医师", "副主任医师", "主治医师", "住院医师"}) titles.add(Json.obj("title", t));
            return Json.obj("title_list", titles, "platform_phone", "010-12345678",
                    "doctor_video", "", "level_three", store.sharedMap("config").getOrDefault("level_three", 0),
                    "register_url", pages + "register", "privacy_policy_url", pages + "privacy",
                    "consult_drug_price_url", pages + "costDescription", "wechat_qrcode", "",
                    "preinfo_toppic", null, "commitment_url", pages + "commitment",
                    "empower_url", pages + "empower", "doctor_stationed_url", pages + "stationed");
        });

        open("platform/getScheme", c -> Json.obj("scheme", store.schemes.getOrDefault(c.str("key"), c.str("key"))));

        // agreements, help and description articles (catalogue articles.json, keyed by their id): the
        // article art_id when it is given (FAQ and hot issues), else the one of the group type
        open("platform/getPlatformArticleInfo", c -> {
            com.google.gson.JsonElement article = Catalogue.load("articles").getAsJsonObject().get(c.integer("art_id", 0) > 0 ? c.str("art_id") : c.str("type"));
            if (article == null) throw new ApiException("文章不存在");
            return Json.obj("info", article);
        });

        open("platform/getPlatformTime", c -> Json.obj("times", System.currentTimeMillis() / 1000));

        add("upload/uploadFile", c -> {
            Multipart.Part file = c.parts.get("image");
            if (file == null || file.data.length == 0) throw new ApiException("请选择文件");
            String suffix = c.str("suffix");
            if (suffix.isEmpty() && file.filename != null && file.filename.contains(".")) {
                suffix = file.filename.substring(file.filename.lastIndexOf('.') + 1);
            }
            String path = c.server.saveFile(suffix, file.data, file.contentType);
            // path: the address shown (an encrypted image's through its link), pic: what the app sends back
            return Json.obj("path", "2".equals(c.str("img_type")) ? c.server.signedUrl(path) : c.server.fileUrl(path), "pic", path);
        });
    }

    // ---------------------------------------------------------------- doctor profile

    private void doctor() {
        add("doctor/getDoctorinfo", c -> userReply(c.account(), c.session, ""));
    }

    // ---------------------------------------------------------------- assistants

    private void assistants() {
        open("login/assistantsLogin", c -> {
            String phone = c.need("phone", "请输入手机号");
            PublicKey key = clientKey(c);
            if (!store.takeSmsCode(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            Store.Assistant assistant = store.assistantsByPhone.get(phone);
            Store.Account first = null;
            if (assistant != null) {
                for (Map.Entry<String, Map<String, Object>> b : assistant.bindings.entrySet()) {
                    if (Integer.valueOf(1).equals(b.getValue().get("status"))) {
                        first = store.accountById(b.getKey());
                        if (first != null) break;
                    }
                }
            }
            if (first == null) throw new ApiException("该手机号不是可用的助理账号");
            return user(first, store.openSession(first, key, assistant));
        });

        // an assistant picks (or switches to) one of its doctors
        add("assistants/checkDoctor", c -> {
            Store.Assistant assistant = c.session.assistant;
            if (assistant == null) throw new ApiException("仅助理账号可切换医生");
            String doctorId = c.need("doctor_id", "请选择医生");
            Map<String, Object> binding = assistant.bindings.get(doctorId);
            Store.Account doctor = store.accountById(doctorId);
            if (binding == null || doctor == null || !Integer.valueOf(1).equals(binding.get("status"))) {
                throw new ApiException("该医生已解除或停用助理账号");
            }
            c.session.account = doctor;
            return userReply(doctor, c.session, "");
        });

        add("assistants/addDocAssistants", c -> {
            Store.Account doctor = c.account();
            String phone = c.need("phone", "请输入手机号");
            String name = c.need("ass_name", "请输入助理姓名");
            if (!store.takeSmsCode(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            if (phone.equals(doctor.phone)) throw new ApiException("不能添加自己为助理");
            Store.Assistant assistant = store.assistant(phone);
            if (assistant.bindings.containsKey(doctor.doctorId)) throw new ApiException("该助理已添加");
            assistant.bindings.put(doctor.doctorId, Json.obj("ass_name", name, "status", 1));
            return Json.obj();
        });

        add("assistants/getDocAssistantsList", c -> {
            String doctorId = c.account().doctorId;
            List<Object> list = new ArrayList<>();
            for (Store.Assistant a : store.assistantsByPhone.values()) {
                Map<String, Object> binding = a.bindings.get(doctorId);
                if (binding != null) list.add(assistantInfo(a, binding));
            }
            return Json.list(list);
        });

        add("assistants/saveDocAssistantsStatus", c -> {
            Map<String, Object> binding = binding(c);
            binding.put("status", c.integer("status", 0) == 1 ? 1 : 0);
            return Json.obj();
        });

        add("assistants/delDocAssistants", c -> {
            binding(c);
            store.assistantById(c.str("ass_id")).bindings.remove(c.account().doctorId);
            return Json.obj();
        });

        add("assistants/getAssistantsDoctorList", c -> {
            Map<String, Object> user = userReply(c.account(), c.session, "");
            return Json.list((List<?>) user.get("doctor_list"));
        });
    }

    /** The calling doctor's binding of assistant ass_id. */
    private Map<String, Object> binding(Call c) {
        Store.Assistant a = store.assistantById(c.need("ass_id", "缺少助理"));
        Map<String, Object> binding = a == null ? null : a.bindings.get(c.account().doctorId);
        if (binding == null) throw new ApiException("助理不存在");
        return binding;
    }

    // ---------------------------------------------------------------- home dashboard

    /** The doctor's switches and settings (written by the settings routes), with their defaults. */
    public static Map<String, Object> settings(Store.Account a) {
        Map<String, Object> settings = a.map("settings");
        // reception: 1 text consultation off, 2 on; video_consult: 1 off, 2 on
        Object[] defaults = {"reception", 1, "inquiry_sheet", 0, "is_open", 1, "change_hospital", 0,
                "is_consult_drug", 0, "video_consult", 1, "is_prev_pre", 0, "is_show", 1,
                "is_pre_consult_notice", 0, "is_fav_consult_notice", 0, "is_pre_visit_notice", 0,
                "pre_times", 0, "default_day_num", 3, "open_auto_reply", 0,
                "reception_price", "0", "new_reception_price", "0", "reception_times", "3", "phone_consult", 0,
                "phone_consult_price", "0", "open_disturb", 0, "disturb_time", "", "video_consult_price", "0",
                "is_free", 0, "free_number", "", "free_period", "", "free_start_time", 0L, "free_end_time", 0L,
                "open_recommend_goods", 0};
        for (int i = 0; i < defaults.length; i += 2) settings.putIfAbsent((String) defaults[i], defaults[i + 1]);
        return settings;
    }

    /** Counts behind the dashboard (per-account lists "consults", "patients", "prescriptions"). */
    private static Map<String, Integer> counts(Store.Account a) {
        int waiting = 0, replying = 0, agreed = 0, todayPatients = 0, returnVisit = 0, paid = 0, paying = 0;
        long startOfDay = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (Map<String, Object> consult : a.<Map<String, Object>>list("consults")) {
            int status = toInt(consult.get("status"));
            if (status == 0) waiting++;          // waiting to be accepted
            else if (status == 1) replying++;    // accepted, in progress
            if (status >= 1) agreed++;
        }
        for (Map<String, Object> patient : a.<Map<String, Object>>list("patients")) {
            if (toLong(patient.get("create_time")) >= startOfDay) todayPatients++;
            if (toInt(patient.get("is_return")) == 1) returnVisit++;
        }
        List<Map<String, Object>> prescriptions = a.list("prescriptions");
        for (Map<String, Object> pre : prescriptions) {
            int status = toInt(pre.get("status"));
            if (status == 2) paid++;
            else if (status == 1) paying++;
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("consult_wait", waiting);
        counts.put("wait_for_reply", replying);
        counts.put("consult_agree", agreed);
        counts.put("today_patient", todayPatients);
        counts.put("return_visit", returnVisit);
        counts.put("prescription", prescriptions.size());
        counts.put("prescription_pay", paid);
        counts.put("prescription_pay_ing", paying);
        return counts;
    }

    /** What the caller's clinic QR code is to the caller: 1 an invitation, 2 another doctor's, 3 joined. */
    @SuppressWarnings("unchecked")
    private int clinicInvite(Call c) {
        Object invite = store.sharedMap("clinicInvites").get(c.need("parameter", "无效的二维码"));
        if (invite == null) throw new ApiException("无效的二维码");
        Store.Account a = c.account();
        if (!a.doctorId.equals(((Map<String, Object>) invite).get("doctor_id"))) return 2;
        return a.list("clinics").contains(invite) ? 3 : 1;
    }

    static int toInt(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long toLong(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : (long) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Copies of catalogue powers with their counts filled in from data_key, and the switch of the
     * settings tiles (is_open 1 on, 0 off; -1 in the catalogue: no switch) from the doctor's settings.
     */
    private static List<Object> withCounts(com.google.gson.JsonElement powers, Map<String, Integer> counts, Store.Account a) {
        Map<String, Object> s = settings(a);
        Map<String, Object> switches = Json.obj("consultSetting", toInt(s.get("reception")) == 2 ? 1 : 0,
                "videoConsultSetting", toInt(s.get("video_consult")) == 2 ? 1 : 0);
        List<Object> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : powers.getAsJsonArray()) {
            com.google.gson.JsonObject power = e.getAsJsonObject().deepCopy();
            String key = power.get("data_key").getAsString();
            if (counts.containsKey(key)) power.addProperty("count", String.valueOf(counts.get(key)));
            Object on = switches.get(power.get("route").getAsString());
            if (on != null) power.addProperty("is_open", (Integer) on);
            out.add(power);
        }
        return out;
    }

    /** Powers an assistant session may use (the catalogue's "assistant" routes), or all. */
    private static List<Object> allowed(Call c, com.google.gson.JsonElement powers, boolean inside) {
        com.google.gson.JsonArray assistantRoutes = Catalogue.load("powers").getAsJsonObject().getAsJsonArray("assistant");
        java.util.Set<String> routes = new java.util.HashSet<>();
        for (com.google.gson.JsonElement r : assistantRoutes) routes.add(r.getAsString());
        List<Object> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : powers.getAsJsonArray()) {
            boolean ok = routes.contains(e.getAsJsonObject().get("route").getAsString().split("\\?")[0]);
            if (ok == inside) out.add(e);
        }
        return out;
    }

    private void home() {
        add("inquiry/getIndexDataNew", c -> {
            Store.Account a = c.account();
            Map<String, Object> data = new LinkedHashMap<>(settings(a));
            Map<String, Integer> counts = counts(a);
            // the home's reception is 1 while consultations wait for the doctor (its popup 您有待接诊的问诊);
            // the settings' reception (1 text consultation off, 2 on) is inquiry/getInquiry's
            data.put("reception", counts.get("consult_wait") > 0 ? 1 : 0);
            data.put("consult_agree", counts.get("consult_agree"));
            data.put("prescription", counts.get("prescription"));
            data.put("prescription_pay", counts.get("prescription_pay"));
            data.put("prescription_pay_ing", counts.get("prescription_pay_ing"));
            data.put("wait_for_reply", counts.get("wait_for_reply"));
            data.put("return_visit_count", counts.get("return_visit"));
            data.put("inquiry_auth", toInt(a.doctor.get("status")) == 3 ? 1 : 0);
            data.put("inquiry_status", data.get("is_open"));
            data.put("is_video_consult", data.get("video_consult"));
            data.put("is_docpic", 0);
            data.put("is_pre_agr", a.list("agreementPrescriptions").isEmpty() ? 0 : 1);
            data.put("new_doctor_article", 0);
            return data;
        });

        add("assistants/getDocAssistantsPower", c -> {
            List<Object> all = withCounts(Catalogue.load("powers").getAsJsonObject().get("all"), counts(c.account()), c.account());
            return Json.list(c.session.assistant == null ? all : allowed(c, Json.GSON.toJsonTree(all), true));
        });

        add("assistants/getDocAssistantsHomePower", c -> {
            com.google.gson.JsonObject home = Catalogue.load("powers").getAsJsonObject().getAsJsonObject("home");
            Map<String, Integer> counts = counts(c.account());
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[] {"top_list", "middle_list", "foot_list", "todo_list"}) {
                List<Object> counted = withCounts(home.get(key), counts, c.account());
                data.put(key, c.session.assistant == null ? counted : allowed(c, Json.GSON.toJsonTree(counted), true));
            }
            List<Object> notices = new ArrayList<>();
            if (toInt(c.account().doctor.get("status")) != 3) notices.add(Json.obj("content", "完成资质认证后即可接诊、开方"));
            data.put("notice_list", notices);
            return data;
        });

        add("assistants/getDocAssistantsMyPower", c -> {
            com.google.gson.JsonObject my = Catalogue.load("powers").getAsJsonObject().getAsJsonObject("my");
            if (c.session.assistant == null) return my;
            List<Object> groups = new ArrayList<>();
            for (com.google.gson.JsonElement g : my.getAsJsonArray("new_list")) {
                groups.add(Json.obj("list", allowed(c, g.getAsJsonObject().get("list"), true)));
            }
            return Json.obj("list", allowed(c, my.get("list"), true), "new_list", groups);
        });

        add("assistants/getDocAssistantsPowerShow", c -> {
            com.google.gson.JsonElement all = Catalogue.load("powers").getAsJsonObject().get("all");
            return Json.obj("list", allowed(c, all, true), "no_list", allowed(c, all, false));
        });

        // the home banners and daily pop-ups; web targets (min_type 2) are pages of this server
        add("doctor/getDoctorBannerList", c -> {
            com.google.gson.JsonObject banners = Catalogue.load("banners").getAsJsonObject().deepCopy();
            for (String key : new String[]{"banner_list", "open_list"}) {
                for (com.google.gson.JsonElement e : banners.getAsJsonArray(key)) {
                    com.google.gson.JsonObject b = e.getAsJsonObject();
                    if (b.get("min_type").getAsInt() == 2 && !b.get("android").getAsString().startsWith("http")) {
                        b.addProperty("android", c.server.baseUrl() + b.get("android").getAsString());
                    }
                }
            }
            return banners;
        });

        // platform messages to the doctor (the server adds them on events, e.g. registration)
        add("doctor/getDoctorNoticeMsgList", c -> Json.list(c.account().list("notices")));

        add("Inquiry/consultFastNum", c -> Json.obj("info", store.sharedList("fastConsults").size()));

        // the new-doctor coupon: offered once the doctor is certified, until it is taken
        add("doctor/getDoctorReceiveCoupon", c -> {
            Store.Account a = c.account();
            boolean offered = toInt(a.doctor.get("status")) == 3 && !Boolean.TRUE.equals(a.data.get("couponTaken"));
            return Json.obj("receive_coupon", offered ? 1 : 0);
        });

        add("doctor/saveDoctorUsage", c -> {
            c.account().list("usage").add(Json.obj("time", System.currentTimeMillis() / 1000, "lat", c.str("lat"), "lng", c.str("lng")));
            return Json.obj();
        });

        // a WeChat subscription the doctor confirmed: the template message goes to the openid (scene 0 the
        // new-doctor coupon, which counts as taken then; 1 the official account's messages)
        add("doctor/sendDoctorWxTemplate", c -> {
            Store.Account a = c.account();
            int scene = c.integer("scene", 1);
            a.list("wxTemplates").add(Json.obj("time", System.currentTimeMillis() / 1000, "openid", c.need("openid", "openid不能为空"),
                    "template_id", c.need("template_id", "模板不能为空"), "scene", scene));
            if (scene == 0) a.data.put("couponTaken", true);
            return Json.obj();
        });

        add("doctor/toDoctorBuriedPointClick", c -> {
            c.account().list("events").add(Json.obj("time", System.currentTimeMillis() / 1000, "event", c.body.toString()));
            return Json.obj();
        });

        // the platform's customer service as an IM user the doctor can write to
        add("doctor/getDoctorCustomerService", c -> {
            store.im.users.putIfAbsent("customer_service", store.randomText(12));
            return Json.obj("ser_con_username", "customer_service");
        });

        // a message the doctor sent to the customer service over IM, reported for the platform's staff
        add("doctor/sendDoctorCustomerService", c -> {
            c.account().list("customerServiceMessages").add(Json.obj("message", c.need("message", "请输入内容"),
                    "create_time", System.currentTimeMillis() / 1000));
            return Json.obj();
        });

        add("platform/getCustomerService", c -> {
            com.google.gson.JsonObject cs = Catalogue.load("customer_service").getAsJsonObject();
            List<Object> hot = new ArrayList<>();
            for (com.google.gson.JsonElement g : cs.getAsJsonArray("groups")) {
                for (com.google.gson.JsonElement art : g.getAsJsonObject().getAsJsonArray("list")) {
                    com.google.gson.JsonObject copy = art.getAsJsonObject().deepCopy();
                    copy.add("group_id", g.getAsJsonObject().get("group_id"));
                    hot.add(copy);
                }
            }
            return Json.obj("customer_service_time", cs.get("customer_service_time"), "hot_list", hot);
        });

        open("platform/customerHotIssues", c ->
                Json.obj("list", Catalogue.load("customer_service").getAsJsonObject().get("groups")));
    }

    // ---------------------------------------------------------------- profile & certification

    private static final String[] AUTH_FIELDS = {"head_img", "hospital", "title", "user_rank_id", "province_id",
            "city_id", "district_id", "id_card", "introduction", "be_good_at", "practice_certificate",
            "qualification", "qualification_certificate", "is_commitment", "step"};

    /** Copies the certification fields present in the body into [target]. */
    private static void copyAuth(Call c, Map<String, Object> target) {
        // a photo left unset comes as the text "null" (AuthSubmitAction): no picture
        for (String key : AUTH_FIELDS) if (c.body.has(key) && !c.body.get(key).isJsonNull()) target.put(key, "null".equals(c.str(key)) ? "" : c.str(key));
    }

    /** Encrypted uploads (certificates) listed as comma-separated paths, as {path: the link shown, pic: the stored path the app sends back}. */
    private static List<Object> uploads(Call c, Object paths) {
        List<Object> out = new ArrayList<>();
        if (paths == null) return out;
        for (String path : paths.toString().split(",")) {
            path = path.trim();
            if (path.isEmpty()) continue;
            String shown = path.startsWith("http") ? path : c.server.signedUrl(path);
            out.add(Json.obj("path", shown, "pic", path, "currentUpdateType", 0, "localPath", ""));
        }
        return out;
    }

    /** The names of a province and a city of data/regions.json ("" for one it doesn't hold). */
    static String[] regionNames(int provinceId, int cityId) {
        String[] names = {"", ""};
        for (com.google.gson.JsonElement p : Catalogue.load("regions").getAsJsonObject().getAsJsonArray("list")) {
            if (p.getAsJsonObject().get("province_id").getAsInt() != provinceId) continue;
            names[0] = p.getAsJsonObject().get("name").getAsString();
            for (com.google.gson.JsonElement ci : p.getAsJsonObject().getAsJsonArray("city")) {
                if (ci.getAsJsonObject().get("city_id").getAsInt() == cityId) names[1] = ci.getAsJsonObject().get("name").getAsString();
            }
        }
        return names;
    }

    /** The AuthRsp.info of a doctor from the given certification fields. */
    private Map<String, Object> authInfo(Call c, Store.Account a, Map<String, Object> auth) {
        com.google.gson.JsonObject regions = Catalogue.load("regions").getAsJsonObject();
        int provinceId = toInt(auth.get("province_id")), cityId = toInt(auth.get("city_id")), districtId = toInt(auth.get("district_id"));
        String province = "", city = "", district = "";
        for (com.google.gson.JsonElement p : regions.getAsJsonArray("list")) {
            com.google.gson.JsonObject po = p.getAsJsonObject();
            if (po.get("province_id").getAsInt() != provinceId) continue;
            province = po.get("name").getAsString();
            for (com.google.gson.JsonElement ci : po.getAsJsonArray("city")) {
                com.google.gson.JsonObject co = ci.getAsJsonObject();
                if (co.get("city_id").getAsInt() != cityId) continue;
                city = co.get("name").getAsString();
                for (com.google.gson.JsonElement d : co.getAsJsonArray("district")) {
                    if (d.getAsJsonObject().get("district_id").getAsInt() == districtId) district = d.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        java.util.Set<String> goodAt = new java.util.HashSet<>();
        for (String id : String.valueOf(auth.getOrDefault("be_good_at", "")).split(",")) if (!id.trim().isEmpty()) goodAt.add(id.trim());
        List<Object> directions = new ArrayList<>();
        // the department chosen (user_rank_id), else the first specialty's
        int departmentId = toInt(auth.get("user_rank_id"));
        String departmentName = Consults.departmentName(String.valueOf(departmentId));
        for (com.google.gson.JsonElement dep : Catalogue.load("directions").getAsJsonObject().getAsJsonArray("list")) {
            for (com.google.gson.JsonElement dir : dep.getAsJsonObject().getAsJsonArray("list")) {
                if (!goodAt.contains(dir.getAsJsonObject().get("be_good_at_id").getAsString())) continue;
                com.google.gson.JsonObject copy = dir.getAsJsonObject().deepCopy();
                copy.addProperty("isSelected", true);
                directions.add(copy);
                if (departmentId == 0) {
                    departmentId = dep.getAsJsonObject().get("department_id").getAsInt();
                    departmentName = dep.getAsJsonObject().get("department_name").getAsString();
                }
            }
        }
        String idCard = String.valueOf(auth.getOrDefault("id_card", ""));
        int age = 0;
        if (idCard.length() == 18) {
            try {
                age = java.time.Period.between(java.time.LocalDate.parse(idCard.substring(6, 14),
                        java.time.format.DateTimeFormatter.BASIC_ISO_DATE), java.time.LocalDate.now()).getYears();
            } catch (RuntimeException ignored) {
                // not a date: age stays 0
            }
        }
        String head = String.valueOf(auth.getOrDefault("head_img", ""));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("doctor_name", a.doctor.get("doctor_name"));
        info.put("sex", a.doctor.get("sex"));
        info.put("age", age);
        info.put("phone", a.phone);
        info.put("head_img", head);
        info.put("head_img_str", head.isEmpty() ? "" : head.startsWith("http") ? head : c.server.fileUrl(head));
        info.put("title", auth.getOrDefault("title", ""));
        info.put("hospital", auth.getOrDefault("hospital", ""));
        info.put("id_card", idCard);
        info.put("province_id", provinceId);
        info.put("province_name", province);
        info.put("city_id", cityId);
        info.put("city_name", city);
        info.put("district_id", districtId);
        info.put("district_name", district);
        info.put("be_good_at", directions);
        info.put("department_id", departmentId);
        info.put("department_name", departmentName);
        info.put("introduction", auth.getOrDefault("introduction", ""));
        info.put("practice_certificate", uploads(c, auth.get("practice_certificate")));
        info.put("qualification", uploads(c, auth.get("qualification")));
        info.put("qualification_certificate", uploads(c, auth.get("qualification_certificate")));
        info.put("refuse_desc", a.doctor.getOrDefault("refuse_desc", ""));
        info.put("refuse_url", refusePage(c, a));
        info.put("status", a.doctor.get("re_status"));
        return info;
    }

    /** The review's reason as a page of this server (查看原因 opens refuse_url); "" while there is none. */
    private static String refusePage(Call c, Store.Account a) {
        String reason = String.valueOf(a.doctor.getOrDefault("refuse_desc", ""));
        if (reason.isEmpty()) return "";
        byte[] page = ("<html><head><title>审核结果</title></head><body><p>" + reason + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return c.server.fileUrl(c.server.saveFile("html", page, "text/html; charset=utf-8"));
    }

    private void profile() {
        add("doctor/getDoctorAuthentication", c -> Json.obj("info", authInfo(c, c.account(), c.account().map("auth"))));

        // a certified doctor's pending changes (or the current data when none are pending)
        add("doctor/getDoctorAuthenticationReviewed", c -> {
            Store.Account a = c.account();
            Map<String, Object> review = a.map("authReview");
            return Json.obj("info", authInfo(c, a, review.isEmpty() ? a.map("auth") : review));
        });

        // certification steps, and later edits of specialties or introduction
        add("doctor/editDoctorAuthentication", c -> {
            Store.Account a = c.account();
            Map<String, Object> auth = a.map("auth");
            copyAuth(c, auth);
            if (c.integer("is_commitment", 0) == 1 && toInt(a.doctor.get("status")) != 3) {
                if (auth.getOrDefault("id_card", "").toString().isEmpty() || auth.getOrDefault("hospital", "").toString().isEmpty()) {
                    throw new ApiException("请先完善身份证号和执业医院");
                }
                a.doctor.put("re_status", 2);
                a.doctor.put("is_commitment", 1);
                DoctorServer.log("certification of " + a.phone + " submitted for review");
            }
            if (c.has("title")) a.doctor.put("title", c.str("title"));
            if (c.has("hospital")) a.doctor.put("hospital", c.str("hospital"));
            if (c.has("head_img")) a.doctor.put("head_img", c.server.fileUrl(c.str("head_img")));
            if (c.has("id_card")) a.doctor.put("id_card", c.str("id_card"));
            return Json.obj();
        });

        // changes to a passed certification, reviewed before they apply
        add("doctor/submitDoctorAuthenticationReviewed", c -> {
            Store.Account a = c.account();
            Map<String, Object> review = a.map("authReview");
            review.clear();
            review.putAll(a.map("auth"));
            copyAuth(c, review);
            a.doctor.put("re_status", 2);
            DoctorServer.log("certification change of " + a.phone + " submitted for review");
            return Json.obj();
        });

        add("doctor/getDoctorBeGoodsAt", c -> {
            java.util.Set<String> chosen = new java.util.HashSet<>();
            for (String id : String.valueOf(c.account().map("auth").getOrDefault("be_good_at", "")).split(",")) chosen.add(id.trim());
            com.google.gson.JsonObject all = Catalogue.load("directions").getAsJsonObject().deepCopy();
            for (com.google.gson.JsonElement dep : all.getAsJsonArray("list")) {
                for (com.google.gson.JsonElement dir : dep.getAsJsonObject().getAsJsonArray("list")) {
                    com.google.gson.JsonObject d = dir.getAsJsonObject();
                    d.addProperty("isSelected", chosen.contains(d.get("be_good_at_id").getAsString()));
                }
            }
            return all;
        });

        open("doctor/getDepartmentList", c -> {
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement dep : Catalogue.load("directions").getAsJsonObject().getAsJsonArray("list")) {
                list.add(Json.obj("department_id", dep.getAsJsonObject().get("department_id"),
                        "department_name", dep.getAsJsonObject().get("department_name")));
            }
            return Json.list(list);
        });

        open("platform/getProvinceCityDistrict", c -> Catalogue.load("regions"));

        open("doctor/getHospitalClinicList", c -> {
            String keywords = c.str("keywords").trim();
            int cityId = c.integer("city_id", 0);
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement h : Catalogue.load("hospitals").getAsJsonObject().getAsJsonArray("list")) {
                com.google.gson.JsonObject ho = h.getAsJsonObject();
                if (cityId != 0 && ho.get("city_id").getAsInt() != cityId) continue;
                if (!keywords.isEmpty() && !ho.get("hospital").getAsString().contains(keywords)) continue;
                list.add(Json.obj("hospital", ho.get("hospital").getAsString()));
            }
            return Json.list(list);
        });

        add("doctor/saveDoctorSign", c -> {
            String path = c.need("doctor_sign", "请先签名");
            Store.Account a = c.account();
            a.doctor.put("doctor_sign", path);
            a.doctor.put("doctor_sign_str", path.startsWith("http") ? path : c.server.fileUrl(path));
            return Json.obj();
        });

        // the introduction video: status 0 not submitted, 1 under review, 2 refused, 3 passed
        add("doctor/getDoctorVideo", c -> {
            Map<String, Object> v = c.account().map("video");
            String video = String.valueOf(v.getOrDefault("video_url", ""));
            String cover = String.valueOf(v.getOrDefault("mian_url", ""));
            return Json.obj("info", Json.obj("video_url", video, "mian_url", cover, "status", v.getOrDefault("status", 0),
                    "video_url_str", video.isEmpty() || video.startsWith("http") ? video : c.server.fileUrl(video),
                    "mian_url_str", cover.isEmpty() || cover.startsWith("http") ? cover : c.server.fileUrl(cover)));
        });

        add("doctor/submitDoctorVideo", c -> {
            Map<String, Object> v = c.account().map("video");
            v.put("video_url", c.need("video_url", "请先上传视频"));
            v.put("mian_url", c.need("mian_url", "请先上传封面"));
            v.put("status", 1);
            return Json.obj();
        });

        add("doctor/delDoctorVideo", c -> {
            c.account().map("video").clear();
            return Json.obj();
        });

        // a clinic's QR code inviting a doctor (DoctorServer.inviteToClinic): type 1 for this doctor, 2 another
        // doctor's, 3 already joined
        add("doctor/getQrCodeInfo", c -> Json.obj("type", clinicInvite(c)));

        add("doctor/bindClinicDoctor", c -> {
            int type = clinicInvite(c);
            if (type == 2) throw new ApiException("该二维码属于其他医生，请核实！");
            if (type == 3) throw new ApiException("您已加入过了！");
            c.account().list("clinics").add(store.sharedMap("clinicInvites").get(c.str("parameter")));
            return Json.obj();
        });

        add("doctor/realNameAuth", c -> {
            c.need("self_url", "缺少人脸照片");
            c.account().doctor.put("real_name_auth", 1);
            return Json.obj();
        });

        add("doctor/getDoctorCancelDesc", c -> Catalogue.load("cancel_desc"));

        add("doctor/submitDoctorCancel", c -> {
            Store.Account a = c.account();
            if (a.data.containsKey("cancelRequested")) throw new ApiException("注销申请已提交，请等待平台审核");
            a.data.put("cancelRequested", System.currentTimeMillis() / 1000);
            store.notify(a, "您的账号注销申请已提交，平台审核中", "");
            return Json.obj();
        });

        // SMS notice switches
        add("doctor/getDoctorSetting", c -> {
            Map<String, Object> switches = c.account().map("smsNotices");
            com.google.gson.JsonObject all = Catalogue.load("sms_notices").getAsJsonObject().deepCopy();
            for (com.google.gson.JsonElement n : all.getAsJsonArray("list")) {
                com.google.gson.JsonObject no = n.getAsJsonObject();
                Object status = switches.get(no.get("notice_key").getAsString());
                if (status != null) no.addProperty("status", toInt(status));
            }
            return all;
        });

        add("doctor/setDoctorSetting", c -> {
            c.account().map("smsNotices").put(c.need("notice_key", "缺少设置项"), c.integer("status", 0));
            return Json.obj();
        });

        // one setting of the doctor: key_val = int_val (close_recommend, is_show, …)
        add("prescription/setDoctorSetting", c -> {
            Store.Account a = c.account();
            String key = c.need("key_val", "缺少设置项");
            int value = c.integer("int_val", 0);
            settings(a).put(key, value);
            if (a.doctor.containsKey(key)) a.doctor.put(key, value);
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- wallet, messages, account security

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static double amount(Map<String, Object> wallet, String key) {
        Object v = wallet.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    /**
     * Income for a doctor (a paid consultation or prescription): it is pending until the next
     * settlement. The areas that take payments call this.
     */
    public static void credit(Store store, Store.Account a, double value, String typeName, String userName) {
        synchronized (a) {
            Map<String, Object> wallet = a.map("wallet");
            wallet.put("pending", amount(wallet, "pending") + value);
            a.list("pendingIncome").add(Json.obj("id", store.nextId(), "over_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "pay_money", money(value), "sa_item_id", store.nextId(), "type", 1, "type_name", typeName,
                    "user_name", userName, "url", null));
        }
    }

    /** The platform's monthly settlement: pending income becomes withdrawable, less 10% tax above 800. */
    public static void settle(Store store, Store.Account a) {
        synchronized (a) {
            Map<String, Object> wallet = a.map("wallet");
            double pending = amount(wallet, "pending");
            if (pending <= 0) return;
            double tax = pending > 800 ? Math.round((pending - 800) * 10) / 100.0 : 0;
            double net = pending - tax;
            List<Object> items = new ArrayList<>(a.list("pendingIncome"));
            a.list("pendingIncome").clear();
            String period = java.time.YearMonth.now().toString();
            a.list("settlements").add(0, Json.obj("list", items, "pay_money", money(pending), "period", period,
                    "sa_money", money(net), "taxation_money", money(tax)));
            wallet.put("pending", 0.0);
            wallet.put("settle_money", amount(wallet, "settle_money") + net);
            wallet.put("taxation_money", amount(wallet, "taxation_money") + tax);
            wallet.put("settled_total", amount(wallet, "settled_total") + net);
            a.list("accountLog").add(0, Json.obj("log_id", store.nextId(), "create_time", System.currentTimeMillis() / 1000,
                    "money", money(net), "type", 1, "type_name", "收入结算 " + period,
                    "balance_money", money(amount(wallet, "settle_money")), "account_name", "", "bank_account", "",
                    "wx_nick_name", ""));
        }
    }

    private void wallet() {
        add("doctor/getDoctorMsgList", c -> {
            int type = c.integer("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : c.account().<Map<String, Object>>list("notices")) {
                if (type != 0 && toInt(m.getOrDefault("type", 1)) != type) continue;
                list.add(Json.obj("create_time", m.getOrDefault("create_time", 0L), "is_read", m.getOrDefault("is_read", 0),
                        "msg_content", m.get("msg_content")));
                m.put("is_read", 1);
            }
            java.util.Collections.reverse(list);
            return Json.list(c.page(list));
        });

        // the bell's red dot: platform messages the doctor has not opened yet
        add("doctor/getDoctorMsgeNoReadCount", c -> {
            int count = 0;
            for (Map<String, Object> m : c.account().<Map<String, Object>>list("notices")) {
                if (toInt(m.getOrDefault("is_read", 0)) == 0) count++;
            }
            return Json.obj("count", count);
        });

        add("finance/getDoctorMoney", c -> {
            Store.Account a = c.account();
            Map<String, Object> wallet = a.map("wallet");
            String pages = c.server.baseUrl() + "pages/";
            return Json.obj("info", Json.obj("pay_money_url", pages + "accountDetail",
                    "settle_ca_money", money(amount(wallet, "settled_total") + amount(wallet, "taxation_money")),
                    // the balance (settle_money) holds nothing back; income not yet settled is only 待结算
                    "no_settle_money", money(0),
                    "settle_money", money(amount(wallet, "settle_money")),
                    "settle_pay_money", money(amount(wallet, "settled_total")),
                    "settle_sa_money", money(amount(wallet, "settled_total")),
                    "settle_sa_moneying", money(amount(wallet, "pending")),
                    "pay_money", money(amount(wallet, "settled_total") + amount(wallet, "pending")),
                    "settle_sa_url", pages + "settleDescription", "settle_url", pages + "settleDescription",
                    "taxation_money", money(amount(wallet, "taxation_money")),
                    "wx_info", Json.obj("wx_pay_url", pages + "wxWithdraw", "wx_nick_name", a.map("wx").getOrDefault("wx_nick_name", ""),
                            "is_bind", a.map("wx").getOrDefault("is_bind", 0))));
        });

        add("finance/getDoctorSettleAccountsSumList", c -> Json.list(c.account().list("settlements")));

        add("finance/getDoctorSettleAccountsList", c -> Json.list(c.page(c.account().list("settlements"))));

        add("finance/getDoctorAccountLogList", c -> Json.list(c.page(c.account().list("accountLog"))));

        add("finance/getDoctorAccountLogInfo", c -> {
            String id = c.need("log_id", "缺少明细");
            for (Map<String, Object> log : c.account().<Map<String, Object>>list("accountLog")) {
                if (id.equals(log.get("log_id"))) return Json.obj("info", log);
            }
            throw new ApiException("明细不存在");
        });

        open("finance/getBankList", c -> Catalogue.load("banks"));

        add("finance/getDoctorBank", c -> {
            Map<String, Object> bank = c.account().map("bank");
            return Json.obj("info", Json.obj("account_name", bank.get("account_name"), "bank_account", bank.get("bank_account"),
                    "bank_name", bank.get("bank_name"), "bank_code", bank.get("bank_code")));
        });

        add("finance/saveDoctorBank", c -> {
            Store.Account a = c.account();
            String number = c.need("bank_account", "请输入银行卡号").replace(" ", "");
            if (!number.matches("\\d{16,19}")) throw new ApiException("银行卡号应为16-19位数字");
            String name = c.need("account_name", "请输入持卡人姓名");
            if (!name.equals(a.doctor.get("doctor_name"))) throw new ApiException("仅支持绑定本人的银行卡");
            Map<String, Object> bank = a.map("bank");
            if (!bank.isEmpty()) throw new ApiException("已绑定银行卡，请先解绑");
            bank.put("account_name", name);
            bank.put("bank_account", number);
            bank.put("bank_name", c.need("bank_name", "请选择银行"));
            bank.put("bank_code", c.str("bank_code"));
            return Json.obj();
        });

        // unbinding is confirmed with an SMS code sent to the doctor's phone
        add("finance/delDoctorBank", c -> {
            Store.Account a = c.account();
            if (!store.takeSmsCode(a.phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            if (a.map("bank").isEmpty()) throw new ApiException("未绑定银行卡");
            a.map("bank").clear();
            return Json.obj();
        });

        add("finance/getDoctorCashoutInfo", c -> {
            Store.Account a = c.account();
            Map<String, Object> bank = a.map("bank");
            Map<String, Object> wallet = a.map("wallet");
            String number = String.valueOf(bank.getOrDefault("bank_account", ""));
            String masked = number.length() > 4 ? "**** **** **** " + number.substring(number.length() - 4) : number;
            return Json.obj("info", Json.obj("account_name", bank.getOrDefault("account_name", ""), "bank_account", masked,
                    "bank_name", bank.getOrDefault("bank_name", ""), "cashout_times", cashoutsThisMonth(a),
                    "settle_money", money(amount(wallet, "settle_money")), "no_settle_money", money(0)));
        });

        add("finance/submitDoctorCashout", c -> {
            Store.Account a = c.account();
            double value = c.number("ca_money", 0);
            synchronized (a) {
                Map<String, Object> wallet = a.map("wallet");
                Map<String, Object> bank = a.map("bank");
                if (bank.isEmpty()) throw new ApiException("请先绑定银行卡");
                if (cashoutsThisMonth(a) >= 5) throw new ApiException("每月最多提现5次");
                if (value < 1) throw new ApiException("提现金额不能少于1元");
                if (value > amount(wallet, "settle_money") + 1e-9) throw new ApiException("可提现金额不足");
                wallet.put("settle_money", amount(wallet, "settle_money") - value);
                wallet.put("cashed_out", amount(wallet, "cashed_out") + value);
                long now = System.currentTimeMillis() / 1000;
                a.list("cashouts").add(now);
                a.list("accountLog").add(0, Json.obj("log_id", store.nextId(), "create_time", now, "money", "-" + money(value),
                        "type", 2, "type_name", "提现到银行卡", "balance_money", money(amount(wallet, "settle_money")),
                        "account_name", bank.get("account_name"), "bank_account", bank.get("bank_account"), "wx_nick_name", ""));
            }
            return Json.obj();
        });

        // password change: the SMS code of the doctor's phone was checked first (platform/checkSendMsg)
        add("doctor/updatePassword", c -> {
            Store.Account a = c.account();
            String pwd = password(c);
            String oldPwd = c.str("old_pwd");
            try {
                if (!oldPwd.isEmpty() && !store.passwordMatches(a, Crypto.rsaDecrypt(oldPwd))) throw new ApiException("原密码错误");
            } catch (ApiException e) {
                throw e;
            } catch (Exception e) {
                throw new ApiException("密码解密失败，请重试");
            }
            if (pwd.length() < 6) throw new ApiException("密码至少6位");
            store.setPassword(a, pwd);
            return Json.obj();
        });

        // phone change: the new phone's SMS code comes with it
        add("doctor/updatePhone", c -> {
            Store.Account a = c.account();
            String phone = c.need("phone", "请输入新手机号");
            if (!store.takeSmsCode(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            if (store.account(phone) != null) throw new ApiException("该手机号已注册");
            store.changePhone(a, phone);
            return Json.obj();
        });
    }

    private static int cashoutsThisMonth(Store.Account a) {
        long monthStart = java.time.YearMonth.now().atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int n = 0;
        for (Object t : a.list("cashouts")) if (toLong(t) >= monthStart) n++;
        return n;
    }

    // ---------------------------------------------------------------- feedback, complaints, tasks, guides

    private void misc() {
        // status: null/1 = may write new feedback, 2 = submitted (the doctor can rate how it was handled)
        add("doctor/getDoctorFeedback", c -> {
            Store.Account a = c.account();
            Map<String, Object> feedback = a.map("feedback");
            Map<String, Object> reward = a.map("rewardConsultation");
            return Json.obj("info", Json.obj("create_time", feedback.getOrDefault("create_time", 0L),
                            "f_code", feedback.getOrDefault("f_code", ""), "id", feedback.getOrDefault("id", ""),
                            "status", feedback.get("status")),
                    "reward_consultation_info", Json.obj("create_time", reward.getOrDefault("create_time", 0L),
                            "f_code", "", "id", reward.getOrDefault("id", ""), "status", reward.get("status")));
        });

        add("doctor/addDoctorFeedback", c -> {
            String content = c.need("content", "请输入反馈内容");
            if (content.length() > 100) throw new ApiException("反馈内容不能超过100字");
            Store.Account a = c.account();
            Map<String, Object> feedback = a.map("feedback");
            String id = store.nextId();
            feedback.put("id", id);
            feedback.put("f_code", "FK" + id);
            feedback.put("content", content);
            feedback.put("create_time", System.currentTimeMillis() / 1000);
            feedback.put("status", 2);
            a.list("feedbackHistory").add(new LinkedHashMap<>(feedback));
            return Json.obj();
        });

        // the doctor's rating of how the feedback was handled; afterwards new feedback may be written
        add("doctor/saveDoctorFeedback", c -> {
            Map<String, Object> feedback = c.account().map("feedback");
            if (!c.str("id").equals(feedback.get("id"))) throw new ApiException("反馈不存在");
            feedback.put("satisfied", c.integer("satisfied", 0));
            feedback.put("solve", c.integer("solve", 0));
            feedback.put("return_visit", c.integer("return_visit", 0));
            feedback.put("status", 1);
            return Json.obj();
        });

        // a question about the platform's rewards (answered by the platform later)
        add("doctor/addDoctorRewardConsultation", c -> {
            Map<String, Object> reward = c.account().map("rewardConsultation");
            reward.put("id", store.nextId());
            reward.put("create_time", System.currentTimeMillis() / 1000);
            reward.put("status", 0);
            return Json.obj();
        });

        open("doctor/getComplaintTypeList", c -> Catalogue.load("complaint_types"));

        add("doctor/saveComplaint", c -> {
            String type = c.need("complaint_type_id", "请选择投诉类型");
            String desc = c.str("complaint_desc").trim();
            if ("0".equals(type) && desc.isEmpty()) throw new ApiException("请填写投诉内容");
            c.account().list("complaints").add(Json.obj("id", store.nextId(), "complaint_type_id", type,
                    "complaint_title", c.str("complaint_title"), "complaint_desc", desc,
                    "create_time", System.currentTimeMillis() / 1000));
            return Json.obj();
        });

        add("doctor/getDoctorVideoTutorialList", c -> {
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement g : Catalogue.load("tutorials").getAsJsonObject().getAsJsonArray("list")) {
                com.google.gson.JsonObject copy = g.getAsJsonObject().deepCopy();
                String url = copy.get("url").getAsString();
                if (!url.startsWith("http")) copy.addProperty("url", c.server.baseUrl() + url);
                list.add(copy);
            }
            return Json.list(c.page(list));
        });

        // new-doctor tasks, from the doctor's own state (1 to do, 2 waiting for review, 6 done)
        // the task rows the app reads: status 0 still to do (a tap opens its route), 1 done
        add("doctor/galmeTiaInfo", c -> {
            Store.Account a = c.account();
            int cert = toInt(a.doctor.get("status")) == 3 ? 1 : 0;
            int sign = String.valueOf(a.doctor.getOrDefault("doctor_sign", "")).isEmpty() ? 0 : 1;
            int bank = a.map("bank").isEmpty() ? 0 : 1;
            int consult = toInt(settings(a).get("reception")) == 2 ? 1 : 0;
            List<Object> tasks = Json.arr(
                    Json.obj("title", "完成资质认证", "message", "认证通过后即可接诊", "icon", "", "status", cert, "route", "authInfo"),
                    Json.obj("title", "设置电子签名", "message", "开具处方需要签名", "icon", "", "status", sign, "route", "doctorSign"),
                    Json.obj("title", "开通问诊服务", "message", "设置图文问诊价格", "icon", "", "status", consult, "route", "consultSetting"),
                    Json.obj("title", "绑定银行卡", "message", "用于提现任务奖励", "icon", "", "status", bank, "route", "bankManage"));
            boolean all = true;
            for (Object t : tasks) all &= toInt(((Map<?, ?>) t).get("status")) == 1;
            return Json.obj("list", tasks, "list_long", new ArrayList<>(), "all_status", all ? 1 : 0,
                    "is_open_account", bank);
        });
    }

    // ---------------------------------------------------------------- consultation settings

    /** Stores the listed body fields that are present into the doctor's settings. */
    private static void saveSettings(Call c, String... keys) {
        Map<String, Object> settings = settings(c.account());
        for (String key : keys) {
            if (!c.body.has(key) || c.body.get(key).isJsonNull()) continue;
            com.google.gson.JsonElement e = c.body.get(key);
            settings.put(key, e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? (Object) c.integer(key, 0) : c.str(key));
        }
    }

    /** A price saved empty (自定义 left blank) is free: the settings pages read prices as numbers. */
    private static void emptyPricesAreFree(Call c, String... keys) {
        for (String key : keys) if ("".equals(settings(c.account()).get(key))) settings(c.account()).put(key, "0");
    }

    /** The places of the running free-clinic round taken: the consultations requested on one of its places (of [patientId] only, unless null). */
    private static int freeUsed(Store.Account a, Map<String, Object> round, Object patientId) {
        int used = 0;
        for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
            long at = toLong(co.get("create_time"));
            if (toInt(co.get("free_clinic")) == 1 && at >= toLong(round.get("start_time")) && at < toLong(round.get("end_time"))
                    && (patientId == null || String.valueOf(patientId).equals(String.valueOf(co.get("patient_id"))))) used++;
        }
        return used;
    }

    /** A consultation requested while a free-clinic round runs with places left takes a place (free_clinic 1), one a patient; true when it did. */
    static boolean takeFreePlace(Store.Account a, Map<String, Object> co) {
        Map<String, Object> round = freeRound(settings(a));
        if (round == null || toLong(co.get("create_time")) < toLong(round.get("start_time")) || freeUsed(a, round, null) >= toInt(round.get("number"))
                || freeUsed(a, round, co.get("patient_id")) > 0) return false;
        co.put("free_clinic", 1);
        return true;
    }

    /** The running free-clinic round: the one a save kept ("free_ing") while it lasts, else the settings' own (or its latest repeat) from its start until its end; null when none runs. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> freeRound(Map<String, Object> s) {
        long now = System.currentTimeMillis() / 1000, shift = freeShift(s, now, false);
        long start = toLong(s.get("free_start_time")) + shift, end = toLong(s.get("free_end_time")) + shift;
        if (s.get("free_ing") instanceof Map && toLong(((Map<String, Object>) s.get("free_ing")).get("end_time")) > now) {
            return (Map<String, Object>) s.get("free_ing");
        }
        return toInt(s.get("is_free")) != 1 || start > now || end <= now ? null : Json.obj("is_free", 1,
                "number", toInt(s.get("free_number")), "start_time", start, "end_time", end);
    }

    /** How far the saved round has moved by [now]: the whole periods (every free_period weeks; 0 runs once) since its start, one more for the [next] round. */
    private static long freeShift(Map<String, Object> s, long now, boolean next) {
        long period = toInt(s.get("free_period")) * 7 * 24 * 3600L, start = toLong(s.get("free_start_time"));
        return period <= 0 || start > now ? 0 : ((now - start) / period + (next ? 1 : 0)) * period;
    }

    /** A free-clinic time as the app sends it ("yyyy-MM-dd H:mm") or in seconds; 0 when neither. */
    private static long freeTime(String text) {
        text = text.trim();
        if (text.matches("\\d+")) return Long.parseLong(text);
        try {
            return java.time.LocalDateTime.parse(text, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm"))
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            return 0;
        }
    }

    private void consultSettings() {
        add("inquiry/getInquiry", c -> {
            Map<String, Object> s = settings(c.account());
            return Json.obj("info", Json.obj("reception", toInt(s.get("reception")), "reception_price", s.get("reception_price"),
                    "new_reception_price", s.get("new_reception_price"), "reception_times", s.get("reception_times"),
                    "reception_desc", "患者付费后可在有效期内向您发起图文问诊", "is_free", toInt(s.get("is_free")),
                    "is_phone_consult", 1, "phone_consult", toInt(s.get("phone_consult")),
                    "phone_consult_price", s.get("phone_consult_price"), "phone_consult_desc", "平台接通双方电话，通话限时15分钟",
                    "phone_consult_desc_more", "请在约定时间保持电话畅通", "reception_proportion", "0.2",
                    "phone_consult_proportion", "0.2", "consult_charge_guidance", "设置价格后，实际收入为价格的80%",
                    "phone_charge_guidance", "设置价格后，实际收入为价格的80%", "open_disturb", toInt(s.get("open_disturb")),
                    "disturb_time", s.get("disturb_time")));
        });

        add("inquiry/setInquiry", c -> {
            for (String price : new String[] {"reception_price", "new_reception_price", "phone_consult_price"}) {
                if (c.has(price) && c.number(price, -1) < 0) throw new ApiException("价格格式不正确");
            }
            saveSettings(c, "reception", "reception_price", "new_reception_price", "phone_consult", "phone_consult_price",
                    "reception_times", "open_disturb", "disturb_time");
            emptyPricesAreFree(c, "reception_price", "new_reception_price", "phone_consult_price");
            return Json.obj();
        });

        add("inquiry/getCaldeRenSetting", c -> {
            Map<String, Object> s = settings(c.account());
            Map<String, Object> round = freeRound(s);
            if (round != null) round.put("use_number", freeUsed(c.account(), round, null));
            long next = freeShift(s, System.currentTimeMillis() / 1000, true);   // the next round's start and end
            return Json.obj("info", Json.obj("is_free", toInt(s.get("is_free")), "number", s.get("free_number"),
                    "period", s.get("free_period"), "start_time", toLong(s.get("free_start_time")) + next,
                    "end_time_slot", 0, "is_free_consult_ing", round != null ? 1 : 0, "end_time", toLong(s.get("free_end_time")) + next,
                    "free_consult_ing", round));
        });

        // 作废 (is_cancel 1) ends the running round now; 不作废 keeps it, with its places, start and end, until it ends
        add("inquiry/setCaldeRenSetting", c -> {
            Map<String, Object> s = settings(c.account());
            if (c.integer("is_cancel", 0) == 1) {
                s.put("free_end_time", System.currentTimeMillis() / 1000);
                s.remove("free_ing");
            } else if (freeRound(s) != null) {
                s.put("free_ing", freeRound(s));
            }
            int isFree = c.integer("is_free", 0);
            if (isFree == 1) {
                int number = c.integer("number", 0);
                if (number < 1 || number > 10) throw new ApiException("每期名额为1-10人");
                long start = freeTime(c.str("start_time")), end = freeTime(c.str("end_time"));
                if (end <= start) throw new ApiException("结束时间应晚于开始时间");
                s.put("free_number", String.valueOf(number));
                s.put("free_period", c.str("period"));
                s.put("free_start_time", start);
                s.put("free_end_time", end);
            }
            s.put("is_free", isFree);
            return Json.obj();
        });

        add("inquiry/getVideoConsult", c -> {
            Map<String, Object> s = settings(c.account());
            // the price with two decimals, as the app writes it: its fee text takes only "0.00" as free (VideoPriceObserver)
            return Json.obj("info", Json.obj("video_consult", toInt(s.get("video_consult")),
                    "video_consult_price", money(Double.parseDouble(String.valueOf(s.get("video_consult_price")))),
                    "video_consult_desc", "患者预约后在约定时段与您视频问诊",
                    "video_consult_proportion", "0.2", "video_charge_guidance", "设置价格后，平台收取20%服务费",
                    "is_register_consult", toInt(s.get("video_consult")) == 2 ? 1 : 0, "register_mode", toInt(s.getOrDefault("register_mode", 1)),
                    "register_setting", registerWeek(c.account()), "explain", new ArrayList<>(),
                    "register_time", toInt(s.getOrDefault("register_time", 10))));
        });

        add("inquiry/setVideoConsult", c -> {
            if (c.has("video_consult_price") && c.number("video_consult_price", -1) < 0) throw new ApiException("价格格式不正确");
            saveSettings(c, "video_consult", "video_consult_price");
            emptyPricesAreFree(c, "video_consult_price");
            return Json.obj();
        });

        add("inquiry/setIsOpen", c -> {
            saveSettings(c, "is_open");
            return Json.obj();
        });

        add("inquiry/setChangeHospital", c -> {
            saveSettings(c, "change_hospital");
            return Json.obj();
        });

        add("inquiry/setIsConsultDrug", c -> {
            saveSettings(c, "is_consult_drug");
            return Json.obj();
        });

        add("prescription/setIsPrevPre", c -> {
            saveSettings(c, "is_prev_pre");
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- quick replies

    /** The doctor's replies of a type: the platform's (delete 0) and the doctor's own (delete 1). */
    private List<Object> replies(Store.Account a, int typeId) {
        List<Object> out = new ArrayList<>();
        int n = 0;
        for (com.google.gson.JsonElement e : Catalogue.load("quick_replies").getAsJsonObject().getAsJsonArray("platform")) {
            n++;
            com.google.gson.JsonObject r = e.getAsJsonObject();
            if (typeId != 0 && r.get("type_id").getAsInt() != typeId) continue;
            out.add(Json.obj("reply_id", n, "content", r.get("content").getAsString(), "delete", 0));
        }
        for (Map<String, Object> r : a.<Map<String, Object>>list("quickReplies")) {
            if (typeId != 0 && toInt(r.get("type_id")) != typeId) continue;
            out.add(Json.obj("reply_id", toInt(r.get("reply_id")), "content", r.get("content"), "delete", 1));
        }
        return out;
    }

    private void quickReplies() {
        add("inquiry/getQuickReplyType", c -> Json.obj("list", Catalogue.load("quick_replies").getAsJsonObject().get("types")));

        add("inquiry/getDoctorQuickReply", c -> Json.list(replies(c.account(), c.integer("type_id", 0))));

        add("inquiry/saveDoctorQuickReply", c -> {
            String content = c.need("content", "请输入回复内容");
            if (content.length() > 800) throw new ApiException("回复内容不能超过800字");
            int typeId = c.integer("type_id", 1);
            int replyId = c.integer("reply_id", 0);
            List<Map<String, Object>> own = c.account().list("quickReplies");
            if (replyId == 0) {
                own.add(Json.obj("reply_id", Integer.parseInt(store.nextId()), "type_id", typeId, "content", content));
                return Json.obj();
            }
            for (Map<String, Object> r : own) {
                if (toInt(r.get("reply_id")) == replyId) {
                    r.put("content", content);
                    r.put("type_id", typeId);
                    return Json.obj();
                }
            }
            throw new ApiException("平台回复不能修改");
        });

        add("inquiry/delDoctorQuickReply", c -> {
            int replyId = c.integer("reply_id", 0);
            if (!c.account().<Map<String, Object>>list("quickReplies").removeIf(r -> toInt(r.get("reply_id")) == replyId)) {
                throw new ApiException("平台回复不能删除");
            }
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- patients & groups

    /** The doctor's patient [id], or an error. */
    static Map<String, Object> patient(Store.Account a, String id) {
        for (Map<String, Object> p : a.<Map<String, Object>>list("patients")) if (id.equals(p.get("patient_id"))) return p;
        throw new ApiException("患者不存在");
    }

    /** The patient's purchases (购药, 支付N次): its prescriptions that reached paid (2 paid, 3 reviewed, 4 shipped), none voided. */
    static int drugTimes(Store.Account a, Map<String, Object> p) {
        int n = 0;
        for (Map<String, Object> pre : a.<Map<String, Object>>list("prescriptions")) {
            int status = toInt(pre.get("status"));
            if (String.valueOf(p.get("patient_id")).equals(String.valueOf(pre.get("patient_id"))) && status >= 2 && status <= 4) n++;
        }
        return n;
    }

    /** A patient row of the list replies (WelveTra.Patient). */
    private static Map<String, Object> patientRow(Store.Account a, Map<String, Object> p) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[] {"user_id", "patient_id", "real_name", "sex", "age", "create_time", "fav_type",
                "is_bind", "is_reg", "nick_name", "head_img", "people_type", "is_free_consult", "is_visit", "is_return"}) {
            row.put(key, p.get(key));
        }
        // 复诊N次 支付N次: the record's consultations and purchases
        row.put("con_count", p.get("agree_times"));
        row.put("qy_count", drugTimes(a, p));
        row.put("age", String.valueOf(p.get("age")));
        return row;
    }

    /** {patiend_count, today_count, list} over the matching patients, newest first, paged. */
    private static Map<String, Object> patientList(Call c, Store.Account a, java.util.function.Predicate<Map<String, Object>> filter) {
        long startOfDay = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        List<Map<String, Object>> all = a.list("patients");
        List<Object> rows = new ArrayList<>();
        int today = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> p = all.get(i);
            if (toLong(p.get("create_time")) >= startOfDay) today++;
            if (filter.test(p)) rows.add(patientRow(a, p));
        }
        int returnVisit = 0;
        for (Map<String, Object> p : all) if (toInt(p.get("is_return")) == 1 || toInt(p.get("is_visit")) == 1) returnVisit++;
        return Json.obj("patiend_count", all.size(), "today_count", today, "return_visit_count", returnVisit, "list", c.page(rows));
    }

    /** Name/phone filters the list calls share (real_name, name, keywords, phone). */
    private static boolean matches(Call c, Map<String, Object> p) {
        for (String key : new String[] {"real_name", "name", "keywords"}) {
            String q = c.str(key).trim();
            if (!q.isEmpty() && !String.valueOf(p.get("real_name")).contains(q)) return false;
        }
        String phone = c.str("phone").trim();
        if (!phone.isEmpty() && !String.valueOf(p.get("phone")).contains(phone)) return false;
        long from = seconds(c.str("create_time_start"), false), to = seconds(c.str("create_time_end"), true);
        long created = toLong(p.get("create_time"));
        if (from > 0 && created < from) return false;
        if (to > 0 && created > to) return false;
        return true;
    }

    /** A time field as seconds: a number as it is, a yyyy-MM-dd date as the start (or end) of that day; 0 if empty. */
    static long seconds(String value, boolean endOfDay) {
        value = value == null ? "" : value.trim();
        if (value.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            try {
                java.time.LocalDate d = java.time.LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
                long start = d.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                return endOfDay ? start + 86399 : start;
            } catch (RuntimeException bad) {
                return 0;
            }
        }
    }

    /** The patient list's count filters: 0 any, 1 one or two times, 2 three times or more. */
    private static boolean countMatches(int code, Object count) {
        int n = toInt(count);
        return code == 0 || (code == 1 && n >= 1 && n <= 2) || (code >= 2 && n >= 3);
    }

    private static List<String> labelsOf(Map<String, Object> p) {
        @SuppressWarnings("unchecked")
        List<String> labels = (List<String>) p.computeIfAbsent("labels", k -> new ArrayList<String>());
        return labels;
    }

    private static Map<String, Object> label(Store.Account a, String id) {
        for (Map<String, Object> l : a.<Map<String, Object>>list("labels")) if (id.equals(l.get("label_id"))) return l;
        throw new ApiException("分组不存在");
    }

    private static Map<String, Object> labelRow(Store.Account a, Map<String, Object> label) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> p : a.<Map<String, Object>>list("patients")) {
            if (labelsOf(p).contains(label.get("label_id"))) names.add(String.valueOf(p.get("real_name")));
        }
        return Json.obj("label_id", label.get("label_id"), "label_name", label.get("label_name"),
                "patient_count", names.size(), "patient", String.join("、", names), "isSelected", false);
    }

    private void patients() {
        add("finance/getPatientList", c -> patientList(c, c.account(), p -> matches(c, p)));

        add("prescription/getPatientList", c -> patientList(c, c.account(), p -> matches(c, p)));

        // by group (label_id), by user account (user_id) or created on a day (date, yyyy-MM-dd)
        add("finance/getDoctorPatientList", c -> {
            String labelId = c.str("label_id"), userId = c.str("user_id"), date = c.str("date");
            long[] day = new long[2];
            if (!date.isEmpty()) {
                java.time.LocalDate d = java.time.LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
                day[0] = d.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
                day[1] = day[0] + 86400;
            }
            return patientList(c, c.account(), p -> (labelId.isEmpty() || labelsOf(p).contains(labelId))
                    && (userId.isEmpty() || userId.equals(p.get("user_id")))
                    && (date.isEmpty() || (toLong(p.get("create_time")) >= day[0] && toLong(p.get("create_time")) < day[1])));
        });

        // the patient tab: name, consultation/prescription/purchase counts (0 any, 1 one or two, 2 three or
        // more), last consultation between the two dates (either order), visible (is_show 1) or hidden
        add("finance/getDoctorUserPatientList", c -> {
            int agree = c.integer("agree_times", 0), pre = c.integer("prescription_times", 0), drug = c.integer("drug_times", 0);
            long t1 = seconds(c.str("agree_time_start"), false), t2 = seconds(c.str("agree_time_end"), false);
            long from = Math.min(t1, t2) == 0 ? Math.max(t1, t2) : Math.min(t1, t2);
            long to = Math.max(t1, t2) == 0 ? 0 : Math.max(t1, t2) + 86399;
            java.util.function.Predicate<Map<String, Object>> shown = p -> !c.has("is_show") || toInt(p.get("is_show")) == c.integer("is_show", 1);
            Map<String, Object> reply = patientList(c, c.account(), p -> {
                long agreed = toLong(p.getOrDefault("agree_time", p.get("create_time")));
                return matches(c, p) && countMatches(agree, p.get("agree_times"))
                        && countMatches(pre, p.get("prescription_times")) && countMatches(drug, drugTimes(c.account(), p))
                        && (from == 0 || agreed >= from) && (to == 0 || agreed <= to) && shown.test(p);
            });
            // 患者名单(N): the patients of the list's visibility
            reply.put("patiend_count", c.account().<Map<String, Object>>list("patients").stream().filter(shown).count());
            return reply;
        });

        // patients due for a revisit (is_return) or a follow-up (is_visit)
        add("finance/getReturnVisitPatientList", c -> patientList(c, c.account(), p -> toInt(p.get("is_return")) == 1 || toInt(p.get("is_visit")) == 1));

        add("finance/getPatientInfo", c -> {
            Store.Account a = c.account();
            Map<String, Object> p = patient(a, c.need("patient_id", "缺少患者"));
            List<Object> labels = new ArrayList<>();
            for (String id : labelsOf(p)) labels.add(labelRow(a, label(a, id)));
            List<Object> sameUser = new ArrayList<>();
            for (Map<String, Object> other : a.<Map<String, Object>>list("patients")) {
                if (other.get("user_id").equals(p.get("user_id"))) sameUser.add(patientRow(a, other));
            }
            Map<String, Object> consult = null;
            for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
                if (p.get("patient_id").equals(co.get("patient_id"))) consult = co;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            for (String key : new String[] {"patient_id", "real_name", "sex", "birthday", "history_name", "allergen_name",
                    "agree_times", "prescription_times", "drug_times", "is_free_consult", "is_visit", "is_return", "phone"}) {
                info.put(key, p.get(key));
            }
            info.put("age", String.valueOf(p.get("age")));
            info.put("drug_times", drugTimes(a, p));
            info.put("consult_info", Json.obj("status", consult == null ? 0 : toInt(consult.get("status")),
                    "agree_time", consult == null ? 0L : toLong(consult.get("agree_time")), "real_name", p.get("real_name"),
                    "sex", p.get("sex"), "age", String.valueOf(p.get("age")),
                    "consult_id", consult == null ? null : consult.get("consult_id"),
                    "group_id", consult == null ? null : consult.get("group_id"),
                    "desc", consult == null ? "" : consult.getOrDefault("desc", ""),
                    "consult_types", consult == null ? 0 : toInt(consult.get("consult_types")), "people_type", 1));
            info.put("prescription_info", Json.obj("status", 0, "create_time", 0L, "age", String.valueOf(p.get("age")),
                    "sex", p.get("sex"), "chief_complaint", "", "diagnosis", "", "pre_id", null, "user_name", p.get("real_name")));
            boolean hasIm = !String.valueOf(p.getOrDefault("im_user", "")).isEmpty();
            info.put("user_info", Json.obj("user_id", p.get("user_id"), "is_bind", p.get("is_bind"), "is_reg", p.get("is_reg"),
                    "is_con_name", hasIm ? 1 : 0, "tip_title", hasIm ? "发起问诊" : "",
                    "tip_desc", hasIm ? "该患者当前没有进行中的问诊，确认后将为患者开启一次免费图文问诊。" : "该患者尚未注册，暂时无法与其聊天。"));
            info.put("label_list", labels);
            info.put("medical_record_count", a.list("medicalRecords").stream()
                    .filter(m -> p.get("patient_id").equals(((Map<?, ?>) m).get("patient_id"))).count());
            info.put("medical_record_url", "");
            info.put("history_list", historyPhotos(a, p));
            info.put("patient_list", sameUser);
            return Json.obj("info", info);
        });

        add("finance/editPatientInfo", c -> {
            Map<String, Object> p = patient(c.account(), c.need("patient_id", "缺少患者"));
            if (c.has("name")) p.put("real_name", c.str("name"));
            if (c.has("real_name")) p.put("real_name", c.str("real_name"));
            if (c.has("sex")) p.put("sex", c.integer("sex", 1));
            if (c.has("birthday")) {
                String birthday = c.str("birthday");
                p.put("birthday", birthday);
                try {
                    p.put("age", java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears());
                } catch (RuntimeException e) {
                    throw new ApiException("生日格式不正确");
                }
            }
            return Json.obj();
        });

        add("finance/delPatient", c -> {
            Store.Account a = c.account();
            Map<String, Object> p = patient(a, c.need("patient_id", "缺少患者"));
            if (toInt(p.get("is_bind")) == 1) throw new ApiException("已绑定的患者不能删除");
            a.list("patients").remove(p);
            return Json.obj();
        });

        add("finance/setPatientIsCaldeRen", c -> {
            patient(c.account(), c.need("patient_id", "缺少患者")).put("is_free_consult", c.integer("is_free_consult", 0));
            return Json.obj();
        });

        // visible (setUserShow) or hidden (setUserClose) for all patients of a user account
        add("finance/setUserShow", c -> {
            String userId = c.need("user_id", "缺少用户");
            for (Map<String, Object> p : c.account().<Map<String, Object>>list("patients")) if (userId.equals(p.get("user_id"))) p.put("is_show", 1);
            return Json.obj();
        });
        add("finance/setUserClose", c -> {
            String userId = c.need("user_id", "缺少用户");
            for (Map<String, Object> p : c.account().<Map<String, Object>>list("patients")) if (userId.equals(p.get("user_id"))) p.put("is_show", 0);
            return Json.obj();
        });

        // revisit reminders: one patient, or all due ones once a day
        add("finance/sendReturnVisitPatientNotice", c -> {
            Map<String, Object> p = patient(c.account(), c.need("patient_id", "缺少患者"));
            p.put("last_reminded", System.currentTimeMillis() / 1000);
            DoctorServer.log("revisit reminder to patient " + p.get("patient_id"));
            return Json.obj();
        });
        add("finance/checkOneKeySendReturnVisitPatientNotice", c -> {
            long last = toLong(c.account().data.get("lastBatchReminder"));
            long startOfDay = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            return Json.obj("status", last >= startOfDay ? 0 : 1);
        });
        add("finance/oneKeySendReturnVisitPatientNotice", c -> {
            Store.Account a = c.account();
            long startOfDay = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            if (toLong(a.data.get("lastBatchReminder")) >= startOfDay) throw new ApiException("今天已经提醒过了");
            for (String id : c.list("patient_id_list")) patient(a, id).put("last_reminded", System.currentTimeMillis() / 1000);
            a.data.put("lastBatchReminder", System.currentTimeMillis() / 1000);
            return Json.obj();
        });

        // groups (labels)
        add("finance/getDoctorPatientLabelList", c -> {
            Store.Account a = c.account();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> l : a.<Map<String, Object>>list("labels")) list.add(labelRow(a, l));
            return Json.list(list);
        });
        add("finance/addDoctorPatientLabel", c -> {
            Store.Account a = c.account();
            String name = c.need("label_name", "请输入分组名称");
            for (Map<String, Object> l : a.<Map<String, Object>>list("labels")) {
                if (name.equals(l.get("label_name"))) throw new ApiException("分组名称已存在");
            }
            String id = store.nextId();
            for (String patientId : c.list("patient_id")) labelsOf(patient(a, patientId)).add(id);
            a.list("labels").add(Json.obj("label_id", id, "label_name", name));
            return Json.obj();
        });
        add("finance/saveDoctorPatientLabel", c -> {
            Store.Account a = c.account();
            Map<String, Object> label = label(a, c.need("label_id", "缺少分组"));
            String name = c.need("label_name", "请输入分组名称");
            for (Map<String, Object> l : a.<Map<String, Object>>list("labels")) {
                if (l != label && name.equals(l.get("label_name"))) throw new ApiException("分组名称已存在");
            }
            label.put("label_name", name);
            return Json.obj();
        });
        add("finance/delDoctorPatientLabel", c -> {
            Store.Account a = c.account();
            String id = c.need("label_id", "缺少分组");
            a.list("labels").remove(label(a, id));
            for (Map<String, Object> p : a.<Map<String, Object>>list("patients")) labelsOf(p).remove(id);
            return Json.obj();
        });
        // the groups of one patient (replaces them)
        add("finance/addDoctorPatient", c -> {
            Store.Account a = c.account();
            List<String> labels = labelsOf(patient(a, c.need("patient_id", "缺少患者")));
            List<String> ids = c.list("label_id");
            for (String id : ids) label(a, id);
            labels.clear();
            labels.addAll(ids);
            return Json.obj();
        });
        // patients added to one group
        add("finance/addDoctorPatientMore", c -> {
            Store.Account a = c.account();
            String id = c.need("label_id", "缺少分组");
            label(a, id);
            for (String patientId : c.list("patient_id")) {
                List<String> labels = labelsOf(patient(a, patientId));
                if (!labels.contains(id)) labels.add(id);
            }
            return Json.obj();
        });
        add("finance/delDoctorPatient", c -> {
            Store.Account a = c.account();
            String id = c.need("label_id", "缺少分组");
            for (String patientId : c.list("patient_id")) labelsOf(patient(a, patientId)).remove(id);
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- school, library, books, articles, notices

    /** Copies of catalogue items with their relative URL fields made absolute on this server. */
    private static List<Object> absolute(Call c, com.google.gson.JsonArray items, String... urlKeys) {
        List<Object> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : items) {
            com.google.gson.JsonObject copy = e.getAsJsonObject().deepCopy();
            for (String key : urlKeys) {
                if (!copy.has(key)) continue;
                String url = copy.get(key).getAsString();
                if (!url.isEmpty() && !url.startsWith("http")) copy.addProperty(key, c.server.baseUrl() + url);
            }
            out.add(copy);
        }
        return out;
    }

    private static final int MONTHLY_SENDS = 4;

    /** Sends left this month of a per-account counter list (timestamps). */
    private static int sendsLeft(Store.Account a, String name) {
        long monthStart = java.time.YearMonth.now().atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        int used = 0;
        for (Object t : a.list(name)) if (toLong(t) >= monthStart) used++;
        return Math.max(0, MONTHLY_SENDS - used);
    }

    /** The library's items; article_id is the caller's own article imported from an item (art_from 3), else 0, and share_url then that copy's. */
    private static List<Object> library(Call c) {
        List<Object> items = absolute(c, Catalogue.load("library").getAsJsonObject().getAsJsonArray("list"), "share_url");
        for (Object o : items) {
            com.google.gson.JsonObject item = (com.google.gson.JsonObject) o;
            String mine = "0";
            for (Map<String, Object> art : c.account().<Map<String, Object>>list("articles")) {
                if ("3".equals(String.valueOf(art.get("art_from"))) && item.get("art_id").getAsString().equals(art.get("art_url"))) {
                    mine = String.valueOf(art.get("art_id"));
                    item.addProperty("share_url", String.valueOf(art.get("share_url")));
                }
            }
            item.addProperty("article_id", mine);
        }
        return items;
    }

    private static Map<String, Object> article(Store.Account a, String artId) {
        for (Map<String, Object> art : a.<Map<String, Object>>list("articles")) if (artId.equals(art.get("art_id"))) return art;
        throw new ApiException("文章不存在");
    }

    private void school() {
        open("platform/getCollegeMenuList", c -> Catalogue.load("college_menu"));

        add("doctor/getDoctorRecommendBannerList", c -> Json.list(absolute(c,
                Catalogue.load("recommend_banners").getAsJsonObject().getAsJsonArray("list"), "banner_url")));

        add("doctor/getDoctorInformationList", c -> Json.list(c.page(absolute(c,
                Catalogue.load("news").getAsJsonObject().getAsJsonArray("list"), "info_url"))));

        add("doctor/getFamousDoctorInformationList", c -> Json.list(c.page(absolute(c,
                Catalogue.load("famous").getAsJsonObject().getAsJsonArray("list"), "info_url"))));

        // the knowledge library: type (1 prescriptions, 2 diseases, 3 articles to send; 0 all), search in title, author, summary
        add("doctor/getPlatformLibraryList", c -> {
            int type = c.integer("type", 0);
            String title = c.str("title").trim();
            List<Object> out = new ArrayList<>();
            for (Object o : library(c)) {
                com.google.gson.JsonObject item = (com.google.gson.JsonObject) o;
                if (type != 0 && item.get("type").getAsInt() != type) continue;
                if (!title.isEmpty() && !(item.get("title").getAsString() + "\n" + item.get("author").getAsString() + "\n"
                        + item.get("summary").getAsString()).contains(title)) continue;
                out.add(item);
            }
            return Json.list(c.page(out));
        });

        add("doctor/getPlatformLibraryInfo", c -> {
            String id = c.need("art_id", "缺少文章");
            for (Object o : library(c)) {
                if (id.equals(((com.google.gson.JsonObject) o).get("art_id").getAsString())) return Json.obj("info", o);
            }
            throw new ApiException("文章不存在");
        });

        // books and the doctor's bookshelf
        add("doctor/getPlatformBookCategoryList", c -> Json.obj("list", Catalogue.load("books").getAsJsonObject().get("categories")));

        add("doctor/getPlatformBookList", c -> {
            List<String> shelf = c.account().list("bookshelf");
            String category = c.str("category_id"), keywords = c.str("keywords").trim();
            List<Object> out = new ArrayList<>();
            for (Object o : absolute(c, Catalogue.load("books").getAsJsonObject().getAsJsonArray("list"), "file_url")) {
                com.google.gson.JsonObject book = (com.google.gson.JsonObject) o;
                if (!category.isEmpty() && !category.equals(book.get("category_id").getAsString())) continue;
                if (!keywords.isEmpty() && !book.get("book_name").getAsString().contains(keywords)) continue;
                book.addProperty("is_add", shelf.contains(book.get("book_id").getAsString()) ? 1 : 0);
                out.add(book);
            }
            return Json.list(c.page(out));
        });

        add("doctor/getDoctorBookshelfList", c -> {
            List<String> shelf = c.account().list("bookshelf");
            List<Object> out = new ArrayList<>();
            for (Object o : absolute(c, Catalogue.load("books").getAsJsonObject().getAsJsonArray("list"), "file_url")) {
                com.google.gson.JsonObject book = (com.google.gson.JsonObject) o;
                if (!shelf.contains(book.get("book_id").getAsString())) continue;
                book.addProperty("is_add", 1);
                out.add(book);
            }
            return Json.list(c.page(out));
        });

        add("doctor/addPlatformBook", c -> {
            List<String> shelf = c.account().list("bookshelf");
            String id = c.need("book_id", "缺少书籍");
            if (!shelf.contains(id)) shelf.add(id);
            return Json.obj();
        });

        add("doctor/delPlatformBook", c -> {
            c.account().list("bookshelf").removeAll(c.list("book_id"));
            return Json.obj();
        });

        // the doctor's patient-education articles
        add("doctor/getDoctorArticleList", c -> {
            String keywords = c.str("keywords").trim();
            List<Map<String, Object>> all = c.account().list("articles");
            List<Object> out = new ArrayList<>();
            // the banner counts the library's new articles (type 3, those the library page lists)
            int fresh = 0;
            for (com.google.gson.JsonElement e : Catalogue.load("library").getAsJsonObject().getAsJsonArray("list")) {
                if (e.getAsJsonObject().get("type").getAsInt() == 3 && e.getAsJsonObject().get("is_new").getAsInt() == 1) fresh++;
            }
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> art = all.get(i);
                if (!keywords.isEmpty() && !String.valueOf(art.get("title")).contains(keywords)) continue;
                if (c.has("is_show") && toInt(art.get("is_show")) != c.integer("is_show", 1)) continue;
                out.add(art);
            }
            return Json.obj("new_num", fresh, "list", c.page(out));
        });

        add("doctor/getDoctorArticleInfo", c -> {
            String id = c.need("art_id", "缺少文章");
            // an article deleted after it was sent in a chat answers with no info (the app shows 文章已删除)
            if (c.account().<Map<String, Object>>list("articles").stream().noneMatch(m -> id.equals(m.get("art_id")))) return Json.obj();
            Map<String, Object> art = article(c.account(), id);
            art.put("is_new", 0);
            return Json.obj("info", art);
        });

        add("doctor/saveDoctorArticle", c -> {
            Store.Account a = c.account();
            String title = c.need("title", "请输入标题");
            if (c.str("content").trim().isEmpty() && c.str("art_url").trim().isEmpty()) throw new ApiException("请输入正文");
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> art = null;
            int shown = c.integer("is_show", 1);
            if (c.has("art_id") && !"0".equals(c.str("art_id"))) {
                art = article(a, c.str("art_id"));
            } else if ("3".equals(c.str("art_from"))) {
                // a library article (art_url its id) has one copy among the doctor's articles, published or not as it was
                for (Map<String, Object> m : a.<Map<String, Object>>list("articles")) {
                    if ("3".equals(String.valueOf(m.get("art_from"))) && c.str("art_url").equals(m.get("art_url"))) {
                        art = m;
                        shown = toInt(m.get("is_show"));
                    }
                }
            }
            if (art == null) {
                String id = store.nextId();
                art = Json.obj("art_id", id, "create_time", now, "read_num_str", "0", "is_new", 1,
                        "share_url", c.server.baseUrl() + "pages/article-" + id);
                a.list("articles").add(art);
            }
            art.put("title", title);
            art.put("summary", c.str("summary"));
            art.put("content", c.str("content"));
            art.put("art_from", c.str("art_from"));
            art.put("art_url", c.str("art_url"));
            art.put("is_show", shown);
            art.put("update_time", now);
            return Json.obj("art_id", art.get("art_id"), "share_url", art.get("share_url"));
        });

        add("doctor/delDoctorArticle", c -> {
            Store.Account a = c.account();
            a.list("articles").remove(article(a, c.need("art_id", "缺少文章")));
            return Json.obj();
        });

        // published on the doctor's home page
        add("doctor/showDoctorArticle", c -> {
            article(c.account(), c.need("art_id", "缺少文章")).put("is_show", 1);
            return Json.obj();
        });

        // a share of the doctor's article (art_share_id = art_id), or from the library's detail of a library
        // article: art_id the library's, art_share_id the doctor's copy (0 before it is added)
        add("doctor/shareDoctorArticle", c -> {
            String artId = c.need("art_id", "缺少文章"), copy = c.str("art_share_id");
            if (artId.equals(copy)) article(c.account(), artId);
            else {
                boolean found = false;
                for (Object o : library(c)) found |= artId.equals(((com.google.gson.JsonObject) o).get("art_id").getAsString());
                if (!found) throw new ApiException("文章不存在");
                if (toInt(copy) != 0) article(c.account(), copy);
            }
            c.account().list("articleShares").add(Json.obj("art_id", c.str("art_id"), "art_share_id", c.str("art_share_id"),
                    "time", System.currentTimeMillis() / 1000));
            return Json.obj();
        });

        add("doctor/getSendDoctorArticleTimes", c -> Json.obj("send_times", sendsLeft(c.account(), "articleSends")));

        // sends an article to patients (their official-account messages); a monthly quota applies
        add("doctor/sendDoctorArticle", c -> {
            Store.Account a = c.account();
            Map<String, Object> art = article(a, c.need("art_id", "缺少文章"));
            List<String> patients = c.list("patient_id");
            if (patients.isEmpty()) throw new ApiException("请选择患者");
            for (String id : patients) patient(a, id);
            if (sendsLeft(a, "articleSends") == 0) throw new ApiException("本月群发次数已用完");
            a.list("articleSends").add(System.currentTimeMillis() / 1000);
            art.put("is_show", 1);   // a sent article is also on the doctor's home page
            return Json.obj();
        });

        // the doctor's notice board for patients
        add("doctor/getDoctorNoticeList", c -> {
            Store.Account a = c.account();
            List<Map<String, Object>> all = a.list("noticeBoard");
            List<Object> out = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> n = new LinkedHashMap<>(all.get(i));
                List<Object> labels = new ArrayList<>();
                for (String id : String.valueOf(n.get("label_id")).split(",")) {
                    for (Map<String, Object> l : a.<Map<String, Object>>list("labels")) {
                        if (id.trim().equals(l.get("label_id"))) labels.add(labelRow(a, l));
                    }
                }
                n.put("label_list", labels);
                out.add(n);
            }
            return Json.list(c.page(out));
        });

        add("doctor/saveDoctorNotice", c -> {
            Store.Account a = c.account();
            String content = c.str("content").trim();
            List<String> images = c.list("images");
            if (content.isEmpty() && images.isEmpty()) throw new ApiException("请输入公告内容");
            if (content.length() > 1000) throw new ApiException("公告内容不能超过1000字");
            // is_send: 0 publish only, 1 notify every patient, 2 notify the patients of the groups label_id
            boolean send = c.integer("is_send", 0) != 0;
            if (send && sendsLeft(a, "noticeSends") == 0) throw new ApiException("本月通知次数已用完");
            Map<String, Object> notice = null;
            if (c.has("notice_id")) {
                for (Map<String, Object> n : a.<Map<String, Object>>list("noticeBoard")) if (c.str("notice_id").equals(n.get("notice_id"))) notice = n;
                if (notice == null) throw new ApiException("公告不存在");
            } else {
                notice = Json.obj("notice_id", store.nextId(), "send_num", 0, "label_id", "");
                a.list("noticeBoard").add(notice);
            }
            List<Object> pics = new ArrayList<>();
            for (String path : images) pics.add(Json.obj("pic", path, "path", path.startsWith("http") ? path : c.server.fileUrl(path), "isAdd", false));
            notice.put("content", content);
            notice.put("images", pics);
            notice.put("update_time", System.currentTimeMillis() / 1000);
            if (send) {
                // the audience of the last notification: the groups, or "" for every patient
                notice.put("label_id", String.join(",", c.list("label_id")));
                a.list("noticeSends").add(System.currentTimeMillis() / 1000);
                notice.put("send_num", toInt(notice.get("send_num")) + 1);
            }
            return Json.obj();
        });

        add("doctor/delDoctorNotice", c -> {
            String id = c.need("notice_id", "缺少公告");
            if (!c.account().<Map<String, Object>>list("noticeBoard").removeIf(n -> id.equals(n.get("notice_id")))) {
                throw new ApiException("公告不存在");
            }
            return Json.obj();
        });

        add("doctor/getSendDoctorNoticeTimes", c -> Json.obj("send_times", sendsLeft(c.account(), "noticeSends")));

        add("doctor/getPlatformDoctorNoticeTcmList", c -> Catalogue.load("notice_tcm"));
    }

    // ---------------------------------------------------------------- prescribing dictionaries (the doctor's own lists)

    private static com.google.gson.JsonObject dicts() {
        return Catalogue.load("prescribing_dicts").getAsJsonObject();
    }

    /** Removes the entry whose [idKey] equals [id] from the doctor's list [name], or fails. */
    private static void removeEntry(Store.Account a, String name, String idKey, String id) {
        if (!a.<Map<String, Object>>list(name).removeIf(e -> id.equals(String.valueOf(e.get(idKey))))) {
            throw new ApiException("记录不存在");
        }
    }

    private static Map<String, Object> entry(Store.Account a, String name, String idKey, String id) {
        for (Map<String, Object> e : a.<Map<String, Object>>list(name)) if (id.equals(String.valueOf(e.get(idKey)))) return e;
        throw new ApiException("记录不存在");
    }

    private void prescribingDictionaries() {
        // doctor's advices (医嘱)
        add("prescription/getDoctorAdviceList", c -> Json.list(c.page(c.account().list("advices"))));
        add("prescription/addDoctorAdvice", c -> {
            c.account().list("advices").add(Json.obj("doctor_advice_id", store.nextId(), "content", c.need("content", "请输入医嘱")));
            return Json.obj();
        });
        add("prescription/editDoctorAdvice", c -> {
            entry(c.account(), "advices", "doctor_advice_id", c.need("doctor_advice_id", "缺少医嘱"))
                    .put("content", c.need("content", "请输入医嘱"));
            return Json.obj();
        });
        add("prescription/delDoctorAdvice", c -> {
            removeEntry(c.account(), "advices", "doctor_advice_id", c.need("doctor_advice_id", "缺少医嘱"));
            return Json.obj();
        });

        // usages (用法): the platform's per use_type (1 internal, 2 external; use_id 0, not editable) plus the doctor's own
        add("prescription/getSystemUse", c -> {
            String type = String.valueOf(c.integer("use_type", 1));
            List<Object> list = new ArrayList<>();
            com.google.gson.JsonArray platform = dicts().getAsJsonObject("uses").getAsJsonArray(type);
            if (platform != null) for (com.google.gson.JsonElement e : platform) list.add(Json.obj("use_name", e.getAsString(), "use_id", 0));
            for (Map<String, Object> u : c.account().<Map<String, Object>>list("uses")) {
                if (type.equals(String.valueOf(u.get("use_type")))) list.add(Json.obj("use_name", u.get("use_name"), "use_id", toInt(u.get("use_id"))));
            }
            return Json.list(list);
        });
        add("prescription/addDoctorUse", c -> {
            c.account().list("uses").add(Json.obj("use_id", Integer.parseInt(store.nextId()), "use_type", c.integer("use_type", 1),
                    "use_name", c.need("use_name", "请输入用法")));
            return Json.obj();
        });
        add("prescription/editDoctorUse", c -> {
            entry(c.account(), "uses", "use_id", String.valueOf(c.integer("use_id", 0))).put("use_name", c.need("use_name", "请输入用法"));
            return Json.obj();
        });
        add("prescription/delDoctorUse", c -> {
            removeEntry(c.account(), "uses", "use_id", String.valueOf(c.integer("use_id", 0)));
            return Json.obj();
        });

        // taboos (禁忌): the platform's plus the doctor's own
        add("prescription/getSystemTaboo", c -> {
            List<Object> list = new ArrayList<>();
            int n = 0;
            for (com.google.gson.JsonElement e : dicts().getAsJsonArray("taboos")) {
                n++;
                list.add(Json.obj("id", n, "taboo_id", 0, "taboo_name", e.getAsString(), "flag", 0, "isSelected", false));
            }
            for (Map<String, Object> t : c.account().<Map<String, Object>>list("taboos")) {
                list.add(Json.obj("id", toInt(t.get("taboo_id")), "taboo_id", toInt(t.get("taboo_id")), "taboo_name", t.get("taboo_name"),
                        "flag", 1, "isSelected", false));
            }
            return Json.list(list);
        });
        add("prescription/addSystemTaboo", c -> {
            c.account().list("taboos").add(Json.obj("taboo_id", Integer.parseInt(store.nextId()), "taboo_name", c.need("taboo_name", "请输入禁忌")));
            return Json.obj();
        });
        add("prescription/delSystemTaboo", c -> {
            removeEntry(c.account(), "taboos", "taboo_id", String.valueOf(c.integer("taboo_id", 0)));
            return Json.obj();
        });

        // diagnoses and symptoms
        add("prescription/getDiseaseList", c -> {
            String q = c.str("disease_name").trim();
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : dicts().getAsJsonArray("diseases")) {
                com.google.gson.JsonArray d = e.getAsJsonArray();
                if (q.isEmpty() || d.get(1).getAsString().contains(q)) list.add(Json.obj("disease_id", d.get(0).getAsString(), "disease_name", d.get(1).getAsString()));
            }
            return Json.list(list);
        });
        add("prescription/getClinicalSymptomList", c -> {
            String q = c.str("symptom_name").trim();
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : dicts().getAsJsonArray("symptoms")) {
                if (q.isEmpty() || e.getAsString().contains(q)) list.add(Json.obj("symptom_name", e.getAsString()));
            }
            return Json.list(list);
        });
        // the doctor's often-used diagnoses and symptoms
        add("prescription/getDoctorOftenList", c -> {
            Map<String, Object> often = c.account().map("often");
            return Json.obj("disease_list", often.getOrDefault("diseases", new ArrayList<>()),
                    "symptom_list", often.getOrDefault("symptoms", new ArrayList<>()));
        });
        add("prescription/saveDoctorOften", c -> {
            Map<String, Object> often = c.account().map("often");
            @SuppressWarnings("unchecked")
            List<Object> diseases = (List<Object>) often.computeIfAbsent("diseases", k -> new ArrayList<>());
            @SuppressWarnings("unchecked")
            List<Object> symptoms = (List<Object>) often.computeIfAbsent("symptoms", k -> new ArrayList<>());
            for (String name : c.list("disease_name")) {
                Map<String, Object> d = Json.obj("disease_id", "", "disease_name", name);
                for (com.google.gson.JsonElement e : dicts().getAsJsonArray("diseases")) {
                    if (e.getAsJsonArray().get(1).getAsString().equals(name)) d.put("disease_id", e.getAsJsonArray().get(0).getAsString());
                }
                if (!diseases.contains(d)) diseases.add(d);
            }
            for (String name : c.list("symptom_name")) {
                Map<String, Object> sym = Json.obj("symptom_name", name);
                if (!symptoms.contains(sym)) symptoms.add(sym);
            }
            return Json.obj();
        });

        open("prescription/getSystemDecocting", c -> {
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonElement e : dicts().getAsJsonArray("decoctions")) list.add(Json.obj("decocting_name", e.getAsString()));
            return Json.list(list);
        });

        // special requirements per ointment / patent medicine (type 1 ointment, 2 patent medicine)
        add("prescription/getDoctorOilPmRequirementList", c -> {
            String key = c.integer("type", 1) + ":" + c.str("oil_pm_id");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : c.account().<Map<String, Object>>list("requirements")) {
                if (key.equals(r.get("key"))) list.add(Json.obj("requirement_id", r.get("requirement_id"), "requirement", r.get("requirement")));
            }
            return Json.list(list);
        });
        add("prescription/addDoctorOilPmRequirement", c -> {
            c.account().list("requirements").add(Json.obj("requirement_id", store.nextId(),
                    "key", c.integer("type", 1) + ":" + c.str("oil_pm_id"), "requirement", c.need("requirement", "请输入要求")));
            return Json.obj();
        });
        add("prescription/delDoctorOilPmRequirement", c -> {
            removeEntry(c.account(), "requirements", "requirement_id", c.need("requirement_id", "缺少要求"));
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- prescription templates

    /** All templates a doctor sees: the platform's (type 2) and the doctor's own (type 1), as JSON. */
    private List<com.google.gson.JsonObject> allTemplates(Store.Account a) {
        List<com.google.gson.JsonObject> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : Catalogue.load("templates").getAsJsonObject().getAsJsonArray("list")) {
            com.google.gson.JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("type", 2);
            out.add(t);
        }
        for (Map<String, Object> own : a.<Map<String, Object>>list("templates")) {
            com.google.gson.JsonObject t = Json.GSON.toJsonTree(own).getAsJsonObject();
            t.addProperty("type", 1);
            out.add(t);
        }
        return out;
    }

    private static String joinNames(com.google.gson.JsonObject t, String list, String key, String sep) {
        List<String> names = new ArrayList<>();
        if (t.has(list)) for (com.google.gson.JsonElement e : t.getAsJsonArray(list)) names.add(e.getAsJsonObject().get(key).getAsString());
        return String.join(sep, names);
    }

    private static String itemsText(com.google.gson.JsonObject t) {
        List<String> parts = new ArrayList<>();
        if (t.has("drugs")) for (com.google.gson.JsonElement e : t.getAsJsonArray("drugs")) {
            com.google.gson.JsonObject d = e.getAsJsonObject();
            parts.add(d.get("generic_name").getAsString() + new java.math.BigDecimal(d.get("item_use_level").getAsString()).stripTrailingZeros().toPlainString() + "g");
        }
        return String.join(" ", parts);
    }

    private static boolean templateMatches(com.google.gson.JsonObject t, String keywords, int categoryId) {
        if (categoryId != 0 && (!t.has("category_id") || t.get("category_id").getAsInt() != categoryId)) return false;
        return keywords.isEmpty() || t.get("tcm_template_name").getAsString().contains(keywords)
                || joinNames(t, "diseases", "disease_name", ",").contains(keywords);
    }

    /** The JSON array of a list field sent as an array or as JSON text. */
    private static com.google.gson.JsonArray array(Call c, String key) {
        com.google.gson.JsonElement e = c.body.get(key);
        if (e != null && e.isJsonPrimitive()) e = Json.parse(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new com.google.gson.JsonArray();
    }

    private void templates() {
        add("prescription/getTcmTemplateCategory", c -> Json.obj("list", Catalogue.load("templates").getAsJsonObject().get("categories")));

        // tcm: 1 the doctor's own, 2 the platform's
        add("prescription/getTcmTemplateList", c -> {
            int tcm = c.integer("tcm", 1), category = c.integer("category_id", 0);
            String keywords = c.str("keywords").trim();
            List<Object> list = new ArrayList<>();
            for (com.google.gson.JsonObject t : allTemplates(c.account())) {
                if (t.get("type").getAsInt() != tcm || !templateMatches(t, keywords, category)) continue;
                list.add(Json.obj("tcm_template_id", t.get("tcm_template_id").getAsString(),
                        "tcm_template_name", t.get("tcm_template_name").getAsString(), "type", tcm,
                        "disease_str", joinNames(t, "diseases", "disease_name", ","), "items_str", itemsText(t),
                        "from_name", t.has("from_name") ? t.get("from_name").getAsString() : "",
                        "update_time", t.has("update_time") ? t.get("update_time").getAsLong() : 0L));
            }
            return Json.list(c.page(list));
        });

        add("prescription/getTcmTemplateInfo", c -> {
            String id = c.need("tcm_template_id", "缺少模板");
            for (com.google.gson.JsonObject t : allTemplates(c.account())) {
                if (!id.equals(t.get("tcm_template_id").getAsString())) continue;
                return Json.obj("info", Json.obj("drugs", t.get("drugs"), "diseases", t.get("diseases"),
                        "tcm_template_id", id, "tcm_template_name", t.get("tcm_template_name").getAsString(),
                        "disease_names", joinNames(t, "diseases", "disease_name", ","),
                        "function_content", t.has("function_content") ? t.get("function_content").getAsString() : ""));
            }
            throw new ApiException("模板不存在");
        });

        add("prescription/saveTcmTemplate", c -> {
            Store.Account a = c.account();
            String name = c.need("tcm_template_name", "请输入模板名称");
            com.google.gson.JsonArray drugs = array(c, "drug_list");
            if (drugs.size() == 0) throw new ApiException("请添加药品");
            String id = c.str("tcm_template_id");
            Map<String, Object> template = null;
            if (!id.isEmpty() && !"0".equals(id)) {
                for (Map<String, Object> t : a.<Map<String, Object>>list("templates")) if (id.equals(t.get("tcm_template_id"))) template = t;
                if (template == null) throw new ApiException("平台模板不能修改");
            } else {
                template = Json.obj("tcm_template_id", store.nextId(), "from_name", "我的模板", "function_content", "");
                a.list("templates").add(template);
            }
            template.put("tcm_template_name", name);
            template.put("diseases", array(c, "disease_list"));
            template.put("drugs", drugs);
            template.put("update_time", System.currentTimeMillis() / 1000);
            return Json.obj();
        });

        add("prescription/delTcmTemplate", c -> {
            String id = c.need("tcm_template_id", "缺少模板");
            if (!c.account().<Map<String, Object>>list("templates").removeIf(t -> id.equals(t.get("tcm_template_id")))) {
                throw new ApiException("平台模板不能删除");
            }
            return Json.obj();
        });

        // templates to import into a prescription: the ones for the diagnosis first (list), then the rest (no_list)
        add("prescription/getAllTcmTemplateList", c -> {
            String keywords = c.str("keywords").trim(), diseases = c.str("disease_str").trim();
            int category = c.integer("category_id", 0);
            List<Object> recommended = new ArrayList<>(), others = new ArrayList<>();
            for (com.google.gson.JsonObject t : allTemplates(c.account())) {
                if (c.has("tcm") && c.integer("tcm", 0) != 0 && t.get("type").getAsInt() != c.integer("tcm", 0)) continue;
                if (!templateMatches(t, keywords, category)) continue;
                String names = joinNames(t, "diseases", "disease_name", ",");
                boolean forDiagnosis = false;
                for (String d : diseases.split("[,，\\s]+")) if (!d.isEmpty() && names.contains(d)) forDiagnosis = true;
                Map<String, Object> bean = Json.obj("disease_str", names, "items", t.get("drugs"), "items_str", itemsText(t),
                        "tcm", t.get("type").getAsInt(), "tcm_template_id", t.get("tcm_template_id").getAsString(),
                        "tcm_template_name", t.get("tcm_template_name").getAsString(), "isRecommend", forDiagnosis,
                        "from_name", t.has("from_name") ? t.get("from_name").getAsString() : "", "remark_str", "");
                (forDiagnosis ? recommended : others).add(bean);
            }
            return Json.obj("list", recommended, "no_list", c.page(others));
        });
    }

    // ---------------------------------------------------------------- inquiry sheets (问诊单 / 随访单)

    /** The platform's sheets (add_object 2) and the doctor's own (add_object 1), as stored maps. */
    private List<Map<String, Object>> sheets(Call c) {
        Store.Account a = c.account();
        List<Map<String, Object>> platform = a.list("platformSheets");
        if (platform.isEmpty()) {
            for (com.google.gson.JsonElement e : Catalogue.load("inquiry_sheets").getAsJsonObject().getAsJsonArray("list")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> sheet = Json.GSON.fromJson(e, LinkedHashMap.class);
                sheet.put("inquiry_sheet_id", e.getAsJsonObject().get("inquiry_sheet_id").getAsInt());
                sheet.put("is_visit_inquiry", e.getAsJsonObject().get("is_visit_inquiry").getAsInt());
                sheet.put("list", e.getAsJsonObject().get("list"));
                sheet.put("add_object", 2);
                sheet.put("delete", 0);
                // the first sheet is the default of every patient type until the doctor chooses (getDefaultInquirySheet)
                sheet.put("inquiry_sheet_type", platform.isEmpty() ? "1,2,3,4" : "");
                platform.add(sheet);
            }
        }
        List<Map<String, Object>> all = new ArrayList<>(platform);
        all.addAll(a.<Map<String, Object>>list("sheets"));
        return all;
    }

    private Map<String, Object> sheet(Call c, int id) {
        for (Map<String, Object> s : sheets(c)) if (toInt(s.get("inquiry_sheet_id")) == id) return s;
        throw new ApiException("问诊单不存在");
    }

    /** An InquiryBean of a stored sheet. */
    private static Map<String, Object> sheetBean(Call c, Map<String, Object> s) {
        Map<String, Object> bean = new LinkedHashMap<>(s);
        bean.put("inquiry_sheet_id", toInt(s.get("inquiry_sheet_id")));
        bean.put("info_url", c.server.baseUrl() + "pages/inquiry-sheet-" + toInt(s.get("inquiry_sheet_id")));
        bean.put("share_info", Json.obj("desc", s.get("desc"), "miniprogramType", "0",
                "path", "pages/inquiry/index?id=" + toInt(s.get("inquiry_sheet_id")), "title", s.get("inquiry_sheet_name"), "user_name", ""));
        return bean;
    }

    private void inquirySheets() {
        // add_object: 1 mine, 2 the platform's; absent: all
        add("inquiry/getInquirySheetList", c -> {
            int addObject = c.integer("add_object", 0);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : sheets(c)) {
                if (addObject == 0 || toInt(s.get("add_object")) == addObject) list.add(sheetBean(c, s));
            }
            return Json.list(list);
        });

        add("inquiry/getInquirySheetInfo", c -> Json.obj("info", sheetBean(c, sheet(c, c.integer("inquiry_sheet_id", 0)))));

        add("inquiry/addInquirySheet", c -> {
            String name = c.need("inquiry_sheet_name", "请输入问诊单名称");
            if (name.length() > 20) throw new ApiException("名称不能超过20字");
            com.google.gson.JsonArray questions = array(c, "list");
            if (questions.size() == 0) throw new ApiException("请添加问题");
            c.account().list("sheets").add(Json.obj("inquiry_sheet_id", Integer.parseInt(store.nextId()),
                    "inquiry_sheet_name", name, "inquiry_sheet_type", "", "delete", 1, "add_object", 1, "desc", "",
                    "list", questions, "is_visit_inquiry", c.integer("is_visit_inquiry", 0)));
            return Json.obj();
        });

        add("inquiry/editInquirySheet", c -> {
            Map<String, Object> s = sheet(c, c.integer("inquiry_sheet_id", 0));
            if (toInt(s.get("add_object")) != 1) throw new ApiException("平台问诊单不能修改");
            if (c.has("inquiry_sheet_name")) s.put("inquiry_sheet_name", c.str("inquiry_sheet_name"));
            if (c.body.has("list")) s.put("list", array(c, "list"));
            return Json.obj();
        });

        add("inquiry/delInquirySheet", c -> {
            int id = c.integer("inquiry_sheet_id", 0);
            // the patient types the sheet was the default of go back to the first sheet (getDefaultInquirySheet's fallback)
            Map<String, Object> first = sheets(c).get(0);
            for (Map<String, Object> s : c.account().<Map<String, Object>>list("sheets")) {
                if (toInt(s.get("inquiry_sheet_id")) != id) continue;
                java.util.TreeSet<String> types = new java.util.TreeSet<>(List.of((first.get("inquiry_sheet_type") + "," + s.get("inquiry_sheet_type")).split(",")));
                types.remove("");
                first.put("inquiry_sheet_type", String.join(",", types));
            }
            if (!c.account().<Map<String, Object>>list("sheets").removeIf(s -> toInt(s.get("inquiry_sheet_id")) == id)) {
                throw new ApiException("平台问诊单不能删除");
            }
            return Json.obj();
        });

        // the default sheet per patient type (1 adult man, 2 adult woman, 3 boy, 4 girl)
        add("inquiry/getDefaultInquirySheet", c -> {
            List<Object> list = new ArrayList<>();
            List<Map<String, Object>> all = sheets(c);
            for (String type : new String[] {"1", "2", "3", "4"}) {
                Map<String, Object> chosen = all.get(0);
                for (Map<String, Object> s : all) {
                    if (java.util.Arrays.asList(String.valueOf(s.get("inquiry_sheet_type")).split(",")).contains(type)) chosen = s;
                }
                Map<String, Object> bean = sheetBean(c, chosen);
                bean.put("inquiry_sheet_type", type);
                list.add(bean);
            }
            return Json.list(list);
        });

        add("inquiry/editDefaultInquirySheet", c -> {
            String type = String.valueOf(c.integer("inquiry_sheet_type", 0));
            Map<String, Object> target = sheet(c, c.integer("inquiry_sheet_id", 0));
            for (Map<String, Object> s : sheets(c)) {
                List<String> types = new ArrayList<>();
                for (String t : String.valueOf(s.get("inquiry_sheet_type")).split(",")) if (!t.isEmpty() && !t.equals(type)) types.add(t);
                if (s == target) types.add(type);
                s.put("inquiry_sheet_type", String.join(",", types));
            }
            return Json.obj();
        });

        // automatic sending of the default sheet to new patients (1 on, 0 off)
        add("inquiry/getInquirySheet", c -> Json.obj("info", Json.obj("inquiry_sheet", toInt(settings(c.account()).getOrDefault("auto_inquiry_sheet", 0)))));

        add("inquiry/setInquirySheet", c -> {
            int on = c.integer("inquiry_sheet", 0) == 1 ? 1 : 0;   // the app sends 1 on, 2 off
            settings(c.account()).put("auto_inquiry_sheet", on);
            settings(c.account()).put("inquiry_sheet", on);
            return Json.obj();
        });
    }

    // ---- invitations (patients, doctors), face-to-face card, logistics, goods, mall, exam packages ----

    /** The doctor's invitation card: name, title, hospital, department, specialties, the card image and the rules page. */
    private Map<String, Object> inviteCard(Call c, Store.Account a) {
        Map<String, Object> auth = authInfo(c, a, a.map("auth"));
        List<String> goodAt = new ArrayList<>();
        for (Object d : (List<?>) auth.get("be_good_at")) goodAt.add(((com.google.gson.JsonObject) d).get("be_good_at_name").getAsString());
        String link = c.server.baseUrl() + "pages/docShare?doctorId=" + a.doctorId;
        Map<String, Object> cards = a.map("inviteCard");
        // the card image is drawn once per link and kept
        String qr = (String) cards.get(link);
        if (qr == null) {
            qr = c.server.baseUrl() + "files/" + c.server.saveFile("png", Posters.card(
                    "扫码找" + a.doctor.get("doctor_name") + "医生", Json.arr("在家复诊咨询，随时与我联系", link), 360, 360), "image/png");
            cards.put(link, qr);
        }
        return Json.obj("doctor_id", a.doctorId, "doctor_name", a.doctor.get("doctor_name"), "head_img", a.doctor.get("head_img"),
                "qr_code", qr, "title", a.doctor.get("title"), "hospital", a.doctor.get("hospital"),
                "department_name", auth.get("department_name"), "be_good_at_name", String.join("、", goodAt),
                "reward_desc_url", c.server.baseUrl() + "pages/ixsaVelReward");
    }

    private static com.google.gson.JsonObject recommendGoods(int id) {
        for (com.google.gson.JsonElement e : Catalogue.load("recommend_goods").getAsJsonObject().getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id || e.getAsJsonObject().get("goods_id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiException("商品不存在");
    }

    /**
     * A consultation's case summary (问诊摘要) by consult_inquiry_id, in the per-account map
     * `caseSummaries`: status 6 draft, 3 sent to the patient (signed), 5 sent again, 4 rejected, 7 draft deleted.
     */
    private void caseSummaries() {
        add("inquiry/sureUserInquiryContentDesc", c -> {
            String id = c.need("consult_inquiry_id", "缺少问诊");
            int status = c.integer("status", 0);
            if (status != 4 && status != 7 && c.str("content_desc").trim().isEmpty()) throw new ApiException("摘要不能为空");
            if ((status == 3 || status == 5) && c.str("doctor_sign").isEmpty()) throw new ApiException("请先签名");
            Map<String, Object> summaries = c.account().map("caseSummaries");
            if (status == 7) {
                summaries.remove(id);
                return Json.obj();
            }
            summaries.put(id, Json.obj("status", status, "content_desc", c.str("content_desc"), "doctor_sign", c.str("doctor_sign")));
            return Json.obj();
        });
    }

    private void invitesAndGoods() {
        add("prescription/getDoctorPoster", c -> Json.obj("info", inviteCard(c, c.account())));

        // the poster the app saves to the album or shares: drawn from the card fields sent
        add("doctor/createDoctorPoster", c -> {
            String name = c.need("doctor_name", "缺少医生姓名");
            List<String> lines = new ArrayList<>();
            lines.add(c.str("department_name") + " " + c.str("title"));
            lines.add(c.str("hospital"));
            if (!c.str("be_good_at_name").isEmpty()) lines.add("擅长：" + c.str("be_good_at_name"));
            lines.add("");
            lines.add("扫码关注，在家复诊咨询");
            lines.add(c.str("qr_code"));
            String path = c.server.saveFile("png", Posters.card(name + " 医生", lines, 540, 960), "image/png");
            return Json.obj("pic", c.server.baseUrl() + "files/" + path);
        });

        // patients who came through the doctor's card: registered (list) and not yet registered (no_list)
        add("finance/getDoctorSharePatientList", c -> {
            List<Object> reg = new ArrayList<>();
            List<Object> noReg = new ArrayList<>();
            for (Map<String, Object> p : c.account().<Map<String, Object>>list("patients")) {
                Map<String, Object> row = Json.obj("patient_id", p.get("patient_id"), "real_name", p.get("real_name"),
                        "age", String.valueOf(p.getOrDefault("age", "")), "sex", p.getOrDefault("sex", 0),
                        "create_time", p.getOrDefault("create_time", 0), "reg_time", p.getOrDefault("create_time", 0),
                        "nick_name", p.getOrDefault("nick_name", ""), "is_reg", toInt(p.getOrDefault("is_reg", 0)));
                (toInt(p.getOrDefault("is_reg", 0)) == 1 ? reg : noReg).add(row);
            }
            return Json.obj("list", reg, "no_list", noReg);
        });

        // doctors who registered with this doctor as inviter (account.doctor "inviter_id")
        add("doctor/getDoctorShareList", c -> {
            Store.Account me = c.account();
            List<Object> pending = new ArrayList<>();
            List<Object> certified = new ArrayList<>();
            for (Store.Account a : store.accountsByPhone.values()) {
                if (!me.doctorId.equals(a.doctor.get("inviter_id"))) continue;
                Map<String, Object> row = Json.obj("doctor_name", a.doctor.get("doctor_name"), "sex", a.doctor.get("sex"),
                        "create_time", a.doctor.getOrDefault(toInt(a.doctor.get("status")) == 3 ? "auth_time" : "create_time", 0), "title", a.doctor.get("title"),
                        "hospital", a.doctor.get("hospital"), "over_type", toInt(a.doctor.get("status")) == 3 ? 1 : 0);
                (toInt(a.doctor.get("status")) == 3 ? certified : pending).add(row);
            }
            return Json.obj("list", pending, "auth_list", certified);
        });

        add("doctor/getDoctorShare", c -> {
            Store.Account me = c.account();
            int invited = 0;
            for (Store.Account a : store.accountsByPhone.values()) if (me.doctorId.equals(a.doctor.get("inviter_id"))) invited++;
            String pages = c.server.baseUrl() + "pages/";
            return Json.obj("share_count", invited, "share_url", pages + "docInvite?inviter=" + me.doctorId,
                    "reward_desc_url", pages + "bravaRioReward", "reward_money", 0, "coupon_money", 0,
                    "share_content", Json.obj("title", me.doctor.get("doctor_name") + "医生邀请您加入", "content", "在线问诊、开方，服务您的患者", "image", ""),
                    "reward_info", "已邀请" + invited + "位医生", "reward_info_img", "", "reward_desc", "邀请医生完成资质认证后可获得奖励");
        });

        // delivery steps of a paid prescription (per-account "prescriptions", status 2 = paid)
        add("prescription/getOrderExpress", c -> {
            String preId = c.need("pre_id", "缺少处方");
            for (Map<String, Object> pre : c.account().<Map<String, Object>>list("prescriptions")) {
                if (!preId.equals(String.valueOf(pre.get("pre_id")))) continue;
                Object express = pre.get("express");
                if (express instanceof Map) return express;
                List<Object> steps = new ArrayList<>();
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long created = ((Number) pre.getOrDefault("create_time", System.currentTimeMillis() / 1000)).longValue();
                if (toInt(pre.get("status")) >= 2) steps.add(Json.obj("content", "患者已付款，药房正在配药", "time", f.format(new java.util.Date(created * 1000))));
                steps.add(Json.obj("content", "处方已开具", "time", f.format(new java.util.Date(created * 1000))));
                return Json.obj("express_name", "", "express_no", "", "express_phone", "", "list", steps);
            }
            throw new ApiException("处方不存在");
        });

        // recommendable goods (data/recommend_goods.json); recommend counts are server-wide
        add("Recommendgoods/getList", c -> {
            com.google.gson.JsonObject all = Catalogue.load("recommend_goods").getAsJsonObject();
            Map<String, Object> counts = store.shared.containsKey("goodsRecommends") ? (Map<String, Object>) store.shared.get("goodsRecommends") : new java.util.HashMap<>();
            List<Object> list = new ArrayList<>();
            for (Object o : absolute(c, all.getAsJsonArray("list"), "picture")) {
                com.google.gson.JsonObject g = (com.google.gson.JsonObject) o;
                list.add(Json.obj("id", g.get("id").getAsInt(), "goods_id", g.get("goods_id").getAsInt(), "picture", g.get("picture").getAsString(),
                        "goods_name", g.get("goods_name").getAsString(), "min_price", g.get("min_price").getAsString(),
                        "max_price", g.get("max_price").getAsString(),
                        "recommend_num", toInt(counts.getOrDefault(g.get("id").getAsString(), 0))));
            }
            return Json.obj("banner", all.get("banner").getAsString(), "list", c.page(list));
        });

        add("Recommendgoods/getInfo", c -> {
            com.google.gson.JsonObject g = recommendGoods(c.integer("id", 0));
            return Json.obj("img_id_array", g.get("img_id_array"), "goods_name", g.get("goods_name"), "min_price", g.get("min_price"),
                    "max_price", g.get("max_price"), "recommend_ratio", g.get("recommend_ratio"), "min_fee", g.get("min_fee"),
                    "max_fee", g.get("max_fee"), "buy_num", g.get("buy_num"), "tip", g.get("tip"), "description", g.get("description"));
        });

        add("doctor/shareGoodsInfo", c -> {
            Store.Account a = c.account();
            com.google.gson.JsonObject g = recommendGoods(c.integer("goods_id", 0));
            com.google.gson.JsonObject applet = g.getAsJsonObject("applet");
            String path = applet.get("path").getAsString() + "&doctor_id=" + a.doctorId;
            String qr = c.server.baseUrl() + "files/" + c.server.saveFile("png", Posters.card(g.get("goods_name").getAsString(),
                    Json.arr("微信扫码查看商品", path), 360, 360), "image/png");
            return Json.obj("picture", g.get("picture").getAsString(), "applet_qrcode", qr,
                    "content", a.doctor.get("doctor_name") + "医生向您推荐：" + g.get("goods_name").getAsString(),
                    "share_applet", Json.obj("desc", g.get("tip").getAsString(), "miniprogramType", applet.get("miniprogramType").getAsString(),
                            "path", path, "title", g.get("goods_name").getAsString(), "user_name", applet.get("user_name").getAsString()));
        });

        // a recommendation: from 1 sent to a consultation's patient, 2 shared to WeChat, 3 poster saved
        add("Recommendgoods/recommend", c -> {
            int id = c.integer("id", 0);
            recommendGoods(id);
            String consultId = c.str("consult_id");
            c.account().list("goodsRecommends").add(Json.obj("id", id, "consult_id", consultId,
                    "recommend_from", c.integer("recommend_from", 0), "time", System.currentTimeMillis() / 1000));
            @SuppressWarnings("unchecked")
            Map<String, Object> counts = (Map<String, Object>) store.shared.computeIfAbsent("goodsRecommends", k -> new java.util.concurrent.ConcurrentHashMap<String, Object>());
            counts.merge(String.valueOf(id), 1, (x, y) -> toInt(x) + toInt(y));
            return Json.obj();
        });

        add("doctor/getPlatformGoodsGroupList", c -> {
            List<Object> groups = new ArrayList<>();
            for (com.google.gson.JsonElement e : Catalogue.load("mall_goods").getAsJsonObject().getAsJsonArray("list")) {
                groups.add(Json.obj("group_name", e.getAsJsonObject().get("group_name").getAsString(),
                        "goods_list", absolute(c, e.getAsJsonObject().getAsJsonArray("goods_list"), "thumb", "info_url", "share_url")));
            }
            return Json.list(groups);
        });

        // exam packages (data/agency.json)
        add("product/getPlatformProductList", c -> {
            com.google.gson.JsonObject all = Catalogue.load("agency").getAsJsonObject();
            com.google.gson.JsonObject info = all.getAsJsonObject("info");
            // each package's description for the doctor (doctor_desc): a picture of its items, drawn once
            List<Object> list = new ArrayList<>();
            for (Object o : absolute(c, all.getAsJsonArray("list"))) {
                com.google.gson.JsonObject pro = (com.google.gson.JsonObject) o;
                String url = (String) store.sharedMap("packagePictures").computeIfAbsent(pro.get("pro_id").getAsString(), k ->
                        c.server.fileUrl(c.server.saveFile("png", Posters.card(pro.get("pro_name").getAsString(),
                                Json.arr("检查项目：" + pro.get("items").getAsString(), "", "价格：" + pro.get("price").getAsString() + "元",
                                        "推荐奖：" + pro.get("reward_price").getAsString() + "元"), 540, 720), "image/png")));
                com.google.gson.JsonArray desc = new com.google.gson.JsonArray();
                desc.add(Json.GSON.toJsonTree(Json.obj("width", 540, "height", 720, "image_url", url)));
                pro.add("doctor_desc", desc);
                list.add(pro);
            }
            return Json.obj("info", Json.obj("org_id", info.get("org_id").getAsString(), "org_name", info.get("org_name").getAsString(),
                    "image", info.get("image").getAsString()), "list", list);
        });

        add("product/getPlatformProductOrgInfo", c -> {
            com.google.gson.JsonObject info = Catalogue.load("agency").getAsJsonObject().getAsJsonObject("info");
            if (!info.get("org_id").getAsString().equals(c.str("org_id"))) throw new ApiException("机构不存在");
            return Json.obj("info", Json.obj("org_name", info.get("org_name").getAsString(), "image", info.get("image").getAsString(),
                    "content", info.get("content").getAsString()));
        });

        add("product/saveDoctorRecommendProduct", c -> {
            String proId = c.need("pro_id", "缺少套餐");
            String proName = null;
            for (com.google.gson.JsonElement e : Catalogue.load("agency").getAsJsonObject().getAsJsonArray("list")) {
                if (proId.equals(e.getAsJsonObject().get("pro_id").getAsString())) proName = e.getAsJsonObject().get("pro_name").getAsString();
            }
            if (proName == null) throw new ApiException("套餐不存在");
            Store.Account a = c.account();
            String consultId = c.str("consult_id");
            String userName = "";
            for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
                if (consultId.equals(String.valueOf(co.get("consult_id")))) userName = String.valueOf(co.getOrDefault("user_name", co.getOrDefault("real_name", "")));
            }
            String recommendId = store.nextId();
            a.list("productRecommends").add(Json.obj("recommend_id", recommendId, "pro_id", proId, "consult_id", consultId,
                    "time", System.currentTimeMillis() / 1000));
            return Json.obj("recommend_id", recommendId, "pro_id", proId, "pro_name", proName, "user_name", userName);
        });

        // "my recommendations" by status (1 awaiting payment, 2 paid, 4 completed, 5 void): the exam packages and
        // goods the doctor recommended to a consultation's patient; each waits for the patient's payment (status 1)
        add("product/getDoctorRecommendProductList", c -> {
            Store.Account a = c.account();
            com.google.gson.JsonObject org = Catalogue.load("agency").getAsJsonObject().getAsJsonObject("info");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : a.<Map<String, Object>>list("productRecommends")) {
                for (com.google.gson.JsonElement e : Catalogue.load("agency").getAsJsonObject().getAsJsonArray("list")) {
                    com.google.gson.JsonObject pro = e.getAsJsonObject();
                    if (pro.get("pro_id").getAsString().equals(r.get("pro_id"))) rows.add(recommendRow(a, r, pro.get("pro_name").getAsString(),
                            pro.get("price").getAsString() + "元", org.get("org_name").getAsString()));
                }
            }
            for (Map<String, Object> r : a.<Map<String, Object>>list("goodsRecommends")) {
                if (String.valueOf(r.get("consult_id")).isEmpty()) continue;
                com.google.gson.JsonObject g = recommendGoods(toInt(r.get("id")));
                rows.add(recommendRow(a, r, g.get("goods_name").getAsString(), g.get("min_price").getAsString() + "元", ""));
            }
            rows.sort((x, y) -> Long.compare(toLong(y.get("recommend_time")), toLong(x.get("recommend_time"))));
            int status = c.integer("status", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : rows) if (toInt(row.get("status")) == status) list.add(row);
            return Json.obj("list", c.page(list), "total", list.size());
        });
    }


    /** A row of "my recommendations": the patient of the recommendation's consultation, what and when. */
    private static Map<String, Object> recommendRow(Store.Account a, Map<String, Object> r, String name, String price, String org) {
        String patient = "";
        for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
            if (String.valueOf(r.get("consult_id")).equals(String.valueOf(co.get("consult_id")))) patient = String.valueOf(co.get("real_name"));
        }
        return Json.obj("order_id", r.getOrDefault("recommend_id", ""), "patient_name", patient, "pro_name", name, "price", price,
                "recommend_time", toLong(r.get("time")), "status", toInt(r.getOrDefault("status", 1)), "user_name", patient,
                "phy_name", org, "address", "", "register_time", 0L, "recommender_name", a.doctor.get("doctor_name"));
    }

    // ---- video appointments: per-day reception settings (register/*), read back by inquiry/getVideoConsult ----

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The doctor's day settings by date (yyyy-MM-dd); each is the map the app's DoctorRegisterSetting reads. */
    private static Map<String, Object> registerDays(Store.Account a) {
        return a.map("registerDays");
    }

    private static Map<String, Object> defaultRegisterDay(Map<String, Object> s) {
        return Json.obj("register_mode", toInt(s.getOrDefault("register_mode", 1)), "start_time", "", "end_time", "", "num", 0,
                "open_day", -1, "open_day_time", "00:00", "close_day", -1, "close_day_time", "00:00", "loop", 0,
                "price", money(Double.parseDouble(String.valueOf(s.get("video_consult_price")))), "period", new ArrayList<>(),
                "register_time", String.valueOf(s.getOrDefault("register_time", 10)), "time_show", 0,
                "set_desc", "1.放号数默认按接诊时间段时长/接诊时长分钟数计算得出，支持手动修改；\n2.截止放号时间设置不可超过出诊结束时间；\n3.每周循环时间最大可设置到半年；");
    }

    /** The next 7 days as the video settings page lists them. */
    static List<Object> registerWeek(Store.Account a) {
        List<Object> out = new ArrayList<>();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            String date = day.toString();
            @SuppressWarnings("unchecked")
            Map<String, Object> set = hasSessions(a, day) ? (Map<String, Object>) registerDays(a).get(date) : null;
            out.add(Json.obj("date_time", date, "day_of_week", WEEK[day.getDayOfWeek().getValue() % 7],
                    "start_time", set == null ? "" : set.get("start_time"), "end_time", set == null ? "" : set.get("end_time"),
                    "num", set == null ? 0 : toInt(set.get("num")), "status", 1, "set", set == null ? 2 : 1,
                    "expire", 2));
        }
        return out;
    }

    private void saveRegisterDay(Call c, Map<String, Object> day) {
        Store.Account a = c.account();
        String date = c.need("date_time", "缺少日期");
        if (java.time.LocalDate.parse(date).isBefore(java.time.LocalDate.now())) throw new ApiException("不可设置已过去的日期");
        day.put("open_day", c.integer("open_day", -1));
        day.put("open_day_time", c.str("open_day_time"));
        day.put("close_day", c.integer("close_day", -1));
        day.put("close_day_time", c.str("close_day_time"));
        day.put("loop", c.integer("loop", 0));
        day.put("price", c.str("price").isEmpty() ? "0.00" : c.str("price"));
        if (c.number("price", 0) < 0) throw new ApiException("价格格式不正确");
        // weekly repeat: the same setting on this weekday for half a year
        int weeks = toInt(day.get("loop")) == 1 ? 26 : 1;
        java.time.LocalDate d = java.time.LocalDate.parse(date);
        for (int i = 0; i < weeks; i++) {
            java.time.LocalDate on = d.plusWeeks(i);
            registerDays(a).put(on.toString(), new LinkedHashMap<>(day));
            writeSessions(a, on, day);
        }
    }

    /** The day's bookable sessions (list "registerSettings", read by the appointment pages): one a period, or the whole day. */
    @SuppressWarnings("unchecked")
    private void writeSessions(Store.Account a, java.time.LocalDate on, Map<String, Object> day) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        long dayStart = on.atStartOfDay(zone).toEpochSecond();
        a.<Map<String, Object>>list("registerSettings").removeIf(x -> toLong(x.get("date_time")) == dayStart);
        List<Object> periods = (List<Object>) day.get("period");
        List<Map<String, Object>> windows = new ArrayList<>();
        if (periods == null || periods.isEmpty()) {
            windows.add(Json.obj("start_time", day.get("start_time"), "end_time", day.get("end_time"), "num", day.get("num")));
        } else {
            for (Object o : periods) windows.add((Map<String, Object>) o);
        }
        long open = at(on.minusDays(Math.max(0, toInt(day.get("open_day")))), String.valueOf(day.get("open_day_time")), dayStart);
        long close = at(on.minusDays(Math.max(0, toInt(day.get("close_day")))), String.valueOf(day.get("close_day_time")), dayStart);
        for (Map<String, Object> w : windows) {
            long start = at(on, String.valueOf(w.get("start_time")), dayStart);
            long end = at(on, String.valueOf(w.get("end_time")), dayStart);
            a.<Map<String, Object>>list("registerSettings").add(Json.obj("reg_setting_id", store.nextId(), "date_time", dayStart,
                    "day_type", start - dayStart < 12 * 3600 ? 1 : 2, "num", toInt(w.get("num")), "open_time", open,
                    "close_time", close, "start_time", start, "end_time", end, "price", day.get("price")));
        }
    }

    /** Epoch seconds of a day at HH:mm (the day's start when the time is missing). */
    private static long at(java.time.LocalDate day, String hhmm, long fallback) {
        try {
            return day.atTime(java.time.LocalTime.parse(hhmm)).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Whether the day still has sessions (the mode switch clears them). */
    private static boolean hasSessions(Store.Account a, java.time.LocalDate day) {
        long dayStart = day.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (Map<String, Object> x : a.<Map<String, Object>>list("registerSettings")) if (toLong(x.get("date_time")) == dayStart) return true;
        return false;
    }

    private void videoRegister() {
        add("register/getDoctorRegisterSetting", c -> {
            Store.Account a = c.account();
            Map<String, Object> s = settings(a);
            Map<String, Object> out = defaultRegisterDay(s);
            @SuppressWarnings("unchecked")
            Map<String, Object> set = (Map<String, Object>) registerDays(a).get(c.str("date_time"));
            if (set != null && hasSessions(a, java.time.LocalDate.parse(c.str("date_time")))) out.putAll(set);
            return out;
        });

        // whole-day mode: one reception window with a number of slots
        add("register/saveDoctorRegisterSettingAllDay", c -> {
            String start = c.need("start_time", "请选择出诊开始时间");
            String end = c.need("end_time", "请选择出诊结束时间");
            if (start.compareTo(end) >= 0) throw new ApiException("出诊结束时间需晚于开始时间");
            int num = c.integer("num", 0);
            if (num < 1 || num > 999) throw new ApiException("放号数量需在1-999之间");
            Map<String, Object> day = Json.obj("start_time", start, "end_time", end, "num", num, "time_show", c.integer("time_show", 0),
                    "period", new ArrayList<>());
            saveRegisterDay(c, day);
            return Json.obj();
        });

        // time-slot mode: up to three periods
        add("register/saveDoctorRegisterSettingPeriod", c -> {
            com.google.gson.JsonElement periods = Json.parse(c.need("period", "请添加出诊时段"));
            if (!periods.isJsonArray() || periods.getAsJsonArray().size() == 0) throw new ApiException("请添加出诊时段");
            if (periods.getAsJsonArray().size() > 3) throw new ApiException("最多设置3个出诊时段");
            List<Object> list = new ArrayList<>();
            String first = null, last = null;
            int total = 0;
            for (com.google.gson.JsonElement e : periods.getAsJsonArray()) {
                com.google.gson.JsonObject p = e.getAsJsonObject();
                String st = p.get("start_time").getAsString(), en = p.get("end_time").getAsString();
                if (st.compareTo(en) >= 0) throw new ApiException("出诊时段的结束时间需晚于开始时间");
                if (first == null || st.compareTo(first) < 0) first = st;
                if (last == null || en.compareTo(last) > 0) last = en;
                int num = p.has("num") ? p.get("num").getAsInt() : 0;
                total += num;
                list.add(Json.obj("start_time", st, "end_time", en, "num", num));
            }
            Map<String, Object> day = Json.obj("start_time", first, "end_time", last, "num", total, "time_show", 0, "period", list);
            saveRegisterDay(c, day);
            return Json.obj();
        });

        // the length of one time-slot appointment, in minutes
        add("register/setRegisterTime", c -> {
            int minutes = c.integer("register_time", 0);
            if (minutes <= 0) throw new ApiException("请选择接诊时长");
            settings(c.account()).put("register_time", minutes);
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- patient records & consultations from the patient pages

    /** A consultation as the consultation lists read it (Advisory.Bean). */
    static Map<String, Object> consultBean(Map<String, Object> co) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[] {"consult_id", "group_id", "real_name", "sex", "status", "desc", "people_type"}) {
            bean.put(key, co.get(key));
        }
        bean.put("status", Consults.state(co));
        bean.put("age", String.valueOf(co.get("age")));
        bean.put("agree_time", toLong(co.get("agree_time")));
        // in progress: it ends a reception time after it was accepted (as inquiry/getUserConsultMsgNum tells)
        bean.put("over_time", toInt(co.get("status")) == 1 ? toLong(co.get("agree_time")) + Consults.RECEPTION_SECONDS : toLong(co.get("over_time")));
        bean.put("is_prescription", toInt(co.get("is_prescription")));
        bean.put("is_pay", toInt(co.get("is_pay")));
        bean.put("surplus_agree_time", Consults.receptionEnd(co));
        bean.put("request_assist", toInt(co.get("request_assist")));
        bean.put("consultation_type", toInt(co.getOrDefault("consultation_type", co.get("consult_types"))));
        bean.put("department_name", Consults.departmentName(String.valueOf(co.getOrDefault("department_id", ""))));
        bean.put("department_id", String.valueOf(co.getOrDefault("department_id", "")));
        bean.put("consult_types", toInt(co.get("consult_types")));
        bean.put("consult_type_str", toInt(co.get("consult_types")) == 2 ? "视频问诊" : toInt(co.get("consult_types")) == 3 ? "电话问诊" : "图文问诊");
        bean.put("messageTime", 0L);
        bean.put("unreadMessageCount", 0);
        return bean;
    }

    private static Map<String, Object> consult(Store.Account a, String consultId) {
        for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) if (consultId.equals(co.get("consult_id"))) return co;
        throw new ApiException("问诊不存在");
    }

    private static Map<String, Object> medicalRecord(Store.Account a, String medicalId) {
        for (Map<String, Object> m : a.<Map<String, Object>>list("medicalRecords")) if (medicalId.equals(m.get("medical_id"))) return m;
        throw new ApiException("病历不存在");
    }

    /** The photos of a record: [{pic, path}] from the app's comma-joined stored paths (pic as sent, path the address shown). */
    private static List<Object> photos(Call c, String key) {
        List<Object> out = new ArrayList<>();
        for (String pic : c.list(key)) out.add(Json.obj("pic", pic, "path", pic.startsWith("http") ? pic : c.server.fileUrl(pic), "isAdd", false));
        return out;
    }

    private void medicalFields(Call c, Map<String, Object> m) {
        for (String key : new String[] {"user_name", "age", "chief_complaint", "diagnosis", "drug_item_str", "desc", "history_name"}) {
            if (c.has(key)) m.put(key, c.str(key));
        }
        if (c.has("sex")) m.put("sex", c.integer("sex", 1));
        if (c.has("log_time")) {
            long logTime = seconds(c.str("log_time"), false);
            if (logTime == 0) throw new ApiException("请选择记录日期");
            m.put("log_time", logTime);
        }
        if (c.has("history_img")) m.put("history_img", photos(c, "history_img"));
    }

    /** Hospital-record photos: the patient's uploads and the photos of the self-built records, newest first. */
    private static List<Object> historyPhotos(Store.Account a, Map<String, Object> p) {
        List<Object> list = new ArrayList<>();
        Object uploaded = p.get("history_list");
        if (uploaded instanceof List) list.addAll((List<?>) uploaded);
        for (Map<String, Object> m : a.<Map<String, Object>>list("medicalRecords")) {
            if (!p.get("patient_id").equals(m.get("patient_id")) || !(m.get("history_img") instanceof List)) continue;
            for (Object img : (List<?>) m.get("history_img")) {
                list.add(Json.obj("history_img", ((Map<?, ?>) img).get("path"), "create_time", toLong(m.get("log_time"))));
            }
        }
        list.sort((x, y) -> Long.compare(toLong(((Map<?, ?>) y).get("create_time")), toLong(((Map<?, ?>) x).get("create_time"))));
        return list;
    }

    private void patientRecords() {
        // a free text consultation the doctor opens with a patient (or the one already open)
        add("inquiry/givePatientConsult", c -> {
            Store.Account a = c.account();
            Map<String, Object> p = patient(a, c.need("patient_id", "缺少患者"));
            for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
                if (p.get("patient_id").equals(co.get("patient_id")) && toInt(co.get("status")) <= 1) {
                    return Json.obj("consult_id", co.get("consult_id"), "group_id", co.get("group_id"));
                }
            }
            String id = store.nextId();
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> co = new LinkedHashMap<>();
            co.put("consult_id", id);
            co.put("group_id", "group_" + id);
            co.put("patient_id", p.get("patient_id"));
            co.put("user_id", p.get("user_id"));
            co.put("real_name", p.get("real_name"));
            co.put("sex", p.get("sex"));
            co.put("age", p.get("age"));
            co.put("people_type", p.get("people_type"));
            co.put("status", 1);
            co.put("consult_types", 1);
            co.put("is_free", 1);
            co.put("desc", "");
            co.put("agree_time", now);
            co.put("create_time", now);
            a.list("consults").add(co);
            store.im.group("group_" + id, a.imUser, String.valueOf(p.get("im_user")));
            p.put("agree_times", toInt(p.get("agree_times")) + 1);
            p.put("agree_time", now);
            return Json.obj("consult_id", id, "group_id", "group_" + id);
        });

        // the chat group of a consultation
        add("inquiry/getDoctorUserConsoleGroup", c -> {
            Map<String, Object> co = consult(c.account(), c.need("consult_id", "缺少问诊"));
            return Json.obj("group_id", co.get("group_id"), "consult_id", co.get("consult_id"),
                    "consult_type", toInt(co.get("consult_types")), "consult_types", toInt(co.get("consult_types")), "his_group", 0);
        });

        // the patient's consultations, newest first
        add("finance/getPatientConsultList", c -> {
            Store.Account a = c.account();
            String patientId = c.need("patient_id", "缺少患者");
            List<Object> rows = new ArrayList<>();
            List<Map<String, Object>> all = a.list("consults");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (patientId.equals(all.get(i).get("patient_id"))) rows.add(consultBean(all.get(i)));
            }
            return Json.obj("list", c.page(rows), "count_all", rows.size(), "count_unpre", 0, "count_pre", 0);
        });

        // the record timeline: prescriptions (1), consultations (2) and self-built records (3), newest first
        add("finance/getPatientPreConsultMedical", c -> {
            Store.Account a = c.account();
            String patientId = c.need("patient_id", "缺少患者");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> pre : a.<Map<String, Object>>list("prescriptions")) {
                if (!patientId.equals(pre.get("patient_id"))) continue;
                items.add(Json.obj("item_type", 1, "pre_id", pre.get("pre_id"), "chief_complaint", pre.getOrDefault("chief_complaint", ""),
                        "diagnosis", pre.getOrDefault("diagnosis", ""), "drug_item_str", pre.getOrDefault("drug_item_str", ""),
                        "create_time", toLong(pre.get("create_time")), "sort", toLong(pre.get("create_time"))));
            }
            for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
                // a consultation's record begins when it is taken (the app dates it by agree_time)
                if (!patientId.equals(co.get("patient_id")) || toLong(co.get("agree_time")) == 0) continue;
                items.add(Json.obj("item_type", 2, "consult_id", co.get("consult_id"), "desc", co.getOrDefault("desc", ""),
                        "agree_time", toLong(co.get("agree_time")), "sort", toLong(co.get("agree_time"))));
            }
            for (Map<String, Object> m : a.<Map<String, Object>>list("medicalRecords")) {
                if (!patientId.equals(m.get("patient_id"))) continue;
                items.add(Json.obj("item_type", 3, "medical_id", m.get("medical_id"), "chief_complaint", m.get("chief_complaint"),
                        "diagnosis", m.get("diagnosis"), "drug_item_str", m.get("drug_item_str"),
                        "log_time", toLong(m.get("log_time")), "sort", toLong(m.get("log_time"))));
            }
            items.sort((x, y) -> Long.compare(toLong(y.get("sort")), toLong(x.get("sort"))));
            return Json.list(items);
        });

        // the patient's prescriptions (per-account list "prescriptions"), newest first; status "" = all, is_calculate_price
        // "" = priced or not ("1" priced only: 历史处方 offers those for reuse)
        add("finance/getPatientPrescriptionList", c -> {
            Store.Account a = c.account();
            String patientId = c.need("patient_id", "缺少患者");
            String status = c.str("status"), priced = c.str("is_calculate_price");
            List<Map<String, Object>> all = a.list("prescriptions");
            List<Object> rows = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> pre = all.get(i);
                if (!patientId.equals(pre.get("patient_id"))) continue;
                if (!status.isEmpty() && !java.util.Arrays.asList(status.split(",")).contains(String.valueOf(toInt(pre.get("status"))))) continue;
                if (!priced.isEmpty() && !java.util.Arrays.asList(priced.split(",")).contains(String.valueOf(toInt(pre.get("is_calculate_price"))))) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                Object[] defaults = {"age", "", "chief_complaint", "", "create_time", 0L, "diagnosis", "", "pre_id", "", "sex", 1,
                        "status", 0, "user_name", "", "pre_type", 1, "pre_type_name", "", "user_id", "", "is_calculate_price", 0,
                        "is_doctor_sure", 1, "drug_type", 0, "drug_type_pid", 0, "total_num", 0, "drug_type_name", "", "drug_num", 0,
                        "pre_num", 0, "pre_sort", 0, "phone", "", "delivery", 0};
                for (int k = 0; k < defaults.length; k += 2) bean.put((String) defaults[k], pre.getOrDefault((String) defaults[k], defaults[k + 1]));
                bean.put("drug_num", Prescribing.drugNum(pre));
                rows.add(bean);
            }
            return Json.list(c.page(rows));
        });

        add("finance/getPatientHistoryList", c -> {
            Store.Account a = c.account();
            return Json.list(historyPhotos(a, patient(a, c.need("patient_id", "缺少患者"))));
        });

        add("finance/noticePatientHistory", c -> {
            Map<String, Object> p = patient(c.account(), c.need("patient_id", "缺少患者"));
            p.put("history_reminded", System.currentTimeMillis() / 1000);
            DoctorServer.log("record upload reminder to patient " + p.get("patient_id"));
            return Json.obj();
        });

        // a prescription's medical record: the patient's description, history notes and photos
        add("prescription/savePrescriptionMedical", c -> {
            String preId = c.need("pre_id", "缺少处方");
            for (Map<String, Object> pre : c.account().<Map<String, Object>>list("prescriptions")) {
                if (!preId.equals(String.valueOf(pre.get("pre_id")))) continue;
                pre.put("desc", c.str("desc"));
                pre.put("history_name", c.str("history_name"));
                pre.put("history_img", photos(c, "history_img"));
                return Json.obj();
            }
            throw new ApiException("处方不存在");
        });

        // self-built records (自建病历)
        add("finance/addPatientMedical", c -> {
            Store.Account a = c.account();
            Map<String, Object> p = patient(a, c.need("patient_id", "缺少患者"));
            if (!c.has("log_time")) throw new ApiException("请选择记录日期");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("medical_id", store.nextId());
            m.put("patient_id", p.get("patient_id"));
            m.put("user_name", p.get("real_name"));
            m.put("sex", p.get("sex"));
            m.put("age", String.valueOf(p.get("age")));
            for (String key : new String[] {"chief_complaint", "diagnosis", "drug_item_str", "desc", "history_name"}) m.put(key, "");
            m.put("history_img", new ArrayList<>());
            m.put("doctor_name", a.doctor.getOrDefault("doctor_name", ""));
            medicalFields(c, m);
            a.list("medicalRecords").add(m);
            return Json.obj();
        });
        add("finance/editPatientMedical", c -> {
            medicalFields(c, medicalRecord(c.account(), c.need("medical_id", "缺少病历")));
            return Json.obj();
        });
        add("finance/getPatientMedicalInfo", c -> Json.obj("info", medicalRecord(c.account(), c.need("medical_id", "缺少病历"))));
        add("finance/delPatientMedical", c -> {
            Store.Account a = c.account();
            a.list("medicalRecords").remove(medicalRecord(a, c.need("medical_id", "缺少病历")));
            return Json.obj();
        });
    }

    // ---------------------------------------------------------------- appointments (预约问诊) and the offline clinic roster

    private static long dayStart(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    private static long today() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    /** A session (ReserveTime): released from open_time, booked count from the bookings. */
    private static Map<String, Object> sessionRow(Store.Account a, Map<String, Object> s) {
        int booked = 0;
        for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) if (s.get("reg_setting_id").equals(r.get("reg_setting_id"))) booked++;
        long now = System.currentTimeMillis() / 1000;
        return Json.obj("reg_setting_id", s.get("reg_setting_id"), "date_time", toLong(s.get("date_time")), "day_type", toInt(s.get("day_type")),
                "reg_num", String.valueOf(booked), "num", String.valueOf(toInt(s.get("num"))),
                "is_open", now >= toLong(s.get("open_time")) ? 1 : 0, "start_time", toLong(s.get("start_time")),
                "end_time", toLong(s.get("end_time")), "open_time", toLong(s.get("open_time")), "close_time", toLong(s.get("close_time")));
    }

    private static List<Map<String, Object>> sortedSessions(Store.Account a) {
        List<Map<String, Object>> all = new ArrayList<>(a.<Map<String, Object>>list("registerSettings"));
        all.sort((x, y) -> Long.compare(toLong(x.get("start_time")), toLong(y.get("start_time"))));
        return all;
    }

    /** A booking as the session's patient list reads it (Reserve). */
    private static Map<String, Object> bookingRow(Map<String, Object> r) {
        Map<String, Object> row = new LinkedHashMap<>(r);
        row.remove("notices");
        row.put("doctor_manage_address", Json.obj("userName", "", "path", "", "miniprogramType", 0));
        return row;
    }

    private static Map<String, Object> booking(Store.Account a, String registerId) {
        for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) if (registerId.equals(String.valueOf(r.get("register_id")))) return r;
        throw new ApiException("预约不存在");
    }

    /** The offline clinic days from..to (seconds) with their roster (scheduling_type "1,2,4": morning, afternoon, night). */
    private static List<Object> roster(Store.Account a, long from, long to) {
        Map<String, Object> days = a.map("roster");
        List<Object> list = new ArrayList<>();
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        for (java.time.LocalDate d = java.time.Instant.ofEpochSecond(from).atZone(zone).toLocalDate();
             d.atStartOfDay(zone).toEpochSecond() <= to; d = d.plusDays(1)) {
            long day = d.atStartOfDay(zone).toEpochSecond();
            list.add(Json.obj("scheduling_time", day, "scheduling_type", String.valueOf(days.getOrDefault(d.toString(), ""))));
        }
        return list;
    }

    private static List<Map<String, Object>> clinicAreas(Store.Account a) {
        List<Map<String, Object>> areas = a.list("clinicAreas");
        if (areas.isEmpty()) {
            Object hospital = a.doctor.getOrDefault("hospital", "");
            areas.add(Json.obj("area_id", "1", "hospital", String.valueOf(hospital).isEmpty() ? "坐诊诊所" : hospital));
        }
        return areas;
    }

    private void appointments() {
        // the sessions of a day (date_time yyyy-MM-dd; none: the next day with sessions from today)
        add("register/getDoctorRegisterSettingInfo", c -> {
            Store.Account a = c.account();
            long day = seconds(c.str("date_time"), false);
            if (day == 0) {
                for (Map<String, Object> s : sortedSessions(a)) {
                    if (toLong(s.get("date_time")) >= today()) {
                        day = toLong(s.get("date_time"));
                        break;
                    }
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : sortedSessions(a)) if (toLong(s.get("date_time")) == dayStart(day)) list.add(sessionRow(a, s));
            return Json.list(list);
        });

        // the patients booked into a session
        add("register/getUserRegisterList", c -> {
            Store.Account a = c.account();
            String settingId = c.need("reg_setting_id", "缺少预约时段");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) if (settingId.equals(r.get("reg_setting_id"))) list.add(bookingRow(r));
            return Json.list(list);
        });

        // reminders to a booked patient: 1 fill in the complaint, 2 the questionnaire, 3 enter the room
        add("register/doctorRegisterNotice", c -> {
            Map<String, Object> r = booking(c.account(), c.need("register_id", "缺少预约"));
            int type = c.integer("notice_type", 0);
            if (type < 1 || type > 3) throw new ApiException("提醒类型错误");
            if (type == 1 && !String.valueOf(r.getOrDefault("desc", "")).isEmpty()) throw new ApiException("患者已填写主诉");
            @SuppressWarnings("unchecked")
            List<Object> notices = (List<Object>) r.computeIfAbsent("notices", k -> new ArrayList<>());
            notices.add(Json.obj("notice_type", type, "time", System.currentTimeMillis() / 1000));
            DoctorServer.log("appointment reminder " + type + " to " + r.get("real_name"));
            return Json.obj();
        });

        // my sessions from today on, and the past ones (newest first)
        add("register/getDoctorRegisterSettingList", c -> {
            Store.Account a = c.account();
            List<Object> list = new ArrayList<>();
            // register_day: how many days of the next half year have sessions set
            java.util.Set<Long> days = new java.util.HashSet<>();
            long halfYear = java.time.LocalDate.now().plusMonths(6).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            for (Map<String, Object> s : sortedSessions(a)) {
                if (toLong(s.get("date_time")) < today()) continue;
                list.add(sessionRow(a, s));
                if (toLong(s.get("date_time")) < halfYear) days.add(dayStart(toLong(s.get("date_time"))));
            }
            return Json.obj("register_day", String.valueOf(days.size()), "list", c.page(list));
        });
        add("register/getDoctorRegisterSettingHisList", c -> {
            Store.Account a = c.account();
            List<Map<String, Object>> sessions = sortedSessions(a);
            List<Object> list = new ArrayList<>();
            for (int i = sessions.size() - 1; i >= 0; i--) {
                if (toLong(sessions.get(i).get("date_time")) < today()) list.add(sessionRow(a, sessions.get(i)));
            }
            return Json.list(c.page(list));
        });

        // the appointment mode (1 whole day, 2 time slots) changes only while no booked session lies ahead
        add("register/canSwitchRegisterMode", c -> {
            Store.Account a = c.account();
            long now = System.currentTimeMillis() / 1000;
            for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) {
                if (toLong(r.get("register_time")) >= now && toInt(r.get("status")) == 0) return Json.obj("can", 0);
            }
            return Json.obj("can", 1);
        });
        // switches away from the mode the app says is current; the later sessions' settings are cleared
        add("register/switchMode", c -> {
            Store.Account a = c.account();
            long now = System.currentTimeMillis() / 1000;
            for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) {
                if (toLong(r.get("register_time")) >= now && toInt(r.get("status")) == 0) throw new ApiException("还有未结束的预约咨询");
            }
            int current = c.integer("register_mode", toInt(settings(a).getOrDefault("register_mode", 1)));
            settings(a).put("register_mode", current == 1 ? 2 : 1);
            a.<Map<String, Object>>list("registerSettings").removeIf(x -> toLong(x.get("date_time")) > today());
            return Json.obj();
        });

        // the offline clinic roster (set by the platform's staff) and the "accept offline appointments" switch
        add("register/getTalraTroList", c -> {
            Store.Account a = c.account();
            long from = seconds(c.str("start_time"), false), to = seconds(c.str("end_time"), true);
            if (from == 0) from = today();
            if (to == 0 || to < from) to = from + 28 * 86400 - 1;
            return Json.obj("is_scheduling", toInt(settings(a).getOrDefault("is_scheduling", 0)), "list", roster(a, from, to));
        });
        add("register/setTalraTroStatus", c -> {
            settings(c.account()).put("is_scheduling", c.integer("is_scheduling", 0) == 1 ? 1 : 0);
            return Json.obj();
        });

        // offline appointment records per clinic area: status 1 waiting (from today on), 2 done (before today)
        add("register/getTalraTroAreaList", c -> Json.list(clinicAreas(c.account())));
        add("register/getUserSchedulingRegisterList", c -> {
            Store.Account a = c.account();
            int status = c.integer("status", 1);
            String areaId = c.str("area_id");
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            List<Map<String, Object>> all = new ArrayList<>(a.<Map<String, Object>>list("offlineRegisters"));
            all.sort((x, y) -> status == 1 ? Long.compare(toLong(x.get("register_time")), toLong(y.get("register_time")))
                    : Long.compare(toLong(y.get("register_time")), toLong(x.get("register_time"))));
            for (Map<String, Object> r : all) {
                long day = dayStart(toLong(r.get("register_time")));
                if (!areaId.isEmpty() && !areaId.equals(r.get("area_id"))) continue;
                if ((status == 1) != (day >= today())) continue;
                String key = day + "-" + r.get("day_type");
                Map<String, Object> g = groups.computeIfAbsent(key, k -> Json.obj("day_type", toInt(r.get("day_type")),
                        "register_time", day, "register_people", "0", "list", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Object> rows = (List<Object>) g.get("list");
                rows.add(Json.obj("age", String.valueOf(r.get("age")), "day_time", r.get("day_time"), "last_day_time", day,
                        "register_id", toInt(r.get("register_id")), "sex", toInt(r.get("sex")), "status", toInt(r.get("status")),
                        "user_name", r.get("user_name")));
                g.put("register_people", String.valueOf(rows.size()));
            }
            return Json.list(c.page(new ArrayList<>(groups.values())));
        });
        // marks a past record "not visited" (within two days of the visit)
        add("register/setUserSchedulingRegisterStaus", c -> {
            Store.Account a = c.account();
            int id = c.integer("register_id", 0);
            for (Map<String, Object> r : a.<Map<String, Object>>list("offlineRegisters")) {
                if (toInt(r.get("register_id")) != id) continue;
                if (toInt(r.get("status")) != 0) throw new ApiException("该预约已处理");
                if (System.currentTimeMillis() / 1000 > dayStart(toLong(r.get("register_time"))) + 3 * 86400) throw new ApiException("已超过可标记时间");
                r.put("status", 2);
                return Json.obj();
            }
            throw new ApiException("预约不存在");
        });
    }
}

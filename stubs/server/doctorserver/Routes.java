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
        Im.register(routes, store);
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
            if (type == 2 || type == 3) {
                if (!store.takeSmsCode(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            }
            if (type == 1 || type == 3) {
                if (!store.passwordMatches(a, password(c))) {
                    a.failes++;
                    throw new ApiException(1, "账号或密码错误", Json.obj("failes", a.failes, "info", Json.obj()));
                }
            }
            a.failes = 0;
            return user(a, store.openSession(a, key));
        });

        open("login/register", c -> {
            String phone = c.need("phone", "请输入手机号");
            if (!store.takeSmsCode(phone, c.str("sms_code"))) throw new ApiException("验证码错误");
            PublicKey key = clientKey(c);
            String name = c.need("doctor_name", "请输入姓名");
            Store.Account a = store.register(phone, password(c), name, c.integer("sex", 1));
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
                    "doctor_video", "", "level_three", 0,
                    "register_url", pages + "register", "privacy_policy_url", pages + "privacy",
                    "consult_drug_price_url", pages + "costDescription", "wechat_qrcode", "",
                    "preinfo_toppic", null, "commitment_url", pages + "commitment",
                    "empower_url", pages + "empower", "doctor_stationed_url", pages + "stationed");
        });

        open("platform/getScheme", c -> Json.obj("scheme", store.schemes.getOrDefault(c.str("key"), "")));

        // agreements, help and description articles (catalogue articles.json, keyed by type)
        open("platform/getPlatformArticleInfo", c -> {
            com.google.gson.JsonElement article = Catalogue.load("articles").getAsJsonObject().get(c.str("type"));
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
            return Json.obj("path", path, "pic", c.server.fileUrl(path));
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
        Object[] defaults = {"reception", 0, "inquiry_sheet", 0, "is_open", 1, "change_hospital", 0,
                "is_consult_drug", 0, "video_consult", 0, "is_prev_pre", 0, "is_show", 1,
                "is_pre_consult_notice", 0, "is_fav_consult_notice", 0, "is_pre_visit_notice", 0,
                "pre_times", 1, "default_day_num", 7, "open_auto_reply", 0};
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

    /** Copies of catalogue powers with their counts filled in from data_key. */
    private static List<Object> withCounts(com.google.gson.JsonElement powers, Map<String, Integer> counts) {
        List<Object> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : powers.getAsJsonArray()) {
            com.google.gson.JsonObject power = e.getAsJsonObject().deepCopy();
            String key = power.get("data_key").getAsString();
            if (counts.containsKey(key)) power.addProperty("count", String.valueOf(counts.get(key)));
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
            boolean ok = routes.contains(e.getAsJsonObject().get("route").getAsString());
            if (ok == inside) out.add(e);
        }
        return out;
    }

    private void home() {
        add("inquiry/getIndexDataNew", c -> {
            Store.Account a = c.account();
            Map<String, Object> data = new LinkedHashMap<>(settings(a));
            Map<String, Integer> counts = counts(a);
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
            com.google.gson.JsonElement all = Catalogue.load("powers").getAsJsonObject().get("all");
            return Json.list(c.session.assistant == null ? withCounts(all, counts(c.account())) : allowed(c, all, true));
        });

        add("assistants/getDocAssistantsHomePower", c -> {
            com.google.gson.JsonObject home = Catalogue.load("powers").getAsJsonObject().getAsJsonObject("home");
            Map<String, Integer> counts = counts(c.account());
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[] {"top_list", "middle_list", "foot_list", "todo_list"}) {
                data.put(key, c.session.assistant == null ? withCounts(home.get(key), counts) : allowed(c, home.get(key), true));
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

        add("doctor/getDoctorBannerList", c -> Catalogue.load("banners"));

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

        add("doctor/toDoctorBuriedPointClick", c -> {
            c.account().list("events").add(Json.obj("time", System.currentTimeMillis() / 1000, "event", c.body.toString()));
            return Json.obj();
        });

        // the platform's customer service as an IM user the doctor can write to
        add("doctor/getDoctorCustomerService", c -> {
            store.im.users.putIfAbsent("customer_service", store.randomText(12));
            return Json.obj("ser_con_username", "customer_service");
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
        for (String key : AUTH_FIELDS) if (c.body.has(key) && !c.body.get(key).isJsonNull()) target.put(key, c.str(key));
    }

    /** Uploads listed as comma-separated paths, as {path, pic}. */
    private static List<Object> uploads(Call c, Object paths) {
        List<Object> out = new ArrayList<>();
        if (paths == null) return out;
        for (String path : paths.toString().split(",")) {
            path = path.trim();
            if (path.isEmpty()) continue;
            String pic = path.startsWith("http") ? path : c.server.fileUrl(path);
            out.add(Json.obj("path", path, "pic", pic, "currentUpdateType", 0, "localPath", ""));
        }
        return out;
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
        int departmentId = 0;
        String departmentName = "";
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
        info.put("refuse_url", "");
        info.put("status", a.doctor.get("re_status"));
        return info;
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

    private static String money(double value) {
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
            wallet.put("no_settle_money", amount(wallet, "no_settle_money") + value);
            a.list("pendingIncome").add(Json.obj("id", store.nextId(), "over_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "pay_money", money(value), "sa_item_id", store.nextId(), "type", 1, "type_name", typeName,
                    "user_name", userName, "url", null));
        }
    }

    /** The platform's monthly settlement: pending income becomes withdrawable, less 10% tax above 800. */
    public static void settle(Store store, Store.Account a) {
        synchronized (a) {
            Map<String, Object> wallet = a.map("wallet");
            double pending = amount(wallet, "no_settle_money");
            if (pending <= 0) return;
            double tax = pending > 800 ? Math.round((pending - 800) * 10) / 100.0 : 0;
            double net = pending - tax;
            List<Object> items = new ArrayList<>(a.list("pendingIncome"));
            a.list("pendingIncome").clear();
            String period = java.time.YearMonth.now().toString();
            a.list("settlements").add(0, Json.obj("list", items, "pay_money", money(pending), "period", period,
                    "sa_money", money(net), "taxation_money", money(tax)));
            wallet.put("no_settle_money", 0.0);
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

        add("finance/getDoctorMoney", c -> {
            Store.Account a = c.account();
            Map<String, Object> wallet = a.map("wallet");
            String pages = c.server.baseUrl() + "pages/";
            return Json.obj("info", Json.obj("pay_money_url", pages + "accountDetail",
                    "settle_ca_money", money(amount(wallet, "cashed_out")),
                    "no_settle_money", money(amount(wallet, "no_settle_money")),
                    "settle_money", money(amount(wallet, "settle_money")),
                    "settle_pay_money", money(amount(wallet, "settled_total")),
                    "settle_sa_money", money(amount(wallet, "settled_total")),
                    "settle_sa_moneying", money(amount(wallet, "no_settle_money")),
                    "pay_money", money(amount(wallet, "settled_total") + amount(wallet, "no_settle_money")),
                    "settle_sa_url", pages + "settleDescription", "settle_url", pages + "settleDescription",
                    "taxation_money", money(amount(wallet, "taxation_money")),
                    "wx_info", Json.obj("wx_pay_url", pages + "wxWithdraw", "wx_nick_name", "", "is_bind", 0)));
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
                    "settle_money", money(amount(wallet, "settle_money")), "no_settle_money", money(amount(wallet, "no_settle_money"))));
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
            reward.put("status", 2);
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
        add("doctor/galmeTiaInfo", c -> {
            Store.Account a = c.account();
            int cert = toInt(a.doctor.get("status")) == 3 ? 6 : toInt(a.doctor.get("re_status")) == 2 ? 2 : 1;
            int sign = String.valueOf(a.doctor.getOrDefault("doctor_sign", "")).isEmpty() ? 1 : 6;
            int bank = a.map("bank").isEmpty() ? 1 : 6;
            int consult = toInt(settings(a).get("reception")) == 1 || toInt(settings(a).get("is_open")) == 1 ? 6 : 1;
            List<Object> tasks = Json.arr(
                    Json.obj("title", "完成资质认证", "message", "认证通过后即可接诊", "icon", "", "status", cert, "route", "authInfo"),
                    Json.obj("title", "设置电子签名", "message", "开具处方需要签名", "icon", "", "status", sign, "route", "doctorSign"),
                    Json.obj("title", "开通问诊服务", "message", "设置图文问诊价格", "icon", "", "status", consult, "route", "consultSetting"),
                    Json.obj("title", "绑定银行卡", "message", "用于提现任务奖励", "icon", "", "status", bank, "route", "bankManage"));
            boolean all = true;
            for (Object t : tasks) all &= toInt(((Map<?, ?>) t).get("status")) == 6;
            return Json.obj("list", tasks, "list_long", new ArrayList<>(), "all_status", all ? 1 : 0,
                    "is_open_account", bank == 6 ? 1 : 0);
        });
    }
}

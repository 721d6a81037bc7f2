// Part of the replacement server (stubs/server): patients' consultation requests and the consultation lists, accept / refuse, chat reports, fast consultations.
package doctorserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the consultation part. A consultation is a map in the doctor's list "consults":
 * `status` 0 waiting, 1 in progress, 2 ended (the dashboard's counts) and `state`, the status the
 * app's lists read (2 waiting, 3 in progress, 4 refused, 5 ended). A patient's request
 * ({@link #request}) makes one with its IM group (doctor and patient) and tells the doctor by the
 * IM command kCMD_ACTION_APPLY_NEW; the doctor's answer tells the patient (APPLY_ACCEPT / APPLY_REFUSE).
 * Fast consultations wait in the server-wide list "fastConsults" until a doctor takes one.
 */
final class Consults {
    /** Seconds a waiting request may wait for the doctor. */
    static final long RECEPTION_SECONDS = 24 * 3600;
    /** The self-report's standard tags (past illnesses, allergies); the first, 无, stands for none. */
    static final List<String> ILLNESS_TAGS = List.of("无", "高血压", "糖尿病", "冠心病", "脑卒中", "慢性胃炎", "慢性肝病", "慢性肾病", "哮喘", "肿瘤");
    static final List<String> ALLERGY_TAGS = List.of("无", "青霉素", "头孢类", "磺胺类", "阿司匹林", "海鲜", "花粉", "酒精");

    private Consults() {
    }

    /** A patient of the doctor asks for a text consultation; returns its id. */
    static String request(Store store, Store.Account a, String patientId, String desc) {
        Map<String, Object> p = Routes.patient(a, patientId);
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
        co.put("status", 0);
        co.put("state", 2);
        co.put("consult_types", 1);
        co.put("desc", desc == null ? "" : desc);
        co.put("create_time", now);
        co.put("agree_time", 0L);
        co.put("notices", new ArrayList<Object>());
        a.list("consults").add(co);
        store.im.group("group_" + id, a.imUser, String.valueOf(p.get("im_user")));
        command(store, a.imUser, "kCMD_ACTION_APPLY_NEW", id);
        return id;
    }

    /**
     * What the patient pays for the consultation asked for: the doctor's price of its service (text new_reception_price
     * for a new patient, reception_price for a returning one; video, phone their own). A text consultation is free with
     * the patient's 免费问诊 switch on, else on a place of a running free-clinic round while places are left.
     */
    static void charge(Store.Account a, Map<String, Object> co) {
        Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
        int types = Routes.toInt(co.get("consult_types"));
        String price = types == 2 ? "video_consult_price" : types == 3 ? "phone_consult_price"
                : Routes.toInt(p.get("agree_times")) == 0 ? "new_reception_price" : "reception_price";
        boolean free = types == 1 && (Routes.toInt(p.get("is_free_consult")) == 1 || Routes.takeFreePlace(a, co));
        co.put("is_free_consult", free ? 1 : 0);
        co.put("pay_money", free ? "0.00" : String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(String.valueOf(Routes.settings(a).get(price)))));
    }

    /** A fast consultation any doctor may take; returns its fast id. */
    static int requestFast(Store store, String patientName, int sex, int age, String desc) {
        List<Map<String, Object>> fast = store.sharedList("fastConsults");
        int id = Integer.parseInt(store.nextId());
        fast.add(Json.obj("fast_id", id, "real_name", patientName, "sex", sex, "age", String.valueOf(age), "desc", desc,
                "create_time", System.currentTimeMillis() / 1000, "over_time", System.currentTimeMillis() / 1000 + 600));
        return id;
    }

    static void command(Store store, String to, String action, String consultId) {
        JsonObject body = new JsonObject();
        body.addProperty("action", action);
        body.addProperty("deliverOnlineOnly", false);
        JsonObject ext = new JsonObject();
        ext.addProperty("consult_id", consultId);
        ext.addProperty("group_id", "group_" + consultId);
        store.im.send("system", to, "Chat", "CMD", body, ext);
    }

    static int state(Map<String, Object> co) {
        if (co.containsKey("state")) return Routes.toInt(co.get("state"));
        int status = Routes.toInt(co.get("status"));
        return status == 0 ? 2 : status == 1 ? 3 : 5;
    }

    /** The seconds of the consultation's connected video calls. */
    static long videoSeconds(Store.Account a, Map<String, Object> co) {
        long total = 0;
        for (Map<String, Object> v : a.<Map<String, Object>>list("videos")) {
            long start = Routes.toLong(v.get("start_time")), end = Routes.toLong(v.get("end_time"));
            if (String.valueOf(co.get("consult_id")).equals(String.valueOf(v.get("consult_id"))) && start > 0 && end > start) total += end - start;
        }
        return total;
    }

    static Map<String, Object> consult(Store.Account a, String consultId) {
        for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) if (consultId.equals(co.get("consult_id"))) return co;
        throw new ApiException("问诊不存在");
    }

    private static Map<String, Object> complain(Store.Account a, Map<String, Object> co) {
        Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
        // consultation_type 2 with department_id: the doctor may ask a specialist of the department to assist
        return Json.obj("info", Json.obj("age", String.valueOf(co.get("age")), "allergen_name", co.getOrDefault("allergen_name", p.getOrDefault("allergen_name", "")),
                "department_name", departmentName(String.valueOf(co.getOrDefault("department_id", ""))), "desc", co.getOrDefault("desc", ""), "face_img", co.getOrDefault("face_img", ""),
                "history_img", co.getOrDefault("history_img", ""),
                "history_name", co.getOrDefault("history_name", p.getOrDefault("history_name", "")), "real_name", co.get("real_name"), "sex", co.get("sex"),
                "tongue_img", co.getOrDefault("tongue_img", ""), "surplus_agree_time", receptionEnd(co), "refuse_desc", co.get("refuse_desc"), "status", state(co),
                "patient_id", co.get("patient_id"), "people_type", co.get("people_type"),
                "consultation_type", Routes.toInt(co.getOrDefault("consultation_type", 1)),
                "department_id", String.valueOf(co.getOrDefault("department_id", "")), "medical_record_count", 0, "medical_record_url", "", "inquiry_url", null,
                "pmh_sys_list", ILLNESS_TAGS, "pmh_diy_list", co.getOrDefault("pmh_diy_list", new ArrayList<>()),
                "ah_sys_list", ALLERGY_TAGS, "ah_diy_list", co.getOrDefault("ah_diy_list", new ArrayList<>())));
    }

    /** The name of department [id] (data/directions.json), or "". */
    static String departmentName(String id) {
        for (com.google.gson.JsonElement dep : Catalogue.load("directions").getAsJsonObject().getAsJsonArray("list")) {
            if (dep.getAsJsonObject().get("department_id").getAsString().equals(id)) return dep.getAsJsonObject().get("department_name").getAsString();
        }
        return "";
    }

    /** A doctor's department: the one the platform set, else the department of the first specialty certified. */
    static String departmentOf(Store.Account d) {
        if (d.doctor.containsKey("department_id")) return String.valueOf(d.doctor.get("department_id"));
        java.util.Set<String> goodAt = new java.util.HashSet<>(List.of(String.valueOf(d.map("auth").getOrDefault("be_good_at", "")).split(",")));
        for (com.google.gson.JsonElement dep : Catalogue.load("directions").getAsJsonObject().getAsJsonArray("list")) {
            for (com.google.gson.JsonElement dir : dep.getAsJsonObject().getAsJsonArray("list")) {
                if (goodAt.contains(dir.getAsJsonObject().get("be_good_at_id").getAsString())) return dep.getAsJsonObject().get("department_id").getAsString();
            }
        }
        return "";
    }

    /** The moment (server seconds) a waiting request's time to be accepted runs out; 0 when it waits no more. */
    static long receptionEnd(Map<String, Object> co) {
        return state(co) == 2 ? Routes.toLong(co.get("create_time")) + RECEPTION_SECONDS : 0L;
    }

    private static Map<String, Object> accepted(Map<String, Object> co, int type) {
        return Json.obj("info", Json.obj("group_id", co.get("group_id"), "consult_id", co.get("consult_id"), "type", type,
                "consult_types", Routes.toInt(co.get("consult_types")), "con_username", null, "tip_desc", "", "pay_money", co.getOrDefault("pay_money", "0")));
    }

    static void register(Routes routes, Store store) {
        // the lists: status 1 waiting, 2 in progress, 3 ended; type 0 all, 1 without, 2 with a prescription
        routes.add("inquiry/getConsultList", c -> {
            Store.Account a = c.account();
            int status = c.integer("status", 1);
            int type = c.integer("type", 0);
            List<Object> rows = new ArrayList<>();
            int pre = 0;
            int unpre = 0;
            List<Map<String, Object>> all = a.list("consults");
            for (int i = all.size() - 1; i >= 0; i--) {
                Map<String, Object> co = all.get(i);
                if (Routes.toInt(co.get("status")) != status - 1) continue;
                boolean prescribed = Routes.toInt(co.get("is_prescription")) == 1;
                if (prescribed) pre++; else unpre++;
                if (type == 1 && prescribed || type == 2 && !prescribed) continue;
                rows.add(Routes.consultBean(co));
            }
            return Json.obj("list", status == 3 ? c.page(rows) : rows, "count_all", pre + unpre, "count_unpre", unpre, "count_pre", pre);
        });

        routes.add("inquiry/getUserComplainInfo", c -> {
            Store.Account a = c.account();
            return complain(a, consult(a, c.need("consult_id", "缺少问诊")));
        });

        // a filled questionnaire (consult_inquiry_id): each question with the patient's answer
        routes.add("inquiry/getConsultInquiryInfo", c -> {
            Map<String, Object> co = consult(c.account(), c.need("consult_id", "缺少问诊"));
            String id = c.str("consult_inquiry_id");
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> sent = (List<Map<String, Object>>) co.getOrDefault("inquiry_sheets", new ArrayList<>());
            for (Map<String, Object> sheet : sent) {
                if (!id.isEmpty() && id.equals(sheet.get("consult_inquiry_id"))) {
                    return Json.obj("list", sheet.get("answers"), "ext_url", c.server.baseUrl() + "pages/inquiry-answer-" + sheet.get("unique_key"));
                }
            }
            return Json.obj("list", new ArrayList<>(), "ext_url", "");
        });

        // accept: type 1 regular, 2 assisted by doctor_id; answer type 1 chat, 2 the patient has another open consultation
        routes.add("inquiry/createDoctorUser", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            if (state(co) != 2) throw new ApiException("该问诊已无法接诊");
            for (Map<String, Object> other : a.<Map<String, Object>>list("consults")) {
                if (other != co && other.get("patient_id").equals(co.get("patient_id")) && Routes.toInt(other.get("status")) == 1) {
                    return accepted(other, 2);
                }
            }
            co.put("status", 1);
            co.put("state", 3);
            co.put("agree_time", System.currentTimeMillis() / 1000);
            if (c.integer("type", 1) == 2) {
                Store.Account assist = store.accountById(c.str("doctor_id"));
                if (assist == null || assist == a) throw new ApiException("请选择协诊医生");
                co.put("assist_doctor_id", assist.doctorId);
            }
            Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
            p.put("agree_times", Routes.toInt(p.get("agree_times")) + 1);
            command(store, String.valueOf(p.get("im_user")), "kCMD_ACTION_APPLY_ACCEPT", String.valueOf(co.get("consult_id")));
            return accepted(co, 1);
        });

        routes.add("inquiry/refuseDoctorUser", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            if (state(co) != 2) throw new ApiException("该问诊已无法拒绝");
            co.put("status", 2);
            co.put("state", 4);
            co.put("refuse_desc", c.need("refuse_desc", "请填写拒绝原因"));
            co.put("over_time", System.currentTimeMillis() / 1000);
            Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
            command(store, String.valueOf(p.get("im_user")), "kCMD_ACTION_APPLY_REFUSE", String.valueOf(co.get("consult_id")));
            return Json.obj();
        });

        // a reminder to the patient (notice_type 1 self-report, 2 tongue, 3 face, 4 hospital record) or a sent chat message (msg_type, content)
        routes.add("inquiry/sendConsultComNotice", c -> {
            Map<String, Object> co = consult(c.account(), c.need("consult_id", "缺少问诊"));
            @SuppressWarnings("unchecked")
            List<Object> notices = (List<Object>) co.computeIfAbsent("notices", k -> new ArrayList<Object>());
            if (c.has("notice_type")) notices.add(Json.obj("notice_type", c.integer("notice_type", 1)));
            else notices.add(Json.obj("msg_type", c.integer("msg_type", 1), "content", c.str("content")));
            return Json.obj();
        });

        routes.add("inquiry/getConsultInfo", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
            Map<String, Object> s = Routes.settings(a);
            return Json.obj("info", Json.obj("age", String.valueOf(co.get("age")), "group_id", co.get("group_id"),
                    "is_prescription", Routes.toInt(co.get("is_prescription")), "people_type", co.get("people_type"),
                    "real_name", co.get("real_name"), "sex", co.get("sex"), "status", state(co),
                    "patient_id", Routes.toInt(co.get("patient_id")), "doc_con_username", a.imUser,
                    "doc_con_name", a.doctor.get("real_name"), "his_group", Routes.toInt(co.get("his_group")), "pay_money", String.valueOf(co.getOrDefault("pay_money", "0.00")),
                    // consult_type: 1 paid or free (questions not limited), 2 gifted, 5 ended
                    "consult_type", Routes.toInt(co.get("status")) == 2 ? 5 : Routes.toInt(co.get("is_free")) == 1 ? 2 : 1,
                    "consult_types", Routes.toInt(co.get("consult_types")), "consultation_type", 1,
                    "con_username", p.get("im_user"), "video_time", String.valueOf(videoSeconds(a, co)), "phone_time", "0", "user_head_img", "",
                    "is_free_consult", Routes.toInt(co.get("is_free")) | Routes.toInt(co.get("is_free_consult")), "medical_record_count", 0, "medical_record_url", "",
                    "is_characteristic", 0, "user_phone", p.getOrDefault("phone", ""), "is_phone_consult", Routes.toInt(co.get("is_phone_consult")),
                    "consult_count", String.valueOf(p.get("agree_times")), "pre_count", Routes.drugTimes(a, p),
                    "is_complain", 0, "video_consult", Routes.toInt(s.get("video_consult")) == 2 ? 1 : 0, "is_recall", 1,
                    "voice_to_words", Routes.toInt(a.doctor.get("voice_to_words")), "video_time_long", Routes.toInt(co.getOrDefault("video_time_long", 1800)), "register_info", Json.obj("open_time", 0L, "close_time", 0L),
                    "open_recommend_goods", Routes.toInt(s.get("open_recommend_goods"))));
        });

        // a paid video consultation with no IM group ended here (the video detail's 退款, call or not) is refunded (state 9)
        routes.add("inquiry/overDoctorUser", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            boolean refund = Routes.toInt(co.get("consult_types")) == 2 && "".equals(co.get("group_id"))
                    && Double.parseDouble(String.valueOf(co.getOrDefault("pay_money", "0"))) > 0;
            return end(store, a, String.valueOf(co.get("consult_id")), refund ? 9 : 5);
        });

        // ending with (refund_num 1) or without a refund: state 9 refunded, 7 ended by the doctor
        routes.add("inquiry/refundConsoleMoney", c -> {
            Store.Account a = c.account();
            String id = c.need("consult_id", "缺少问诊");
            int refund = c.integer("refund_num", 0);
            Object answer = end(store, a, id, refund == 1 ? 9 : 7);
            consult(a, id).put("refund_num", refund);
            return answer;
        });

        // the patient's questions left (msg_num, default 10) and the consultation's end (agree_time + 24 h; once ended, when it ended)
        routes.add("inquiry/getUserConsultMsgNum", c -> {
            Map<String, Object> co = consult(c.account(), c.need("consult_id", "缺少问诊"));
            return Json.obj("msg_num", Routes.toInt(co.getOrDefault("msg_num", 10)),
                    "over_time", Routes.toInt(co.get("status")) == 2 ? Routes.toLong(co.get("over_time")) : Routes.toLong(co.get("agree_time")) + RECEPTION_SECONDS);
        });

        // gifting questions: to a consultation in progress they add up; after its end they open a new free one
        routes.add("inquiry/giveUserConsultMsgNum", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            int num = c.integer("msg_num", 0);
            if (num <= 0) throw new ApiException("请选择赠送次数");
            if (Routes.toInt(co.get("status")) != 1) {
                co = consult(a, request(store, a, String.valueOf(co.get("patient_id")), String.valueOf(co.getOrDefault("desc", ""))));
                co.put("status", 1);
                co.put("state", 3);
                co.put("is_free", 1);
                co.put("agree_time", System.currentTimeMillis() / 1000);
                co.put("msg_num", 0);
            }
            co.put("msg_num", Routes.toInt(co.getOrDefault("msg_num", 10)) + num);
            return Json.obj("group_id", co.get("group_id"), "consult_id", co.get("consult_id"),
                    "consult_type", Routes.toInt(co.get("consult_types")), "consult_types", Routes.toInt(co.get("consult_types")), "his_group", 0);
        });

        // specialists who may assist: the other doctors of the department (all when it is empty) whose name holds the keywords
        routes.add("inquiry/getSpecialDepartmentDoctorList", c -> {
            Store.Account me = c.account();
            String department = c.str("department_id");
            String keywords = c.str("keywords");
            List<Object> list = new ArrayList<>();
            for (Store.Account d : store.accountsByPhone.values()) {
                String name = String.valueOf(d.doctor.getOrDefault("doctor_name", ""));
                if (d == me || !department.isEmpty() && !department.equals(departmentOf(d))) continue;
                if (!keywords.isEmpty() && !name.contains(keywords)) continue;
                list.add(Json.obj("doctor_id", d.doctorId, "doctor_name", name, "title", d.doctor.getOrDefault("title", ""),
                        "province_name", "", "city_name", "", "be_good_at_name", d.doctor.getOrDefault("be_good_at_name", ""), "head_img", ""));
            }
            return Json.obj("list", list);
        });

        // the doctor writes the complaint for the patient: type 2 a consultation, 1 an appointment (business_id)
        routes.add("register/doctorSubmitDesc", c -> {
            Store.Account a = c.account();
            String desc = c.need("desc", "请描述您想要治疗的症状");
            Map<String, Object> target = null;
            if (c.integer("type", 2) == 2) target = consult(a, c.need("business_id", "缺少问诊"));
            else for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) if (c.str("business_id").equals(r.get("register_id"))) target = r;
            if (target == null) throw new ApiException("预约不存在");
            target.put("desc", desc);
            for (String key : new String[] {"tongue_img", "face_img", "history_img"}) target.put(key, c.str(key));
            JsonObject pmh = Json.parse(c.str("past_medical_history").isEmpty() ? "{}" : c.str("past_medical_history")).getAsJsonObject();
            JsonObject ah = Json.parse(c.str("allergy_history").isEmpty() ? "{}" : c.str("allergy_history")).getAsJsonObject();
            // the chosen tags (standard ones, then the patient's own) make the names; the own ones stay offered
            target.put("history_name", chosen(pmh));
            target.put("pmh_diy_list", names(pmh, "diy_list"));
            target.put("allergen_name", chosen(ah));
            target.put("ah_diy_list", names(ah, "diy_list"));
            return Json.obj("complain_id", store.nextId(), "ext_url", "");
        });

        // an appointment's complaint (register_id), as the patient booked it or the doctor wrote it
        routes.add("register/getUserRegisterDescInfo", c -> {
            Map<String, Object> r = register(c.account(), c.need("register_id", "缺少预约"));
            return Json.obj("info", Json.obj("age", String.valueOf(r.get("age")), "allergen_name", r.getOrDefault("allergen_name", ""), "department_name", "",
                    "desc", r.getOrDefault("desc", ""), "face_img", r.getOrDefault("face_img", ""), "history_img", r.getOrDefault("history_img", ""),
                    "history_name", r.getOrDefault("history_name", ""), "real_name", r.get("real_name"), "sex", r.get("sex"), "tongue_img", r.getOrDefault("tongue_img", ""),
                    "surplus_agree_time", 0L, "refuse_desc", null, "status", 2, "patient_id", r.get("patient_id"), "people_type", 1,
                    "consultation_type", 1, "department_id", "", "medical_record_count", 0, "medical_record_url", "",
                    "inquiry_url", r.getOrDefault("ext_url", ""), "pmh_sys_list", ILLNESS_TAGS,
                    "pmh_diy_list", r.getOrDefault("pmh_diy_list", new ArrayList<>()), "ah_sys_list", ALLERGY_TAGS,
                    "ah_diy_list", r.getOrDefault("ah_diy_list", new ArrayList<>())));
        });

        // entering an appointment: type 1 its consultation (made on the first entry); 2 the patient has
        // another one open (consult_id), which the doctor ends before entering again
        routes.add("register/createDoctorUserConsult", c -> {
            Store.Account a = c.account();
            Map<String, Object> r = register(a, c.need("register_id", "缺少预约"));
            Map<String, Object> co = r.get("consult_id") == null ? null : consult(a, String.valueOf(r.get("consult_id")));
            if (co == null) {
                for (Map<String, Object> other : a.<Map<String, Object>>list("consults")) {
                    if (other.get("patient_id").equals(r.get("patient_id")) && Routes.toInt(other.get("status")) == 1) {
                        Map<String, Object> answer = accepted(other, 2);
                        @SuppressWarnings("unchecked")
                        Map<String, Object> info = (Map<String, Object>) answer.get("info");
                        info.put("tip_desc", "患者" + r.get("real_name") + "有未结束的问诊，是否结束该问诊并进入本次预约问诊？");
                        info.put("register_id", r.get("register_id"));
                        return answer;
                    }
                }
                co = consult(a, request(store, a, String.valueOf(r.get("patient_id")), String.valueOf(r.getOrDefault("desc", ""))));
                co.put("status", 1);
                co.put("state", 3);
                co.put("agree_time", System.currentTimeMillis() / 1000);
                co.put("register_id", r.get("register_id"));
                // a video appointment: charged the booked day's fee (its session's price, as saveRegisterDay stores it), else the video price
                co.put("consult_types", 2);
                charge(a, co);
                for (Map<String, Object> s : a.<Map<String, Object>>list("registerSettings")) {
                    if (s.get("reg_setting_id").equals(r.get("reg_setting_id")) && s.get("price") != null) {
                        co.put("pay_money", Routes.money(Double.parseDouble(String.valueOf(s.get("price")))));
                    }
                }
                Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
                p.put("agree_times", Routes.toInt(p.get("agree_times")) + 1);
                r.put("consult_id", co.get("consult_id"));
                r.put("group_id", co.get("group_id"));
            }
            Map<String, Object> answer = accepted(co, 1);
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) answer.get("info");
            info.put("register_id", r.get("register_id"));
            return answer;
        });

        // the consultation group's archived messages kept by the IM server, a page of the newest first (each page oldest first)
        routes.add("inquiry/getConsoleGroupIdsMsgList", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            // the groups the platform archived (his_group_ids), then the current one
            @SuppressWarnings("unchecked")
            List<Object> groups = new ArrayList<>((List<Object>) co.getOrDefault("his_group_ids", new ArrayList<>()));
            groups.add(co.get("group_id"));
            List<Object> all = new ArrayList<>();
            for (JsonObject m : store.im.history()) {
                if (!groups.contains(m.get("to").getAsString())) continue;
                JsonObject body = m.getAsJsonObject("body");
                String type = m.get("type").getAsString().equals("IMAGE") ? "img" : m.get("type").getAsString().toLowerCase(); // as the IM server's REST history names them
                Map<String, Object> bodies = Json.obj("type", type, "msg", body.has("msg") ? body.get("msg").getAsString() : "",
                        "file_length", 0L, "filename", "", "secret", "", "size", Json.obj("height", 0, "width", 0),
                        "url", body.has("url") ? body.get("url").getAsString() : "", "local_url", "", "length", 0L);
                all.add(0, Json.obj("msg_id", m.get("msgId").getAsString(), "timestamp", m.get("msgTime").getAsLong(),
                        "direction", a.imUser.equals(m.get("from").getAsString()) ? "outgoing" : "incoming",
                        "to", m.get("to").getAsString(), "from", m.get("from").getAsString(), "type", type, "bodies", bodies, "ext", null));
            }
            List<Object> page = c.page(all);
            java.util.Collections.reverse(page);
            return Json.obj("group_status", Routes.toInt(co.get("status")) == 1 ? 1 : 0, "list", page);
        });

        // the doctor recommends the platform's customer-service contact: the patient gets it in the consultation's group
        routes.add("inquiry/sendWxKfMessage", c -> {
            Map<String, Object> co = consult(c.account(), c.need("consult_id", "缺少问诊"));
            if (Routes.toInt(co.get("status")) != 1) throw new ApiException("问诊已结束");
            co.put("wx_kf_sent", Routes.toInt(co.get("wx_kf_sent")) + 1);
            JsonObject body = new JsonObject();
            body.addProperty("msg", "平台客服电话：400-000-0000，客服微信：doctor_kf");
            store.im.send("system", String.valueOf(co.get("group_id")), "GroupChat", "TXT", body, null);
            return Json.obj();
        });

        // the doctor recalled a message in the consultation's group (the IM server takes it back)
        routes.add("inquiry/recallConsultMsg", c -> {
            Map<String, Object> co = consult(c.account(), c.need("consult_id", "缺少问诊"));
            co.put("recalls", Routes.toInt(co.get("recalls")) + 1);
            return Json.obj();
        });

        // a questionnaire (inquiry_sheet_id) sent in a consultation: the patient fills it at ext_url; unique_key names the copy
        routes.add("inquiry/sendInquirySheet", c -> {
            Map<String, Object> co = consult(c.account(), c.need("consult_id", "缺少问诊"));
            if (Routes.toInt(co.get("status")) != 1) throw new ApiException("问诊已结束");
            String key = "iq" + store.nextId();
            @SuppressWarnings("unchecked")
            List<Object> sent = (List<Object>) co.computeIfAbsent("inquiry_sheets", k -> new ArrayList<Object>());
            sent.add(Json.obj("unique_key", key, "inquiry_sheet_id", c.integer("inquiry_sheet_id", 0), "answers", new ArrayList<>()));
            return Json.obj("info", Json.obj("unique_key", key, "is_send", 1, "ext_url", c.server.baseUrl() + "pages/inquiry-fill-" + key));
        });

        // the page showing a sent questionnaire with the patient's answers
        routes.add("inquiry/getUserInquiryUrl", c -> {
            String key = c.need("unique_key", "缺少问诊单");
            for (Map<String, Object> co : c.account().<Map<String, Object>>list("consults")) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> sent = (List<Map<String, Object>>) co.getOrDefault("inquiry_sheets", new ArrayList<>());
                for (Map<String, Object> sheet : sent) {
                    if (key.equals(sheet.get("unique_key"))) return Json.obj("url", c.server.baseUrl() + "pages/inquiry-answer-" + key);
                }
            }
            throw new ApiException("问诊单不存在");
        });

        // fast consultations: the shared desk
        routes.add("Inquiry/consultFastList", c -> Json.obj("list", c.page(new ArrayList<>(store.sharedList("fastConsults")))));

        routes.add("inquiry/getUserComplainFastInfo", c -> {
            Map<String, Object> f = fast(store, c.integer("fast_id", 0));
            if (f == null) throw new ApiException("已被其他医生接诊");
            return Json.obj("info", Json.obj("age", f.get("age"), "allergen_name", "", "department_name", "", "desc", f.get("desc"),
                    "face_img", "", "history_img", "", "history_name", "", "real_name", f.get("real_name"), "sex", f.get("sex"),
                    "tongue_img", "", "surplus_agree_time", Routes.toLong(f.get("over_time")), "refuse_desc", null, "status", 2, "patient_id", "",
                    "people_type", 1, "consultation_type", 1, "department_id", "", "medical_record_count", 0,
                    "medical_record_url", "", "inquiry_url", null, "pmh_sys_list", ILLNESS_TAGS, "pmh_diy_list", new ArrayList<>(),
                    "ah_sys_list", ALLERGY_TAGS, "ah_diy_list", new ArrayList<>()));
        });

        // taking a fast consultation: type 1 chat, 3 taken by another doctor
        routes.add("inquiry/fastCreateDoctorUser", c -> {
            Store.Account a = c.account();
            Map<String, Object> f;
            synchronized (store) {
                f = fast(store, c.integer("fast_id", 0));
                if (f == null) return Json.obj("info", Json.obj("group_id", "", "consult_id", "", "type", 3, "consult_types", 1,
                        "con_username", null, "tip_desc", "已被其他医生接诊", "pay_money", "0"));
                store.sharedList("fastConsults").remove(f);
            }
            String pid = c.server.addPatient(a.phone, String.valueOf(f.get("real_name")), Routes.toInt(f.get("sex")),
                    Routes.toInt(f.get("age")), "");
            String id = request(store, a, pid, String.valueOf(f.get("desc")));
            Map<String, Object> co = consult(a, id);
            co.put("status", 1);
            co.put("state", 3);
            co.put("agree_time", System.currentTimeMillis() / 1000);
            return accepted(co, 1);
        });
    }

    private static Map<String, Object> register(Store.Account a, String registerId) {
        for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) if (registerId.equals(r.get("register_id"))) return r;
        throw new ApiException("预约不存在");
    }

    private static List<String> names(JsonObject history, String key) {
        List<String> names = new ArrayList<>();
        if (history.has(key) && history.get(key).isJsonArray()) history.getAsJsonArray(key).forEach(e -> names.add(e.getAsString()));
        return names;
    }

    private static String chosen(JsonObject history) {
        List<String> all = names(history, "sys_list");
        all.addAll(names(history, "diy_list"));
        return String.join(",", all);
    }

    private static Map<String, Object> fast(Store store, int fastId) {
        for (Map<String, Object> f : store.<Map<String, Object>>sharedList("fastConsults")) {
            if (Routes.toInt(f.get("fast_id")) == fastId) return f;
        }
        return null;
    }

    /** The doctor ends an open consultation in [state]; the patient's app hears of it. */
    static Object end(Store store, Store.Account a, String consultId, int state) {
        Map<String, Object> co = consult(a, consultId);
        if (Routes.toInt(co.get("status")) != 1) throw new ApiException("问诊已结束");
        co.put("status", 2);
        co.put("state", state);
        co.put("over_time", System.currentTimeMillis() / 1000);
        // the doctor's share of a paid fee (less the platform's 20 %, the settings' *_proportion 0.2), whatever the call
        // time; a refund (state 9) brings nothing
        double paid = Double.parseDouble(String.valueOf(co.getOrDefault("pay_money", "0")));
        if (paid > 0 && state != 9) Routes.credit(store, a, paid - paid * 0.2, String.valueOf(Routes.consultBean(co).get("consult_type_str")), String.valueOf(co.get("real_name")));
        Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
        command(store, String.valueOf(p.get("im_user")), "kCMD_ACTION_CONSULTATION_FINISH", String.valueOf(co.get("consult_id")));
        return Json.obj();
    }
}

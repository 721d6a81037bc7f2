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
        long left = Math.max(0, Routes.toLong(co.get("create_time")) + RECEPTION_SECONDS - System.currentTimeMillis() / 1000);
        return Json.obj("info", Json.obj("age", String.valueOf(co.get("age")), "allergen_name", p.getOrDefault("allergen_name", ""),
                "department_name", "", "desc", co.getOrDefault("desc", ""), "face_img", "", "history_img", "",
                "history_name", p.getOrDefault("history_name", ""), "real_name", co.get("real_name"), "sex", co.get("sex"),
                "tongue_img", "", "surplus_agree_time", left, "refuse_desc", co.get("refuse_desc"), "status", state(co),
                "patient_id", co.get("patient_id"), "people_type", co.get("people_type"), "consultation_type", 1,
                "department_id", "", "medical_record_count", 0, "medical_record_url", "", "inquiry_url", null,
                "pmh_sys_list", new ArrayList<>(), "pmh_diy_list", new ArrayList<>(), "ah_sys_list", new ArrayList<>(),
                "ah_diy_list", new ArrayList<>()));
    }

    private static Map<String, Object> accepted(Map<String, Object> co, int type) {
        return Json.obj("info", Json.obj("group_id", co.get("group_id"), "consult_id", co.get("consult_id"), "type", type,
                "consult_types", Routes.toInt(co.get("consult_types")), "con_username", null, "tip_desc", "", "pay_money", "0"));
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

        routes.add("inquiry/getConsultInquiryInfo", c -> {
            consult(c.account(), c.need("consult_id", "缺少问诊"));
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
            if (c.integer("type", 1) == 2) co.put("assist_doctor_id", c.str("doctor_id"));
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
                    "doc_con_name", a.doctor.get("real_name"), "his_group", 0, "pay_money", String.valueOf(co.getOrDefault("pay_money", "0.00")), "consult_type", 2,
                    "consult_types", Routes.toInt(co.get("consult_types")), "consultation_type", 1,
                    "con_username", p.get("im_user"), "video_time", String.valueOf(videoSeconds(a, co)), "phone_time", "0", "user_head_img", "",
                    "is_free_consult", Routes.toInt(co.get("is_free")), "medical_record_count", 0, "medical_record_url", "",
                    "is_characteristic", 0, "user_phone", p.getOrDefault("phone", ""), "is_phone_consult", 0,
                    "consult_count", String.valueOf(p.get("agree_times")), "pre_count", Routes.toInt(p.get("prescription_times")),
                    "is_complain", 0, "video_consult", Routes.toInt(s.get("video_consult")) == 2 ? 1 : 0, "is_recall", 1,
                    "voice_to_words", 0, "video_time_long", Routes.toInt(co.getOrDefault("video_time_long", 1800)), "register_info", Json.obj("open_time", 0L, "close_time", 0L),
                    "open_recommend_goods", 0));
        });

        // the doctor ends the consultation, refunding refund_num of the fee (0: none)
        routes.add("inquiry/refundConsoleMoney", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            if (Routes.toInt(co.get("status")) != 1) throw new ApiException("问诊已结束");
            co.put("status", 2);
            co.put("state", 5);
            co.put("refund_num", c.integer("refund_num", 0));
            co.put("over_time", System.currentTimeMillis() / 1000);
            Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
            command(store, String.valueOf(p.get("im_user")), "kCMD_ACTION_CONSULTATION_FINISH", String.valueOf(co.get("consult_id")));
            return Json.obj();
        });

        routes.add("inquiry/overDoctorUser", c -> {
            Store.Account a = c.account();
            Map<String, Object> co = consult(a, c.need("consult_id", "缺少问诊"));
            if (Routes.toInt(co.get("status")) != 1) throw new ApiException("问诊已结束");
            co.put("status", 2);
            co.put("state", 5);
            co.put("over_time", System.currentTimeMillis() / 1000);
            Map<String, Object> p = Routes.patient(a, String.valueOf(co.get("patient_id")));
            command(store, String.valueOf(p.get("im_user")), "kCMD_ACTION_CONSULTATION_FINISH", String.valueOf(co.get("consult_id")));
            return Json.obj();
        });

        // fast consultations: the shared desk
        routes.add("Inquiry/consultFastList", c -> Json.obj("list", c.page(new ArrayList<>(store.sharedList("fastConsults")))));

        routes.add("inquiry/getUserComplainFastInfo", c -> {
            Map<String, Object> f = fast(store, c.integer("fast_id", 0));
            if (f == null) throw new ApiException("已被其他医生接诊");
            return Json.obj("info", Json.obj("age", f.get("age"), "allergen_name", "", "department_name", "", "desc", f.get("desc"),
                    "face_img", "", "history_img", "", "history_name", "", "real_name", f.get("real_name"), "sex", f.get("sex"),
                    "tongue_img", "", "surplus_agree_time", 0L, "refuse_desc", null, "status", 2, "patient_id", "",
                    "people_type", 1, "consultation_type", 1, "department_id", "", "medical_record_count", 0,
                    "medical_record_url", "", "inquiry_url", null, "pmh_sys_list", new ArrayList<>(), "pmh_diy_list", new ArrayList<>(),
                    "ah_sys_list", new ArrayList<>(), "ah_diy_list", new ArrayList<>()));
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

    private static Map<String, Object> fast(Store store, int fastId) {
        for (Map<String, Object> f : store.<Map<String, Object>>sharedList("fastConsults")) {
            if (Routes.toInt(f.get("fast_id")) == fastId) return f;
        }
        return null;
    }
}

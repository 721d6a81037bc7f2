// Part of the replacement server (stubs/server): video consultations, brokered phone consultations and the app's version check.
package doctorserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the call part: a video consultation's calls (channel and token for the video engine,
 * the call's status as the app reports it, the consultation's timeline), the platform-brokered
 * phone call between doctor and patient (one call a minute per consultation / patient /
 * prescription), and the version service XUpdate asks (internet/version/getVersion).
 */
final class Calls {
    /** Seconds before the same consultation, patient or prescription may be called again. */
    static final int REDIAL_SECONDS = 60;
    /** The platform's public number that brokers the calls. */
    static final String PUBLIC_PHONE = "400-800-1234";

    private Calls() {
    }

    /**
     * Registers the call routes on the shared Routes table; each handler reads the request through
     * Call and answers with a Json.obj map. The two version routes are added with open and never
     * call c.account(), while the others start with it.
     */
    static void register(Routes routes, Store store) {
        // ------------------------------------------------------------ video consultation
        routes.add("inquiry/startVideoConsult", c -> {
            Store.Account a = c.account();
            // need rejects a blank consult_id, and consult throws "问诊不存在" when none of the
            // account's consultations has that id.
            Map<String, Object> consult = consult(a, c.need("consult_id", "缺少问诊"));
            // Status 2 is an ended consultation, so no new video record is made for it.
            if (Routes.toInt(consult.get("status")) == 2) throw new ApiException("问诊已结束");
            String videoId = store.nextId();
            // All times in these records are Unix seconds, not milliseconds.
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("video_id", videoId);
            video.put("consult_id", consult.get("consult_id"));
            // Each call gets its own channel: consult 17 and video id 42 give "consult_17_42".
            // This channel name is the key that overVideoConsult later looks up in
            // store.im.channelAnswered.
            video.put("channel_name", "consult_" + consult.get("consult_id") + "_" + videoId);
            video.put("create_time", now);
            // A start_time or end_time of 0 means not yet. Status 0 stays until the app reports
            // the end.
            video.put("start_time", 0L);
            video.put("end_time", 0L);
            video.put("status", 0);
            a.<Map<String, Object>>list("videos").add(video);
            // Maps the doctor id into a uid range above 10000. For example, doctor 12345 gives
            // 10000 + 2345 = 12345, and doctor 7 gives 10007.
            int uid = 10000 + Routes.toInt(a.doctorId) % 10000;
            // agora_token is fresh random text on each start. It is not kept in the video record.
            return Json.obj("video_id", videoId, "uid", uid, "channel_name", video.get("channel_name"),
                    "agora_token", store.randomText(32),
                    "ext_url", c.server.baseUrl() + "pages/inquiry_" + consult.get("consult_id"));
        });

        // the call screen reports only the end: 2 ended after talking, 6 ended unanswered. The call
        // started when the patient's phone answered (the server plays it); a call the patient answered
        // was connected, whichever end the screen reports
        routes.add("inquiry/overVideoConsult", c -> {
            Store.Account a = c.account();
            // consult_id may be omitted. str then gives "", and video() matches the video id under
            // any consultation.
            Map<String, Object> video = video(a, c.str("consult_id"), c.need("video_id", "缺少视频"));
            // A report without a status counts as 2, ended after talking.
            int status = c.integer("status", 2);
            long now = System.currentTimeMillis() / 1000;
            // Null when the patient's side never answered on this channel. Otherwise it holds the
            // moment of answering.
            Long answered = store.im.channelAnswered.get(String.valueOf(video.get("channel_name")));
            // An answered call reported as unanswered (6) is treated as connected (2).
            if (answered != null && status == 6) status = 2;
            if (status == 2 || status == 6) {
                // end_time is only set once, so a repeated end report keeps the first end time.
                if (Routes.toLong(video.get("end_time")) == 0) video.put("end_time", now);
                if (status == 2 && Routes.toLong(video.get("start_time")) == 0) {
                    // start_time is the answer moment, or create_time if no answer was recorded.
                    // With an answer at 1010 and an end at 1070, Consults.videoSeconds counts 60
                    // seconds.
                    video.put("start_time", answered != null ? answered : Routes.toLong(video.get("create_time")));
                }
            }
            // The reported status is stored as given, even when it is neither 2 nor 6.
            video.put("status", status);
            // A connected call marks every appointment of the same consultation as a video
            // appointment. The ids are compared as text.
            if (status == 2) for (Map<String, Object> r : a.<Map<String, Object>>list("registers")) {
                if (String.valueOf(video.get("consult_id")).equals(String.valueOf(r.get("consult_id")))) r.put("is_video", 1);
            }
            return Json.obj();
        });

        // the consultation's timeline: 2 video call, 3 prescription (msg_type of VideoMsg.Msg)
        routes.add("inquiry/getVideoConsultMsgList", c -> {
            Store.Account a = c.account();
            Map<String, Object> consult = consult(a, c.need("consult_id", "缺少问诊"));
            // Yields an empty map when the patient is not found, so the timeline rows then carry
            // empty patient fields.
            Map<String, Object> patient = patientOf(a, consult);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : a.<Map<String, Object>>list("videos")) {
                if (!String.valueOf(consult.get("consult_id")).equals(String.valueOf(v.get("consult_id")))) continue;
                // The "v" and "p" prefixes keep video and prescription ids apart in one msg_id
                // space.
                rows.add(Json.obj("msg_id", "v" + v.get("video_id"), "create_time", v.get("create_time"), "msg_type", 2,
                        "doctor_msg", "", "ext", ext(patient, v.get("video_id"), v, "")));
            }
            for (Map<String, Object> p : a.<Map<String, Object>>list("prescriptions")) {
                if (!String.valueOf(consult.get("consult_id")).equals(String.valueOf(p.get("consult_id")))) continue;
                // A prescription is identified by pre_id if it has that key, else by id.
                Object preId = p.containsKey("pre_id") ? p.get("pre_id") : p.get("id");
                rows.add(Json.obj("msg_id", "p" + preId, "create_time", p.get("create_time"), "msg_type", 3,
                        "doctor_msg", "", "ext", ext(patient, "", p, String.valueOf(preId))));
            }
            // Oldest first. List.sort is stable, so at equal times the videos stay ahead of the
            // prescriptions.
            rows.sort((x, y) -> Long.compare(Routes.toLong(x.get("create_time")), Routes.toLong(y.get("create_time"))));
            return Json.obj("list", rows);
        });

        // ------------------------------------------------------------ brokered phone consultation
        routes.add("inquiry/getConsultPhoneInfo", c -> {
            Store.Account a = c.account();
            // Chooses the patient by consult_id, then pre_id, then patient_id; see target.
            Map<String, Object> patient = target(a, c);
            Map<String, Object> d = a.doctor;
            return Json.obj("info", Json.obj(
                    "head_img", str(patient.get("head_img")), "real_name", str(patient.get("real_name")),
                    "sex", Routes.toInt(patient.get("sex")), "age", str(patient.get("age")),
                    "doctor_name", str(d.get("doctor_name")), "doctor_phone", a.phone,
                    "doctor_head_img", str(d.get("head_img")), "public_phone", PUBLIC_PHONE,
                    "title", "平台将通过" + PUBLIC_PHONE + "分别呼叫您和患者",
                    "desc", "点击拨打后，请留意接听" + PUBLIC_PHONE + "的来电，接通后平台自动为您呼叫患者。",
                    "desc_footer", "为保护双方隐私，通话全程不显示真实号码。"));
        });

        routes.add("inquiry/startConsultPhone", c -> {
            Store.Account a = c.account();
            Map<String, Object> patient = target(a, c);
            // A patient with no phone is refused before the redial check, so no redial time is
            // recorded.
            if (str(patient.get("phone")).isEmpty()) throw new ApiException("患者未留手机号，无法拨打");
            // The throttle key follows the same priority as target. A consult_id of "5" gives
            // "consult:5", so a call by pre_id for the same patient is timed separately.
            String key = !c.str("consult_id").isEmpty() ? "consult:" + c.str("consult_id")
                    : !c.str("pre_id").isEmpty() ? "pre:" + c.str("pre_id") : "patient:" + patient.get("patient_id");
            Map<String, Object> last = a.map("phoneCallTimes");
            long now = System.currentTimeMillis() / 1000;
            // Seconds still to wait. For example, a last call at 1000 and now 1030 give 1000 + 60
            // − 1030 = 30, so the call is refused with "30秒".
            long wait = Routes.toLong(last.get(key)) + REDIAL_SECONDS - now;
            if (wait > 0) throw new ApiException("正在拨打中，请" + wait + "秒后再拨");
            // The time is recorded only after the check passes, so refused attempts do not push
            // back the next allowed call.
            last.put(key, now);
            a.<Map<String, Object>>list("phoneCalls").add(Json.obj("key", key, "patient_id", patient.get("patient_id"),
                    "doctor_phone", a.phone, "patient_phone", patient.get("phone"), "create_time", now));
            // No call is placed here. The call is only recorded in phoneCalls and written to the
            // log.
            DoctorServer.log("phone call via " + PUBLIC_PHONE + ": " + a.phone + " <-> " + patient.get("phone"));
            return Json.obj();
        });

        // ------------------------------------------------------------ version service (XUpdate)
        routes.open("internet/version/getVersion", c -> {
            // One version record for the whole server, not per account. Absent keys answer with
            // zeros and empty strings.
            Map<String, Object> v = store.sharedMap("version");
            return Json.obj("version", Json.obj(
                    "version_id", v.getOrDefault("version_id", 0), "version", v.getOrDefault("version", ""),
                    "update_type", v.getOrDefault("update_type", 0), "update_desc", v.getOrDefault("update_desc", ""),
                    "app_url", v.getOrDefault("app_url", "")),
                    "is_show", str(v.get("notice_msg")).isEmpty() ? 0 : 1,
                    "notice", Json.obj("notice_msg", v.getOrDefault("notice_msg", "")));
        });

        routes.open("internet/version/versionDownloadNumInc1", c -> {
            Map<String, Object> v = store.sharedMap("version");
            // Counts downloads in the same shared map. getVersion does not return this count.
            v.put("downloads", Routes.toInt(v.get("downloads")) + 1);
            return Json.obj();
        });
    }

    /**
     * Turns null into "", where String.valueOf would give "null", so absent fields reach the app
     * as empty text.
     */
    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /**
     * String.valueOf lets a consult_id stored as a number match the text id from the request.
     */
    static Map<String, Object> consult(Store.Account a, String consultId) {
        for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
            if (consultId.equals(String.valueOf(co.get("consult_id")))) return co;
        }
        throw new ApiException("问诊不存在");
    }

    private static Map<String, Object> video(Store.Account a, String consultId, String videoId) {
        for (Map<String, Object> v : a.<Map<String, Object>>list("videos")) {
            // video_id is compared as stored, with no String.valueOf, while consult_id is compared
            // as text.
            if (videoId.equals(v.get("video_id")) && (consultId.isEmpty() || consultId.equals(String.valueOf(v.get("consult_id"))))) return v;
        }
        throw new ApiException("视频记录不存在");
    }

    private static Map<String, Object> patientOf(Store.Account a, Map<String, Object> consult) {
        // Without a patient_id, or when no patient matches it, an empty map comes back rather than
        // an error.
        Object id = consult.get("patient_id");
        if (id != null) {
            for (Map<String, Object> p : a.<Map<String, Object>>list("patients")) if (id.toString().equals(String.valueOf(p.get("patient_id")))) return p;
        }
        return new LinkedHashMap<>();
    }

    /** The patient a phone call is for: by consultation, prescription or patient id. */
    private static Map<String, Object> target(Store.Account a, Call c) {
        // A consult_id wins over pre_id and patient_id. An empty patient map is rejected here with
        // "患者不存在".
        if (!c.str("consult_id").isEmpty()) {
            Map<String, Object> p = patientOf(a, consult(a, c.str("consult_id")));
            if (p.isEmpty()) throw new ApiException("患者不存在");
            return p;
        }
        if (!c.str("pre_id").isEmpty()) {
            for (Map<String, Object> pre : a.<Map<String, Object>>list("prescriptions")) {
                // A prescription's id is pre_id if present, else id, as in the timeline.
                if (c.str("pre_id").equals(String.valueOf(pre.containsKey("pre_id") ? pre.get("pre_id") : pre.get("id")))) {
                    return Routes.patient(a, String.valueOf(pre.get("patient_id")));
                }
            }
            // A pre_id that matches no prescription fails and does not fall back to patient_id.
            throw new ApiException("处方不存在");
        }
        // Only reached when neither consult_id nor pre_id was sent, and then patient_id is
        // required.
        return Routes.patient(a, c.need("patient_id", "缺少患者"));
    }

    /**
     * Builds one timeline entry's ext. Video rows pass an empty preId, and prescription rows pass
     * an empty videoId. Fields a row lacks, such as diagnosis on a video, come out as "".
     */
    private static Map<String, Object> ext(Map<String, Object> patient, Object videoId, Map<String, Object> row, String preId) {
        return Json.obj("video_id", str(videoId), "create_time", Routes.toLong(row.get("create_time")),
                "start_time", Routes.toLong(row.get("start_time")), "end_time", Routes.toLong(row.get("end_time")),
                "status", Routes.toInt(row.get("status")), "real_name", str(patient.get("real_name")),
                "sex", Routes.toInt(patient.get("sex")), "age", str(patient.get("age")),
                "chief_complaint", str(row.get("chief_complaint")), "diagnosis", str(row.get("diagnosis")), "pre_id", preId);
    }
}

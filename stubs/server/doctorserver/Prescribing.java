// Stand-in backend: the prescription routes (issued prescriptions, photo prescriptions, drafts, shared prescriptions) of the replacement server.
package doctorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Prescriptions are kept per account in {@code list("prescriptions")} as maps in the shape of the
 * app's PrescriptionDetail.Info. Status: 1 awaiting payment, 2 paid, 3 reviewed, 4 shipped,
 * 5-8 void (5 expired untaken, 6 refused at review, 7 voided by the doctor, 8 refunded). is_doctor_sure: 0 none needed, 2 waiting for the doctor, 3 confirmed, 4 rejected.
 * Shared ("按方购药", agreement/*) prescriptions are in {@code list("agreementPrescriptions")}; the pharmacy
 * catalogue (drug types, pharmacies, herbs, taboo pairs, poster templates) is data/pharmacy.json.
 */
final class Prescribing {
    private Prescribing() {
    }

    private static JsonObject pharmacy() {
        return Catalogue.load("pharmacy").getAsJsonObject();
    }

    static void register(Routes r, Store store) {
        r.add("prescription/getPrescriptionConfig", c -> {
            Map<String, Object> s = c.account().map("prescriptionConfig");
            return Json.obj("oil_prescription", 1, "pm_prescription", 1, "pre_oiltment_hospital_num", s.getOrDefault("pre_oiltment_hospital_num", 1),
                    "pre_patent_medicine_hospital_num", s.getOrDefault("pre_patent_medicine_hospital_num", 1), "is_dm", 0, "max_consulting_gold", "500",
                    "is_show", s.getOrDefault("is_show", 1), "is_pre_consult_notice", 1, "is_pre_visit_notice", 1,
                    "is_prev_pre", 1, "gold_join", 0, "gold_join_edit", 1, "consult_drug_price_in", 1,
                    "consult_drug_price_edit", 1, "pre_times", Routes.settings(c.account()).get("pre_times"), "default_day_num", 3,
                    "empower", c.account().doctor.getOrDefault("empower", 0), "send_print_pre", 0,
                    "open_consult_drug", Routes.settings(c.account()).get("is_consult_drug"), "doctor_pre_tip_desc", "");
        });

        // from: 1 online prescribing, 2 shared prescriptions, 3 photo prescriptions
        r.add("prescription/getDrugTypeList", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement t : pharmacy().getAsJsonArray("drug_types")) {
                int pid = t.getAsJsonObject().get("drug_type_pid").getAsInt();
                if (c.integer("from", 1) == 2 && pid > 2) continue;
                list.add(t);
            }
            return Json.list(list);
        });

        r.add("prescription/getHospitalMoreList", c -> {
            int drugType = c.integer("drug_type", 0);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : pharmacy().getAsJsonArray("hospitals")) {
                JsonObject h = e.getAsJsonObject();
                boolean serves = drugType <= 0;
                for (JsonElement t : h.getAsJsonArray("drug_types")) if (t.getAsInt() == drugType) serves = true;
                if (serves) list.add(hospitalBean(h, drugList(c)));
            }
            return Json.list(list);
        });

        r.add("prescription/getHospitalDrugTypeDescInfo", c -> {
            JsonObject h = hospital(c.str("hospital_id"));
            return Json.obj("info", Json.obj("hospital_id", h.get("hospital_id").getAsString(),
                    "hospital_name", h.get("hospital_name").getAsString(),
                    "content", "<p>" + h.get("hospital_name").getAsString() + "：" + h.get("logistics_desc").getAsString() + "</p>"));
        });

        // the pharmacy's price and stock of the herbs asked for
        for (String path : new String[]{"prescription/getHospitalGoodsList", "prescription/getHospiatlGoodsReplaceList",
                "prescription/getHospiatlGoodsReplaceList ",
                "prescription/getTcmTemplateGoodsList", "prescription/getDrugTcmList"}) {
            r.add(path, c -> {
                String keywords = c.str("keywords").trim();
                // the herb editor searches by generic_name (Chinese) or simple_pname (pinyin initials)
                if (keywords.isEmpty()) keywords = c.str("generic_name").trim();
                String initials = c.str("simple_pname").trim().toLowerCase();
                List<Object> list = new ArrayList<>();
                JsonArray asked = array(c, "items");
                if (asked.size() > 0) {
                    for (JsonElement e : asked) list.add(priced(e.getAsJsonObject()));
                } else {
                    for (JsonElement e : pharmacy().getAsJsonArray("drugs")) {
                        JsonObject d = e.getAsJsonObject();
                        if (!initials.isEmpty()) {
                            if (d.has("simple_pname") && d.get("simple_pname").getAsString().startsWith(initials)) list.add(e);
                        } else if (keywords.isEmpty() || d.get("generic_name").getAsString().contains(keywords)) list.add(e);
                    }
                }
                return Json.obj("list", list, "material_list", new ArrayList<>());
            });
        }

        // 快速录入: "名称 剂量" pairs split by commas or spaces (剂量 with g or 克 after it, or none), each name the
        // catalogue's herb or its pinyin initials; the herbs found as getHospitalGoodsList rows with the dose typed
        r.add("prescription/intelligentRecognitionDrug", c -> {
            List<Object> list = new ArrayList<>();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("([^\\s,，、;；\\d.]+)\\s*(\\d+(?:\\.\\d+)?)?\\s*(?:克|[gG](?![A-Za-z]))?")
                    .matcher(c.str("content"));
            while (m.find()) {
                String name = m.group(1);
                for (JsonElement e : pharmacy().getAsJsonArray("drugs")) {
                    JsonObject d = e.getAsJsonObject();
                    if (!d.get("generic_name").getAsString().equals(name) && !name.equalsIgnoreCase(d.get("simple_pname").getAsString())) continue;
                    JsonObject row = d.deepCopy();
                    row.addProperty("item_use_level", m.group(2) == null ? "0" : m.group(2));
                    list.add(row);
                    break;
                }
            }
            return Json.obj("list", list, "material_list", new ArrayList<>());
        });

        // 十八反 / 十九畏 pairs among the herbs, and toxic herbs
        r.add("prescription/checkDrugTaboo", c -> {
            JsonArray items = array(c, "items");
            List<String> names = new ArrayList<>();
            for (JsonElement e : items) names.add(e.getAsJsonObject().get("generic_name").getAsString());
            List<Object> taboo = new ArrayList<>(), poison = new ArrayList<>();
            for (JsonElement p : pharmacy().getAsJsonArray("taboos")) {
                JsonArray pair = p.getAsJsonArray();
                String a = pair.get(0).getAsString(), b = pair.get(1).getAsString();
                if (containsHerb(names, a) && containsHerb(names, b)) {
                    taboo.add(Json.obj("generic_name_one", a, "generic_name_two", b, "taboo_type", pair.get(2).getAsInt()));
                }
            }
            for (JsonElement d : pharmacy().getAsJsonArray("drugs")) {
                JsonObject drug = d.getAsJsonObject();
                String name = drug.get("generic_name").getAsString();
                if (drug.get("is_poison").getAsInt() == 1 && names.contains(name)) {
                    poison.add(Json.obj("generic_name", name, "poison_desc", drug.get("poison_desc").getAsString(), "poison_type", "有毒"));
                }
            }
            return Json.obj("taboo_list", taboo, "level_list", new ArrayList<>(), "special_list", new ArrayList<>(),
                    "poison_list", poison, "items", items);
        });

        r.add("prescription/savePrescription", c -> savePrescription(c, store, false));
        r.add("prescription/savePicturePrescription", c -> savePrescription(c, store, true));
        // the prescriptions of one split consultation form a set: pre_pid the first one's id, pre_sort of pre_num
        r.add("prescription/saveMorePrescription", c -> {
            List<Object> results = new ArrayList<>();
            List<Map<String, Object>> all = c.account().list("prescriptions");
            int from = all.size();
            for (JsonElement e : array(c, "list")) results.add(save(c, store, e.getAsJsonObject(), false));
            List<Map<String, Object>> set = all.subList(from, all.size());    // each one saved, a form's kinds apart (save)
            for (int i = 0; i < set.size(); i++) {
                set.get(i).put("pre_pid", set.get(0).get("pre_id"));
                set.get(i).put("pre_sort", i + 1);
                set.get(i).put("pre_num", set.size());
            }
            return Json.obj("list", results, "doctor_pay", toInt(Routes.settings(c.account()).get("doctor_pay")));
        });

        // status: 0 all, 1 awaiting payment, 2 paid, 3 reviewed, 4 shipped, 5 void (5 expired, 6 refused at review, 7 voided by the doctor, 8 refunded)
        r.add("prescription/getPrescriptionList", c -> {
            int status = c.integer("status", 0);
            String keywords = c.str("keywords").trim();
            List<Object> list = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(c.account().<Map<String, Object>>list("prescriptions"));
            java.util.Collections.reverse(all);
            for (Map<String, Object> p : all) {
                int own = toInt(p.get("status"));
                if (status != 0 && own != status && !(status == 5 && own > 5)) continue;
                if (!keywords.isEmpty() && !(String.valueOf(p.get("user_name")).contains(keywords)
                        || String.valueOf(p.get("diagnosis")).contains(keywords)
                        || String.valueOf(p.get("chief_complaint")).contains(keywords))) continue;
                Map<String, Object> bean = new LinkedHashMap<>(p);
                bean.put("drug_num", drugNum(p));
                list.add(bean);
            }
            return Json.list(c.page(list));
        });

        r.add("prescription/getPrescriptionInfo", c -> Json.obj("info", settlementPage(c, store, find(c, c.need("pre_id", "缺少处方")))));

        r.add("prescription/getPatientLastPreInfo", c -> {
            String patient = c.str("patient_id");
            List<Map<String, Object>> all = c.account().list("prescriptions");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (!patient.equals(all.get(i).get("patient_id"))) continue;
                // a set split by kind (herbs, 成药, 养生方) is given by its first prescription
                for (Map<String, Object> first : all) {
                    if (String.valueOf(all.get(i).get("pre_pid")).equals(String.valueOf(first.get("pre_id")))) return Json.obj("info", first);
                }
                return Json.obj("info", all.get(i));
            }
            return Json.obj("info", blank());
        });

        r.add("prescription/issetPatientPrescription", c -> {
            String patient = c.str("patient_id");
            int count = 0;
            for (Map<String, Object> p : c.account().<Map<String, Object>>list("prescriptions")) {
                if (!patient.isEmpty() && patient.equals(p.get("patient_id"))) count++;
            }
            return Json.obj("count", count);
        });

        r.add("prescription/invalidPrescription", c -> {
            Map<String, Object> p = find(c, c.need("pre_id", "缺少处方"));
            int status = toInt(p.get("status"));
            if (status >= 5) throw new ApiException("处方已失效");
            if (status >= 3) throw new ApiException("处方已审方，不能作废");
            p.put("status", 7);   // 已失效 | 医生删除
            return Json.obj();
        });

        r.add("prescription/doctorUrgent", c -> {
            Map<String, Object> p = find(c, c.need("pre_id", "缺少处方"));
            int status = toInt(p.get("status"));
            if (status != 1 && status != 2) throw new ApiException("当前处方不能加急");
            p.put("doctor_urgent", 1);
            return Json.obj();
        });

        // is_doctor_sure 3: the doctor confirms (it goes to the patient); 4: rejected, the pharmacy prices it again
        r.add("prescription/setPrescriptionSure", c -> {
            Map<String, Object> p = find(c, c.need("pre_id", "缺少处方"));
            if (c.session != null && c.session.assistant != null) throw new ApiException("请由医生确认处方");
            int sure = c.integer("is_doctor_sure", 3);
            if (toInt(p.get("is_doctor_sure")) != 2) throw new ApiException("处方无需确认");
            p.put("is_doctor_sure", sure);
            if (sure == 4) {
                p.put("reject_desc", "医生已驳回，待药房重新划价");
            } else {
                JsonArray items = array(c, "items");
                if (items.size() > 0) p.put("items", Json.GSON.fromJson(items, List.class));
                if (!c.str("doctor_sign").isEmpty()) p.put("doctor_sign", c.str("doctor_sign"));
                p.put("drug_sign_desc", c.str("drug_sign_desc"));
                p.put("price_list", prices(p));
                p.put("drug_item_str", drugItems(p));
            }
            return Json.obj();
        });

        r.add("prescription/getPrescriptionShareInfo", c -> sendInfo(c, find(c, c.need("pre_id", "缺少处方"))));
        r.add("prescription/sendPrescriptionSms", c -> {
            Map<String, Object> p = find(c, c.need("pre_id", "缺少处方"));
            p.put("send_times", toInt(p.get("send_times")) + 1);
            return sendInfo(c, p);
        });

        // the prescriptions saved together (a split consultation) with this one
        r.add("prescription/getPidPrescription", c -> {
            // the app asks by the set's pre_pid (the first prescription's id); pre_id names one of the set
            Map<String, Object> p = find(c, c.has("pre_pid") ? c.str("pre_pid") : c.need("pre_id", "缺少处方"));
            String pid = String.valueOf(p.get("pre_pid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : c.account().<Map<String, Object>>list("prescriptions")) {
                if (o == p || (!pid.isEmpty() && pid.equals(o.get("pre_pid")))) list.add(o);
            }
            return Json.obj("list", list, "price_list", prices(list), "is_show_cost", 1);
        });

        r.add("prescription/saveDoctorPrescriptionDraft", c -> {
            Map<String, Object> draft = Json.GSON.fromJson(c.body, LinkedHashMap.class);
            String key = draftKey(c.str("patient_id"), c.integer("pre_type", 0));
            c.account().map("prescriptionDrafts").remove(key);    // the last saved stands last
            c.account().map("prescriptionDrafts").put(key, draft);
            return Json.obj();
        });
        r.add("prescription/getDoctorPrescriptionDraft", c -> {
            String key = draftKey(c.str("patient_id"), c.integer("pre_type", 0));
            Object draft = c.account().map("prescriptionDrafts").get(key);
            // a form opened without a patient (手机号开方, 微信开方) asks with patient_id "": its kind's last draft, for whoever it was
            if (c.str("patient_id").isEmpty()) for (Map.Entry<String, Object> e : c.account().map("prescriptionDrafts").entrySet()) {
                if (e.getKey().endsWith(key)) draft = e.getValue();
            }
            return Json.obj("info", draft == null ? new LinkedHashMap<>() : draft);
        });

        // the fee ceiling of the after-consult management: a fee above the three ceilings together (as the
        // form adds them) is refused, status 1 with the message the form shows in place of the fee
        r.add("prescription/getMaxConsultDrugPrice", c -> {
            Map<String, Object> p = info(c.body, store);
            // the form prices with its own fee; the preview's dose-box choice asks with -1 for the fee it was priced with
            Map<String, Object> last = c.account().map("afterConsultFee");
            if (c.number("consult_drug_price", 0) < 0) p.put("consult_drug_price", last.getOrDefault("consult_drug_price", "0"));
            else last.put("consult_drug_price", p.get("consult_drug_price"));
            boolean over = c.number("consult_drug_price", 0) > 300;
            return Json.obj("max_consult_drug_price", "100", "max_oil_consult_drug_price", "100",
                    "max_pm_consult_drug_price", "100", "status", over ? 1 : 0, "message", over ? "诊后管理费不能超过300元" : "", "price_list", prices(p),
                    "patient_price_desc", "", "pre_oil_tip", "", "total_price", total(p).toPlainString(),
                    "service_days", 6, "consult_num", 1);
        });

        // 代煎: the provinces and cities the pharmacy boils for; 辅料 of 膏方/丸剂 it offers, by type
        r.add("prescription/getHospiatlDrugMachiningArea", c -> Json.obj("list", optional(hospital(c.str("hospital_id")), "boil_areas")));
        r.add("prescription/getHospitalGoodsMaterialList", c -> Json.obj("list", optional(hospital(c.str("hospital_id")), "materials")));

        // the pharmacy's dose-box rule: doses come in boxes of box_num (status 1 fits, 0 asks to change)
        r.add("prescription/checkHospiatlBox", c -> {
            int box = pharmacyBox(c.str("hospital_id")), total = c.integer("total_num", 0);
            boolean fits = box <= 1 || total % box == 0;
            List<Object> days = new ArrayList<>();
            for (int n = box; n <= box * 5; n += box) days.add(Json.obj("day_num", String.valueOf(n)));
            return Json.obj("status", fits ? 1 : 0, "desc_url", c.server.baseUrl() + "pages/dose-box",
                    "day_num_list", days, "day_num", c.integer("day_num", 0));
        });
        r.add("prescription/getHospiatlTotalNumList", c -> {
            int box = pharmacyBox(c.str("hospital_id"));
            List<Object> list = new ArrayList<>();
            for (int n = box; n <= box * 10; n += box) list.add(Json.obj("total_num", String.valueOf(n)));
            return Json.list(list);
        });

        shared(r, store);
    }

    /**
     * 结算说明 (settlement_url): a page of this prescription's settlement, the steps it has passed and its
     * fees (price_list), served as a file and written again at each read so it shows the current state.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> settlementPage(Call c, Store store, Map<String, Object> p) {
        int status = toInt(p.get("status"));
        StringBuilder html = new StringBuilder("<html><body><h3>结算流程节点说明</h3><p>")
                .append(p.get("user_name")).append(" ").append(p.get("pre_type_name")).append("</p><ol>");
        String[] steps = {"待支付", "已支付", "已审方", "已发货"};
        for (int i = 0; i < steps.length; i++) {
            html.append("<li>").append(steps[i]).append(status > i && status < 5 ? " ✓" : "").append("</li>");
        }
        html.append("</ol>");
        if (status >= 5) html.append("<p>已失效：").append(new String[]{"过期未支付", "审方未通过", "医生作废", "已退款"}[Math.min(status, 8) - 5]).append("</p>");
        for (Object o : (List<Object>) p.get("price_list")) {
            Map<String, Object> row = (Map<String, Object>) o;
            html.append("<p>").append(row.get("title")).append("：¥").append(row.get("price")).append("</p>");
        }
        String path = "upload/settlement-" + p.get("pre_id") + ".html";
        store.files.put(path, html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        store.fileTypes.put(path, "text/html; charset=utf-8");
        p.put("settlement_url", c.server.fileUrl(path));
        return p;
    }

    // ---------------------------------------------------------------- shared prescriptions (按方购药) and posters

    private static void shared(Routes r, Store store) {
        r.add("agreement/saveDocAgreePrescription", c -> {
            Map<String, Object> p = info(c.body, store);
            String id = c.str("pre_agr_id");
            List<Map<String, Object>> list = c.account().list("agreementPrescriptions");
            Map<String, Object> old = null;
            for (Map<String, Object> o : list) if (!id.isEmpty() && id.equals(o.get("pre_agr_id"))) old = o;
            if (old != null) list.remove(old);
            p.put("pre_agr_id", old != null ? id : store.nextId());
            p.put("create_time", old != null ? old.get("create_time") : System.currentTimeMillis() / 1000);
            p.put("state", 1);
            p.put("buy_status", 1);
            p.put("buy_count", 0);
            p.put("pre_name", c.str("pre_name").isEmpty() ? p.get("diagnosis") : c.str("pre_name"));
            p.put("drug_price", total(p).toPlainString());
            p.put("price_list", prices(p));
            list.add(p);
            return result(p);
        });

        // state: 1 shown, 2 hidden, 3 deleted
        r.add("agreement/getDocAgreePrescriptionList", c -> {
            String keywords = c.str("pre_name").trim();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : c.account().<Map<String, Object>>list("agreementPrescriptions")) {
                if (!keywords.isEmpty() && !String.valueOf(p.get("pre_name")).contains(keywords)
                        && !String.valueOf(p.get("diagnosis")).contains(keywords)) continue;
                list.add(p);
            }
            return Json.list(c.page(list));
        });
        r.add("agreement/getDocAgreePrescriptionInfo", c -> Json.obj("info", agreement(c)));
        r.add("agreement/editDocAgreePrescription", c -> {
            Map<String, Object> p = agreement(c);
            int state = c.integer("state", 1);
            if (state == 3) c.account().<Map<String, Object>>list("agreementPrescriptions").remove(p);
            else p.put("state", state);
            return Json.obj();
        });
        r.add("agreement/editDocAgreePrescriptionBuy", c -> {
            agreement(c).put("buy_status", c.integer("buy_status", 1));
            return Json.obj();
        });

        // the poster templates: each shows as a picture (drawn once) under the poster's texts
        r.add("agreement/getPlatformTcmCategoryList", c -> {
            JsonArray categories = pharmacy().getAsJsonArray("poster_categories").deepCopy();
            for (JsonElement e : categories) {
                template(c, store, e.getAsJsonObject());
                for (JsonElement second : e.getAsJsonObject().getAsJsonArray("list")) template(c, store, second.getAsJsonObject());
            }
            return Json.list(Json.GSON.fromJson(categories, List.class));
        });
        // what the poster shows: the doctor (name, title, region), the prescription (name, effect, form and
        // doses, price) and the code a patient scans to buy it (a picture of the link)
        r.add("agreement/getDocAgreePrescriptionShareInfo", c -> {
            Store.Account a = c.account();
            Map<String, Object> p = agreement(c);
            String link = c.server.baseUrl() + "pages/agreement-" + p.get("pre_agr_id");
            if (!(p.get("qrcode_str") instanceof String)) p.put("qrcode_str", c.server.fileUrl(c.server.saveFile("png",
                    Posters.card("扫码按方购药", Json.arr(link), 360, 360), "image/png")));
            Map<String, Object> auth = a.map("auth");
            String[] region = Routes.regionNames(toInt(auth.get("province_id")), toInt(auth.get("city_id")));
            int drugType = toInt(p.get("drug_type")), typePid = drugType;
            for (JsonElement t : pharmacy().getAsJsonArray("drug_types")) {
                if (t.getAsJsonObject().get("drug_type").getAsInt() == drugType) typePid = t.getAsJsonObject().get("drug_type_pid").getAsInt();
            }
            String head = String.valueOf(auth.getOrDefault("head_img", ""));
            return Json.obj("info", Json.obj("pre_agr_id", p.get("pre_agr_id"), "pre_name", p.get("pre_name"),
                    "diagnosis", p.get("diagnosis"), "doctor_name", a.doctor.get("doctor_name"),
                    "title", auth.getOrDefault("title", a.doctor.getOrDefault("title", "")),
                    "head_img", head.isEmpty() || head.startsWith("http") ? head : c.server.fileUrl(head),
                    "province_name", region[0], "city_name", region[1], "drug_price", String.valueOf(p.get("drug_price")),
                    "drug_type_name", p.get("drug_type_name"), "drug_type_pid", typePid, "total_num", String.valueOf(p.get("total_num")),
                    "buy_desc", p.getOrDefault("buy_desc", ""), "qrcode", link, "qrcode_str", p.get("qrcode_str"),
                    "category_poster", "", "is_show_price", 1));
        });
        // the poster the app saves or shares: a picture of the texts it shows, the price if shown, and the buying code
        r.add("agreement/createDocAgreePreShareTcm", c -> {
            Map<String, Object> p = agreement(c);
            List<String> lines = Json.arr(c.str("doctor_name") + " " + c.str("title"), c.str("province_name") + c.str("city_name"),
                    "功效：" + p.get("diagnosis"), "剂型：" + p.get("drug_type_name") + " " + p.get("total_num") + "剂");
            if (c.integer("is_show_price", 1) == 1) lines.add("价格：" + p.get("drug_price") + "元");
            lines.add("购买说明：" + c.str("buy_desc"));
            lines.add(c.server.baseUrl() + "pages/agreement-" + p.get("pre_agr_id"));
            String poster = c.server.fileUrl(c.server.saveFile("png", Posters.card(String.valueOf(p.get("pre_name")), lines, 540, 960), "image/png"));
            p.put("poster", poster);
            return Json.obj("url", poster, "image", poster, "pic", poster);
        });
    }

    /** A template's picture address (category_poster_str), drawn once per template. */
    private static void template(Call c, Store store, JsonObject category) {
        String name = category.get("category_name").getAsString();
        Object url = store.sharedMap("posterTemplates").computeIfAbsent(category.get("category_poster").getAsString(), k ->
                c.server.fileUrl(c.server.saveFile("png", Posters.card(name, Json.arr(), 540, 960), "image/png")));
        category.addProperty("category_poster_str", (String) url);
    }

    private static Map<String, Object> agreement(Call c) {
        String id = c.need("pre_agr_id", "缺少处方");
        for (Map<String, Object> p : c.account().<Map<String, Object>>list("agreementPrescriptions")) {
            if (id.equals(String.valueOf(p.get("pre_agr_id")))) return p;
        }
        throw new ApiException("处方不存在");
    }

    // ---------------------------------------------------------------- saving

    private static Object savePrescription(Call c, Store store, boolean fromPhoto) {
        return save(c, store, c.body, fromPhoto);
    }

    private static Map<String, Object> save(Call c, Store store, JsonObject body, boolean fromPhoto) {
        Store.Account a = c.account();
        Map<String, Object> p = info(body, store);
        if (String.valueOf(p.get("user_name")).trim().isEmpty()) throw new ApiException("请填写患者姓名");
        if (fromPhoto) {
            if (String.valueOf(p.get("pre_picture")).isEmpty()) throw new ApiException("请上传处方图片");
        } else if (((List<?>) p.get("items")).isEmpty() && ((List<?>) p.get("pm_items")).isEmpty()
                && ((List<?>) p.get("oil_items")).isEmpty()) {
            throw new ApiException("中药材、成药、养生方，至少填写一种");
        }
        boolean assistant = c.session != null && c.session.assistant != null;
        String oldId = String.valueOf(p.get("pre_id"));
        List<Map<String, Object>> list = a.list("prescriptions");
        // 修改开方 (type 13) replaces a prescription that is still awaiting payment
        boolean replaced = false;
        if (!oldId.isEmpty()) {
            for (Map<String, Object> o : new ArrayList<>(list)) {
                if (oldId.equals(o.get("pre_id")) && toInt(o.get("status")) == 1) {
                    o.put("status", 5);
                    replaced = true;
                }
            }
        }
        String id = store.nextId();
        p.put("pre_id", id);
        if (String.valueOf(p.get("pre_pid")).isEmpty()) p.put("pre_pid", id);
        p.put("status", 1);
        p.put("create_time", System.currentTimeMillis() / 1000);
        p.put("is_my", 1);
        p.put("doctor_urgent", 0);
        p.put("doctor_pay", toInt(Routes.settings(a).get("doctor_pay")));    // 代付: the platform's switch for the doctor
        // a photo prescription is transcribed and priced by the pharmacy, then waits for the doctor
        p.put("is_doctor_sure", fromPhoto || assistant ? 2 : 0);
        p.put("pre_from", assistant ? 2 : 1);
        p.put("ass_name", assistant ? c.session.assistant.phone : "");
        int formType = toInt(p.get("pre_type"));
        if (fromPhoto) {
            p.put("pre_type", 6);
            p.put("pre_type_name", typeName(11));    // 拍照开方
            // the photo as the detail shows it (pre_picture) and opens it (pre_img, 查看原处方): the uploaded file's address
            if (!String.valueOf(p.get("pre_picture")).startsWith("http")) p.put("pre_picture", c.server.fileUrl(String.valueOf(p.get("pre_picture"))));
            p.put("pre_img", p.get("pre_picture"));
        }
        p.put("user_id", String.valueOf(p.get("patient_id")));
        List<Map<String, Object>> kinds = fromPhoto ? java.util.Collections.singletonList(p) : kinds(p);
        for (int k = 0; k < kinds.size(); k++) {
            p = kinds.get(k);
            if (k > 0) p.put("pre_id", id = store.nextId());
            if (kinds.size() > 1) {
                p.put("pre_pid", kinds.get(0).get("pre_id"));
                p.put("pre_sort", k + 1);
                p.put("pre_num", kinds.size());
            }
            p.put("wechat_url", c.server.baseUrl() + "pages/prescription-" + id);
            // the code the patient scans is an image (as the invitation card's): the prescription's link as a QR code on a card
            p.put("qr_code", c.server.fileUrl(c.server.saveFile("png", Posters.card("扫码查看处方",
                    Json.arr(p.get("user_name") + "的处方", c.server.baseUrl() + "pages/prescription-" + id), 360, 360), "image/png")));
            p.put("price_list", prices(p));
            p.put("is_calculate_price", fromPhoto ? 0 : 1);    // priced here; a photo waits for the pharmacy's pricing
            p.put("drug_item_str", drugItems(p));
            list.add(p);
        }
        p = kinds.get(0);
        // a new prescription (not an edit's replacement) raises its patient's 开方 count; one for someone not in the list raises none
        if (!replaced) for (Map<String, Object> pt : a.<Map<String, Object>>list("patients")) {
            if (pt.get("patient_id").equals(String.valueOf(p.get("patient_id")))) pt.put("prescription_times", toInt(pt.get("prescription_times")) + 1);
        }
        // the form's draft for this patient ends with the prescription it became
        a.map("prescriptionDrafts").remove(draftKey(String.valueOf(p.get("patient_id")), formType));
        Map<String, Object> r = result(p);
        // made in a consultation: the chat group the prescription card goes to
        for (Map<String, Object> co : a.<Map<String, Object>>list("consults")) {
            if (!co.get("consult_id").equals(String.valueOf(p.get("consult_id")))) continue;
            r.put("group_id", co.get("group_id"));
            co.put("is_prescription", 1);
        }
        return r;
    }

    /**
     * Herbs, 成药 (drug_type -1) and 养生方 (drug_type 0) sent on one form: one prescription each, the way the app
     * reads a prescription (one kind), from the 成药's or 养生方's own pharmacy; the first keeps the fees.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> kinds(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object[][] kinds = {{"items"}, {"pm_items", -1, "成药"}, {"oil_items", 0, "养生方"}};
        for (Object[] kind : kinds) {
            List<Object> own = (List<Object>) p.get(kind[0]);
            if (own.isEmpty()) continue;
            Map<String, Object> one = new LinkedHashMap<>(p);
            for (Object[] other : kinds) if (other != kind) one.put((String) other[0], new ArrayList<>());
            if (kind.length > 1) {
                one.put("drug_type", kind[1]);
                one.put("drug_type_pid", 0);
                one.put("drug_type_name", kind[2]);
                one.put("drug_machining", 0);
                one.put("material_items", new ArrayList<>());
                Map<String, Object> item = (Map<String, Object>) own.get(0);
                if (item.get("hospital_id") != null) one.put("hospital_id", String.valueOf(item.get("hospital_id")));
                if (item.get("hospital_name") != null) one.put("hospital_name", item.get("hospital_name"));
            }
            if (!out.isEmpty()) {
                one.put("consulting_gold", "0");
                one.put("consult_drug_price", "0");
            }
            out.add(one);
        }
        return out;
    }

    /** The patient record card's 处方 row: each drug with its amount, as 黄芪10g、感冒清热颗粒2盒. */
    @SuppressWarnings("unchecked")
    private static String drugItems(Map<String, Object> p) {
        List<String> parts = new ArrayList<>();
        String[][] kinds = {{"items", "generic_name", ""}, {"pm_items", "pm_name", "pm_unit"}, {"oil_items", "oil_name", "oil_unit"}};
        for (String[] kind : kinds) for (Object o : (List<Object>) p.get(kind[0])) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> d = (Map<String, Object>) o;
            parts.add(d.get(kind[1]) + decimal(d.get("item_use_level")).stripTrailingZeros().toPlainString()
                    + (kind[2].isEmpty() ? "g" : d.getOrDefault(kind[2], "")));
        }
        return String.join("、", parts);
    }

    private static Map<String, Object> result(Map<String, Object> p) {
        return Json.obj("chief_complaint", p.get("chief_complaint"), "diagnosis", p.get("diagnosis"),
                "pre_id", p.getOrDefault("pre_id", ""), "group_id", "", "pre_agr_id", p.getOrDefault("pre_agr_id", ""),
                "pre_times", false, "user_name", p.get("user_name"), "sex", p.get("sex"), "age", p.get("age"),
                "doctor_pay", p.get("doctor_pay"));
    }

    /** A PrescriptionDetail.Info from a request: every field the app reads, the request's values over the defaults. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> info(JsonObject body, Store store) {
        Map<String, Object> p = blank();
        Map<String, Object> req = Json.GSON.fromJson(body, LinkedHashMap.class);
        for (Map.Entry<String, Object> e : req.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String && ((String) v).startsWith("[")) {
                try {
                    v = Json.GSON.fromJson((String) v, List.class);
                } catch (RuntimeException ignored) {
                    // plain text starting with '['
                }
            }
            if (v != null) p.put(e.getKey(), v instanceof Double && ((Double) v) == Math.floor((Double) v) ? (Object) ((Double) v).intValue() : v);
        }
        p.remove("selectedHospital");
        if (String.valueOf(p.get("hospital_name")).isEmpty() && !String.valueOf(p.get("hospital_id")).isEmpty()) {
            try {
                p.put("hospital_name", hospital(String.valueOf(p.get("hospital_id"))).get("hospital_name").getAsString());
            } catch (ApiException ignored) {
                // a pharmacy the catalogue doesn't know keeps its empty name
            }
        }
        p.put("pre_type_name", typeName(toInt(p.get("pre_type"))));
        return p;
    }

    static Map<String, Object> blank() {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String k : new String[]{"age", "chief_complaint", "diagnosis", "phone", "doctor_advice", "drug_type_name",
                "consult_id", "hospital_id", "hospital_name", "pre_pid", "patient_id", "pre_id", "reject_desc",
                "single_price", "taboo", "wechat_url", "qr_code", "use_method", "user_name", "pre_img", "ointment_price",
                "patent_medicine_price", "inquiry_id", "drug_machining_price", "pre_picture", "doc_remark", "remark",
                "patient_price_desc", "packing_capacity", "return_time", "visit_time", "ass_name", "desc", "history_name",
                "user_id", "pre_type_name"}) {
            p.put(k, "");
        }
        for (String k : new String[]{"create_time", "day_num", "days", "drug_type", "drug_type_pid", "pre_num", "pre_sort",
                "sex", "status", "pre_type", "total_num", "is_my", "gold_join", "use_type", "drug_machining",
                "is_calculate_price", "is_doctor_sure", "is_show", "packing_method", "is_return", "is_visit", "pre_from",
                "consult_drug_price_in", "doctor_pay", "doctor_urgent"}) {
            p.put(k, 0);
        }
        for (String k : new String[]{"items", "oil_items", "pm_items", "material_items", "price_list", "history_img"}) {
            p.put(k, new ArrayList<>());
        }
        p.put("consulting_gold", "0");
        p.put("delivery", 2);
        p.put("is_consult_drug", 1);
        p.put("consult_drug_price", "0");
        p.put("times_capacity", 1);
        p.put("is_show_cost", 1);
        p.put("settlement_str", null);
        p.put("settlement_url", null);
        return p;
    }

    private static String typeName(int preType) {
        switch (preType) {
            case 1: return "问诊开方";
            case 2: return "直接开方";
            case 3: return "重新开方";
            case 5: return "手机号开方";
            case 6: return "微信开方";
            case 11: case 12: case 14: return "拍照开方";
            case 7: return "视频问诊";
            case 8: return "按方购药";
            case 13: return "修改开方";
            case 999: return "再次开方";
            default: return "在线开方";
        }
    }

    /** 药费 = Σ price × dose × doses, 问诊费, and the total. */
    private static List<?> prices(Map<String, Object> p) {
        return prices(java.util.Collections.singletonList(p));
    }

    /**
     * The price rows of prescriptions that go together (a linked set): each row the set's sum; 问诊费 and 诊后管理 their own
     * rows, or in 药费 when merged (gold_join 1, consult_drug_price_in 1 or unset).
     */
    private static List<?> prices(List<Map<String, Object>> set) {
        BigDecimal drugs = BigDecimal.ZERO, fee = BigDecimal.ZERO, after = BigDecimal.ZERO;
        boolean feeRow = false;
        for (Map<String, Object> p : set) {
            drugs = drugs.add(drugFee(p));
            if (toInt(p.get("gold_join")) == 1) drugs = drugs.add(decimal(p.get("consulting_gold")));
            else {
                fee = fee.add(decimal(p.get("consulting_gold")));
                feeRow = true;
            }
            // an unset choice (-1) is merged, as the app fills it in at sending (consult_drug_price_in 1)
            if (toInt(p.get("consult_drug_price_in")) != 0) drugs = drugs.add(afterConsultFee(p));
            else after = after.add(afterConsultFee(p));
        }
        BigDecimal total = drugs.add(fee).add(after);
        List<Object> rows = Json.arr(Json.obj("title", "药费", "price", drugs.toPlainString(), "desc", "", "is_total", 0, "is_show", 1));
        if (feeRow) rows.add(Json.obj("title", "问诊费", "price", fee.toPlainString(), "desc", "", "is_total", 0, "is_show", 1));
        if (after.signum() > 0) rows.add(Json.obj("title", "诊后管理", "price", after.toPlainString(), "desc", "", "is_total", 0, "is_show", 1));
        rows.add(Json.obj("title", "合计", "price", total.toPlainString(), "desc", "", "is_total", 1, "is_show", 1));
        return rows;
    }

    private static BigDecimal total(Map<String, Object> p) {
        return drugFee(p).add(decimal(p.get("consulting_gold"))).add(afterConsultFee(p));
    }

    /** How many medicines a prescription holds (its rows' 成药N件): herbs, patent medicines and oils. */
    static int drugNum(Map<String, Object> p) {
        return ((List<?>) p.get("items")).size() + ((List<?>) p.get("pm_items")).size() + ((List<?>) p.get("oil_items")).size();
    }

    /** The after-consult management's fee, when the doctor turned it on (is_consult_drug 1); a form's -1 (the photo form's) sets none. */
    private static BigDecimal afterConsultFee(Map<String, Object> p) {
        return toInt(p.get("is_consult_drug")) == 1 ? decimal(p.get("consult_drug_price")).max(BigDecimal.ZERO) : BigDecimal.ZERO;
    }

    @SuppressWarnings("unchecked")
    private static BigDecimal drugFee(Map<String, Object> p) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : (List<Object>) p.get("items")) {
            if (!(o instanceof Map)) continue;
            Map<String, Object> d = (Map<String, Object>) o;
            sum = sum.add(decimal(d.get("price")).multiply(decimal(d.get("item_use_level"))));
        }
        int doses = Math.max(1, toInt(p.get("total_num")));
        // 代煎 (drug_machining 1) adds the pharmacy's processing fee a dose; excipients cost price × amount
        if (toInt(p.get("drug_machining")) == 1) sum = sum.add(decimal(machiningPrice(String.valueOf(p.get("hospital_id")))));
        sum = sum.multiply(BigDecimal.valueOf(doses));
        // patent medicines and health formulas: price × quantity, once
        for (String k : new String[]{"pm_items", "oil_items"}) {
            for (Object o : (List<Object>) p.get(k)) {
                if (o instanceof Map) sum = sum.add(decimal(((Map<String, Object>) o).get("price")).multiply(decimal(((Map<String, Object>) o).get("item_use_level"))));
            }
        }
        if (p.get("material_items") instanceof List) for (Object o : (List<Object>) p.get("material_items")) {
            if (o instanceof Map) sum = sum.add(decimal(((Map<String, Object>) o).get("price")).multiply(decimal(((Map<String, Object>) o).get("item_use_level"))));
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> sendInfo(Call c, Map<String, Object> p) {
        String id = String.valueOf(p.get("pre_id"));
        return Json.obj("pre_type", p.get("pre_type"), "consult_id", p.get("consult_id"), "group_id", "",
                "title", "您的处方已开具", "content", p.get("user_name") + "，请查看处方并购药", "image", "",
                "wechat_url", p.get("wechat_url"), "qr_code", p.get("qr_code"),
                "doctor_pay", Json.obj("userName", "gh_pay", "path", "pages/pay/index?pre_id=" + id, "miniprogramType", 0));
    }

    private static Map<String, Object> find(Call c, String id) {
        for (Map<String, Object> p : c.account().<Map<String, Object>>list("prescriptions")) {
            if (id.equals(String.valueOf(p.get("pre_id")))) return p;
        }
        throw new ApiException("处方不存在");
    }

    private static String draftKey(String patientId, int preType) {
        return patientId + "#" + preType;
    }

    private static int pharmacyBox(String hospitalId) {
        try {
            return Math.max(1, hospital(hospitalId).get("box_num").getAsInt());
        } catch (ApiException e) {
            return 1;
        }
    }

    private static JsonArray optional(JsonObject h, String key) {
        return h.has(key) ? h.getAsJsonArray(key) : new JsonArray();
    }

    private static String machiningPrice(String hospitalId) {
        try {
            return hospital(hospitalId).get("drug_machining_price").getAsString();
        } catch (ApiException e) {
            return "0";
        }
    }

    private static JsonObject hospital(String id) {
        for (JsonElement e : pharmacy().getAsJsonArray("hospitals")) {
            if (e.getAsJsonObject().get("hospital_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiException("药房不存在");
    }

    private static Map<String, Object> hospitalBean(JsonObject h, JsonArray drugs) {
        List<Object> priced = new ArrayList<>();
        for (JsonElement d : drugs) priced.add(priced(d.getAsJsonObject()));
        return Json.obj("hospital_id", h.get("hospital_id").getAsString(), "hospital_name", h.get("hospital_name").getAsString(),
                "city_name", h.get("city_name").getAsString(), "logistics_desc", h.get("logistics_desc").getAsString(),
                "is_dm", h.has("is_dm") ? h.get("is_dm").getAsInt() : 0, "money_type", 1, "drug_machining_price", h.get("drug_machining_price").getAsString(),
                "drug_machining_total_price", "0", "day_num", h.get("day_num").getAsInt(), "box_num", h.get("box_num").getAsInt(),
                "drug_list", priced, "is_default", h.get("is_default").getAsInt(), "ointment_setting", null,
                "doctor_tip", h.get("doctor_tip").getAsString(), "repeat_type", 0, "is_tea", 0, "min_tea_wrap_num", 0,
                "max_tea_wrap_weight", 0, "tea_money_type", 0, "tea_money", "0", "tea_one_money", "0");
    }

    private static JsonArray drugList(Call c) {
        return array(c, "drug_list");
    }

    /** The herb as asked (by its drug_id, else by name), with the catalogue's price, stock, unit conversion, usual top dose and dosage unit (stock 0 for one the pharmacy lacks). */
    private static JsonObject priced(JsonObject asked) {
        JsonObject out = asked.deepCopy();
        String name = asked.has("generic_name") ? asked.get("generic_name").getAsString() : "";
        int id = asked.has("drug_id") ? asked.get("drug_id").getAsInt() : 0;
        out.addProperty("stock", "0");
        for (JsonElement e : pharmacy().getAsJsonArray("drugs")) {
            JsonObject d = e.getAsJsonObject();
            if (id != 0 ? d.get("drug_id").getAsInt() == id : d.get("generic_name").getAsString().equals(name)) {
                out.addProperty("price", d.get("price").getAsString());
                out.addProperty("stock", d.get("stock").getAsString());
                out.addProperty("conversion", d.get("conversion").getAsString());
                out.addProperty("special_drug_level", d.get("special_drug_level").getAsInt());
                for (String k : new String[]{"dosage_unit", "dosage_unit_name", "dosage_num"}) if (d.has(k)) out.add(k, d.get(k));
                break;
            }
        }
        if (!out.has("replace_list")) out.add("replace_list", new JsonArray());
        return out;
    }

    private static boolean containsHerb(List<String> names, String herb) {
        for (String n : names) if (n.contains(herb)) return true;
        return false;
    }

    private static JsonArray array(Call c, String key) {
        JsonElement e = c.body.get(key);
        if (e != null && e.isJsonPrimitive()) e = Json.parse(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static BigDecimal decimal(Object o) {
        try {
            return o == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int toInt(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        try {
            return o == null ? 0 : (int) Double.parseDouble(String.valueOf(o).trim().toLowerCase(Locale.ROOT));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

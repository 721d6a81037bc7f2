// Stand-in backend: the patent-medicine (成药) and health-formula (养生方) routes of the replacement server.
package doctorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The pharmacies' patent medicines and health formulas are the catalogue data/medicines.json (with
 * the platform's categories of each: type 2 patent medicines, 1 health formulas). "Last used" lists
 * come from the pm_items / oil_items of the doctor's sent prescriptions.
 */
final class Medicines {
    private Medicines() {
    }

    private static JsonObject catalogue() {
        return Catalogue.load("medicines").getAsJsonObject();
    }

    static void register(Routes r) {
        r.add("prescription/getPlatformDrugCategoryList", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : catalogue().getAsJsonArray("categories")) {
                JsonObject cat = e.getAsJsonObject();
                if (cat.get("type").getAsInt() == c.integer("type", 2)) list.add(Json.obj("category_id",
                        cat.get("category_id").getAsString(), "category_name", cat.get("category_name").getAsString()));
            }
            return Json.list(list);
        });
        r.add("prescription/getHospitalPatentMedicineList", c -> Json.list(search(c, "patent_medicines", "pm_name")));
        r.add("prescription/getHospitalOintmentList", c -> Json.list(search(c, "health_formulas", "oil_name")));
        r.add("prescription/getHospitalPatentMedicineLast", c -> Json.list(lastUsed(c, "pm_items", "patent_medicines", "pm_id")));
        r.add("prescription/getHospitalOintmentLast", c -> Json.list(lastUsed(c, "oil_items", "health_formulas", "oil_id")));
        // the items of a prescription at today's price and stock (a restored draft); ones no longer sold are left out
        r.add("prescription/getHospitalPatentMedicinePm", c -> Json.list(current(c, "pm_items", "patent_medicines", "pm_id")));
        r.add("prescription/getHospitalOintmentNewList", c -> Json.list(current(c, "oil_items", "health_formulas", "oil_id")));
    }

    /** A pharmacy's items (all pharmacies without hospital_id) of a category or matching keywords, order_hospital_id's first. */
    private static List<Object> search(Call c, String kind, String nameKey) {
        String hospital = c.str("hospital_id"), category = c.str("category_id"), keywords = c.str("keywords").trim();
        List<Object> first = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonElement e : catalogue().getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject();
            String at = item.get("hospital_id").getAsString();
            if (!hospital.isEmpty() && !hospital.equals(at)) continue;
            if (!category.isEmpty() && !category.equals(item.get("category_id").getAsString())) continue;
            if (!keywords.isEmpty() && !item.get(nameKey).getAsString().contains(keywords)
                    && !(item.has("productor") && item.get("productor").getAsString().contains(keywords))) continue;
            (at.equals(c.str("order_hospital_id")) ? first : rest).add(bean(c, item));
        }
        first.addAll(rest);
        return first;
    }

    /** The items of the doctor's prescriptions, the latest first, each once. */
    @SuppressWarnings("unchecked")
    private static List<Object> lastUsed(Call c, String itemsKey, String kind, String idKey) {
        Set<String> ids = new LinkedHashSet<>();
        List<Map<String, Object>> sent = c.account().list("prescriptions");
        for (int i = sent.size() - 1; i >= 0; i--) {
            Object items = sent.get(i).get(itemsKey);
            if (!(items instanceof List)) continue;
            for (Object o : (List<Object>) items) if (o instanceof Map) ids.add(String.valueOf(((Map<String, Object>) o).get(idKey)));
        }
        List<Object> first = new ArrayList<>(), rest = new ArrayList<>();
        for (String id : ids) {
            JsonObject item = find(kind, idKey, id);
            if (item != null) (item.get("hospital_id").getAsString().equals(c.str("order_hospital_id")) ? first : rest).add(bean(c, item));
        }
        first.addAll(rest);
        return first;
    }

    private static List<Object> current(Call c, String itemsKey, String kind, String idKey) {
        JsonElement asked = c.body.get(itemsKey);
        if (asked != null && asked.isJsonPrimitive()) asked = Json.parse(asked.getAsString());
        List<Object> list = new ArrayList<>();
        for (JsonElement e : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
            JsonObject item = find(kind, idKey, e.getAsJsonObject().get(idKey).getAsString());
            if (item != null) list.add(bean(c, item));
        }
        return list;
    }

    private static JsonObject find(String kind, String idKey, String id) {
        for (JsonElement e : catalogue().getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The item as the app's MedicineBean / OintmentBean reads it: its detail page, no picture, no requirement yet. */
    private static JsonObject bean(Call c, JsonObject item) {
        JsonObject out = item.deepCopy();
        String id = out.has("pm_id") ? out.get("pm_id").getAsString() : out.get("oil_id").getAsString();
        out.addProperty(out.has("pm_id") ? "pm_url" : "oil_url", c.server.baseUrl() + "pages/medicine-" + id);
        out.addProperty("requirement", "");
        out.addProperty("item_use_level", 0);
        return out;
    }
}

// Stand-in backend: one request as a route sees it.
package doctorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One decoded request: the route path, the JSON body (decrypted), the session's account, uploaded parts. */
public final class Call {
    public final String path;
    public final JsonObject body;
    public final Map<String, String> headers;
    /** The caller's account, or null before login. */
    public final Store.Account account;
    /** The plaintext session token, or null. */
    public final String token;
    /** The session (null before login). */
    public final Store.Session session;
    /** Multipart parts by name (upload/uploadFile). */
    public final Map<String, Multipart.Part> parts;
    public final DoctorServer server;
    /** The body as sent (for octet-stream uploads). */
    public final byte[] raw;
    /** The URL's query parameters. */
    public final Map<String, String> query;

    Call(DoctorServer server, String path, JsonObject body, Map<String, String> headers, Store.Session session,
         Map<String, Multipart.Part> parts, byte[] raw, Map<String, String> query) {
        this.session = session;
        Store.Account account = session == null ? null : session.account;
        String token = session == null ? null : session.token;
        this.server = server;
        this.raw = raw;
        this.query = query;
        this.path = path;
        this.body = body;
        this.headers = headers;
        this.account = account;
        this.token = token;
        this.parts = parts == null ? Collections.emptyMap() : parts;
    }

    /** The account, or the "login invalid" answer. */
    public Store.Account account() {
        if (account == null) throw new ApiException(ApiException.LOGIN_INVALID, "登录已失效，请重新登录", Json.obj());
        return account;
    }

    public boolean has(String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    /** A string field ("" when absent); numbers are read as their text. Multipart fields count too. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            Multipart.Part part = parts.get(key);
            return part != null && part.filename == null ? part.text() : "";
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            // 12.0 sent for 12 by a double field
            if (e.getAsJsonPrimitive().isNumber() && s.endsWith(".0")) s = s.substring(0, s.length() - 2);
            return s;
        }
        return e.toString();
    }

    /** A required string field. */
    public String need(String key, String message) {
        String s = str(key).trim();
        if (s.isEmpty()) throw new ApiException(message);
        return s;
    }

    public int integer(String key, int fallback) {
        String s = str(key).trim();
        if (s.isEmpty() || s.equals("null")) return fallback;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double number(String key, double fallback) {
        String s = str(key).trim();
        try {
            return s.isEmpty() ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A list field: a JSON array, a JSON text of one, or a comma-separated string. */
    public List<String> list(String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                e = Json.parse(s);
            } else {
                for (String item : s.split(",")) if (!item.trim().isEmpty()) out.add(item.trim());
                return out;
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) out.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
        }
        return out;
    }

    /** page (1-based) and pageNumber, as the app pages its lists. */
    public <T> List<T> page(List<T> all) {
        int page = Math.max(1, integer("page", 1));
        int size = integer("pageNumber", integer("page_size", Integer.MAX_VALUE));
        if (size <= 0) size = Integer.MAX_VALUE;
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }
}

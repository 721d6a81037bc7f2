// Stand-in backend: the server's state, kept in memory.
package doctorserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Accounts, sessions, SMS codes, uploads and the other collections the routes keep. */
public final class Store {
    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(10000);

    /** A doctor's account (one per phone). */
    public static final class Account {
        public final String doctorId;
        public volatile String phone;
        String passwordHash = "";
        /** failed password logins in a row (the app shows a captcha above 3) */
        public int failes;
        /** IM credentials issued at registration (con_username / con_password) */
        public final String imUser;
        public final String imPassword;
        /** The Doctor record as the app reads it (doctor/getDoctorinfo, login); routes update it. */
        public final Map<String, Object> doctor = new LinkedHashMap<>();
        /** Per-account collections and settings of the other areas, by name. */
        public final Map<String, Object> data = new ConcurrentHashMap<>();
        public boolean cancelled;
        /** locked by the platform: every call answers -98 */
        public volatile boolean locked;

        Account(String doctorId, String phone, String imUser, String imPassword) {
            this.doctorId = doctorId;
            this.phone = phone;
            this.imUser = imUser;
            this.imPassword = imPassword;
        }

        /** A per-account list kept under [name], made on first use. */
        @SuppressWarnings("unchecked")
        public <T> List<T> list(String name) {
            return (List<T>) data.computeIfAbsent(name, k -> new ArrayList<T>());
        }

        /** A per-account map kept under [name], made on first use. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> map(String name) {
            return (Map<String, Object>) data.computeIfAbsent(name, k -> new LinkedHashMap<String, Object>());
        }
    }

    /** A doctor's assistant (one per phone, bound to one or more doctors). */
    public static final class Assistant {
        public final String assId;
        public final String phone;
        public final String imUser;
        public final String imPassword;
        /** doctor id -> the binding {ass_name, status (1 enabled, 0 disabled)} */
        public final Map<String, Map<String, Object>> bindings = new LinkedHashMap<>();

        Assistant(String assId, String phone, String imUser, String imPassword) {
            this.assId = assId;
            this.phone = phone;
            this.imUser = imUser;
            this.imPassword = imPassword;
        }
    }

    /** A login session: the plaintext token is also the AES key of the bodies. */
    public static final class Session {
        public final String token;
        /** the doctor whose data the session works on (an assistant can switch it) */
        public volatile Account account;
        public final PublicKey clientKey;
        /** set when an assistant logged in */
        public final Assistant assistant;

        Session(String token, Account account, PublicKey clientKey, Assistant assistant) {
            this.token = token;
            this.account = account;
            this.clientKey = clientKey;
            this.assistant = assistant;
        }
    }

    final Map<String, Account> accountsByPhone = new ConcurrentHashMap<>();
    public final Map<String, Assistant> assistantsByPhone = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** phones whose SMS code was checked by platform/checkSendMsg (for login/findPwd) */
    final Map<String, Long> verifiedPhones = new ConcurrentHashMap<>();
    /** uploaded files by stored path */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    /** deep-link keys handed out by platform/getScheme */
    public final Map<String, String> schemes = new ConcurrentHashMap<>();
    /** The IM part's state (users, groups, messages). */
    public final Im im = new Im();
    public final Cs cs = new Cs();
    /** Server-wide collections of the other areas, by name. */
    public final Map<String, Object> shared = new ConcurrentHashMap<>();

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String randomText(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        return sb.toString();
    }

    /** A 6-digit code for [phone]; the last one sent is the valid one. */
    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Whether [code] is the valid SMS code of [phone] (without using it up). */
    boolean smsCodeMatches(String phone, String code) {
        String expected = smsCodes.get(phone);
        return expected != null && expected.equals(code == null ? "" : code.trim());
    }

    /** Checks (and uses up) the SMS code of [phone]. */
    boolean takeSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code == null ? "" : code.trim())) return false;
        smsCodes.remove(phone);
        return true;
    }

    public Account account(String phone) {
        return accountsByPhone.get(phone);
    }

    public Account accountById(String doctorId) {
        for (Account a : accountsByPhone.values()) if (a.doctorId.equals(doctorId)) return a;
        return null;
    }

    /** The account that owns IM user [imUser] (for the IM part). */
    public Account accountByImUser(String imUser) {
        for (Account a : accountsByPhone.values()) if (a.imUser.equals(imUser)) return a;
        return null;
    }

    synchronized Account register(String phone, String password, String name, int sex) {
        if (accountsByPhone.containsKey(phone)) throw new ApiException("该手机号已注册");
        String id = nextId();
        Account a = new Account(id, phone, "doctor_" + id, randomText(12));
        a.passwordHash = hash(password);
        a.doctor.put("doctor_id", id);
        a.doctor.put("doctor_name", name);
        a.doctor.put("sex", sex);
        a.doctor.put("phone", phone);
        a.doctor.put("con_username", a.imUser);
        a.doctor.put("con_password", a.imPassword);
        a.doctor.put("head_img", "");
        a.doctor.put("title", "");
        a.doctor.put("hospital", "");
        a.doctor.put("status", 1);      // 1 not certified, 3 certified
        a.doctor.put("re_status", 1);   // 1 not submitted, 2 under review, 3 passed, 4 refused
        a.doctor.put("doctor_consult_pre_url", "");
        a.doctor.put("tags", "");
        a.doctor.put("doctor_sign", "");
        a.doctor.put("doctor_sign_str", "");
        a.doctor.put("real_name_auth", 0);
        a.doctor.put("id_card", "");
        a.doctor.put("record_string", "");
        a.doctor.put("record_url", "");
        a.doctor.put("close_recommend", 0);
        a.doctor.put("open_face_consult", 0);
        a.doctor.put("open_face_pre", 0);
        a.doctor.put("safe_string", "");
        a.doctor.put("safe_url", "");
        a.doctor.put("all_status", 0);
        a.doctor.put("is_commitment", 0);
        a.doctor.put("heart_num", "");
        a.doctor.put("heard_url", "");
        a.doctor.put("empower", 0);
        accountsByPhone.put(phone, a);
        im.users.put(a.imUser, a.imPassword);
        return a;
    }

    /** The assistant of [phone], made (with IM credentials) on first binding. */
    synchronized Assistant assistant(String phone) {
        return assistantsByPhone.computeIfAbsent(phone, p -> {
            String id = nextId();
            Assistant a = new Assistant(id, p, "assistant_" + id, randomText(12));
            im.users.put(a.imUser, a.imPassword);
            return a;
        });
    }

    public Assistant assistantById(String assId) {
        for (Assistant a : assistantsByPhone.values()) if (a.assId.equals(assId)) return a;
        return null;
    }

    /** A platform message to the doctor (home notices and the system-message list). */
    public void notify(Account a, String content, String route) {
        a.list("notices").add(Json.obj("msg_id", nextId(), "msg_content", content, "route", route == null ? "" : route,
                "create_time", System.currentTimeMillis() / 1000, "is_read", 0, "type", 1));
    }

    /** Moves an account to a new phone (login name). */
    synchronized void changePhone(Account a, String phone) {
        accountsByPhone.remove(a.phone);
        a.phone = phone;
        a.doctor.put("phone", phone);
        accountsByPhone.put(phone, a);
    }

    public boolean passwordMatches(Account a, String password) {
        return !a.passwordHash.isEmpty() && a.passwordHash.equals(hash(password));
    }

    void setPassword(Account a, String password) {
        a.passwordHash = hash(password);
    }

    /** A new session; the token is 16 characters, a valid AES-128 key for the client. */
    Session openSession(Account account, PublicKey clientKey) {
        return openSession(account, clientKey, null);
    }

    Session openSession(Account account, PublicKey clientKey, Assistant assistant) {
        // one login per doctor (and per assistant): an older session ends ("登录失效" there)
        sessions.values().removeIf(old -> old.assistant == assistant && (assistant != null || old.account == account));
        Session s = new Session(randomText(16), account, clientKey, assistant);
        sessions.put(s.token, s);
        return s;
    }

    void closeSession(String token) {
        if (token != null) sessions.remove(token);
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    private static String hash(String password) {
        if (password == null || password.isEmpty()) return "";
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Server-wide list under [name] (catalogues loaded once, shared records). */
    @SuppressWarnings("unchecked")
    public <T> List<T> sharedList(String name) {
        return (List<T>) shared.computeIfAbsent(name, k -> new ArrayList<T>());
    }

    /** Server-wide map under [name]. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> sharedMap(String name) {
        return (Map<String, Object>) shared.computeIfAbsent(name, k -> new HashMap<String, Object>());
    }
}

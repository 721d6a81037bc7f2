// Stand-in internals of the online-service SDK (com.sytenix.oslib): plain JSON over HTTP to the replacement server's cs/* routes.
package com.sytenix.oslib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The online-service server (contract: stubs/sdk/com/sytenix/README-cs.md): POST
 * &lt;base&gt;cs/&lt;name&gt; with a JSON body, answer {code, message, data}. &lt;base&gt; is the
 * system property cs.server, else doctor.api.baseUrl (the app's API base URL).
 */
public final class CsServer {
    /** code of a failure on the client side (server not reachable, answer not JSON) */
    public static final int NETWORK_ERROR = -1;

    private CsServer() {
    }

    /** A failed call: the server's code (or NETWORK_ERROR) and its message. */
    public static final class CsException extends Exception {
        public final int code;

        public CsException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static String baseUrl() {
        String base = System.getProperty("cs.server");
        if (base == null || base.isEmpty()) base = System.getProperty("doctor.api.baseUrl");
        if (base == null || base.isEmpty()) base = "http://api.example/";
        return base.endsWith("/") ? base : base + "/";
    }

    /** POST &lt;base&gt;cs/&lt;name&gt;; returns the answer's data (an empty object when absent). */
    public static JSONObject post(String name, JSONObject body) throws CsException {
        HttpURLConnection conn = null;
        try {
            conn = open("cs/" + name);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            return answer(conn);
        } catch (IOException e) {
            throw new CsException(NETWORK_ERROR, "客服服务不可用：" + e.getMessage());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** POST &lt;base&gt;cs/upload?token=..&amp;name=.. with the file's bytes; returns the file's URL. */
    public static String upload(String token, File file) throws CsException {
        HttpURLConnection conn = null;
        try {
            conn = open("cs/upload?token=" + URLEncoder.encode(token, "UTF-8") + "&name=" + URLEncoder.encode(file.getName(), "UTF-8"));
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
                copy(in, out);
            }
            String url = answer(conn).optString("url", "");
            if (url.isEmpty()) throw new CsException(NETWORK_ERROR, "上传失败");
            return url;
        } catch (IOException e) {
            throw new CsException(NETWORK_ERROR, "上传失败：" + e.getMessage());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** GET a URL (absolute or relative to the base) into target. */
    public static void download(String url, File target) throws CsException {
        HttpURLConnection conn = null;
        try {
            URL u = url.startsWith("http://") || url.startsWith("https://") ? new URL(url) : new URL(baseUrl() + url);
            conn = (HttpURLConnection) u.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != 200) throw new CsException(NETWORK_ERROR, "下载失败：HTTP " + conn.getResponseCode());
            File dir = target.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new java.io.FileOutputStream(target)) {
                copy(in, out);
            }
        } catch (IOException e) {
            throw new CsException(NETWORK_ERROR, "下载失败：" + e.getMessage());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static HttpURLConnection open(String path) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        return conn;
    }

    private static JSONObject answer(HttpURLConnection conn) throws IOException, CsException {
        int http = conn.getResponseCode();
        InputStream in = http < 400 ? conn.getInputStream() : conn.getErrorStream();
        String text = "";
        if (in != null) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream i = in) {
                copy(i, buf);
            }
            text = buf.toString("UTF-8");
        }
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new CsException(NETWORK_ERROR, "客服服务应答无效 (HTTP " + http + ")");
        }
        int code = json.optInt("code", NETWORK_ERROR);
        if (code != 0) throw new CsException(code, json.optString("message", "失败"));
        JSONObject data = json.optJSONObject("data");
        return data == null ? new JSONObject() : data;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
    }
}

// Stand-in for the Easemob IM SDK's network layer: JSON over HTTP to the IM part of the replacement server (contract in ../README-im.md).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class ImServer {
    /** error code of an unreachable server or a broken answer (Easemob's NETWORK_ERROR) */
    static final int NETWORK_ERROR = 2;

    private ImServer() {
    }

    /**
     * The IM server's base URL: the system property im.server, else the app's API base URL
     * (doctor.api.baseUrl), which the replacement server also answers.
     */
    static String baseUrl() {
        String base = System.getProperty("im.server");
        if (base == null || base.isEmpty()) base = System.getProperty("doctor.api.baseUrl");
        if (base == null || base.isEmpty()) base = "http://api.example/";
        return base.endsWith("/") ? base : base + "/";
    }

    /** POST <base>im/<name> with a JSON body; returns the answer's data (an empty object when absent). */
    static JSONObject post(String name, JSONObject body) throws HyphenateException {
        HttpURLConnection conn = null;
        try {
            conn = open("im/" + name);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            return answer(conn);
        } catch (IOException e) {
            throw new HyphenateException(NETWORK_ERROR, "IM server not reachable: " + e.getMessage());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** POST <base>im/file?name=<file name> with the file's bytes; returns the URL the server keeps it under. */
    static String upload(File file) throws HyphenateException {
        HttpURLConnection conn = null;
        try {
            conn = open("im/file?name=" + URLEncoder.encode(file.getName(), "UTF-8"));
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
                copy(in, out);
            }
            String url = answer(conn).optString("url", "");
            if (url.isEmpty()) throw new HyphenateException(NETWORK_ERROR, "IM server gave no file url");
            return url;
        } catch (IOException e) {
            throw new HyphenateException(NETWORK_ERROR, "file upload failed: " + e.getMessage());
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /** GET a file the server keeps (an absolute URL, or one relative to the base URL) into target. */
    static void download(String url, File target) throws HyphenateException {
        HttpURLConnection conn = null;
        try {
            URL u = url.startsWith("http://") || url.startsWith("https://") ? new URL(url) : new URL(baseUrl() + url);
            conn = (HttpURLConnection) u.openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != 200) {
                throw new HyphenateException(NETWORK_ERROR, "download failed: HTTP " + conn.getResponseCode());
            }
            File dir = target.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
        } catch (IOException e) {
            throw new HyphenateException(NETWORK_ERROR, "download failed: " + e.getMessage());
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

    /** Reads {code, message, data}: code 0 is success, any other code is the IM error code. */
    private static JSONObject answer(HttpURLConnection conn) throws IOException, HyphenateException {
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
            throw new HyphenateException(NETWORK_ERROR, "IM server answered HTTP " + http + " without JSON");
        }
        int code = json.optInt("code", http == 200 ? 0 : http);
        if (code != 0) {
            throw new HyphenateException(code, json.optString("message", "IM error " + code));
        }
        JSONObject data = json.optJSONObject("data");
        return data == null ? new JSONObject() : data;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }
}

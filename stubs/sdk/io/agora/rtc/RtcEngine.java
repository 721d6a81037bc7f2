// Stand-in for Agora RTC's RtcEngine (video engine: a device, plain stand-in): no media flows; joining and leaving a channel report back as a real engine would, and the others in the channel are asked of the replacement server (im/rtc), which is told of a leave (im/rtc/leave).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.channel = null;
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    /** Joins at once: onJoinChannelSuccess follows on the main thread (uid 0 gets a local uid). */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return -2;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : 1 + (int) (System.nanoTime() & 0x7ffffff);
        joinedAt = System.currentTimeMillis();
        final String joined = channel;
        final int joinedUid = uid;
        if (handler != null) main.post(() -> handler.onJoinChannelSuccess(joined, joinedUid, 0));
        Thread presence = new Thread(() -> watchChannel(joined), "rtc-presence");
        presence.setDaemon(true);
        presence.start();
        return 0;
    }

    /**
     * While this engine is in [joined], asks the server once a second who else is in the channel
     * and reports arrivals (joined, first video frame) and departures as the engine's events.
     */
    private void watchChannel(String joined) {
        java.util.Set<Integer> known = new java.util.HashSet<>();
        while (joined.equals(channel)) {
            java.util.Set<Integer> now = rtc("im/rtc", joined);
            if (now != null && joined.equals(channel) && handler != null) {
                for (Integer u : now) {
                    if (u == uid || known.contains(u)) continue;
                    final int remote = u;
                    main.post(() -> {
                        handler.onUserJoined(remote, 0);
                        handler.onFirstRemoteVideoDecoded(remote, 720, 1280, 0);
                    });
                }
                for (Integer u : known) {
                    if (now.contains(u)) continue;
                    final int remote = u;
                    main.post(() -> handler.onUserOffline(remote, 0));
                }
                known = now;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Tells the server's [route] of the channel; returns the uids in it as the server knows them, null when it can't be asked. */
    private static java.util.Set<Integer> rtc(String route, String channelName) {
        String base = System.getProperty("im.server", System.getProperty("doctor.api.baseUrl", "http://api.example/"));
        if (!base.endsWith("/")) base += "/";
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(base + route).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = new org.json.JSONObject().put("channel", channelName).toString()
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            try (java.io.InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
            }
            org.json.JSONObject reply = new org.json.JSONObject(buffer.toString("UTF-8"));
            if (reply.optInt("code", -1) != 0) return null;
            org.json.JSONArray uids = reply.getJSONObject("data").optJSONArray("uids");
            java.util.Set<Integer> result = new java.util.HashSet<>();
            for (int i = 0; uids != null && i < uids.length(); i++) result.add(uids.getInt(i));
            return result;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        final String left = channel;
        channel = null;
        if (handler != null) main.post(() -> handler.onLeaveChannel(stats));
        Thread leave = new Thread(() -> rtc("im/rtc/leave", left), "rtc-leave"); // the others in the channel see this engine go
        leave.setDaemon(true);
        leave.start();
        return 0;
    }
}

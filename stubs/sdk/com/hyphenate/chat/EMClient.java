// Stand-in for the Easemob IM SDK's EMClient: login with the account the replacement server issued, then a background poll for messages and commands (contract in ../README-im.md).
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final String TAG = "EMClient";
    private static final String PREFS = "hyphenate_im_login";
    private static final long POLL_MILLIS = 1000;
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMCallManager callManager = new EMCallManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "im-worker");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private volatile String token;
    private volatile Thread poller;
    private volatile long since;
    private volatile boolean connected;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Takes the settings and picks up a login stored by an earlier run. */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) this.options = options;
        SharedPreferences prefs = prefs();
        if (prefs != null && currentUser == null) {
            String user = prefs.getString("username", null);
            String storedToken = prefs.getString("token", null);
            if (user != null && storedToken != null) {
                currentUser = user;
                token = storedToken;
                since = prefs.getLong("since", 0);
                startPolling();
            }
        }
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** True after a login in this process or one stored by an earlier run (until logout). */
    public boolean isLoggedInBefore() {
        return currentUser != null && token != null;
    }

    /** Firebase push is not on this machine. */
    public boolean isFCMAvailable() {
        return false;
    }

    /** Tells the IM server the Huawei (HMS) push token of this device. */
    public void sendHMSPushTokenToServer(String pushToken) {
        if (!isLoggedInBefore() || pushToken == null) return;
        final String t = token;
        worker.execute(() -> {
            try {
                JSONObject body = new JSONObject().put("token", t).put("pushType", "HMSPUSH").put("pushToken", pushToken);
                ImServer.post("pushtoken", body);
            } catch (HyphenateException | JSONException e) {
                EMLog.e(TAG, "push token not sent: " + e.getMessage());
            }
        });
    }

    /** Tells the IM server the Honor push token of this device. */
    public void sendHonorPushTokenToServer(String pushToken) {
        if (!isLoggedInBefore() || pushToken == null) return;
        final String t = token;
        worker.execute(() -> {
            try {
                JSONObject body = new JSONObject().put("token", t).put("pushType", "HONORPUSH").put("pushToken", pushToken);
                ImServer.post("pushtoken", body);
            } catch (HyphenateException | JSONException e) {
                EMLog.e(TAG, "push token not sent: " + e.getMessage());
            }
        });
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Logs in on a worker thread; the callback runs there too, as the SDK's does. */
    public void login(String username, String password, EMCallBack callback) {
        worker.execute(() -> {
            try {
                if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                    throw new HyphenateException(101, "invalid username or password");
                }
                JSONObject data = ImServer.post("login",
                        new JSONObject().put("username", username).put("password", password));
                String newToken = data.optString("token", "");
                if (newToken.isEmpty()) throw new HyphenateException(ImServer.NETWORK_ERROR, "IM server gave no token");
                stopPolling();
                if (!username.equals(currentUser)) chatManager.clear();
                currentUser = username;
                token = newToken;
                since = data.optLong("since", 0);
                store();
                startPolling();
                if (callback != null) callback.onSuccess();
            } catch (HyphenateException e) {
                if (callback != null) callback.onError(e.getErrorCode(), e.getMessage());
            } catch (JSONException e) {
                if (callback != null) callback.onError(1, e.getMessage());
            }
        });
    }

    /** Logs out at once (the server is told in the background); unbindToken is about push and changes nothing here. */
    public int logout(boolean unbindToken) {
        final String oldToken = token;
        stopPolling();
        currentUser = null;
        token = null;
        since = 0;
        connected = false;
        chatManager.clear();
        store();
        if (oldToken != null) {
            worker.execute(() -> {
                try {
                    ImServer.post("logout", new JSONObject().put("token", oldToken));
                } catch (HyphenateException | JSONException e) {
                    EMLog.e(TAG, "logout not sent: " + e.getMessage());
                }
            });
        }
        // Always returns 0, the SDK's no-error code. The server is told only afterwards, in the
        // background, and a failure there is only logged. The SDK's own logout returns an error
        // code when logout fails.
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        worker.execute(() -> {
            logout(unbindToken);
            // The callback always gets onSuccess here, even when the background logout request to
            // the server fails. The SDK's callback can get onError instead.
            if (callback != null) callback.onSuccess();
        });
    }

    // ---- internals shared with EMChatManager ----

    String token() {
        return token;
    }

    /** The application context given to init (null before). */
    public Context imContext() {
        return context;
    }

    /**
     * Connection listeners are called on the main thread in this stub. The SDK calls them on its
     * own background threads, so apps usually move UI work inside them onto the UI thread.
     */
    void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    synchronized void startPolling() {
        if (poller != null || !isLoggedInBefore()) return;
        Thread t = new Thread(this::pollLoop, "im-poll");
        t.setDaemon(true);
        poller = t;
        t.start();
    }

    synchronized void stopPolling() {
        Thread t = poller;
        poller = null;
        if (t != null) t.interrupt();
    }

    private void pollLoop() {
        Thread self = Thread.currentThread();
        while (poller == self) {
            String t = token;
            String user = currentUser;
            if (t == null || user == null) break;
            try {
                JSONObject data = ImServer.post("poll",
                        new JSONObject().put("token", t).put("username", user).put("since", since));
                if (poller != self) break;
                if (!connected) {
                    connected = true;
                    for (EMConnectionListener l : connectionListeners) runOnMain(l::onConnected);
                }
                chatManager.receive(data, user);
                long next = data.optLong("next", since);
                if (next != since) {
                    since = next;
                    storeSince();
                }
            } catch (HyphenateException e) {
                if (poller != self) break;
                if (e.getErrorCode() == ImServer.NETWORK_ERROR) {
                    if (connected) {
                        connected = false;
                        for (EMConnectionListener l : connectionListeners) runOnMain(() -> l.onDisconnected(ImServer.NETWORK_ERROR));
                    }
                } else {
                    // the server refused this login (token unknown, account removed, logged in elsewhere)
                    EMLog.e(TAG, "poll refused: " + e.getErrorCode() + " " + e.getMessage());
                    connected = false;
                    final int code = e.getErrorCode();
                    synchronized (this) {
                        if (poller == self) poller = null;
                    }
                    for (EMConnectionListener l : connectionListeners) runOnMain(() -> l.onDisconnected(code));
                    break;
                }
            } catch (JSONException e) {
                EMLog.e(TAG, "poll: " + e.getMessage());
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void store() {
        SharedPreferences prefs = prefs();
        if (prefs == null) return;
        if (currentUser == null) {
            prefs.edit().clear().apply();
        } else {
            prefs.edit().putString("username", currentUser).putString("token", token).putLong("since", since).apply();
        }
    }

    private void storeSince() {
        SharedPreferences prefs = prefs();
        if (prefs != null && currentUser != null) prefs.edit().putLong("since", since).apply();
    }
}

// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the kit's entry: image loader, connect/disconnect and the listeners, handed on to OnlineServiceClient.
package com.sytenix.oskit;

import com.sytenix.oskit.listener.TImageLoader;
import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.config.TOSConnectOption;
import com.sytenix.oslib.listener.OnlineConnectResultCallback;
import com.sytenix.oslib.listener.OnlineConnectStatusListener;
import com.sytenix.oslib.listener.OnlineDisconnectListener;
import com.sytenix.oslib.listener.OnlineEventListener;
import com.sytenix.oslib.listener.OnlineMessageListener;
import com.sytenix.oslib.manager.OnlineMessageManager;
import com.sytenix.oslib.model.bean.SessionInfo;
import com.sytenix.oslib.model.bean.UserInfo;
import com.sytenix.timclientlib.TIMClient;

public final class TOSClientKit {
    /** Gets the current session (null when none). */
    public interface SessionInfoCallback {
        void onSessionInfo(SessionInfo info);
    }

    private static TImageLoader imageLoader;
    private static final TOSClientKitConfig CONFIG = new TOSClientKitConfig();

    private TOSClientKit() {
    }

    public static void setImageLoader(TImageLoader loader) { imageLoader = loader; }
    public static TImageLoader getImageLoader() { return imageLoader; }
    public static TOSClientKitConfig getTOSClientKitConfig() { return CONFIG; }
    public static UserInfo getCurrentUserInfo() { return OnlineServiceClient.getCurrentUserInfo(); }

    public static void connect(TOSConnectOption option, OnlineConnectResultCallback callback) {
        OnlineServiceClient.connect(option, callback);
    }

    public static void disConnect(boolean withSession, OnlineDisconnectListener listener) {
        TIMClient.disconnect(withSession, listener);
    }

    public static void addOnlineMessageListener(OnlineMessageListener l) { OnlineServiceClient.addOnlineMessageListener(l); }
    public static void removeOnlineMessageListener(OnlineMessageListener l) { OnlineServiceClient.removeOnlineMessageListener(l); }
    public static void addOnlineEventListener(OnlineEventListener l) { OnlineServiceClient.addOnlineEventListener(l); }
    public static void removeOnlineEventListener(OnlineEventListener l) { OnlineServiceClient.removeOnlineEventListener(l); }
    public static void setOnlineStatusListener(OnlineMessageManager.OnlineStatusListener l) { OnlineServiceClient.setOnlineStatusListener(l); }
    public static void addOnlineConnectStatusListener(OnlineConnectStatusListener l) { OnlineServiceClient.addOnlineConntectStatusListener(l); }
    public static void removeOnlineConnectStatusListener(OnlineConnectStatusListener l) { OnlineServiceClient.removeOnlineConnectStatusListener(l); }

    public static SessionInfo getCurrentSessionInfo(SessionInfoCallback callback) {
        SessionInfo info = OnlineServiceClient.getCurrentSessionInfo();
        if (callback != null) callback.onSessionInfo(info);
        return info;
    }
}

// Stand-in for the online-service SDK (com.sytenix.oslib): the session's online state and its creation.
package com.sytenix.oslib.manager;

import com.sytenix.oslib.OnlineServiceClient;

public final class OnlineMessageManager {
    /** Told when the session's state changes (see {@link #getCurrentOnlineStatus()}). */
    public interface OnlineStatusListener {
        void onStatusChanged(int status);
    }

    /** no session */
    public static final int STATUS_NONE = 0;
    /** the session is open (waiting for or served by an agent) */
    public static final int STATUS_OPEN = 1;
    /** the session was closed */
    public static final int STATUS_CLOSED = 2;

    private OnlineMessageManager() {
    }

    /** The current state (and tells the status listener of TOSClientKit about it). */
    public static int getCurrentOnlineStatus() {
        int status = OnlineServiceClient.isSessionOpen() ? STATUS_OPEN
                : OnlineServiceClient.getCurrentSessionInfo() != null ? STATUS_CLOSED : STATUS_NONE;
        OnlineServiceClient.notifyStatus(status);
        return status;
    }

    /** Opens a session with the platform's service (cs/session), unless one is open. */
    public static void sessionCreate() {
        OnlineServiceClient.openSession();
    }
}

// Stand-in for the online-service SDK's send-status bookkeeping (com.sytenix.timclientlib).
package com.sytenix.timclientlib.manager;

import java.util.ArrayList;
import java.util.List;

public final class TIMMessageManager {
    /** Told when a sent message is confirmed (1, with the server's id) or failed (-1). */
    public interface SendStatusListener {
        void onSendStatus(String tempId, String serverId, int sendStatus);
    }

    private static final TIMMessageManager INSTANCE = new TIMMessageManager();
    private final List<SendStatusListener> listeners = new ArrayList<>();

    private TIMMessageManager() {
    }

    public static TIMMessageManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addSendStatusListener(SendStatusListener l) {
        if (!listeners.contains(l)) listeners.add(l);
    }

    public synchronized void removeSendStatusListener(SendStatusListener l) {
        listeners.remove(l);
    }

    public void notifyMessageSendStatus(String tempId, String serverId, int sendStatus) {
        List<SendStatusListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (SendStatusListener l : copy) l.onSendStatus(tempId, serverId, sendStatus);
    }
}

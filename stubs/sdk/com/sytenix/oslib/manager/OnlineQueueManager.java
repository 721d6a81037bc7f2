// Stand-in for the online-service SDK (com.sytenix.oslib): told of the queue (waiting for an agent).
package com.sytenix.oslib.manager;

import com.sytenix.oslib.model.message.content.ChatBridgeMessage;
import com.sytenix.oslib.model.message.content.ChatLocationMessage;
import com.sytenix.oslib.model.message.content.ChatQueueMessage;
import java.util.ArrayList;
import java.util.List;

public final class OnlineQueueManager {
    public interface OnlineQueueListener {
        void chatBridge(ChatBridgeMessage message);

        void chatQueue(ChatQueueMessage message);

        void chatQueueLocation(ChatLocationMessage message);

        void exitChatQueue();
    }

    private static final List<OnlineQueueListener> LISTENERS = new ArrayList<>();

    private OnlineQueueManager() {
    }

    public static synchronized void registerQueueListener(OnlineQueueListener listener) {
        LISTENERS.clear();
        if (listener != null) LISTENERS.add(listener);
    }

    public static synchronized List<OnlineQueueListener> listeners() {
        return new ArrayList<>(LISTENERS);
    }
}

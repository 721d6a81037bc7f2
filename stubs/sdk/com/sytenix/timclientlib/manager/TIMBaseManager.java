// Stand-in for the online-service SDK's IM state holder (com.sytenix.timclientlib): context, connect option, listeners.
package com.sytenix.timclientlib.manager;

import android.content.Context;
import com.sytenix.oslib.listener.OnlineConnectStatusListener;
import com.sytenix.timclientlib.model.bean.TIMMessage;
import com.sytenix.timclientlib.model.options.TIMConnectOption;
import java.util.HashMap;
import java.util.Map;

public final class TIMBaseManager {
    /** Receives what the IM layer delivers (the payload is the online-service message's JSON). */
    public interface ReceiveMessageListener {
        void onReceived(TIMMessage message, int left);
    }

    /** The options the SDK was started with. */
    public static final class InitOption {
        private final Map<String, Object> advanceParams = new HashMap<>();

        public Map<String, Object> getAdvanceParams() {
            return advanceParams;
        }
    }

    private static final TIMBaseManager INSTANCE = new TIMBaseManager();
    private Context context;
    private TIMConnectOption connectOption;
    private OnlineConnectStatusListener connectStatusListener;
    private ReceiveMessageListener receiveMessageListener;
    private final InitOption initOption = new InitOption();

    private TIMBaseManager() {
    }

    public static TIMBaseManager getInstance() {
        return INSTANCE;
    }

    /** The application context: the one set, else the running application. */
    public Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) context = (Context) app;
            } catch (Exception ignored) {
            }
        }
        return context;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public TIMConnectOption getConnectOption() {
        return connectOption;
    }

    public void setConnectOption(TIMConnectOption connectOption) {
        this.connectOption = connectOption;
    }

    public OnlineConnectStatusListener getConnectStatusListener() {
        return connectStatusListener;
    }

    public void setConnectStatusListener(OnlineConnectStatusListener listener) {
        this.connectStatusListener = listener;
    }

    public ReceiveMessageListener getsReceiveMessageListener() {
        return receiveMessageListener;
    }

    public void setReceiveMessageListener(ReceiveMessageListener listener) {
        this.receiveMessageListener = listener;
    }

    public InitOption getInitOption() {
        return initOption;
    }
}

// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): custom bubbles the app may register per event (none are, so the built-in ones show).
package com.sytenix.oskit.manager;

import android.view.View;
import com.sytenix.oslib.model.message.OnlineMessage;
import java.util.HashMap;
import java.util.Map;

public final class TUiManager {
    /** Binds a custom bubble: initView takes the bubble's view, update fills it with a message. */
    public interface UIProvider {
        void initView(View itemView);

        void update(OnlineMessage message);
    }

    /** A custom bubble: its layout and who binds it. */
    public static final class UIConfig {
        private final int layoutId;
        private final UIProvider provider;

        public UIConfig(int layoutId, UIProvider provider) {
            this.layoutId = layoutId;
            this.provider = provider;
        }

        public int getLayoutId() { return layoutId; }
        public UIProvider getProvider() { return provider; }
    }

    private static final Map<String, UIConfig> CONFIGS = new HashMap<>();

    private TUiManager() {
    }

    public static void register(String event, UIConfig config) { CONFIGS.put(event, config); }
    public static boolean hasUiConfig(String event) { return CONFIGS.containsKey(event); }
    public static UIConfig getUIConfig(String event) { return CONFIGS.get(event); }

    public static UIConfig getUiConfigByLayoutId(int layoutId) {
        for (UIConfig c : CONFIGS.values()) if (c.getLayoutId() == layoutId) return c;
        return null;
    }
}

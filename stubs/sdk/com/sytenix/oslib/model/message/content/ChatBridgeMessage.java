// Stand-in for the online-service SDK (com.sytenix.oslib): an agent took the session (bridged).
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatBridgeMessage extends OnlineServiceMessage {
    public ChatBridgeMessage(JSONObject body) {
        super(body);
    }

    public String getLocation() { return getString("location"); }

    public boolean isShowWelcome() { return Boolean.TRUE.equals(getBoolean("showWelcome")); }

    public String getWelcome() { return getString("welcome"); }

    public String getClientIntroduce() { return getString("clientIntroduce"); }
}

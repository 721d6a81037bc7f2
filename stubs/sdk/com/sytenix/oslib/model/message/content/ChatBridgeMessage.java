// Stand-in for the online-service SDK (com.sytenix.oslib): an agent took the session (bridged).
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatBridgeMessage extends OnlineServiceMessage {
    public ChatBridgeMessage(JSONObject body) {
        super(body);
    }

    public String getLocation() { return getString("location"); }

    public boolean isShowWelcome() { return Boolean.TRUE.equals(getBoolean("showWelcome")); }

    public java.util.List<String> getWelcome() {
        java.util.List<String> list = getStringArray("welcome");
        return list == null ? new java.util.ArrayList<>() : list;
    }

    public String getClientIntroduce() { return getString("clientIntroduce"); }
}

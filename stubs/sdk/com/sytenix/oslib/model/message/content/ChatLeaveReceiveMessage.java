// Stand-in for the online-service SDK (com.sytenix.oslib): the confirmation of a left message (its fields).
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatLeaveReceiveMessage extends OnlineServiceMessage {
    public ChatLeaveReceiveMessage(JSONObject body) {
        super(body);
    }

    public java.util.Map<String, String> getLeaveMessage() {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        JSONObject o = getJSONObject("leaveMessage");
        if (o != null) {
            java.util.Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                map.put(k, o.optString(k));
            }
        }
        return map;
    }
}

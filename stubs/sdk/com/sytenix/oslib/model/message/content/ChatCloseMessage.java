// Stand-in for the online-service SDK (com.sytenix.oslib): the end of a session (closeType 1 system, 2 agent, 3 visitor, 4 timeout).
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatCloseMessage extends OnlineServiceMessage {
    public ChatCloseMessage(JSONObject body) {
        super(body);
    }

    public int getCloseType() {
        Integer t = getInteger("closeType");
        return t == null ? 0 : t;
    }
}

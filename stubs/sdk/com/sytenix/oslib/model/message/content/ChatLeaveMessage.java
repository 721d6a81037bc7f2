// Stand-in for the online-service SDK (com.sytenix.oslib): the visitor's left message (sent while no agent serves the session).
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatLeaveMessage extends OnlineServiceMessage {
    public ChatLeaveMessage(JSONObject body) {
        super(body);
    }
}

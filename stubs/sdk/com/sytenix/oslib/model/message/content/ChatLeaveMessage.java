// Stand-in for the online-service SDK (com.sytenix.oslib): the visitor's left message (sent while no agent serves the session).
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatLeaveMessage extends OnlineServiceMessage {
    public ChatLeaveMessage(JSONObject body) {
        super(body);
    }

    /** The tip shown with the left message ("" for the default). */
    public String getLeaveTip() {
        String tip = getString("leaveTip");
        return tip == null ? "" : tip;
    }
}

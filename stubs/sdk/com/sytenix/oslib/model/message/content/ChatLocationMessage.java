// Stand-in for the online-service SDK (com.sytenix.oslib): the visitor's place in the queue.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatLocationMessage extends OnlineServiceMessage {
    public ChatLocationMessage(JSONObject body) {
        super(body);
    }

    public String getLocation() { return getString("location"); }
}

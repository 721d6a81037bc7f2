// Stand-in for the online-service SDK (com.sytenix.oslib): a text message of the session.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class TextMessage extends OnlineServiceMessage {
    public TextMessage(JSONObject body) {
        super(body);
    }
}

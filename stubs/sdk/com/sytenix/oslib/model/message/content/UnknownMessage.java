// Stand-in for the online-service SDK (com.sytenix.oslib): a message of a kind this client doesn't show.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class UnknownMessage extends OnlineServiceMessage {
    public UnknownMessage(JSONObject body) {
        super(body);
    }
}

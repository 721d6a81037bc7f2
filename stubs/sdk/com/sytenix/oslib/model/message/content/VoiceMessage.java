// Stand-in for the online-service SDK (com.sytenix.oslib): a voice message.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class VoiceMessage extends OnlineServiceMessage {
    public VoiceMessage(JSONObject body) {
        super(body);
    }

    public String getUri() { return getString("url"); }
}

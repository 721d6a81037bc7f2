// Stand-in for the online-service SDK (com.sytenix.oslib): the leading words shown when a session opens.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatLeadingWordsMessage extends OnlineServiceMessage {
    public ChatLeadingWordsMessage(JSONObject body) {
        super(body);
    }
}

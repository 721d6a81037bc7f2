// Stand-in for the online-service SDK (com.sytenix.oslib): a mini-program card message.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatMiniProgramCardMessage extends OnlineServiceMessage {
    public ChatMiniProgramCardMessage(JSONObject body) {
        super(body);
    }
}

// Stand-in for the online-service SDK (com.sytenix.oslib): an attachment of a message.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatAttachmentMessage extends OnlineServiceMessage {
    public ChatAttachmentMessage(JSONObject body) {
        super(body);
    }

    public String getFileName() { return getString(FILE_NAME); }

    public String getUri() { return getString("url"); }
}

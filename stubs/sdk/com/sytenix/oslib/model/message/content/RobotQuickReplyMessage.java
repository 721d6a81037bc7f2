// Stand-in for the online-service SDK (com.sytenix.oslib): a robot answer with quick-reply tags.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class RobotQuickReplyMessage extends OnlineServiceMessage {
    public RobotQuickReplyMessage(JSONObject body) {
        super(body);
    }

    public String getContentText() { return getContent(); }

    public java.util.List<String> getQuickReplyTagList() {
        java.util.List<String> tags = getStringArray("quickReplyTags");
        return tags == null ? new java.util.ArrayList<>() : tags;
    }
}

// Stand-in for the online-service SDK (com.sytenix.oslib): the satisfaction survey sent when a session ends.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatInvestigationMessage extends OnlineServiceMessage {
    public ChatInvestigationMessage(JSONObject body) {
        super(body);
    }

    /** Set once the survey was answered (then it shows as a notice). */
    public boolean flag;
}

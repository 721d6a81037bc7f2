// Stand-in for the Easemob IM SDK's EMCmdMessageBody: a command (action) passed through the IM server, not shown as a message.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action == null ? "" : action;
    }

    public String action() {
        return action;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        this.deliverOnlineOnly = onlineOnly;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.CMD;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("action", action);
        json.put("deliverOnlineOnly", deliverOnlineOnly);
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}

// Stand-in for the Easemob IM SDK's EMMessageBody: the content of a message, written to and read from the IM server's JSON.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMMessageBody {
    abstract EMMessage.Type type();

    abstract void write(JSONObject json) throws JSONException;

    static EMMessageBody read(EMMessage.Type type, JSONObject json) {
        switch (type) {
            case TXT:
                return new EMTextMessageBody(json.optString("msg", ""));
            case IMAGE: {
                EMImageMessageBody body = new EMImageMessageBody();
                body.readFile(json);
                body.setSize(json.optInt("width", 0), json.optInt("height", 0));
                return body;
            }
            case VOICE: {
                EMVoiceMessageBody body = new EMVoiceMessageBody();
                body.readFile(json);
                body.setLength(json.optInt("length", 0));
                return body;
            }
            case CMD:
            default:
                EMCmdMessageBody body = new EMCmdMessageBody(json.optString("action", ""));
                body.deliverOnlineOnly(json.optBoolean("deliverOnlineOnly", false));
                return body;
        }
    }
}

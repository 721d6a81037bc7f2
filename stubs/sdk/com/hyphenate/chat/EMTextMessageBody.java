// Stand-in for the Easemob IM SDK's EMTextMessageBody: a text message.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Text message body; null text is kept as an empty string.
 */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message == null ? "" : message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.TXT;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("msg", message);
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}

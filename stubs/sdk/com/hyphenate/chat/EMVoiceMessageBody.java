// Stand-in for the Easemob IM SDK's EMVoiceMessageBody: a voice message (audio file and its length in seconds).
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private int length;

    EMVoiceMessageBody() {
    }

    public EMVoiceMessageBody(java.io.File voiceFile, int duration) {
        super(voiceFile.getAbsolutePath());
        this.length = duration;
    }

    void setLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.VOICE;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        super.write(json);
        json.put("length", length);
    }

    @Override
    public String toString() {
        return "voice:" + fileName + "," + length + "s";
    }
}

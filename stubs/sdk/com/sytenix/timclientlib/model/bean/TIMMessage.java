// Stand-in for the online-service SDK's IM envelope (com.sytenix.timclientlib): sender, receiver and the payload text.
package com.sytenix.timclientlib.model.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMMessage {
    private String msgId;
    private String msgFrom;
    private String msgTo;
    private long msgTime;
    private String content;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getMsgFrom() { return msgFrom; }
    public void setMsgFrom(String msgFrom) { this.msgFrom = msgFrom; }
    public String getMsgTo() { return msgTo; }
    public void setMsgTo(String msgTo) { this.msgTo = msgTo; }
    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    public static TIMMessage fromJson(JSONObject json) {
        if (json == null) return null;
        TIMMessage m = new TIMMessage();
        m.msgId = json.optString("msgId");
        m.msgFrom = json.optString("msgFrom");
        m.msgTo = json.optString("msgTo");
        m.msgTime = json.optLong("msgTime");
        Object c = json.opt("content");
        m.content = c == null ? "" : c.toString();
        return m;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("msgId", msgId);
            json.put("msgFrom", msgFrom);
            json.put("msgTo", msgTo);
            json.put("msgTime", msgTime);
            json.put("content", content);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

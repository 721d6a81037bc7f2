// Stand-in for the Easemob IM SDK's EMMessage: one IM message (body, extension attributes, state), sent to and read from the IM server as JSON.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage implements Parcelable {
    /**
     * There are only four message types here, whereas the SDK also has others, such as LOCATION,
     * VIDEO and FILE.
     */
    public enum Type {
        TXT, IMAGE, VOICE, CMD
    }

    /**
     * There is no ChatRoom value here, unlike the SDK's ChatType.
     */
    public enum ChatType {
        Chat, GroupChat
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private final Type type;
    private final Direct direct;
    private EMMessageBody body;
    private String msgId = UUID.randomUUID().toString().replace("-", "");
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private Status status = Status.CREATE;
    private boolean unread;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private volatile EMCallBack statusCallback;

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = to;
        return message;
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(new File(imagePath));
        body.setSendOriginalImage(sendOriginalImage);
        message.body = body;
        message.to = to;
        return message;
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        EMMessage message = createSendMessage(Type.VOICE);
        message.body = new EMVoiceMessageBody(new File(filePath), timeLength);
        message.to = to;
        return message;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The id of the conversation this message belongs to: the peer for a single chat, the group for a group chat. */
    public String conversationId() {
        if (chatType == ChatType.GroupChat || direct == Direct.SEND) {
            return to;
        }
        return from;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    public EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, long value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (value == null) {
            throw new HyphenateException(500, "attribute " + key + " not found");
        }
        return String.valueOf(value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public int getIntAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        throw new HyphenateException(500, "attribute " + key + " not found or not an int");
    }

    public int getIntAttribute(String key, int defaultValue) {
        try {
            return getIntAttribute(key);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    // ---- wire form (the IM server's JSON, see README-im.md) ----

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("msgId", msgId);
        json.put("from", from == null ? "" : from);
        json.put("to", to == null ? "" : to);
        json.put("chatType", chatType.name());
        json.put("type", type.name());
        json.put("msgTime", msgTime);
        JSONObject bodyJson = new JSONObject();
        if (body != null) {
            body.write(bodyJson);
        }
        json.put("body", bodyJson);
        JSONObject ext = new JSONObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            ext.put(e.getKey(), e.getValue());
        }
        json.put("ext", ext);
        return json;
    }

    static EMMessage fromJson(JSONObject json, String currentUser) {
        Type type;
        try {
            type = Type.valueOf(json.optString("type", "TXT"));
        } catch (IllegalArgumentException e) {
            type = Type.TXT;
        }
        String from = json.optString("from", "");
        Direct direct = from.equals(currentUser) ? Direct.SEND : Direct.RECEIVE;
        EMMessage message = new EMMessage(type, direct);
        message.msgId = json.optString("msgId", message.msgId);
        message.from = from;
        message.to = json.optString("to", "");
        message.chatType = "GroupChat".equals(json.optString("chatType")) ? ChatType.GroupChat : ChatType.Chat;
        message.msgTime = json.optLong("msgTime", System.currentTimeMillis());
        JSONObject bodyJson = json.optJSONObject("body");
        message.body = EMMessageBody.read(type, bodyJson == null ? new JSONObject() : bodyJson);
        JSONObject ext = json.optJSONObject("ext");
        if (ext != null) {
            Iterator<String> keys = ext.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = ext.opt(key);
                if (value != null && value != JSONObject.NULL) {
                    message.attributes.put(key, value);
                }
            }
        }
        message.status = Status.SUCCESS;
        message.unread = direct == Direct.RECEIVE;
        return message;
    }

    // ---- Parcelable: the wire form, plus what it leaves out ----

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String json;
        try {
            json = toJson().toString();
        } catch (JSONException e) {
            json = "{}";
        }
        dest.writeString(json);
        dest.writeInt(direct.ordinal());
        dest.writeInt(status.ordinal());
        dest.writeInt(unread ? 1 : 0);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            JSONObject json;
            try {
                json = new JSONObject(source.readString());
            } catch (JSONException e) {
                json = new JSONObject();
            }
            Direct direct = Direct.values()[source.readInt()];
            EMMessage read = fromJson(json, direct == Direct.SEND ? json.optString("from", "") : null);
            read.status = Status.values()[source.readInt()];
            read.unread = source.readInt() == 1;
            return read;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }

}

// Stand-in for the online-service SDK (com.sytenix.oslib): one message of the session, with its typed content.
package com.sytenix.oslib.model.message;

import com.sytenix.oslib.model.message.content.*;
import org.json.JSONObject;

/**
 * A message as the chat shows it: the content (an OnlineServiceMessage subclass chosen by the
 * event and message type), its id, time and send status (1 sent, 0 sending, -1 failed).
 */
public class OnlineMessage {
    private final OnlineServiceMessage onlineContent;
    private final Integer onlineMessageType;
    private String messageUUID;
    private int status;

    public OnlineMessage(OnlineServiceMessage onlineContent) {
        this.onlineContent = onlineContent;
        this.onlineMessageType = onlineContent.getMessageType();
        String id = onlineContent.getUniqueId();
        this.messageUUID = id == null || id.isEmpty() ? java.util.UUID.randomUUID().toString() : id;
        this.status = 1;
    }

    /** Builds the message from the server's JSON (the contract's message object). */
    public static OnlineMessage fromJson(JSONObject json) {
        String event = json.optString("event", "chatMessage");
        if (event.isEmpty()) event = "chatMessage";
        int type = json.optInt("messageType", 1);
        OnlineServiceMessage content;
        switch (event) {
            case "chatMessage":
                switch (type) {
                    case 1: content = new TextMessage(json); break;
                    case 2: content = new TextMessage(json); break;
                    case 3: content = new FileMessage(json); break;
                    case 4: content = new VideoMessage(json); break;
                    case 7: content = new VoiceMessage(json); break;
                    default: content = new UnknownMessage(json); break;
                }
                break;
            case "chatOpen": content = new TextMessage(json); break;
            case "chatBridge": content = new ChatBridgeMessage(json); break;
            case "robotBridge": content = new RobotBridgeMessage(json); break;
            case "chatQueue": content = new ChatQueueMessage(json); break;
            case "chatLocation": content = new ChatLocationMessage(json); break;
            case "chatClose": content = new ChatCloseMessage(json); break;
            case "chatLeadingWords": content = new ChatLeadingWordsMessage(json); break;
            case "chatInvestigation": content = new ChatInvestigationMessage(json); break;
            case "chatLeaveMessage": content = new ChatLeaveMessage(json); break;
            case "chatLeaveReceive": content = new ChatLeaveReceiveMessage(json); break;
            default: content = new UnknownMessage(json); break;
        }
        content.setBody(json);
        return new OnlineMessage(content);
    }

    public OnlineServiceMessage getOnlineContent() { return onlineContent; }
    public Integer getOnlineMessageType() { return onlineMessageType; }
    public String getEvent() { return onlineContent.getEvent(); }
    public Long getSendTime() { return onlineContent.getCreateTime(); }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMessageUUID() { return messageUUID; }
    public void setMessageUUID(String messageUUID) { this.messageUUID = messageUUID; }

    /** The text the chat shows for this message. */
    public String summary() {
        Integer t = onlineMessageType;
        if (t != null && t == 2) return "【 图片 】";
        String c = onlineContent.getContent();
        return c == null ? "" : c;
    }
}

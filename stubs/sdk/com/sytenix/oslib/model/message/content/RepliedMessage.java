// Part of the online-service SDK copied in the tree (com.sytenix.oslib), moved beside its stand-in: the stand-in's OnlineMessage carries it.
package com.sytenix.oslib.model.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Snapshot of the message being replied to, parcelable so it can be passed between Android
 * components.
 */
public class RepliedMessage implements Parcelable {

    private static final String MAIN_UNIQUE_ID = "mainUniqueId";
    private static final String MESSAGE_TYPE = "messageType";
    private static final String SENDER = "sender";
    private static final String SENDER_TYPE = "senderType";
    private static final String SENDER_NAME = "senderName";
    private static final String SENDER_AVATAR = "senderAvatar";
    private static final String CONTENT = "content";
    private static final String FILE_KEY = "fileKey";
    private static final String FILE_NAME = "fileName";
    private static final String CREATE_TIME = "createTime";

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<RepliedMessage> CREATOR = new Parcelable.Creator<RepliedMessage>() {

        @Override
        public RepliedMessage createFromParcel(Parcel source) {
            return new RepliedMessage(source);
        }

        @Override
        public RepliedMessage[] newArray(int size) {
            return new RepliedMessage[size];
        }
    };

    /**
     * 回复的消息ID
     */
    private String mainUniqueId;
    /**
     * 回复的消息类型
     */
    private Integer messageType;
    /**
     * 回复的消息发送者ID
     */
    private String sender;
    /**
     * 回复的消息发送者类型
     */
    private Integer senderType;
    /**
     * 回复的消息发送者昵称
     */
    private String senderName;
    /**
     * 回复的消息发送者头像
     */
    private String senderAvatar;
    /**
     * 回复的消息文本消息内容
     */
    private String content;
    /**
     * 回复的消息文件key
     */
    private String fileKey;
    /**
     * 回复的消息文件名称
     */
    private String fileName;
    /**
     * 回复的消息创建时间
     */
    private Long createTime;

    public RepliedMessage() {
    }

    /**
     * Reads must follow writeToParcel exactly in order and type. Any reordering shifts every later
     * field. The int and long reads make messageType, senderType and createTime non-null here.
     */
    public RepliedMessage(Parcel source) {
        mainUniqueId = source.readString();
        messageType = source.readInt();
        sender = source.readString();
        senderType = source.readInt();
        senderName = source.readString();
        senderAvatar = source.readString();
        content = source.readString();
        fileKey = source.readString();
        fileName = source.readString();
        createTime = source.readLong();
    }

    /**
     * Sets every field. Absent keys become "", 0 or 0L, so getters never return null on the
     * result. A JSON null string value arrives as "null".
     */
    public static RepliedMessage fromJson(JSONObject json) {
        RepliedMessage message = new RepliedMessage();
        message.setMainUniqueId((json.has(MAIN_UNIQUE_ID)) ? json.optString(MAIN_UNIQUE_ID) : "");
        message.setMessageType((json.has(MESSAGE_TYPE)) ? json.optInt(MESSAGE_TYPE) : 0);
        message.setSender((json.has(SENDER)) ? json.optString(SENDER) : "");
        message.setSenderType((json.has(SENDER_TYPE)) ? json.optInt(SENDER_TYPE) : 0);
        message.setSenderName((json.has(SENDER_NAME)) ? json.optString(SENDER_NAME) : "");
        message.setSenderAvatar((json.has(SENDER_AVATAR)) ? json.optString(SENDER_AVATAR) : "");
        message.setContent((json.has(CONTENT)) ? json.optString(CONTENT) : "");
        message.setFileKey((json.has(FILE_KEY)) ? json.optString(FILE_KEY) : "");
        message.setFileName((json.has(FILE_NAME)) ? json.optString(FILE_NAME) : "");
        message.setCreateTime((json.has(CREATE_TIME)) ? json.optLong(CREATE_TIME) : 0L);
        return message;
    }

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMainUniqueId() {
        return mainUniqueId;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderName() {
        return senderName;
    }

    public Integer getSenderType() {
        return senderType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMainUniqueId(String mainUniqueId) {
        this.mainUniqueId = mainUniqueId;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderType(Integer senderType) {
        this.senderType = senderType;
    }

    @Override
    public String toString() {
        return "RepliedMessage{" +
                "mainUniqueId='" + mainUniqueId + '\'' +
                ", messageType=" + messageType +
                ", sender='" + sender + '\'' +
                ", senderType=" + senderType +
                ", senderName='" + senderName + '\'' +
                ", senderAvatar='" + senderAvatar + '\'' +
                ", content='" + content + '\'' +
                ", fileKey='" + fileKey + '\'' +
                ", fileName='" + fileName + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * messageType, senderType and createTime are unboxed here and must be non-null. Both fromJson
     * and the Parcel constructor guarantee that, but the setters accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainUniqueId);
        dest.writeInt(messageType);
        dest.writeString(sender);
        dest.writeInt(senderType);
        dest.writeString(senderName);
        dest.writeString(senderAvatar);
        dest.writeString(content);
        dest.writeString(fileKey);
        dest.writeString(fileName);
        dest.writeLong(createTime);
    }
}

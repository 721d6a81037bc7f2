// Part of the online-service SDK copied in the tree (com.sytenix.oslib), moved beside its stand-in: the stand-in's OnlineMessage carries it.
package com.sytenix.oslib.model.message.content;

import android.text.TextUtils;

import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.oslib.model.bean.SessionInfo;
import com.sytenix.oslib.model.bean.UserInfo;
import com.sytenix.spanhtml.JsoupUtil;
import com.sytenix.spanhtml.bean.Html;
import com.sytenix.timclientlib.utils.TLogUtils;
import com.sytenix.timclientlib.utils.TNtpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat message whose payload is one JSON object. It is kept twice: as the extra string and as a
 * lazily parsed JSONObject cache. Every accessor reads and writes the cache.
 */
public class OnlineServiceMessage extends com.sytenix.timclientlib.model.message.TextMessage {

    public static final String MESSAGE_EVENT = "event";

    public final static String TYPE = "type";
    public final static String MESSAGE_TYPE = "messageType";
    public final static String MESSAGE_UNIQUE_ID = "messageUniqueId";
    public final static String SENDER_TYPE = "senderType";
    public final static String STATUS = "status";
    public final static String SEND_NAME = "sendName";
    public final static String SENDER = "sender";
    public final static String VISITOR_NAME = "visitorName";
    public final static String VISITOR_ID = "visitorId";
    public final static String CREATE_TIME = "createTime";
    private final static String CNO = "cno";
    public final static String IS_COMMENT_REPLY = "isCommentReply";
    public final static String CLIENT_NAME = "clientName";
    public final static String ENTERPRISE_ID = "enterpriseId";
    public final static String EVENT = "event";
    private final static String URL = "url";
    public final static String FILE_KEY = "fileKey";
    public final static String FILE_NAME = "fileName";
    public final static String SENSITIVE_WORD = "sensitiveWord";
    private final static String FAIL_REASON = "failReason";
    public static final String BCP_SSID = "bcpSsid";
    public static final String BCP_UID = "bcpUid";
    private static final String BOT_ANSWER_UNIQUEID = "botAnswerUniqueId";
    private static final String BOT_FAQ_MATCH_LEVEL = "botFaqMatchLevel";
    private static final String ROBOT_PROVIDER = "robotProvider";
    private static final String ROBOT_ID = "robotId";
    private static final String ROBOT_NAME = "robotName";
    private static final String ALREADYINVESTIGATION = "alreadyInvestigation";
    private static final String CLIENT_AVATAR = "clientAvatar";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String HEADER_URL = "headerUrl";
    private static final String REPLIED_MESSAGE = "repliedMessage";

    public final static String MAIN_UNIQUE_ID = "mainUniqueId";
    public final static String SEND_STATUS = "sendStatus";
    public final static String START_TIME = "startTime";
    public final static String ROBOT_NICKNAME = "robotNickName";
    public final static String ROBOT_AVATAR = "robotAvatar";
    public final static String ONLNE_STATUS = "onlineStatus";
    public final static String CONTENT = "content";
    public final static String NICKNAME = "nickName";
    public final static String UUID = "uuid";
    private final static String MSG_ID = "msgID";
    public final static String LOCK = "lock";
    public final static String KNOWLEDGE = "knowledge";
    private static final String BOT_ANSWER = "botAnswer";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public final static String APP_ID="appId";
    public final static String CONTACT_TYPE="contactType";
    public final static String BROWSER="browser";
    public final static String OS="os";


    /**
     * Filled on first getBody call. put and the setters change only this object, so extra stays
     * stale until setBody(JSONObject) or setExtra writes it back.
     */
    private JSONObject messageBody = null;

    /**
     * Parsed once from the content. It is not cleared when the content changes later.
     */
    private ArrayList<Html> richContent;

    /**
     * Stores the text as extra only. It is parsed on the first getBody call.
     */
    public OnlineServiceMessage(String body) {
        setBody(body);
    }

    /**
     * Copies a fixed set of keys. optString, optInt and optLong fill absent keys with "", 0 and
     * 0L, so after this each such key exists. Getters then return "" or 0 rather than null.
     */
    public static OnlineServiceMessage fromJson(JSONObject json) {
        final OnlineServiceMessage message = new OnlineServiceMessage("");
        message.put(OnlineServiceMessage.TYPE, json.optString(OnlineServiceMessage.TYPE));
        message.put(OnlineServiceMessage.MAIN_UNIQUE_ID, json.optString(OnlineServiceMessage.MAIN_UNIQUE_ID));
        message.put(OnlineServiceMessage.EVENT, json.optString(OnlineServiceMessage.EVENT));
        message.put(OnlineServiceMessage.UNIQUE_ID, json.optString(OnlineServiceMessage.UNIQUE_ID));
        message.put(OnlineServiceMessage.ENTERPRISE_ID, json.optInt(OnlineServiceMessage.ENTERPRISE_ID));
        message.put(OnlineServiceMessage.SENDER_TYPE, json.optInt(OnlineServiceMessage.SENDER_TYPE));
        message.put(OnlineServiceMessage.MESSAGE_TYPE, json.optInt(OnlineServiceMessage.MESSAGE_TYPE));
        message.put(OnlineServiceMessage.SEND_NAME, json.optString(OnlineServiceMessage.SEND_NAME));
        message.put(OnlineServiceMessage.SENDER, json.optString(OnlineServiceMessage.SENDER));
        message.put(OnlineServiceMessage.CNO, json.optString(OnlineServiceMessage.CNO));
        message.put(OnlineServiceMessage.CLIENT_NAME, json.optString(OnlineServiceMessage.CLIENT_NAME));
        message.put(OnlineServiceMessage.VISITOR_ID, json.optString(OnlineServiceMessage.VISITOR_ID));
        message.put(OnlineServiceMessage.VISITOR_NAME, json.optString(OnlineServiceMessage.VISITOR_NAME));
        message.put(OnlineServiceMessage.URL, json.optString(OnlineServiceMessage.URL));
        message.put(OnlineServiceMessage.CONTENT, json.optString(OnlineServiceMessage.CONTENT));
        message.put(OnlineServiceMessage.FILE_KEY, json.optString(OnlineServiceMessage.FILE_KEY));
        message.put(OnlineServiceMessage.FILE_NAME, json.optString(OnlineServiceMessage.FILE_NAME));
        message.put(OnlineServiceMessage.ROBOT_ID, json.optString(OnlineServiceMessage.ROBOT_ID));
        message.put(OnlineServiceMessage.ALREADYINVESTIGATION, json.optInt(OnlineServiceMessage.ALREADYINVESTIGATION));
        message.put(OnlineServiceMessage.ROBOT_NAME, json.optString(OnlineServiceMessage.ROBOT_NAME));
        message.put(OnlineServiceMessage.ROBOT_PROVIDER, json.optString(OnlineServiceMessage.ROBOT_PROVIDER));
        message.put(OnlineServiceMessage.SEND_STATUS, json.optString(OnlineServiceMessage.SEND_STATUS));
        message.put(OnlineServiceMessage.SENSITIVE_WORD, json.optString(OnlineServiceMessage.SENSITIVE_WORD));
        message.put(OnlineServiceMessage.FAIL_REASON, json.optString(OnlineServiceMessage.FAIL_REASON));
        message.put(OnlineServiceMessage.BOT_ANSWER_UNIQUEID, json.optString(OnlineServiceMessage.BOT_ANSWER_UNIQUEID));
        message.put(OnlineServiceMessage.BOT_FAQ_MATCH_LEVEL, json.optString(OnlineServiceMessage.BOT_FAQ_MATCH_LEVEL));
        message.put(OnlineServiceMessage.CREATE_TIME, json.optLong(OnlineServiceMessage.CREATE_TIME));
        message.put(OnlineServiceMessage.ROBOT_AVATAR, json.optString(OnlineServiceMessage.ROBOT_AVATAR));
        message.put(OnlineServiceMessage.NICKNAME, json.optString(OnlineServiceMessage.NICKNAME));
        message.put(OnlineServiceMessage.ROBOT_NICKNAME, json.optString(OnlineServiceMessage.ROBOT_NICKNAME));
        message.put(OnlineServiceMessage.BOT_ANSWER, json.optString(OnlineServiceMessage.BOT_ANSWER));
        // A new random id on every call, so parsing the same JSON twice gives two different msgID
        // values.
        message.put(OnlineServiceMessage.MSG_ID, java.util.UUID.randomUUID().toString());
        // optJSONObject gives null unless the value is an object, and putOpt skips null. The key
        // is present only for a real object.
        message.put(OnlineServiceMessage.REPLIED_MESSAGE, json.optJSONObject(OnlineServiceMessage.REPLIED_MESSAGE));
        // Needed because put touched only the cache. Without it extra would stay "" and the
        // message would carry no payload once serialised.
        message.setExtra(message.getBody().toString());
        return message;
    }

    /**
     * Also treats the text "null" as empty, which is what optString returns for a JSON null value.
     */
    private boolean isEmpty(String value) {
        boolean isEmpty = TextUtils.isEmpty(value);
        if (!isEmpty) {
            isEmpty = "null".equals(value);
        }

        return isEmpty;
    }

    /**
     * Never returns null. Empty or malformed extra yields a new empty object. Once parsed, the
     * cache is kept, so a later setBody(String) does not change what this returns.
     */
    public JSONObject getBody() {
        if (messageBody == null) {
            try {
                if (TextUtils.isEmpty(extra)) {
                    messageBody = new JSONObject();
                } else {
                    messageBody = new JSONObject(extra);
                }
            } catch (JSONException e) {
                messageBody = new JSONObject();
            }
        }
        return messageBody;
    }

    public String getBodyJson() {
        JSONObject body = getBody();
        return body != null ? body.toString() : null;
    }

    /**
     * The typed getters return null only when the key is absent. A present value that cannot be
     * converted gives the opt default instead: false, NaN or 0.
     */
    public Boolean getBoolean(String key) {
        if (getBody().has(key)) {
            return getBody().optBoolean(key);
        }
        return null;
    }

    /**
     * Reads nickName, not clientName. Returns null when absent.
     */
    public String getClientName() {
        if (getBody().has(NICKNAME)) {
            return getBody().optString(NICKNAME);
        }
        return null;
    }

    @Override
    public String getContent() {
        String content = getString(CONTENT);
        if (TextUtils.isEmpty(content)) {
        }
        return content;
    }

    public Double getDouble(String key) {
        if (getBody().has(key)) {
            return getBody().optDouble(key);
        }
        return null;
    }

    public String getEvent() {
        String event = getString(EVENT);
        if (TextUtils.isEmpty(event)) {
            event = "chatMessage";
        }
        return event;
    }

    public String getId() {
        String id = getMessageUniqueId();
        if (TextUtils.isEmpty(id)) {
            id = getUniqueId();
        }
        return id;
    }

    public Integer getInteger(String key) {
        if (getBody().has(key)) {
            return getBody().optInt(key);
        }
        return null;
    }

    public JSONArray getJSONArray(String key) {
        if (getBody().has(key)) {
            try {
                return getBody().getJSONArray(key);
            } catch (JSONException e) {
            }
        }
        return null;
    }

    public JSONObject getJSONObject(String key) {
        if (getBody().has(key)) {
            return getBody().optJSONObject(key);
        }
        return null;
    }

    public Long getLong(String key) {
        if (getBody().has(key)) {
            return getBody().optLong(key);
        }
        return null;
    }

    /**
     * Tries messageUniqueId, then uuid, messageUUID and uniqueId, moving on for null, "" or
     * "null". If every key fails, it returns the last lookup as is, which may be null or "null".
     */
    public String getMessageUniqueId() {
        String id = getString(MESSAGE_UNIQUE_ID);
        if (isEmpty(id)) {
            id = getString(UUID);
        }
        if (isEmpty(id)) {
            id = getString("messageUUID");
        }
        if (isEmpty(id)) {
            id = getString("uniqueId");
        }
        return id;
    }

    /**
     * Empty content returns null without caching, so the check repeats on each call.
     */
    public ArrayList<Html> getRichContent() {
        if (richContent != null) {
            return richContent;
        }
        String content = getContent();
        if (TextUtils.isEmpty(content)) {
            return null;
        } else {
            richContent = JsoupUtil.parseHtml(content);
            return richContent;
        }
    }

    public String getRobotNickName() {
        if (getBody().has(OnlineServiceMessage.ROBOT_NICKNAME)) {
            return getBody().optString(OnlineServiceMessage.ROBOT_NICKNAME);
        }
        return null;
    }

    public String getSenderName() {
        if (getBody().has(SEND_NAME)) {
            return getBody().optString(SEND_NAME);
        }
        return null;
    }

    /**
     * Falls back to 4 only when the key is absent. A non-numeric value gives 0.
     */
    public Integer getSenderType() {
        Integer senderType = getInteger(SENDER_TYPE);
        if (senderType == null) {
            senderType = 4;
        }
        return senderType;
    }

    public String getString(String key) {
        if (getBody().has(key)) {
            return getBody().optString(key);
        }
        return null;
    }


    /**
     * Returns null when the key is absent or the value is not an array. It never returns a partial
     * list.
     */
    public List<String> getStringArray(String key) {
        if (getBody().has(key)) {
            try {
                List<String> list = new ArrayList<>();
                JSONArray jsonArray = getBody().getJSONArray(key);
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.getString(i));
                }
                return list;
            } catch (JSONException e) {
            }
        }
        return null;
    }

    public String getVisitorName() {
        if (getBody().has(VISITOR_NAME)) {
            return getBody().optString(VISITOR_NAME);
        }
        return null;
    }

    /**
     * putOpt ignores a null value, so put(key, null) leaves any existing value in place rather
     * than removing it.
     */
    public void put(String key, Object value) {
        try {
            getBody().putOpt(key, value);
        } catch (JSONException e) {
            TLogUtils.e(e);
        }
    }

    /**
     * A null or empty map changes nothing. A value the JSON object rejects aborts the whole map,
     * so nothing is stored under the key.
     */
    public void putMap(String key, Map<String, Object> map) {
        try {
            if (map != null && map.size() > 0) {
                JSONObject jsonObject = new JSONObject();
                Set<String> set = map.keySet();
                for (String k : set) {
                    jsonObject.put(k, map.get(k));
                }
                getBody().putOpt(key, jsonObject);
            }
        } catch (JSONException e) {
            TLogUtils.e(e);
        }
    }

    /**
     * Updates extra only. If the cache was already parsed, getBody keeps returning the old object.
     */
    public void setBody(String body) {
        setExtra(body);
    }

    /**
     * Stamps the visitor, session and app details on an outgoing message. A missing user or
     * session skips its keys, and null fields within them are skipped by putOpt. The result is in
     * the cache only.
     */
    public void setSystemInfo() {
        put(TYPE, EVENT);
        // Writes the default "chatMessage" back explicitly, so the key exists in the payload.
        setEvent(getEvent());
        put(SENDER_TYPE, 2);
        final UserInfo userInfo = OnlineServiceClient.getCurrentUserInfo();
        if (userInfo != null) {
            put(SENDER, userInfo.getVisitorId());
            put(SEND_NAME, userInfo.getVisitorName());

            put(VISITOR_ID, userInfo.getVisitorId());
            put(VISITOR_NAME, userInfo.getVisitorName());
            put(HEADER_URL, userInfo.getHeaderUrl());
            put(CITY, userInfo.getCity());
            put(PROVINCE, userInfo.getProvince());
        }
        final SessionInfo sessionInfo = OnlineServiceClient.getCurrentSessionInfo();
        if (sessionInfo != null) {
            put(START_TIME, sessionInfo.getStartTime());
            put(MAIN_UNIQUE_ID, sessionInfo.getMainUniqueId());
            put(STATUS, sessionInfo.getStatus());
        }

        put(CREATE_TIME, TNtpUtils.getRealTimeMillis());
        put(ONLNE_STATUS, 1);
        put(CONTACT_TYPE, 11);
        put(APP_ID, OnlineServiceClient.getAccessId());
        put(ENTERPRISE_ID, OnlineServiceClient.getEnterprisedId());
    }

    /**
     * Replaces cache and extra together. The passed object is kept, not copied, so later changes
     * to it show through the cache. Null leaves extra "", so the next getBody builds an empty
     * object.
     */
    public void setBody(JSONObject body) {
        messageBody = body;
        if (messageBody != null) {
            setExtra(messageBody.toString());
        } else {
            setExtra("");
        }
    }


    /**
     * Sets only the cache and leaves extra as the superclass leaves it. With a null body, getBody
     * parses extra instead.
     */
    public OnlineServiceMessage(JSONObject body) {
        super();
        this.messageBody = body;
    }

    public Long getCreateTime() {
        return getLong(CREATE_TIME);
    }

    public String getMainUniqueId() {
        return getString(MAIN_UNIQUE_ID);
    }

    public Integer getMessageType() {
        return getInteger(MESSAGE_TYPE);
    }

    /**
     * Builds a new RepliedMessage on each call. Changes to it are not written back.
     */
    public RepliedMessage getRepliedMessage() {
        return getJSONObject(REPLIED_MESSAGE) != null ? RepliedMessage.fromJson(getJSONObject(REPLIED_MESSAGE)) : null;
    }

    public String getRobotProvider() {
        return getString(ROBOT_PROVIDER);
    }

    public Integer getSendStatus() {
        return getInteger(SEND_STATUS);
    }

    public String getSender() {
        return getString(SENDER);
    }

    public Integer getSenderTypeOrNull() {
        return getInteger(SENDER_TYPE);
    }

    public Integer getStatus() {
        return getInteger(STATUS);
    }

    public String getUniqueId() {
        return getString(UNIQUE_ID);
    }

    public void setAlreadyInvestigation(int alreadyInvestigation) {
        put(ALREADYINVESTIGATION, alreadyInvestigation);
    }

    /**
     * Unlike put, JSONObject.put with a null event removes the key.
     */
    public void setEvent(String event) {
        try {
            getBody().put(EVENT, event);
        } catch (JSONException e) {
        }
    }

    public void setKnowledgeStr(String knowledgeStr) {
        put(KNOWLEDGE, knowledgeStr);
    }

    public void setMessageUniqueId(String uniqueId) {
        put(MESSAGE_UNIQUE_ID, uniqueId);
    }

    public void setSendStatus(int sendStatus) {
        put(SEND_STATUS, sendStatus);
    }

    public void setStatus(int status) {
        put(STATUS, status);
    }

    public void setType(int type) {
        try {
            getBody().put(TYPE, type);
        } catch (JSONException e) {
        }
    }
}

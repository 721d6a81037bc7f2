// Stand-in for the Easemob IM SDK's EMChatManager: sends messages to the IM server, delivers what the poll brings to the listeners on the main thread, keeps the conversations in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private static final String TAG = "EMChatManager";

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        if (listener != null) listeners.remove(listener);
    }

    /** The conversations are held in memory for the session; loading them (re)starts the poll. */
    public void loadAllConversations() {
        // Unlike the SDK, nothing is read back from a database on the device.
        client.startPolling();
    }

    public EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) return null;
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            EMConversation before = conversations.putIfAbsent(id, conversation);
            if (before != null) conversation = before;
        }
        return conversation;
    }

    private EMConversation conversationOf(EMMessage message) {
        return getConversation(message.conversationId(),
                message.getChatType() == EMMessage.ChatType.GroupChat
                        ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat,
                true);
    }

    /**
     * Sends in the background: the message goes into its conversation at once (commands don't), files are
     * uploaded first, and the status callback the message holds then (as the SDK does: the app's row sets it once
     * the send has started) hears the result on the worker thread.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) return;
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD && message.conversationId() != null) {
            conversationOf(message).append(message);
        }
        client.worker.execute(() -> {
            try {
                String token = client.token();
                if (token == null) throw new HyphenateException(201, "not logged in");
                EMMessageBody body = message.getBody();
                if (body instanceof EMFileMessageBody) {
                    EMFileMessageBody file = (EMFileMessageBody) body;
                    if (file.remoteUrl.isEmpty() && !file.localUrl.isEmpty()) {
                        File local = new File(file.localUrl);
                        if (!local.isFile()) throw new HyphenateException(400, "file not found: " + file.localUrl);
                        file.remoteUrl = ImServer.upload(local);
                        EMCallBack callback = message.getMessageStatusCallback();
                        // The SDK reports upload progress in steps as the file goes up; this stub
                        // reports 50 once, after the whole file is sent.
                        if (callback != null) callback.onProgress(50, "uploaded");
                    }
                }
                JSONObject data = ImServer.post("send", new JSONObject().put("token", token).put("message", message.toJson()));
                long time = data.optLong("msgTime", 0);
                if (time > 0) message.setMsgTime(time);
                message.setStatus(EMMessage.Status.SUCCESS);
                EMCallBack callback = message.getMessageStatusCallback();
                if (callback != null) callback.onSuccess();
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                EMCallBack callback = message.getMessageStatusCallback();
                if (callback != null) callback.onError(e.getErrorCode(), e.getMessage());
            } catch (JSONException e) {
                message.setStatus(EMMessage.Status.FAIL);
                EMCallBack callback = message.getMessageStatusCallback();
                if (callback != null) callback.onError(1, e.getMessage());
            }
        });
    }

    /** Takes a sent message back: the server tells the peer, and it leaves the local conversation. */
    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        client.worker.execute(() -> {
            try {
                String token = client.token();
                if (token == null) throw new HyphenateException(201, "not logged in");
                ImServer.post("recall", new JSONObject().put("token", token).put("msgId", message.getMsgId())
                        .put("to", message.getTo()).put("chatType", message.getChatType().name()));
                EMConversation conversation = getConversation(message.conversationId());
                if (conversation != null) conversation.removeMessage(message.getMsgId());
                if (callback != null) callback.onSuccess();
            } catch (HyphenateException e) {
                if (callback != null) callback.onError(e.getErrorCode(), e.getMessage());
            } catch (JSONException e) {
                if (callback != null) callback.onError(1, e.getMessage());
            }
        });
    }

    /** Fetches a page of the conversation's history from the server into the local store (loadMoreMsgFromDB then reads it). */
    public void fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                     String startMsgId) throws HyphenateException {
        // The SDK returns the fetched page as a cursor with the id to fetch the next page from;
        // this stub returns nothing and only fills the conversation.
        String token = client.token();
        if (token == null) throw new HyphenateException(201, "not logged in");
        try {
            JSONObject data = ImServer.post("history", new JSONObject().put("token", token)
                    .put("conversationId", conversationId)
                    .put("chatType", type == EMConversation.EMConversationType.GroupChat ? "GroupChat" : "Chat")
                    .put("pageSize", pageSize).put("startMsgId", startMsgId == null ? "" : startMsgId));
            JSONArray messages = data.optJSONArray("messages");
            if (messages == null) return;
            EMConversation conversation = getConversation(conversationId, type, true);
            String user = client.getCurrentUser();
            for (int i = 0; i < messages.length(); i++) {
                JSONObject json = messages.optJSONObject(i);
                if (json == null) continue;
                EMMessage message = EMMessage.fromJson(json, user);
                if (message.getType() != EMMessage.Type.CMD) conversation.insertHistory(message);
            }
        } catch (JSONException e) {
            throw new HyphenateException(1, e.getMessage());
        }
    }

    /** Downloads an image message's picture from the server as its thumbnail; the status callback hears the end. */
    public void downloadThumbnail(EMMessage message) {
        if (!(message.getBody() instanceof EMImageMessageBody)) return;
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        body.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
        client.worker.execute(() -> {
            EMCallBack callback = message.getMessageStatusCallback();
            if (fetchThumbnail(body)) {
                if (callback != null) callback.onSuccess();
            } else if (callback != null) {
                callback.onError(ImServer.NETWORK_ERROR, "thumbnail download failed");
            }
        });
    }

    private boolean fetchThumbnail(EMImageMessageBody body) {
        if (body.remoteUrl.isEmpty()) {
            body.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
            return false;
        }
        File target = new File(PathUtil.getInstance().getImagePath(), "th" + safeName(body.fileName, body.remoteUrl));
        try {
            ImServer.download(body.remoteUrl, target);
            body.thumbnailLocalPath = target.getAbsolutePath();
            body.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            return true;
        } catch (HyphenateException e) {
            EMLog.e(TAG, e.getMessage());
            body.thumbnailDownloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
            return false;
        }
    }

    private static String safeName(String fileName, String url) {
        String name = fileName == null || fileName.isEmpty() ? url.substring(url.lastIndexOf('/') + 1) : fileName;
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** One poll answer: {messages:[...], recalled:[msgId...], next}. Runs on the poll thread. */
    void receive(JSONObject data, String user) {
        JSONArray items = data.optJSONArray("messages");
        List<EMMessage> received = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject json = items.optJSONObject(i);
                if (json == null) continue;
                EMMessage message = EMMessage.fromJson(json, user);
                if (message.getType() == EMMessage.Type.CMD) {
                    commands.add(message);
                    continue;
                }
                EMConversation conversation = conversationOf(message);
                if (conversation.find(message.getMsgId()) != null) continue;
                fetchAttachment(message);
                conversation.append(message);
                received.add(message);
            }
        }
        List<EMMessage> recalled = new ArrayList<>();
        JSONArray recalls = data.optJSONArray("recalled");
        if (recalls != null) {
            for (int i = 0; i < recalls.length(); i++) {
                String msgId = recalls.optString(i, "");
                for (EMConversation conversation : conversations.values()) {
                    EMMessage message = conversation.find(msgId);
                    if (message != null) {
                        conversation.removeMessage(msgId);
                        recalled.add(message);
                    }
                }
            }
        }
        if (received.isEmpty() && commands.isEmpty() && recalled.isEmpty()) return;
        // Listeners hear messages on the main thread here, while the SDK calls them on its own
        // background thread.
        client.runOnMain(() -> {
            for (EMMessageListener l : listeners) {
                if (!received.isEmpty()) l.onMessageReceived(new ArrayList<>(received));
                if (!commands.isEmpty()) l.onCmdMessageReceived(new ArrayList<>(commands));
                if (!recalled.isEmpty()) l.onMessageRecalled(new ArrayList<>(recalled));
            }
        });
    }

    /** As the SDK does on receipt: voice files are downloaded, image thumbnails too when the options say so. */
    private void fetchAttachment(EMMessage message) {
        EMMessageBody body = message.getBody();
        if (body instanceof EMImageMessageBody) {
            if (client.getOptions().getAutodownloadThumbnail()) fetchThumbnail((EMImageMessageBody) body);
        } else if (body instanceof EMVoiceMessageBody) {
            EMVoiceMessageBody voice = (EMVoiceMessageBody) body;
            if (voice.remoteUrl.isEmpty()) return;
            File target = new File(PathUtil.getInstance().getVoicePath(), safeName(voice.fileName, voice.remoteUrl));
            try {
                ImServer.download(voice.remoteUrl, target);
                voice.localUrl = target.getAbsolutePath();
                voice.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
            } catch (HyphenateException e) {
                EMLog.e(TAG, e.getMessage());
                voice.downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
            }
        }
    }

    /** Forgets every conversation (logout, or another account). */
    void clear() {
        conversations.clear();
    }
}

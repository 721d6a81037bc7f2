// Stand-in for the Easemob IM SDK's EMConversation: the messages with one peer or group, kept in memory, with the unread count.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat, GroupChat
    }

    private final String conversationId;
    private final EMConversationType type;
    /** every message known, oldest first (the SDK's local store) */
    private final List<EMMessage> stored = new ArrayList<>();
    /** index in stored of the first message loaded into memory: allMessages is stored[loadedFrom..] */
    private int loadedFrom;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    /** The messages loaded into memory, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(stored.subList(loadedFrom, stored.size()));
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : stored) {
            if (m.isUnread()) count++;
        }
        return count;
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : stored) {
            m.setUnread(false);
        }
    }

    public synchronized void removeMessage(String msgId) {
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i).getMsgId().equals(msgId)) {
                stored.remove(i);
                if (i < loadedFrom) loadedFrom--;
                return;
            }
        }
    }

    /**
     * Loads up to pageSize stored messages older than startMsgId (or the newest ones when it is empty)
     * into memory and returns them, oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = loadedFrom;
        if (startMsgId != null && !startMsgId.isEmpty()) {
            int index = indexOf(startMsgId);
            if (index >= 0) end = Math.min(index, loadedFrom);
        }
        int start = Math.max(0, end - pageSize);
        List<EMMessage> page = new ArrayList<>(stored.subList(start, end));
        loadedFrom = Math.min(loadedFrom, start);
        return page;
    }

    synchronized EMMessage find(String msgId) {
        int index = indexOf(msgId);
        return index < 0 ? null : stored.get(index);
    }

    private int indexOf(String msgId) {
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i).getMsgId().equals(msgId)) return i;
        }
        return -1;
    }

    /** A message sent or received in this session: stored and loaded. */
    synchronized void append(EMMessage message) {
        if (indexOf(message.getMsgId()) >= 0) return;
        stored.add(message);
    }

    /** A message fetched from the server's history: stored only, in time order, until loadMoreMsgFromDB. */
    synchronized void insertHistory(EMMessage message) {
        if (indexOf(message.getMsgId()) >= 0) return;
        message.setUnread(false);
        int at = 0;
        while (at < stored.size() && stored.get(at).getMsgTime() <= message.getMsgTime()) at++;
        stored.add(at, message);
        // older than what is in memory: it waits for loadMoreMsgFromDB
        if (at <= loadedFrom) loadedFrom++;
    }
}

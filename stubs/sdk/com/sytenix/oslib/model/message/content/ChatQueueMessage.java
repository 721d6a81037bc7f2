// Stand-in for the online-service SDK (com.sytenix.oslib): the visitor waits in the queue.
package com.sytenix.oslib.model.message.content;

import org.json.JSONObject;

public class ChatQueueMessage extends OnlineServiceMessage {
    public ChatQueueMessage(JSONObject body) {
        super(body);
    }

    public String getLocation() { return getString("location"); }

    public void setLocation(String location) { put("location", location); }

    public boolean isLeaveQueue() { return Boolean.TRUE.equals(getBoolean("leaveQueue")); }

    public void setLeaveQueue(boolean leave) { put("leaveQueue", leave); }

    public boolean getAbandonEnabled() { return Boolean.TRUE.equals(getBoolean("abandonEnabled")); }
}

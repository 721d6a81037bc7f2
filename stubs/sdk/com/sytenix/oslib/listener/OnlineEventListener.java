// Stand-in for the online-service SDK (com.sytenix.oslib): told of the session's events, by the message's event name.
package com.sytenix.oslib.listener;

import com.sytenix.oslib.model.message.OnlineMessage;

public interface OnlineEventListener {
    default void chatOpen(OnlineMessage message) {}
    default void chatBridge(OnlineMessage message) {}
    default void chatClose(OnlineMessage message) {}
    default void chatInquiry(OnlineMessage message) {}
    default void chatInvestigation(OnlineMessage message) {}
    default void chatLeadingWords(OnlineMessage message) {}
    default void chatLeaveMessage(OnlineMessage message) {}
    default void chatLocation(OnlineMessage message) {}
    default void chatQueue(OnlineMessage message) {}
    default void chatResponse(OnlineMessage message) {}
    default void chatSwitch(OnlineMessage message) {}
    default void robotBridge(OnlineMessage message) {}
    default void withdraw(String messageUniqueId) {}
}

// Stand-in for the online-service SDK (com.sytenix.oslib): told of every message of the session.
package com.sytenix.oslib.listener;

import com.sytenix.oslib.model.message.OnlineMessage;

public interface OnlineMessageListener {
    void onMessage(OnlineMessage message);
}

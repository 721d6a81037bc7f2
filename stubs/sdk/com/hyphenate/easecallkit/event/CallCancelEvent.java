// Stand-in for EaseCallKit's CallCancelEvent: a call signalling step (CALL_CANCEL).
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class CallCancelEvent extends BaseEvent {
    public boolean cancel = true;
    public boolean remoteTimeout;

    public CallCancelEvent() {
        super(EaseCallAction.CALL_CANCEL);
    }
}

// Stand-in for EaseCallKit's BaseEvent: one call signalling step, as sent in an IM command.
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class BaseEvent {
    public EaseCallAction callAction;
    public String callerDevId;
    public String calleeDevId;
    public String callId;

    public BaseEvent(EaseCallAction action) {
        this.callAction = action;
    }
}

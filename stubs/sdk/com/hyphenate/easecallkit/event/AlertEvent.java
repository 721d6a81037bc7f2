// Stand-in for EaseCallKit's AlertEvent: a call signalling step (CALL_ALERT).
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class AlertEvent extends BaseEvent {
    public AlertEvent() {
        super(EaseCallAction.CALL_ALERT);
    }
}

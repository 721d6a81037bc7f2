// Stand-in for EaseCallKit's ConfirmRingEvent: a call signalling step (CALL_CONFIRM_RING).
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class ConfirmRingEvent extends BaseEvent {
    public Boolean valid;

    public ConfirmRingEvent() {
        super(EaseCallAction.CALL_CONFIRM_RING);
    }
}

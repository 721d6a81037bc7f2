// Stand-in for EaseCallKit's ConfirmCallEvent: a call signalling step (CALL_CONFIRM_CALLEE).
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class ConfirmCallEvent extends BaseEvent {
    public String result;

    public ConfirmCallEvent() {
        super(EaseCallAction.CALL_CONFIRM_CALLEE);
    }
}

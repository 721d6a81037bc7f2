// Stand-in for EaseCallKit's InviteEvent: a call signalling step (CALL_INVITE).
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class InviteEvent extends BaseEvent {
    public com.hyphenate.easecallkit.base.EaseCallType type;

    public InviteEvent() {
        super(EaseCallAction.CALL_INVITE);
    }
}

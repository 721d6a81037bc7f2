// Stand-in for EaseCallKit's AnswerEvent: a call signalling step (CALL_ANSWER).
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class AnswerEvent extends BaseEvent {
    public String result;
    public boolean transVoice;

    public AnswerEvent() {
        super(EaseCallAction.CALL_ANSWER);
    }
}

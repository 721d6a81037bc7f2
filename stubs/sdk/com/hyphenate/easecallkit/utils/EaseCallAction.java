// Stand-in for EaseCallKit's EaseCallAction: the signalling steps of a call, with the word sent in call messages.
package com.hyphenate.easecallkit.utils;

public enum EaseCallAction {
    CALL_INVITE("invite"),
    CALL_ALERT("alert"),
    CALL_CONFIRM_RING("confirmRing"),
    CALL_CANCEL("cancelCall"),
    CALL_ANSWER("answerCall"),
    CALL_CONFIRM_CALLEE("confirmCallee"),
    CALL_VIDEO_TO_VOICE("videoToVoice");

    public final String state;

    EaseCallAction(String state) {
        this.state = state;
    }

    public static EaseCallAction getfrom(String state) {
        for (EaseCallAction action : values()) {
            if (action.state.equals(state)) return action;
        }
        return null;
    }
}

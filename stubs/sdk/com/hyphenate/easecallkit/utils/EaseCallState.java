// Stand-in for EaseCallKit's EaseCallState: where a call stands.
package com.hyphenate.easecallkit.utils;

public enum EaseCallState {
    CALL_IDLE, CALL_OUTGOING, CALL_ALERTING, CALL_ANSWERED
}

// Stand-in for EaseCallKit's EaseCallEndReason: why a call ended.
package com.hyphenate.easecallkit.base;

public enum EaseCallEndReason {
    EaseCallEndReasonHangup, EaseCallEndReasonRemoteCancel, EaseCallEndReasonBusy, EaseCallEndReasonHandleOnOtherDevice
}

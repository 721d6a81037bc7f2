// Stand-in for EaseCallKit's EaseCallKitListener: the app hears how a call ended or failed.
package com.hyphenate.easecallkit.base;

import com.hyphenate.easecallkit.EaseCallKit;

public interface EaseCallKitListener {
    void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime);

    void onCallError(EaseCallKit.EaseCallError type, int errorCode, String description);

    void onInViteCallMessageSent();
}

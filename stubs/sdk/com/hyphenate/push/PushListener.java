// Stand-in for the Easemob IM SDK's PushListener: push errors and which push type a device supports (vendor push: plain stand-in).
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    /** A push type is supported when the config enables it. */
    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return pushType != null && pushConfig != null && pushConfig.getEnabledPushTypes().contains(pushType);
    }
}

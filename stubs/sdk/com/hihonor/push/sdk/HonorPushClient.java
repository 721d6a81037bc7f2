// Stand-in for Honor push's HonorPushClient (vendor push: plain stand-in; there is no Honor push service here, so no token).
package com.hihonor.push.sdk;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** No Honor push service on this device: the callback hears a failure. */
    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) callback.onFailure(8001, "Honor push service not available");
    }
}

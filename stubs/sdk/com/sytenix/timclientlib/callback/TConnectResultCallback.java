// Stand-in for the online-service SDK's IM connect callback (com.sytenix.timclientlib): results handed to the main thread.
package com.sytenix.timclientlib.callback;

import android.os.Handler;
import android.os.Looper;

public abstract class TConnectResultCallback {
    public abstract void onSuccess(String userId);

    public abstract void onError(int code, String message);

    public void onSuccessHandler(final String userId) {
        new Handler(Looper.getMainLooper()).post(() -> onSuccess(userId));
    }

    public void onErrorHandler(final int code, final String message) {
        new Handler(Looper.getMainLooper()).post(() -> onError(code, message));
    }
}

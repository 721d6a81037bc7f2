// Stand-in for the Easemob IM SDK's EMCallBack: the result of an asynchronous IM operation.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}

// Stand-in for the online-service SDK (com.sytenix.oslib): the answer of a history query (data: a List of OnlineMessage, newest first).
package com.sytenix.oslib.listener;

public abstract class OnlineMessageHistoryCallback {
    public abstract void onSuccess(Object data);

    public abstract void onError(int errorCode, String errorMessage);
}

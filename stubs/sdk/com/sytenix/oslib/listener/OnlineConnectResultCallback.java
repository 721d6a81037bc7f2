// Stand-in for the online-service SDK (com.sytenix.oslib): the result of a connect.
package com.sytenix.oslib.listener;

public abstract class OnlineConnectResultCallback {
    public abstract void onSuccess();

    public abstract void onError(int code, String message);

    /** The connection was authenticated (the token's text). */
    public void onAuthentication(String authentication) {
    }
}

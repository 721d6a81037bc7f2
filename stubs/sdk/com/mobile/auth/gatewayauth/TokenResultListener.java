// Stand-in for Aliyun number auth's TokenResultListener: the answer of the one-tap login service, as a JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

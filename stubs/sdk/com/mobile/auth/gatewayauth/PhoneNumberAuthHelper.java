// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (carrier one-tap sign-in: plain stand-in): the environment check passes (code 600024, as the service reports a supported device), and the token request is always answered unavailable: there is no carrier here.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    /** The service's code for "this device supports one-tap login" (the environment check's answer). */
    private static final String CODE_ENV_SUPPORTED = "600024";
    /** The service's code for a failed token request. */
    private static final String CODE_TOKEN_FAILED = "600011";

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }

    private static PhoneNumberAuthHelper instance;

    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.listener = listener;
        }
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void quitLoginPage() {
    }

    /** The environment check: the listener hears onTokenSuccess with {"code":"600024"} on the main thread. */
    public void checkEnvAvailable(int type) {
        answer(true, "{\"code\":\"" + CODE_ENV_SUPPORTED + "\",\"msg\":\"终端支持认证\"}");
    }

    /** The token request: always unavailable, onTokenFailed with {"code":"600011",...} on the main thread. */
    public void getLoginToken(Context context, int timeout) {
        answer(false, "{\"code\":\"" + CODE_TOKEN_FAILED + "\",\"msg\":\"one-tap login not available on this device\"}");
    }

    private void answer(boolean success, String ret) {
        final TokenResultListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) l.onTokenSuccess(ret);
            else l.onTokenFailed(ret);
        });
    }
}

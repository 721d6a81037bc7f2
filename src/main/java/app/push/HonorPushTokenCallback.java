/*
 * Receives the Honor push token and, on success, passes it to the EMClient singleton for upload to
 * its server. A failure is ignored.
 */
package app.push;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hyphenate.chat.EMClient;

/**
 * <p>荣耀推送</p>
 */
public final class HonorPushTokenCallback implements HonorPushCallback<String> {
    @Override
    public void onFailure(int errorCode, String errorString) {

    }

    @Override
    public void onSuccess(String token) {
        EMClient.getInstance().sendHonorPushTokenToServer(token);
    }
}

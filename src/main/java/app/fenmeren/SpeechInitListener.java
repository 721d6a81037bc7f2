/*
 * A shared singleton init listener for speech recognition that logs each result code and shows a
 * toast when the code is not 0. It also carries a helper that builds a one-segment path.
 */
package app.fenmeren;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.iflytek.cloud.InitListener;

import app.util4.ToastUtils2;
import log.Logger2;

public final class SpeechInitListener implements InitListener {
    public static final SpeechInitListener INSTANCE = new SpeechInitListener();

    /**
     * Returns the builder with a move to the start point and a single line to the end point, for
     * example from (0,0) to (10,5).
     */
    public static PathBuilder createLinePath(float startX, float startY, float endX, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(endX, endY);
        return builder;
    }

    @Override
    public void onInit(int code) {
        Logger2.info("语音识别初始化 code = " + code);
        // Any code other than 0 is reported as a failed init.
        if (code != 0) {
            ToastUtils2.showToast("语音识别初始化错误 code = " + code);
        }
    }
}

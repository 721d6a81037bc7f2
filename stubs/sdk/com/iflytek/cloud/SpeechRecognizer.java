// Stand-in for iFlytek MSC's SpeechRecognizer (speech recognition, a vendor service: plain stand-in): listening starts and ends without a result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private RecognizerListener listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /** Sets a parameter; PARAMS with null clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * Begins and hears nothing: the listener gets onBeginOfSpeech, then the "no speech" error that
     * ends a session without a result (no onEndOfSpeech, so a listener that restarts there doesn't loop).
     */
    public int startListening(RecognizerListener listener) {
        listening = listener;
        if (listener == null) return ErrorCode.SUCCESS;
        main.post(() -> {
            if (listening != listener) return;
            listener.onBeginOfSpeech();
            listening = null;
            listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
        });
        return ErrorCode.SUCCESS;
    }

    /** Ends a session still open: the listener hears onEndOfSpeech. */
    public void stopListening() {
        RecognizerListener listener = listening;
        listening = null;
        if (listener != null) main.post(listener::onEndOfSpeech);
    }

    /** Drops a session still open: its listener hears nothing more. */
    public void cancel() {
        listening = null;
    }

    /** Releases the recognizer; a session still open is dropped as by cancel. */
    public boolean destroy() {
        cancel();
        return true;
    }
}

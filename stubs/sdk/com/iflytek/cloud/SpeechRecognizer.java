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

    /** Begins, hears nothing, ends: the listener gets begin, end and a "no speech" error. */
    public int startListening(RecognizerListener listener) {
        listening = listener;
        if (listener == null) return ErrorCode.SUCCESS;
        main.post(() -> {
            if (listening != listener) return;
            listener.onBeginOfSpeech();
            listener.onEndOfSpeech();
            listening = null;
            listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        RecognizerListener listener = listening;
        listening = null;
        if (listener != null) {
            main.post(() -> {
                listener.onEndOfSpeech();
                listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
            });
        }
    }
}

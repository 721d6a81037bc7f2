package com.calriria.doctor.ui.face.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Sound cue for each motion of the liveness check: a short prompt tone when the next motion is
 * asked for. One player for the whole check, released when it ends.
 */
public final class MediaController {

    private static MediaController instance;

    private ToneGenerator toneGenerator;

    private MediaController() {
    }

    public static synchronized MediaController getInstance() {
        if (instance == null) {
            instance = new MediaController();
        }
        return instance;
    }

    /** Prompts the given motion. */
    public synchronized void playNotice(Context context, int motion) {
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_PROMPT, 200);
        } catch (RuntimeException e) {
            // No audio output available: the check goes on without the cue.
        }
    }

    public synchronized void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}

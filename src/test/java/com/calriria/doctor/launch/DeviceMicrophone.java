package com.calriria.doctor.launch;

import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * The device's microphone for the launcher (Robolectric's recorder keeps only its settings): a
 * recording the app starts and stops ends in a file where the app told the recorder to write it,
 * an AMR file of silence as long as the recording (one empty 20 ms frame each).
 */
@Implements(MediaRecorder.class)
public class DeviceMicrophone extends ShadowMediaRecorder {
    private long startedAt;

    @Override
    @Implementation
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        if (getOutputPath() == null) return;
        try (OutputStream out = new FileOutputStream(getOutputPath())) {
            out.write("#!AMR\n".getBytes("US-ASCII"));
            for (long ms = SystemClock.uptimeMillis() - startedAt; ms > 0; ms -= 20) out.write(0x7C);
        } catch (IOException e) {
            throw new IllegalStateException("the recording could not be written to " + getOutputPath(), e);
        }
    }
}

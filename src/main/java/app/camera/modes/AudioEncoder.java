/*
 * Audio encoder choice keyed by an int code. fromValue scans the constants and falls back to
 * DEVICE_DEFAULT for an unknown code such as 9. HE_AAC and AAC_ELD are annotated as needing API
 * level 16.
 */
package app.camera.modes;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public enum AudioEncoder implements ValueEnum {

    DEVICE_DEFAULT(0),
    AAC(1),
    @RequiresApi(16) HE_AAC(2),
    @RequiresApi(16) AAC_ELD(3);

    public final static AudioEncoder DEFAULT = DEVICE_DEFAULT;

    private int value;

    AudioEncoder(int value) {
        this.value = value;
    }

    @NonNull
    public static AudioEncoder fromValue(int value) {
        for (AudioEncoder encoder : AudioEncoder.values()) {
            if (encoder.value() == value) return encoder;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

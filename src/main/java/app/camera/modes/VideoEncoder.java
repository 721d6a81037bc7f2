/*
 * Video encoder choice stored as codes 0 to 2. fromValue scans the constants and returns
 * DEVICE_DEFAULT for an unmatched code such as 5.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum VideoEncoder implements ValueEnum {
    DEVICE_DEFAULT(0),
    H_263(1),
    H_264(2);

    public final static VideoEncoder DEFAULT = DEVICE_DEFAULT;

    private int value;

    VideoEncoder(int value) {
        this.value = value;
    }

    @NonNull
    public static VideoEncoder fromValue(int value) {
        for (VideoEncoder encoder : VideoEncoder.values()) {
            if (encoder.value() == value) return encoder;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

/*
 * Picture or video capture, stored as 0 or 1. fromValue returns PICTURE both for the matching code
 * 0 and for any unknown code.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum CaptureMode implements ValueEnum {
    PICTURE(0),
    VIDEO(1);

    public final static CaptureMode DEFAULT = PICTURE;

    private int value;

    CaptureMode(int value) {
        this.value = value;
    }

    @NonNull
    public static CaptureMode fromValue(int value) {
        for (CaptureMode mode : CaptureMode.values()) {
            if (mode.value() == value) return mode;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

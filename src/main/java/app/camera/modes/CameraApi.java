/*
 * Picks the camera API by int code: 0 is CAMERA1 and 1 is CAMERA2. fromValue maps any other code
 * to CAMERA1.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum CameraApi implements ValueEnum {
    CAMERA1(0),
    CAMERA2(1);

    public final static CameraApi DEFAULT = CAMERA1;

    private int value;

    CameraApi(int value) {
        this.value = value;
    }

    @NonNull
    public static CameraApi fromValue(int value) {
        for (CameraApi mode : CameraApi.values()) {
            if (mode.value() == value) return mode;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

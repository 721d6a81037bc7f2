/*
 * Camera facing keyed by an int code. Unlike its sibling enums it has no default constant, and
 * fromValue returns null for an unknown code.
 */
package app.camera.modes;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import camera.support.CameraUtils;

public enum CameraFacing implements ValueEnum {

    BACK(0),
    FRONT(1);

    private int value;

    CameraFacing(int value) {
        this.value = value;
    }

    @NonNull
    public static CameraFacing DEFAULT(@Nullable Context context) {
        if (context == null) {
            return BACK;
        }
        if (CameraUtils.hasCamera(CameraFacing.BACK))
            return BACK;
        if (CameraUtils.hasCamera(CameraFacing.FRONT))
            return FRONT;
        return CameraFacing.BACK;
    }

    @Nullable
    public static CameraFacing fromValue(int value) {
        for (CameraFacing mode : CameraFacing.values()) {
            if (mode.value() == value) return mode;
        }
        return null;
    }

    @Override
    public int value() {
        return value;
    }
}

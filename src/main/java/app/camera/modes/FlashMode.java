/*
 * Flash setting stored as codes 0 to 3. fromValue scans the constants and returns OFF when no code
 * matches, for example 4.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum FlashMode implements ValueEnum {
    OFF(0),
    ON(1),
    AUTO(2),
    TORCH(3);

    public final static FlashMode DEFAULT = OFF;

    private int value;

    FlashMode(int value) {
        this.value = value;
    }

    @NonNull
    public static FlashMode fromValue(int value) {
        for (FlashMode mode : FlashMode.values()) {
            if (mode.value() == value) return mode;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

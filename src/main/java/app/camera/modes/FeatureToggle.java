/*
 * Generic off/on switch stored as 0 or 1. fromValue scans the constants and maps any other code,
 * such as -1, to OFF.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum FeatureToggle implements ValueEnum {
    OFF(0),
    ON(1);

    public final static FeatureToggle DEFAULT = OFF;

    private int value;

    FeatureToggle(int value) {
        this.value = value;
    }

    @NonNull
    public static FeatureToggle fromValue(int value) {
        for (FeatureToggle encoder : FeatureToggle.values()) {
            if (encoder.value() == value) return encoder;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

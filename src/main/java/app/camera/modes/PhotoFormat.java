/*
 * Photo output format stored as 0 for JPEG or 1 for DNG. fromValue maps any other code to JPEG.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum PhotoFormat implements ValueEnum {
    JPEG(0),
    DNG(1);

    public final static PhotoFormat DEFAULT = JPEG;

    private int value;

    PhotoFormat(int value) {
        this.value = value;
    }

    @NonNull
    public static PhotoFormat fromValue(int value) {
        for (PhotoFormat mode : PhotoFormat.values()) {
            if (mode.value() == value) return mode;
        }
        return DEFAULT;
    }

    public int value() {
        return value;
    }
}

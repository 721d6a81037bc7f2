/*
 * Audio channel setting stored as an int code. fromValue scans the constants for a matching code
 * and falls back to ON for any unknown one, so fromValue(7) returns ON.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum AudioChannelMode implements ValueEnum {
    OFF(0),
    ON(1),
    MONO(2),
    STEREO(3);

    public final static AudioChannelMode DEFAULT = ON;

    private int value;

    AudioChannelMode(int value) {
        this.value = value;
    }

    @NonNull
    public static AudioChannelMode fromValue(int value) {
        for (AudioChannelMode mode : AudioChannelMode.values()) {
            if (mode.value() == value) return mode;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

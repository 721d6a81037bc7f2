/*
 * White balance preset stored as codes 0 to 4. fromValue returns AUTO both for code 0 and for any
 * code without a match.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum WhiteBalanceMode implements ValueEnum {
    AUTO(0),
    INCANDESCENT(1),
    FLUORESCENT(2),
    DAYLIGHT(3),
    CLOUDY(4);

    public final static WhiteBalanceMode DEFAULT = AUTO;

    private int value;

    WhiteBalanceMode(int value) {
        this.value = value;
    }

    @NonNull
    public static WhiteBalanceMode fromValue(int value) {
        for (WhiteBalanceMode mode : WhiteBalanceMode.values()) {
            if (mode.value() == value) return mode;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

/*
 * Preview grid overlay choice stored as codes 0 to 3. fromValue returns OFF, meaning no grid, for
 * any code outside that range.
 */
package app.camera.modes;

import androidx.annotation.NonNull;

public enum GridMode implements ValueEnum {
    OFF(0),
    DRAW_3X3(1),
    DRAW_4X4(2),
    DRAW_PHI(3);

    public final static GridMode DEFAULT = OFF;

    private int value;

    GridMode(int value) {
        this.value = value;
    }

    @NonNull
    public static GridMode fromValue(int value) {
        for (GridMode mode : GridMode.values()) {
            if (mode.value() == value) return mode;
        }
        return DEFAULT;
    }

    @Override
    public int value() {
        return value;
    }
}

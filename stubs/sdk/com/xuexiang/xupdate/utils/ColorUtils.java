// Stand-in for XUpdate's ColorUtils (not served): the button text colour that reads on a theme colour.
package com.xuexiang.xupdate.utils;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** White on a dark theme colour, black on a light one. */
    public static int applyThemeColor(int themeColor) {
        double darkness = 1 - (0.299 * Color.red(themeColor) + 0.587 * Color.green(themeColor)
                + 0.114 * Color.blue(themeColor)) / 255;
        return darkness >= 0.5 ? Color.WHITE : Color.BLACK;
    }
}

/*
 * Mutable static theme values: three colors parsed from hex strings at class load, plus a
 * duration.
 */
package app.theme2;

import android.graphics.Color;

public final class ThemeColors {
  public static int backgroundColor = Color.parseColor("#121212");
  public static int scrimColor = Color.parseColor("#55000000");
  public static int durationMillis = 300;
  public static int shadowColor = Color.parseColor("#7F000000");
}

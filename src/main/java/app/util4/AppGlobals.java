/*
 * Holds two mutable static fields, an Activity reference and a String, that any code can read or
 * replace directly.
 */
package app.util4;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

@SuppressLint("StaticFieldLeak")
@StabilityInferred(parameters = 0)
public final class AppGlobals {
    public static Activity currentActivity;

    public static String cachedString;
}

package app.config;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CacheStamp {

    /**
     * Shared mutable static; holds 0 until some code assigns it.
     */
    public static long timestamp;

    /**
     * Server time minus device time, in seconds; added to the device clock where server time is
     * needed. 0 until some code assigns it.
     */
    public static long timeOffset;
}

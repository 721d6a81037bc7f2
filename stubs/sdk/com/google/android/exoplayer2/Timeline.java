// Stand-in for ExoPlayer's Timeline: what a player plays (no media is read here).
package com.google.android.exoplayer2;

public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract int getPeriodCount();
}

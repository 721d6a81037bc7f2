// Stand-in for ExoPlayer's TrackGroupArray: the tracks a source offers.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}

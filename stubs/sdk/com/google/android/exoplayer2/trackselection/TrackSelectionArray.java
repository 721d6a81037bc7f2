// Stand-in for ExoPlayer's TrackSelectionArray: the tracks chosen.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length = 0;
}

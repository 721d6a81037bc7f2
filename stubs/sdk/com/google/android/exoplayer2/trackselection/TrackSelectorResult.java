// Stand-in for ExoPlayer's TrackSelectorResult: the result of choosing tracks.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectorResult {
    public final TrackSelectionArray selections;

    public TrackSelectorResult(TrackSelectionArray selections) {
        this.selections = selections;
    }
}

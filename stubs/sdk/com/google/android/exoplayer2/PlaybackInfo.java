// Stand-in for ExoPlayer 2.11's PlaybackInfo: the state of a playback as the listeners are told it.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

/**
 * The library's class also holds the period, playback positions and loading state; this stub keeps
 * five fields.
 */
public final class PlaybackInfo {
    public final Timeline timeline;
    public final int playbackState;
    public final ExoPlaybackException playbackError;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;

    public PlaybackInfo(Timeline timeline, int playbackState, ExoPlaybackException playbackError,
                        TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult) {
        this.timeline = timeline;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
    }
}

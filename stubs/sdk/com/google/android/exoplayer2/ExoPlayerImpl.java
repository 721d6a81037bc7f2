// Stand-in for ExoPlayer 2.11's ExoPlayerImpl internals the code names: a playback update and telling every listener.
package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl {
    private ExoPlayerImpl() {
    }

    public static void invokeAll(CopyOnWriteArrayList<BasePlayer.ListenerHolder> listeners,
                                 BasePlayer.ListenerInvocation listenerInvocation) {
        for (BasePlayer.ListenerHolder holder : listeners) {
            holder.invoke(listenerInvocation);
        }
    }

    /**
     * The library's update also runs, telling listeners what changed; this stub only holds two
     * values.
     */
    public static final class PlaybackInfoUpdate {
        public final PlaybackInfo playbackInfo;
        public final int timelineChangeReason;

        public PlaybackInfoUpdate(PlaybackInfo playbackInfo, int timelineChangeReason) {
            this.playbackInfo = playbackInfo;
            this.timelineChangeReason = timelineChangeReason;
        }
    }
}

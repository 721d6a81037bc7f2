// Stand-in for OpenImage's video helper (obfuscated as q_2): the page's player and the options it plays with.
package com.flyjingfish.openimagefulllib;

import android.content.Context;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

public class q_2 {
    /** the player */
    public final OpenImageVideoPlayer a;
    /** the option builder */
    public GSYVideoOptionBuilder f;
    /** the video is playing */
    public boolean i;

    public q_2(Context context, OpenImageVideoPlayer player) {
        this.a = player;
    }

    /** pauses the playing video */
    public void a() {
        a.onVideoPause();
        i = false;
    }

    /** the option builder of OpenImage's player (obfuscated as q_2.c_2) */
    public static class c_2 extends GSYVideoOptionBuilder {
        /** show the full-screen animation's thumb */
        public boolean a;
        /** rotate with the device */
        public boolean b;
        private boolean hideKey;
        private int enlargeImageRes;
        private int shrinkImageRes;
        private boolean autoFullWithSize;
        private boolean showFullAnimation;
        private boolean lockLand;
        private boolean releaseWhenLossAudio;

        public c_2 setHideKey(boolean hideKey) {
            this.hideKey = hideKey;
            return this;
        }

        public c_2 setEnlargeImageRes(int res) {
            this.enlargeImageRes = res;
            return this;
        }

        public c_2 setShrinkImageRes(int res) {
            this.shrinkImageRes = res;
            return this;
        }

        public c_2 setAutoFullWithSize(boolean autoFullWithSize) {
            this.autoFullWithSize = autoFullWithSize;
            return this;
        }

        public c_2 setShowFullAnimation(boolean showFullAnimation) {
            this.showFullAnimation = showFullAnimation;
            return this;
        }

        public c_2 setLockLand(boolean lockLand) {
            this.lockLand = lockLand;
            return this;
        }

        public c_2 setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
            this.releaseWhenLossAudio = releaseWhenLossAudio;
            return this;
        }
    }
}

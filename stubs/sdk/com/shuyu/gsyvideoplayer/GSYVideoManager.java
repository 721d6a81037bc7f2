// Stand-in for GSYVideoPlayer's GSYVideoManager: the players' shared manager (a device: nothing to release here).
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}

// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: the player told of pause and resume.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume();
}

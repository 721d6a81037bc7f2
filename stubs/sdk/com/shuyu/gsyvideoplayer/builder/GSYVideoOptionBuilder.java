// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder: the options a player is set up with.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Keeps only url, cache-with-play, looping and the callback; build hands setUp a null title and
 * applies nothing else, unlike GSYVideoPlayer's builder, which carries many more options.
 */
public class GSYVideoOptionBuilder {
    protected String url;
    protected boolean cacheWithPlay;
    protected boolean looping;
    protected VideoAllCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
        return this;
    }

    /** sets the player up with these options */
    public void build(GSYBaseVideoPlayer player) {
        player.setUp(url, cacheWithPlay, null);
        player.setLooping(looping);
        player.setVideoAllCallBack(videoAllCallBack);
    }
}

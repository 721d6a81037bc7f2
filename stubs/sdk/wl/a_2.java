// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (obfuscated as wl.a_2): the options a player is set up with.
package wl;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class a_2 {
    protected String url;
    protected boolean cacheWithPlay;
    protected boolean looping;
    protected VideoAllCallBack videoAllCallBack;

    public a_2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public a_2 setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public a_2 setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public a_2 setVideoAllCallBack(VideoAllCallBack callBack) {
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

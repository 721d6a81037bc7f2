// Stand-in for GSYVideoPlayer's GSYVideoBaseManager, its video manager: one player's media engine and its listener.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoBaseManager {
    private GSYMediaPlayerListener listener;

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }
}

// Stand-in for GSYVideoPlayer's VideoAllCallBack (the player's event callback; a device: nothing calls it here).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}

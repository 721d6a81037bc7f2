// Stand-in for OpenImage's OpenImageVideoPlayer: the GSY player of a video page, with its cover pictures and
// loading view (a player is a device: see GSYBaseVideoPlayer; obfuscated field g as the code names it).
package com.flyjingfish.openimagefulllib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OpenImageVideoPlayer extends StandardGSYVideoPlayer {
    /** the playing helper */
    public q_2 g;
    private final PhotoView coverImageView;
    private final PhotoView smallCoverImageView;
    private final LoadingView loadingView;
    private LifecycleOwner lifecycleOwner;
    private final String videoKey = "OpenImageVideoPlayer@" + Integer.toHexString(System.identityHashCode(this));

    public OpenImageVideoPlayer(Context context) {
        this(context, null);
    }

    public OpenImageVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImageView = new PhotoView(context);
        smallCoverImageView = new PhotoView(context);
        loadingView = new LoadingView(context);
        loadingView.setVisibility(GONE);
        mThumbImageViewLayout.addView(coverImageView);
        mThumbImageViewLayout.addView(smallCoverImageView);
        addView(loadingView);
    }

    public PhotoView getCoverImageView() {
        return coverImageView;
    }

    public PhotoView getSmallCoverImageView() {
        return smallCoverImageView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public String getVideoKey() {
        return videoKey;
    }
}

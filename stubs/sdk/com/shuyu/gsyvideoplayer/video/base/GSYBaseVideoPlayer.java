// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: a video player is a device, so this plain view holds the
// player's controls (thumb, title, back, full screen) and keeps the url and state without decoding video.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A plain FrameLayout that builds its thumb, title, back, full-screen and start views in code and
 * tracks a state number, where GSYVideoPlayer inflates a layout and drives a media engine.
 */
public class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected ImageView mStartButton;
    protected FrameLayout mTextureViewContainer;
    protected boolean mLooping;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleTextView = new TextView(context);
        mTitleTextView.setVisibility(GONE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mBackButton = new ImageView(context);
        mBackButton.setContentDescription("back");
        mBackButton.setVisibility(GONE);
        addView(mBackButton);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setContentDescription("fullscreen");
        addView(mFullscreenButton);
        mStartButton = new ImageView(context);
        mStartButton.setContentDescription("start");
        addView(mStartButton);
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only stores the values and always returns true; no url check or cache setup happens here.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        resolveThumbImage(view);
    }

    protected void resolveThumbImage(View thumb) {
        mThumbImageViewLayout.removeAllViews();
        if (thumb != null) mThumbImageViewLayout.addView(thumb);
    }

    public TextView getTitleTextView() { return mTitleTextView; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public int getCurrentState() { return mCurrentState; }

    /**
     * Only sets the state to playing; nothing is opened or decoded, unlike the real player, which
     * starts playback of the url.
     */
    public void startPlayLogic() { mCurrentState = CURRENT_STATE_PLAYING; }

    /**
     * Only flips the state between playing and pause; no media engine is paused or resumed.
     */
    public void onVideoPause() { if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE; }

    public void onVideoResume() { if (mCurrentState == CURRENT_STATE_PAUSE) mCurrentState = CURRENT_STATE_PLAYING; }

    /**
     * Only resets the state to normal; there is no engine to release.
     */
    public void release() { mCurrentState = CURRENT_STATE_NORMAL; }

    public View getStartButton() { return mStartButton; }

    public ViewGroup getTextureViewContainer() { return mTextureViewContainer; }

    public void setLooping(boolean looping) { mLooping = looping; }

    public boolean isLooping() { return mLooping; }

    public void setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; }

    /**
     * Never updated here, so it stays 0, unlike the real player, which reports the playback
     * position.
     */
    public long getCurrentPositionWhenPlaying() { return mCurrentPosition; }

    public int getEnlargeImageRes() { return mEnlargeImageRes; }

    public int getShrinkImageRes() { return mShrinkImageRes; }

    public void hideAllWidget() {
        mStartButton.setVisibility(INVISIBLE);
        mThumbImageViewLayout.setVisibility(INVISIBLE);
    }

    public void changeUiToNormal() {
        mStartButton.setVisibility(VISIBLE);
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    public void changeUiToPauseShow() { mStartButton.setVisibility(VISIBLE); }

    public void changeUiToCompleteShow() {
        mStartButton.setVisibility(VISIBLE);
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    public void changeUiToError() { mStartButton.setVisibility(VISIBLE); }
}

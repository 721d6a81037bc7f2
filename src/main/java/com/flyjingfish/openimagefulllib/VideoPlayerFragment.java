/*
 * Plays one video inside a BaseImageFragment page. onCreateView inflates an OpenImageVideoPlayer
 * and caches its cover, small-cover and loading views for the overrides l, m, n and k.
 * tryStartPlayback runs its start logic once per created view, after q marks the page selected and
 * while w holds, and may wait for RESUMED. The play position is saved in onPause and read back at
 * start through RecordPlayerPosition, keyed by the activity and D. Pause and resume are forwarded
 * to the manager stored under videoKey in l_2.a.
 */
package com.flyjingfish.openimagefulllib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.photoview.PhotoView;
import com.flyjingfish.openimagelib.widget.LoadingView;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class VideoPlayerFragment extends BaseImageFragment {
    public OpenImageVideoPlayer videoPlayer;
    /**
     * Null until startVideoPlayback assigns it, so e() returns true before playback has started.
     */
    public q_2 videoHelper;
    /**
     * Read from the player in onViewCreated. While it is null, the pause, resume and destroy
     * handlers skip the l_2.a registry, which matters because ConcurrentHashMap rejects null keys.
     */
    public String videoKey;
    public boolean pageSelected;
    /**
     * Cleared in onViewCreated and set by tryStartPlayback even when the start is deferred, so
     * repeated calls do not register more lifecycle observers.
     */
    public boolean playStarted;

    public PhotoView smallCoverView;
    public PhotoView coverView;
    public LoadingView loadingView;
    public View rootView;
    public static final int DEFAULT_SEEK=0;

    /**
     * The argument must be a LoadingView or the cast throws. After showing it, sets y and hides
     * the player's start button when the player has one.
     */
    @Override
    public void w(View loadingView) {
        LoadingView loadingView1 = (LoadingView) loadingView;
        loadingView1.setVisibility(View.VISIBLE);
        y = true;
        if (videoPlayer.getStartButton()!=null){
            videoPlayer.getStartButton().setVisibility(View.GONE);
        }
    }

    /**
     * Reverses w: hides the loading view, clears y and shows the start button again if present.
     */
    @Override
    public void o(View loadingView) {
        LoadingView loadingView1 = (LoadingView) loadingView;
        loadingView1.setVisibility(View.GONE);
        y = false;
        if (videoPlayer.getStartButton()!=null){
            videoPlayer.getStartButton().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false only when a helper exists and its i is true, in which case a() is called on it
     * first; with no helper, or with i false, the result is true.
     */
    @Override
    public boolean e() {
        if (videoHelper!=null){
            boolean isVideoPlaying = videoHelper.i;
            if (isVideoPlaying){
                videoHelper.a();
            }
            return !isVideoPlaying;
        }
        return true;
    }

    /**
     * Stores alpha in f, then hides the video surface container and every player widget.
     */
    @Override
    public void f(float alpha) {
        this.f = alpha;
        if (videoPlayer.getTextureViewContainer()!=null){
            videoPlayer.getTextureViewContainer().setVisibility(View.GONE);
        }
        videoPlayer.hideAllWidget();
    }

    @Override
    public void h(float alpha) {
        this.f = alpha;
        videoPlayer.hideAllWidget();
        // Widgets come back only at exactly 1.0f and only for the four states below. For example,
        // h(0.5f) leaves everything hidden, while h(1.0f) in the pause state shows the pause UI;
        // any other state stays hidden.
        if (alpha == 1.0f){
            if (videoPlayer.getCurrentState() == OpenImageVideoPlayer.CURRENT_STATE_NORMAL){
                videoPlayer.changeUiToNormal();
            }else if (videoPlayer.getCurrentState() == OpenImageVideoPlayer.CURRENT_STATE_PAUSE){
                videoPlayer.changeUiToPauseShow();
            }else if (videoPlayer.getCurrentState() == OpenImageVideoPlayer.CURRENT_STATE_AUTO_COMPLETE){
                videoPlayer.changeUiToCompleteShow();
            }else if (videoPlayer.getCurrentState() == OpenImageVideoPlayer.CURRENT_STATE_ERROR){
                videoPlayer.changeUiToError();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The player's sub-views are read once here so the getters can return them without another
        // lookup; getLoadingView's result is cast to LoadingView.
        rootView = inflater.inflate(R.layout.open_image_fragment_video,container,false);
        videoPlayer = rootView.findViewById(R.id.video_player);
        smallCoverView = videoPlayer.getSmallCoverImageView();
        coverView = videoPlayer.getCoverImageView();
        loadingView = (LoadingView) videoPlayer.getLoadingView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoPlayer.setLifecycleOwner(getViewLifecycleOwner());
        bindBackButton();
        videoKey = videoPlayer.getVideoKey();
        videoPlayer.hideAllWidget();
        // Resetting playStarted lets a recreated view start playback again.
        playStarted = false;
    }

    @Override
    public void q() {
        pageSelected = true;
        tryStartPlayback();
    }

    @Override
    public void j() {
        super.j();
        tryStartPlayback();
    }

    public final void tryStartPlayback() {
        if (w&&pageSelected&&!playStarted){
            // When E is false playback starts immediately. When E is true it waits for RESUMED,
            // now or at the next ON_RESUME, and the observer removes itself after that first
            // resume so later resumes do not restart it.
            if (!E){
                startVideoPlayback();
            }
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED){
                if(E) {
                    startVideoPlayback();
                }
            }else {
                getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_RESUME){
                            if (E){
                                startVideoPlayback();
                            }
                            source.getLifecycle().removeObserver(this);
                        }
                    }
                });
            }
            playStarted = true;
        }
    }

    public final void startVideoPlayback() {
        OpenImageVideoPlayer player = videoPlayer;
        // Each call builds a fresh q_2 from the URL supplied by j and from the player's own icons
        // and looping flag. The helper is stored on the player before the earlier playback is
        // released and the options are applied.
        String videoUrl = j.getVideoUrl();
        q_2.c_2 videoOptionBuilder = new q_2.c_2();
        videoOptionBuilder.a = true;
        videoOptionBuilder.b = true;
        videoOptionBuilder.setHideKey(true);
        videoOptionBuilder.setUrl(videoUrl);
        videoOptionBuilder.setEnlargeImageRes(player.getEnlargeImageRes());
        videoOptionBuilder.setShrinkImageRes(player.getShrinkImageRes());
        videoOptionBuilder.setAutoFullWithSize(true);
        videoOptionBuilder.setShowFullAnimation(true);
        videoOptionBuilder.setLockLand(true);
        videoOptionBuilder.setReleaseWhenLossAudio(false);
        videoOptionBuilder.setCacheWithPlay(true);
        videoOptionBuilder.setLooping(player.isLooping());
        player.g = new q_2(player.getContext(), player);
        player.g.f = videoOptionBuilder;
        if (player.getFullscreenButton() != null) {
            player.getFullscreenButton().setOnClickListener(new m_2(player, 0));
        }
        // Release the previous playback and apply the options to the player
        q_2 helper = player.g;
        helper.a.release();
        GSYVideoOptionBuilder builder = helper.f;
        // Holds because f was assigned just above; otherwise it throws NullPointerException with
        // this message.
        Objects.requireNonNull(builder, "mVideoOptionBuilder can't be null");
        builder.build(helper.a);
        // From here on videoHelper is non-null, which changes what e() returns.
        videoHelper = player.g;
        GSYVideoOptionBuilder callbackBuilder = videoHelper.f;
        if (callbackBuilder!=null){
            callbackBuilder.setVideoAllCallBack(new t_2(this));
        }
        // Resumes from the position onPause saved for this activity and D.
        videoPlayer.setSeekOnStart(RecordPlayerPosition.INSTANCE.getPlayPosition(requireActivity(),D));
        videoPlayer.startPlayLogic();
        // Starting and then pausing at once keeps the video from running while the fragment is not
        // resumed.
        if (getLifecycle().getCurrentState()!= Lifecycle.State.RESUMED){
            videoPlayer.onVideoPause();
        }
    }

    public final void bindBackButton() {
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setOnClickListener(new s_2(this, 0));
        }
    }

    /**
     * These four getters return views cached in onCreateView and are null before it runs.
     */
    @Override
    public View l() {
        return loadingView;
    }

    @Override
    public PhotoView m() {
        return coverView;
    }

    @Override
    public PhotoView n() {
        return smallCoverView;
    }

    @Override
    public View k() {
        return videoPlayer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The key is passed to l_2.a only when the player supplied one.
        if (videoKey!=null){
            l_2.a(videoKey);
        }
        // Positions recorded for this activity are dropped only once it is finishing.
        if (requireActivity().isFinishing()){
            RecordPlayerPosition.INSTANCE.clearRecord(requireActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoKey!=null){
            // The map values are used as GSYVideoBaseManager, so o_2 must be one of its subtypes.
            ConcurrentHashMap<String, o_2> allVideoPlayer = l_2.a;
            if (allVideoPlayer.size() > 0){
                GSYVideoBaseManager temp = allVideoPlayer.get(videoKey);
                if (temp != null){
                    if (temp.listener() != null) {
                        temp.listener().onVideoPause();
                    }
                }

            }
            // The position is saved whenever videoKey is set, even when the registry is empty or
            // holds no entry for this key.
            RecordPlayerPosition.INSTANCE.setPlayPosition(requireActivity(), D, videoPlayer.getCurrentPositionWhenPlaying());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onPause, this only forwards the resume and saves nothing; the saved position is
        // applied in startVideoPlayback instead.
        if (videoKey!=null){
            ConcurrentHashMap<String, o_2> allVideoPlayer = l_2.a;
            if (allVideoPlayer.size() > 0 && allVideoPlayer.containsKey(videoKey)){
                GSYVideoBaseManager temp = allVideoPlayer.get(videoKey);
                if (temp != null){
                    if (temp.listener() != null) {
                        temp.listener().onVideoResume();
                    }
                }
            }
        }
    }
}

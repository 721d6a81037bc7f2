/*
 * Video playback event listener covering completion, errors and info codes, pause and resume,
 * seeking, preparation, buffering percent and leaving fullscreen.
 */
package player;

public interface VideoPlayerListener {
    void onCompletion();
    void onAutoCompletion();
    void onVideoSizeChanged();
    void onError(int what, int extra);
    void onInfo(int what, int extra);
    void onVideoResume();
    void onVideoPause();
    void onSeekComplete();
    void onPrepared();
    void onBufferingUpdate(int percent);
    void onBackFullscreen();
}

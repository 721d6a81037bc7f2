// Stand-in for AlbumCameraRecorder's video-move task (PreviewVideoActivity's moveVideoFile task): moves the recorded video into place.
package com.smile525.albumcamerarecorder.camera.ui.previewvideo;

public class MoveVideoFileTask implements Runnable {
    public final PreviewVideoActivity activity;

    public MoveVideoFileTask(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::finish);
    }
}

// Stand-in for AlbumCameraRecorder's video-move task (obfuscated as fl.b_2): moves the recorded video into place.
package fl;

import com.smile525.albumcamerarecorder.camera.ui.previewvideo.PreviewVideoActivity;

public class b_2 implements Runnable {
    public final PreviewVideoActivity activity;

    public b_2(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::finish);
    }
}

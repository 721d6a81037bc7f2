/*
 * Runnable that copies a CameraView's current keep-screen-on state into its field A and then turns
 * keep-screen-on on if it was off.
 */
package camera.support;

import com.otaliastudios.cameraview.CameraView;

public final class KeepScreenOnTask implements Runnable {
    public final CameraView view;

    @Override
    public final void run() {
        CameraView cameraView = this.view;
        cameraView.A = cameraView.getKeepScreenOn();
        if (!cameraView.A) {
            cameraView.setKeepScreenOn(true);
        }
    }

    public KeepScreenOnTask(CameraView view) {
        this.view = view;
    }
}

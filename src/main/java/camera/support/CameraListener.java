/*
 * Base listener for camera events whose methods all have empty bodies, so a subclass overrides
 * only the callbacks it needs; each is annotated to run on the UI thread.
 */
package camera.support;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.otaliastudios.cameraview.i_2;
import com.otaliastudios.cameraview.j_2;

public abstract class CameraListener {
    @UiThread
    public void onCameraOpened() {}

    @UiThread
    public void onCameraError(@NonNull j_2 exception) {}

    @UiThread
    public void onPictureTaken(@NonNull CapturedPicture result) {}

    @UiThread
    public void onVideoTaken(@NonNull i_2 result) {}
}

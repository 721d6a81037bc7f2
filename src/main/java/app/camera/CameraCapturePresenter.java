/*
 * Starts a photo capture for a camera fragment, limited to MediaConfig.getMaxCount() items.
 * takePicture returns early unless k.k.f() holds and fragment.l().e is empty. Otherwise it either
 * shows a limit tip, or disables child clicks and runs captureRunnable. When fragment.f is 257 the
 * torch is switched on first and the capture is posted a second later; otherwise the capture runs
 * at once. The shared captureRunnable keeps both paths calling the same capture code.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

import com.smile525.albumcamerarecorder.R;
import com.smile525.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;
import com.smile525.albumcamerarecorder.camera.ui.camera.CameraFragment;
import com.smile525.albumcamerarecorder.camera.ui.camera.adapter.PhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.camera.modes.FlashMode;
import app.media2.MediaItem;
import contract.CameraViewContract;
import files.FileHelper;
import media.MediaConfig;
import presenter.CameraPresenter;

public final class CameraCapturePresenter implements CameraPresenter {
    public BaseCameraFragment<? extends CameraViewContract, ? extends CameraCapturePresenter, ? extends CameraState> fragment;
    public FileHelper fileHelper;
    public PhotoAdapter adapter;
    public File outputFile;
    public MoveFilesTask moveTask;
    public ArrayList<MediaItem> selectedFiles = new ArrayList<>();
    /**
     * The handler is bound to the main looper, so the delayed capture runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable captureRunnable = () -> {
        Objects.requireNonNull(fragment.e);
        ((CameraFragment) fragment).k.k.l();
    };


    public CameraCapturePresenter(BaseCameraFragment<? extends CameraViewContract, ? extends CameraCapturePresenter, ? extends CameraState> fragment) {
        this.fragment = fragment;
    }

    public final void takePicture() {
        if (!((CameraFragment) fragment).k.k.f() || fragment.l().e.size() > 0) {
            return;
        }

        // Capture is allowed only while the adapter holds fewer items than the maximum; e.g. with
        // a limit of 9 and 9 items, the tip is shown and no capture starts.
        if (adapter.getItemCount() < MediaConfig.getMaxCount()) {
            ((CameraFragment) fragment).k.b.setChildClickable(false);
            if (fragment.f == 257) {
                ((CameraFragment) fragment).k.k.setFlash(FlashMode.TORCH);
                // The capture runs 1000 ms after the torch mode is set.
                handler.postDelayed(captureRunnable, 1000);
            } else {
                captureRunnable.run();
            }
        } else {
            ((CameraFragment) fragment).k.f.setTipAlphaAnimation(fragment.getResources().getString(R.string.z_multi_library_the_camera_limit_has_been_reached));
        }
    }
}

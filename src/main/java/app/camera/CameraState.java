/*
 * Holds mutable camera state for one fragment and has no logic of its own. It keeps the owning
 * fragment, an output file and saved path, lists of path strings and long durations, video, muted
 * and front-camera flags, a duration, a FileHelper and an activity-result launcher.
 * CameraResultCallback reaches the fragment through it.
 */
package app.camera;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.smile525.albumcamerarecorder.camera.ui.camera.BaseCameraFragment;

import java.io.File;
import java.util.ArrayList;

import contract.CameraViewContract;
import files.FileHelper;

public final class CameraState {
    public BaseCameraFragment<? extends CameraViewContract, ? extends CameraCapturePresenter, ? extends CameraState> fragment;
    public File outputFile;
    public final ArrayList<String> paths = new ArrayList<>();
    public final ArrayList<Long> durations = new ArrayList<>();
    public boolean isVideo;
    public boolean isMuted;
    public long duration;
    public String savedPath;
    public boolean isFrontCamera;
    public FileHelper fileHelper;
    public ActivityResultLauncher<Intent> resultLauncher;

    public CameraState(BaseCameraFragment<? extends CameraViewContract, ? extends CameraCapturePresenter, ? extends CameraState> fragment) {
        this.fragment = fragment;
    }
}

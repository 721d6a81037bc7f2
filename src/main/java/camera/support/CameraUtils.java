/*
 * Camera helpers for asynchronous JPEG decoding and for checking whether a camera with a given
 * facing exists. decodeAsync queues a DecodeBitmapTask on TaskExecutor along with a Handler for
 * the calling thread. hasCamera converts the facing through CameraMapper and scans the Camera1
 * camera list.
 */
package camera.support;

import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.callback.ReadCallbacks;
import app.camera.modes.CameraFacing;
import app.net.TaskExecutor;

import camera.mapper.CameraMapper;

import java.util.Objects;

public final class CameraUtils {
    public final static CameraLogger logger = new CameraLogger(CameraUtils.class.getSimpleName());

    public static void decodeAsync(@NonNull final byte[] jpeg,
                                   @NonNull final BitmapFactory.Options options,
                                   final int rotation,
                                   @NonNull final ReadCallbacks callback) {
        // The no-argument Handler binds to the calling thread's Looper, so decodeAsync must be
        // called on a thread that has one.
        final Handler handler = new Handler();
        TaskExecutor.execute(new DecodeBitmapTask(jpeg, options, rotation, handler, callback));
    }

    public static boolean hasCamera(@NonNull CameraFacing facing) {
        // Camera1 facing constant for the requested facing.
        Objects.requireNonNull(CameraMapper.get());
        // The cast unboxes the value, so a facing missing from the mapping throws
        // NullPointerException.
        int internal = (Integer) CameraMapper.facings.get(facing);

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        // Returns at the first match; with zero cameras the loop is skipped and the result is
        // false.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == internal) {
                return true;
            }
        }
        return false;
    }
}

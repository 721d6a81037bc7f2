/*
 * Wraps one android.hardware.Camera. The Builder fixes the facing and a requested preview size.
 * start opens the first camera with that facing (or camera 0) and picks the supported preview size
 * closest to the request. It also derives the frame rotation and the display orientation from the
 * sensor orientation and the screen rotation. A frame callback can be set before or after start
 * and is attached on each start. start, stop, release and setOnPreviewFrameCallback are
 * synchronized and share the camera field, which is null whenever no camera is open.
 */
package com.calriria.doctor.ui.face.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The liveness check's camera (android.hardware.Camera): the requested face, the preview size
 * nearest the requested one, NV21 frames handed to the preview-frame callback.
 */
public final class SenseCamera {

    private final Context context;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;

    private Camera camera;
    /**
     * It stays null until a start picks a size, and getPreviewSize falls back to the requested
     * size until then.
     */
    private Size previewSize;
    /**
     * Set in start, and 0 before the first start.
     */
    private int rotationDegrees;
    private Camera.PreviewCallback previewCallback;

    private SenseCamera(Builder builder) {
        context = builder.context;
        facing = builder.facing;
        requestedWidth = builder.width;
        requestedHeight = builder.height;
    }

    public static final class Builder {
        private final Context context;
        /**
         * The defaults are the front camera and 640x480.
         */
        private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        private int width = 640;
        private int height = 480;

        public Builder(Context context) {
            this.context = context;
        }

        /** 0 back camera, 1 front camera. */
        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(this);
        }
    }

    /** Opens the camera and shows its preview on the holder's surface. */
    public synchronized void start(SurfaceHolder holder) throws IOException {
        // If the camera is already open, a second start is ignored, even with a different holder.
        if (camera != null) {
            return;
        }
        int id = findCamera(facing);
        // When no camera has the facing, findCamera returns 0 and that camera is opened.
        camera = Camera.open(id);
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                previewSize = new Size(size.width, size.height);
            } else {
                previewSize = new Size(requestedWidth, requestedHeight);
            }
            camera.setParameters(parameters);
            rotationDegrees = computeRotation(id);
            camera.setDisplayOrientation(displayOrientation(id));
            camera.setPreviewDisplay(holder);
            if (previewCallback != null) {
                camera.setPreviewCallback(previewCallback);
            }
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // On failure the camera is released and the field cleared so a later start can retry,
            // and the exception is rethrown.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            throw e;
        }
    }

    public synchronized void stop() {
        if (camera != null) {
            // The callback is detached before the preview stops and the camera is released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void release() {
        stop();
        // Unlike stop, this also forgets the callback, so a later start attaches none.
        previewCallback = null;
    }

    public synchronized void setOnPreviewFrameCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    public Size getPreviewSize() {
        return previewSize != null ? previewSize : new Size(requestedWidth, requestedHeight);
    }

    /** How far the frames must be turned to stand upright, in degrees. */
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public boolean isFrontFacing() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Picks the smallest sum of width and height differences, and ties keep the earlier size. For
     * a 640x480 request, 1280x720 scores 880, 800x600 scores 280 and 640x360 scores 120, so
     * 640x360 wins.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size s : sizes) {
            int diff = Math.abs(s.width - requestedWidth) + Math.abs(s.height - requestedHeight);
            if (diff < bestDiff) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int screenRotation() {
        WindowManager wm = null;
        // The Activity's own WindowManager is used when there is one, otherwise the system
        // service.
        if (context instanceof Activity) {
            wm = ((Activity) context).getWindowManager();
        } else {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        int rotation = wm != null ? wm.getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private int computeRotation(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        int degrees = screenRotation();
        // Front cameras add the screen rotation and back cameras subtract it. For example, a front
        // sensor at 270 on an upright screen gives 270, and a back sensor at 90 with the screen at
        // 90 gives 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private int displayOrientation(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        int degrees = screenRotation();
        // The front preview is mirrored, so its angle is negated: a sensor at 270 with the screen
        // at 0 gives (360 - 270) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}

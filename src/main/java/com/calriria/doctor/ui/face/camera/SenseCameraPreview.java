/*
 * Hosts one SurfaceView and starts a SenseCamera only when the caller has asked for it and the
 * surface exists, whichever comes second. It then re-lays out the view, since the preview size is
 * now known. onLayout scales the surface to cover the view while keeping the picture's
 * proportions. The two convert methods use the inverse of that scale and centring to turn view
 * rectangles and face circles into picture coordinates. Until a camera is set, the picture is
 * taken to be the view itself, so conversions return their input.
 */
package com.calriria.doctor.ui.face.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

import java.io.IOException;

/**
 * Shows the SenseCamera preview filling the view (centre-cropped), and maps rectangles and face
 * circles between view coordinates and the camera picture's.
 */
public class SenseCameraPreview extends ViewGroup {

    private final SurfaceView surfaceView;
    private boolean surfaceAvailable = false;
    private boolean startRequested = false;
    private SenseCamera camera;

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // If the surface appears after start was requested, the camera starts here, and an
                // IOException leaves it stopped.
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException ignored) {
                    // The camera could not show its preview; the check gets no frames.
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void start(SenseCamera senseCamera) throws IOException {
        camera = senseCamera;
        if (camera != null) {
            // A null camera leaves any earlier request untouched.
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        // This closes the camera but keeps the reference, whereas release also drops it.
        if (camera != null) {
            camera.stop();
        }
    }

    public void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && camera != null) {
            camera.start(surfaceView.getHolder());
            // The request is consumed, so a recreated surface does not restart the camera without
            // another start call.
            startRequested = false;
            requestLayout();
        }
    }

    /** The picture's size as shown upright (width and height swapped when turned by 90°). */
    private Size uprightPictureSize() {
        if (camera == null) {
            return new Size(getWidth(), getHeight());
        }
        Size size = camera.getPreviewSize();
        int rotation = camera.getRotationDegrees();
        // For example, 640x480 frames turned by 90 degrees are shown as 480x640.
        if (rotation == 90 || rotation == 270) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    /** Scale from view to picture, for a picture that fills the view centre-cropped. */
    private float viewToPictureScale() {
        Size picture = uprightPictureSize();
        if (getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        // The scale uses min because a covering picture is cropped along one axis. For example, a
        // 480x640 picture in a 1080x1920 view gives min(0.444, 0.333) = 0.333.
        return Math.min((float) picture.getWidth() / getWidth(), (float) picture.getHeight() / getHeight());
    }

    public Rect convertViewRectToPicture(Rect viewRect) {
        Size picture = uprightPictureSize();
        float scale = viewToPictureScale();
        // The offsets skip the cropped margin. In that example offsetX = (480 - 360) / 2 = 60 and
        // offsetY = 0, so view x 540 maps to 240, the picture's centre.
        float offsetX = (picture.getWidth() - getWidth() * scale) / 2f;
        float offsetY = (picture.getHeight() - getHeight() * scale) / 2f;
        return new Rect(
                (int) (viewRect.left * scale + offsetX),
                (int) (viewRect.top * scale + offsetY),
                (int) (viewRect.right * scale + offsetX),
                (int) (viewRect.bottom * scale + offsetY));
    }

    public BoundInfo convertBoundInfoToPicture(BoundInfo viewBound) {
        Size picture = uprightPictureSize();
        float scale = viewToPictureScale();
        float offsetX = (picture.getWidth() - getWidth() * scale) / 2f;
        float offsetY = (picture.getHeight() - getHeight() * scale) / 2f;
        // The centre uses the same scale and offsets as rectangles, while the radius is only
        // scaled.
        return new BoundInfo(
                (int) (viewBound.getX() * scale + offsetX),
                (int) (viewBound.getY() * scale + offsetY),
                (int) (viewBound.getRadius() * scale));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        Size picture = uprightPictureSize();
        // When no size is known, the surface simply fills the view.
        if (picture.getWidth() <= 0 || picture.getHeight() <= 0) {
            surfaceView.layout(0, 0, width, height);
            return;
        }
        // Centre-crop: the surface covers the view and keeps the picture's proportions.
        float ratio = Math.max((float) width / picture.getWidth(), (float) height / picture.getHeight());
        // For example, a 480x640 picture in a 1080x1920 view gives ratio max(2.25, 3) = 3, a
        // 1440x1920 surface and left = -180, which is the 60-pixel picture offset times 3.
        int childWidth = (int) (picture.getWidth() * ratio);
        int childHeight = (int) (picture.getHeight() * ratio);
        int left = (width - childWidth) / 2;
        int top = (height - childHeight) / 2;
        surfaceView.layout(left, top, left + childWidth, top + childHeight);
    }
}

// Stand-in for ExoPlayer's SphericalGLSurfaceView (ui.spherical, gone from the served 2.14.2): the 360-degree
// video view is a renderer, not rebuilt; it keeps the fields its surface tasks read and write.
package com.google.android.exoplayer2.ui.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    /** Told when the video surface comes and goes. */
    public interface VideoSurfaceListener {
        void onVideoSurfaceCreated(Surface surface);

        void onVideoSurfaceDestroyed(Surface surface);
    }

    /** the surface texture */
    public SurfaceTexture g;
    /** the surface on it */
    public Surface h;
    /** the video surface listener */
    public VideoSurfaceListener i;

    public SphericalGLSurfaceView(Context context) {
        this(context, null);
    }

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

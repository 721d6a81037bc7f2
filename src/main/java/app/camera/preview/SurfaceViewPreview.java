/*
 * Camera preview drawn on a SurfaceView. createView inflates a container, adds it at index 0 of
 * the parent and registers a PosterPermissions callback on the holder, which then receives the
 * surface created, changed and destroyed events. getOutput returns that SurfaceHolder, which
 * matches getOutputClass.
 */
package app.camera.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import camera.support.CameraLogger;

import com.otaliastudios.cameraview.R;

public final class SurfaceViewPreview extends PreviewBase {

    public static final CameraLogger LOG = new CameraLogger(SurfaceViewPreview.class.getSimpleName());

    public boolean ready;
    public View container;

    public SurfaceViewPreview(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }

    @NonNull
    @Override
    public final View getContainerView() {
        // Set only in createView, so this returns null if called before createView has run.
        return container;
    }

    @NonNull
    @Override
    public final Class<SurfaceHolder> getOutputClass() {
        return SurfaceHolder.class;
    }

    @NonNull
    @Override
    public final Object getOutput() {
        // The cast relies on view being the SurfaceView that createView returned.
        return ((SurfaceView) view).getHolder();
    }

    @NonNull
    @Override
    public final View createView(@NonNull Context context, @NonNull ViewGroup parent) {
        View container = LayoutInflater.from(context)
                .inflate(R.layout.cameraview_surface_view, parent, false);
        // Index 0 places the preview behind any children already in the parent, so they are drawn
        // above it.
        parent.addView(container, 0);
        SurfaceView view = container.findViewById(R.id.surface_view);
        SurfaceHolder holder = view.getHolder();
        //noinspection deprecation
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(new PosterPermissions(this));
        this.container = container;
        return view;
    }
}

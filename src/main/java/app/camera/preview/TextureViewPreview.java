package app.camera.preview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R;

import java.util.concurrent.ExecutionException;

import tasks.FutureResult;
import tasks.Futures;

/**
 * A preview that uses a {@link android.view.TextureView}. Cropping scales the view, see
 * {@link CropApplier}; rotation is applied through a transform matrix.
 */
public final class TextureViewPreview extends PreviewBase {

    public View container;

    public TextureViewPreview(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public final boolean supportsRotation() {
        return true;
    }

    @Override
    public final void applyCrop() {
        TextureView view = (TextureView) this.view;
        // Posted to the UI thread; CropApplier reads the view and preview sizes when it runs, not
        // now.
        view.post(new CropApplier(this));
    }

    @NonNull
    @Override
    public final View getContainerView() {
        return container;
    }

    @NonNull
    @Override
    public final Class<SurfaceTexture> getOutputClass() {
        return SurfaceTexture.class;
    }

    @NonNull
    @Override
    public final Object getOutput() {
        return ((TextureView) view).getSurfaceTexture();
    }

    /**
     * Applies the rotation to the underlying surface through a {@link Matrix} on the UI thread
     * and waits until it has been applied.
     *
     * @param rotation a rotation to apply
     */
    @Override
    public final void applyRotation(final int rotation) {
        this.rotation = rotation;

        // applyRotation waits for the posted runnable to complete this result before returning.
        final FutureResult<Void> result = new FutureResult<>();
        view.post(new Runnable() {
            @Override
            public void run() {
                Matrix matrix = new Matrix();
                // change the matrix based on the rotation.
                float centerX = previewWidth / 2f;
                float centerY = previewHeight / 2f;
                // At 90 or 270 degrees the content's width and height swap, so it is rescaled
                // first.
                boolean flipSize = (rotation % 180) != 0;
                if (flipSize) {
                    // Example: a 1920x1080 preview gives ratio 0.5625, so x shrinks to 0.5625 and
                    // y grows by 1.778 about the centre. After a 90 degree turn the content again
                    // spans 1920x1080.
                    float ratio = previewHeight / (float) previewWidth;
                    matrix.postScale(ratio, 1 / ratio, centerX, centerY);
                }
                // Rotation comes after the scale and uses the same centre.
                matrix.postRotate(rotation, centerX, centerY);

                TextureView view = (TextureView) TextureViewPreview.this.view;
                view.setTransform(matrix);
                // Completing the result releases the waiting caller.
                result.future.set(null);
            }
        });
        try {
            // If the wait is interrupted or fails, this returns at once, possibly before the
            // transform is set.
            Futures.get(result.future);
        } catch (InterruptedException | ExecutionException e) {
            // Nothing to do.
        }
    }

    @NonNull
    @Override
    public final View createView(@NonNull Context context, @NonNull ViewGroup parent) {
        View container = LayoutInflater.from(context)
                .inflate(R.layout.cameraview_texture_view, parent, false);
        parent.addView(container, 0);
        TextureView view = container.findViewById(R.id.texture_view);
        // Surface events come back to this preview through the proxy.
        view.setSurfaceTextureListener(new TextureListenerProxy(this));
        this.container = container;
        return view;
    }
}

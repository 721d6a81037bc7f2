/*
 * Relays each TextureView surface callback to the matching preview hook: available, size changed
 * or destroyed. Frame updates are ignored.
 */
package app.camera.preview;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Forwards the {@link TextureView} surface events to the preview.
 */
public final class TextureListenerProxy implements TextureView.SurfaceTextureListener {

    public final TextureViewPreview preview;

    public TextureListenerProxy(TextureViewPreview preview) {
        this.preview = preview;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        preview.onSurfaceAvailable(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        preview.onSurfaceDestroyed();
        // Returning true lets the TextureView release the SurfaceTexture itself, so nothing may
        // render into it after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        preview.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}

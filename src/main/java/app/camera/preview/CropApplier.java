package app.camera.preview;

import android.view.TextureView;

import app.aspect.AspectRatio;

/**
 * A {@link Runnable} that scales the {@link TextureView} so that the preview fills it,
 * cropping what overflows, and then notifies the callback.
 */
public final class CropApplier implements Runnable {

    public final TextureViewPreview preview;
    public final PreviewBase.Callback callback;

    public CropApplier(TextureViewPreview preview) {
        this.preview = preview;
        this.callback = null;
    }

    @Override
    public void run() {
        // If any size is still zero, no scale is set and the view keeps its previous scale.
        if (preview.viewHeight != 0 && preview.viewWidth != 0 && preview.previewHeight != 0 && preview.previewWidth != 0) {
            AspectRatio previewAspect = AspectRatio.of(preview.previewWidth, preview.previewHeight);
            AspectRatio viewAspect = AspectRatio.of(preview.viewWidth, preview.viewHeight);

            float scaleX = 1f;
            float scaleY = 1f;
            // Example: a 4:3 preview (1.333) in a square view (1.0) gives scaleX = 1.333, so a
            // third of the width overflows and is cropped.
            if (previewAspect.getRatio() >= viewAspect.getRatio()) {
                // crop horizontally
                scaleX = previewAspect.getRatio() / viewAspect.getRatio();
            } else {
                // crop vertically
                scaleY = viewAspect.getRatio() / previewAspect.getRatio();
            }
            TextureView view = (TextureView) preview.view;
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
            // Scales up to 1.02 do not count as cropped.
            preview.cropped = (scaleX > 1.02F || scaleY > 1.02F);

            PreviewBase.LOG.info("crop:", "applied scaleX=", scaleX);
            PreviewBase.LOG.info("crop:", "applied scaleY=", scaleY);
            if (callback != null) callback.onCropApplied();
        } else {
            if (callback != null) callback.onCropApplied();
        }
    }
}

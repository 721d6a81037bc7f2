/*
 * Pool of Image objects whose release closes each image instead of keeping it.
 */
package media.pool;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public final class ImagePool extends ObjectPool {

    public ImagePool(int size) {
        super(size, Image.class);
    }

    @Override
    public final void release(@NonNull Object o, boolean reuse) {
        Image image = (Image) o;
        // Closes even when reuse is true; errors from close are ignored.
        try { image.close(); } catch (Exception ignore) {}
    }
}

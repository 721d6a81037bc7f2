package adapter;

import android.graphics.drawable.Drawable;

import com.sytenix.oskit.listener.TImageLoaderListener;

/**
 * Told when a picture of the session list has loaded: the list is laid out again (the picture's
 * size changes the row's height).
 */
public final class ImageActionListener implements TImageLoaderListener {
    public final SessionAdapter adapter;

    public ImageActionListener(SessionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResourceReady(Drawable drawable) {
        adapter.notifyDelayed();
    }

    @Override
    public void onLoadFailed() {
    }
}

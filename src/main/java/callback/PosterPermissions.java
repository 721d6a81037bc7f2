package callback;

import android.graphics.drawable.Drawable;

import adapter.SessionAdapter;

import com.sytenix.oskit.listener.TImageLoaderListener;

/**
 * Told when a card's picture of the session list has loaded: the list is laid out again.
 */
public final class PosterPermissions implements TImageLoaderListener {
    public final SessionAdapter adapter;

    public PosterPermissions(SessionAdapter adapter) {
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

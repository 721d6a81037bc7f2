/*
 * Adapts Glide's drawable request callbacks to a TImageLoaderListener, forwarding a load failure
 * or the loaded drawable when a listener is set.
 */
package app.util4;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sytenix.oskit.listener.TImageLoaderListener;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    // 图片加载监听器引用
    public TImageLoaderListener listener;

    // 构造函数
    public ImageLoadCallback(TImageLoaderListener listener) {
        this.listener = listener;
    }

    // 加载失败回调
    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        TImageLoaderListener loaderListener = this.listener;
        if (loaderListener == null) {
            // A null listener just skips notification.
            return false;
        }
        loaderListener.onLoadFailed();
        // Returning false leaves Glide to apply its normal error handling to the target.
        return false;
    }

    // 加载成功回调
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        TImageLoaderListener loaderListener = this.listener;
        if (loaderListener == null) {
            return false;
        }
        loaderListener.onResourceReady(drawable);
        // Returning false lets Glide still deliver the drawable to the target, so the listener is
        // told in addition to the normal display, not instead of it.
        return false;
    }
}

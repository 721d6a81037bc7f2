// Stand-in for AlbumCameraRecorder's ImageEngine (obfuscated as rk.a_2): how the album loads pictures.
package rk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface a_2 {
    /** loadImage */
    void a(Context context, ImageView imageView, Uri uri);

    /** loadThumbnail */
    void b(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri);

    /** loadDrawable */
    void c(Context context, ImageView imageView, int resourceId);

    /** loadGifThumbnail */
    void d(Context context, int maxWidth, Drawable placeholder, ImageView imageView, Uri uri);

    /** loadImage with a size */
    void e(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri);

    /** loadUrlImage */
    void f(Context context, ImageView imageView, String url);

    /** loadGifImage */
    void g(Context context, int maxWidth, Drawable placeholder, ImageView imageView, Uri uri);
}

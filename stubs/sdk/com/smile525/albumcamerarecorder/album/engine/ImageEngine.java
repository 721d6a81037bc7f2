// Stand-in for AlbumCameraRecorder's ImageEngine: how the album loads pictures.
package com.smile525.albumcamerarecorder.album.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Declares the load calls the album makes; an implementation supplies the image library.
 */
public interface ImageEngine {
    void loadImage(Context context, ImageView imageView, Uri uri);

    void loadThumbnail(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri);

    void loadDrawable(Context context, ImageView imageView, int resourceId);

    void loadGifThumbnail(Context context, int maxWidth, Drawable placeholder, ImageView imageView, Uri uri);

    /** loadImage with a size */
    void loadImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri);

    void loadUrlImage(Context context, ImageView imageView, String url);

    void loadGifImage(Context context, int maxWidth, Drawable placeholder, ImageView imageView, Uri uri);
}

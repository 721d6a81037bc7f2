/*
 * Adapts the album picker's ImageEngine to the image loader from ConfigManager. Every loading
 * variant ignores the context, size and drawable arguments and passes a single string to the same
 * loadImage call, printing and swallowing any exception; loadDrawable does nothing.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.lcw.library.imagepicker.manager.ConfigManager;

import com.smile525.albumcamerarecorder.album.engine.ImageEngine;

public class PickerImageLoader implements ImageEngine {

    /**
     * 加载bitmap
     */
    @Override
    public void loadImage(Context context, ImageView imageView, Uri uri) {
        try {
            // uri.getPath() drops the scheme, authority and query, so only the path part reaches
            // the loader; a null uri throws inside the try and is swallowed.
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The resource id is ignored and the view is not touched.
     */
    @Override
    public void loadDrawable(Context context, ImageView imageView, int id) {
    }

    @Override
    public void loadImage(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadThumbnail(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrlImage(Context context, ImageView imageView, String url) {
        try {
            // Only here is the string passed unchanged, so a full URL keeps its scheme.
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadGifThumbnail(Context context, int maxWidth, Drawable drawable, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadGifImage(Context context, int maxWidth, Drawable drawable, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

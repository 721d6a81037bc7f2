package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.lcw.library.imagepicker.manager.ConfigManager;

import rk.a_2;

/**
 * Sends every load to the picker's configured image loader; size limits and the drawable argument
 * are ignored.
 */
public class PickerImageLoader implements a_2 {

    /**
     * 加载bitmap
     */
    @Override
    public void a(Context context, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            // Failures are only printed; the ImageView is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void c(Context context, ImageView imageView, int id) {
    }

    @Override
    public void e(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(Context context, int maxWidth, int maxHeight, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void f(Context context, ImageView imageView, String url) {
        try {
            // The url is passed unchanged, unlike the Uri overloads.
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void d(Context context, int maxWidth, Drawable drawable, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void g(Context context, int maxWidth, Drawable drawable, ImageView imageView, Uri uri) {
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(imageView, uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

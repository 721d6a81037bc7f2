// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): the image loader the app hands in (TOSClientKit.setImageLoader).
package com.sytenix.oskit.listener;

import android.content.Context;
import android.widget.ImageView;

public interface TImageLoader {
    void loadImage(ImageView imageView, Object obj);

    void loadImage(ImageView imageView, Object obj, int placeDrawableId, int errorDrawableId);

    void loadImage(ImageView imageView, Object obj, int width, int height, TImageLoaderListener listener);

    void loadImage(Context context, Object obj, int width, int height, TImageLoaderListener listener);
}

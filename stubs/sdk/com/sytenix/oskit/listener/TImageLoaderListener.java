// Stand-in for the online-service SDK UI kit (com.sytenix.oskit): told when an image load ends.
package com.sytenix.oskit.listener;

import android.graphics.drawable.Drawable;

public interface TImageLoaderListener {
    void onResourceReady(Drawable drawable);

    void onLoadFailed();
}

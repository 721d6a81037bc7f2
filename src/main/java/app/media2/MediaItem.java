/*
 * Mutable holder pairing a media entry's name and Uri with its width and height; all fields are
 * public and unchecked.
 */
package app.media2;

import android.net.Uri;

public final class MediaItem {
    public int width;
    public int height;
    public String name;
    public Uri uri;

    public MediaItem(String name, Uri uri, int width, int height) {
        this.name = name;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}

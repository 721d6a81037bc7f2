// Stand-in for AlbumCameraRecorder's MediaStoreCompat: makes the files pictures and videos are saved to.
package com.smile525.albumcamerarecorder.preview;

import android.content.Context;

import java.io.File;

public class MediaStoreCompat {
    private final Context context;

    public MediaStoreCompat(Context context) {
        this.context = context;
    }

    /** createFile(type 0 picture / 1 video, isCache, name) */
    public File a(int type, boolean isCache, String name) {
        File dir = new File(isCache ? context.getCacheDir() : context.getFilesDir(), type == 0 ? "picture" : "video");
        dir.mkdirs();
        return new File(dir, name);
    }

    /** the file name of a path */
    public static class NameOf {
        public String a(String path) {
            return new File(path).getName();
        }
    }
}

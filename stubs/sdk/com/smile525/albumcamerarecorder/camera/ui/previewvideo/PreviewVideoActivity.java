// Stand-in for AlbumCameraRecorder's PreviewVideoActivity (plays a recorded video back; a player is a device;
// obfuscated names as the code uses them).
package com.smile525.albumcamerarecorder.camera.ui.previewvideo;

import androidx.appcompat.app.AppCompatActivity;

import com.smile525.albumcamerarecorder.preview.MediaStoreCompat;

import java.io.File;

public class PreviewVideoActivity extends AppCompatActivity {
    /** the recorded video: b = path */
    public LocalVideo c = new LocalVideo();
    /** confirm pressed */
    public boolean d;
    /** where videos are saved */
    public VideoStore e = new VideoStore();
    /** the camera spec: c() = the video goes to the media store only */
    public Spec f = new Spec();
    /** the move task */
    public Object g;

    public static class LocalVideo {
        public String b;
    }

    public class VideoStore {
        /** createFile(name, type, isCache) */
        public File b(String name, int type, boolean isCache) {
            return new MediaStoreCompat(PreviewVideoActivity.this).a(type, isCache, name.startsWith(File.separator) ? name.substring(1) : name);
        }
    }

    public static class Spec {
        public boolean c() {
            return false;
        }
    }
}

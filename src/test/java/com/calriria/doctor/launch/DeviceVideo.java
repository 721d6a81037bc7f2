package com.calriria.doctor.launch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The device's video decoder for the launcher (Robolectric's retriever knows only what a test
 * adds): an MP4 file's length is read from its movie header (mvhd), and its first frame is a plain
 * grey picture (there is no codec here), as VideoTest sets them up.
 */
@Implements(MediaMetadataRetriever.class)
public class DeviceVideo extends ShadowMediaMetadataRetriever {
    @Override
    @Implementation
    protected void setDataSource(String path) {
        long ms = durationMs(new File(path));
        if (ms >= 0) {
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            addFrame(path, 0, frame);
        }
        super.setDataSource(path);
    }

    /** How long the MP4 [file] plays in ms (its mvhd's duration over its time scale); -1 for a file without one. */
    static long durationMs(File file) {
        byte[] b;
        try {
            b = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        } catch (IOException e) {
            return -1;
        }
        for (int i = 4; i + 40 <= b.length; i++) {
            if (b[i] != 'm' || b[i + 1] != 'v' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
            ByteBuffer box = ByteBuffer.wrap(b, i + 4, b.length - i - 4);
            boolean v1 = box.get() == 1;
            box.position(box.position() + 3 + (v1 ? 16 : 8)); // flags, creation and modification times
            long scale = box.getInt() & 0xffffffffL;
            long duration = v1 ? box.getLong() : box.getInt() & 0xffffffffL;
            return scale == 0 ? -1 : duration * 1000 / scale;
        }
        return -1;
    }
}

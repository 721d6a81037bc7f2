/*
 * Takes the video introduction page through pick, compress, upload and submit, with the picker's
 * result supplied by hand. Tapping the add area must start the picture selector with its Android Q
 * copy option set. The test then returns a 12 s pick, which must produce no compressed file, and a
 * 60 s pick, for which a first frame is registered at the compressor's output path. Once the
 * submit button enables, submitting must store a video with status 1, an .mp4 URL and a non-empty
 * cover URL.
 */
package com.calriria.doctor.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import com.calriria.doctor.R;
import com.calriria.doctor.ui.main.MainActivity;
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A34: a picked clip of 15–100 s is compressed, uploaded with its first frame as the cover, and submitted for review. */
public class VideoTest extends MeTest {
    /**
     * Builds the selector's result intent for one clip: the path and the Android Q path both point
     * at the same file, the duration comes from the argument, and the size comes from the file.
     */
    private static Intent picked(File clip, long durationMs) {
        LocalMedia media = new LocalMedia();
        media.setPath(clip.getAbsolutePath());
        media.setAndroidQToPath(clip.getAbsolutePath());
        media.setMimeType("video/mp4");
        media.setDuration(durationMs);
        media.setSize(clip.length());
        return PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void pickedVideoIsUploadedAndSubmitted() throws Exception {
        MainActivity main = meTab(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.video.upload.PermissionConstants.videoPermissions);
        tapRow(main, "视频介绍");
        VideoIntroductionActivity page = follow(VideoIntroductionActivity.class);
        assertFalse("nothing to submit yet", view(page, R.id.submitVideoView).isEnabled());
        tap(page, R.id.addVideoLayout);
        Intent gallery = nextStarted();
        assertEquals(com.luck.picture.lib.PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        assertTrue("the picker copies the clip into the app's storage (androidQToPath, read from Android 10 on)",
                com.luck.picture.lib.config.PictureSelectionConfig.getInstance().isAndroidQTransform);

        File clip = new File(page.getCacheDir(), "intro.mp4");
        // 4096 zero bytes give the clip a real file with a size.
        Files.write(clip.toPath(), new byte[4096]);
        // a 12 s clip is refused before compressing
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, picked(clip, 12000));
        idle(500);
        // The compressed copy would sit in the external cache's compress folder under the same
        // name, so its absence shows the 12 s clip stopped before compressing.
        assertFalse(new File(page.getExternalCacheDir(), "compress/intro.mp4").exists());

        // a 60 s clip: the compressor's output, whose first frame (the device's decoder) is the cover
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        // The frame is registered at time 0 for the path the compressor writes, so reading the
        // cover from that file returns this bitmap.
        ShadowMediaMetadataRetriever.addFrame(new File(page.getExternalCacheDir(), "compress/intro.mp4").getAbsolutePath(), 0, frame);
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK, picked(clip, 60000));
        // Compression and upload run asynchronously; the test waits for the submit button to
        // enable instead of a fixed delay.
        idleUntil(() -> view(page, R.id.submitVideoView).isEnabled());
        assertTrue("uploaded: ready to submit", view(page, R.id.submitVideoView).isEnabled());
        tap(page, R.id.submitVideoView);
        idle(800);
        Map<String, Object> video = server.store.account(PHONE).map("video");
        assertEquals(1, video.get("status"));
        assertTrue(String.valueOf(video.get("video_url")).endsWith(".mp4"));
        assertFalse(String.valueOf(video.get("mian_url")).isEmpty());
    }
}

// Stand-in for AlbumCameraRecorder's BasePreviewActivity (the preview screen; its UI is not rebuilt;
// obfuscated names as the code uses them).
package com.smile525.albumcamerarecorder.preview;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.smile525.albumcamerarecorder.preview.adapter.PreviewPagerAdapter;
import com.smile525.common.entity.LocalFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BasePreviewActivity extends AppCompatActivity {
    public static int t;

    /** selected items */
    public PreviewHolder.Selection b = new PreviewHolder.Selection();
    /** the selection spec */
    public Object d = new Object();
    /** the pager adapter */
    public PreviewPagerAdapter e = new PreviewPagerAdapter(this, this);
    /** original picture chosen */
    public boolean f;
    /** edited */
    public boolean g;
    /** where pictures and videos are saved */
    public MediaStoreCompat n = new MediaStoreCompat(this);
    public MediaStoreCompat o = new MediaStoreCompat(this);
    /** the running save task */
    public PreviewHolder.Task p;
    /** file names */
    public MediaStoreCompat.NameOf r = new MediaStoreCompat.NameOf();
    /** the view holder */
    public PreviewHolder s = new PreviewHolder();

    /** count of chosen pictures over the original-size limit */
    public int q() {
        return 0;
    }

    /** moves a saved file into place */
    public void p(LocalFile localFile, File targetFile, File fromFile, boolean isCompress) {
        try {
            Files.copy(fromFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            localFile.b = targetFile.getAbsolutePath();
        } catch (IOException ignored) {
        }
    }

    /** finish with the result */
    public void s(boolean apply) {
        u(apply);
    }

    /** the save task is done: finish with the result */
    public void t(boolean apply) {
        u(apply);
    }

    /** sendBackResult */
    public void u(boolean apply) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("extra_result_selection_local_file", b.b);
        intent.putExtra("extra_result_apply", apply);
        intent.putExtra("extra_result_original_enable", f);
        setResult(Activity.RESULT_OK, intent);
        if (apply) finish();
    }
}

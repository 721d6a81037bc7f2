// Stand-in for AlbumCameraRecorder's BasePreviewFragment (the preview page; its UI is not rebuilt;
// obfuscated names as the code uses them).
package com.smile525.albumcamerarecorder.preview;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.smile525.albumcamerarecorder.preview.adapter.PreviewPagerAdapter;
import com.smile525.common.entity.LocalFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BasePreviewFragment extends Fragment {
    public static int v;

    /** selected items */
    public PreviewHolder.Selection d = new PreviewHolder.Selection();
    /** the selection spec */
    public Object f = new Object();
    /** the pager adapter */
    public PreviewPagerAdapter g;
    /** original picture chosen */
    public boolean h;
    /** edited */
    public boolean i;
    /** where pictures and videos are saved */
    public MediaStoreCompat p;
    public MediaStoreCompat q;
    /** the running save task */
    public PreviewHolder.Task r;
    /** the save task being run */
    public Object s;
    /** file names */
    public MediaStoreCompat.NameOf t = new MediaStoreCompat.NameOf();
    /** the view holder */
    public PreviewHolder u = new PreviewHolder();

    /** count of chosen pictures over the original-size limit */
    public int h() {
        return 0;
    }

    /** moves a saved file into place */
    public void g(LocalFile localFile, File targetFile, File fromFile, boolean isCompress) {
        try {
            Files.copy(fromFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            localFile.b = targetFile.getAbsolutePath();
        } catch (IOException ignored) {
        }
    }

    /** shows or hides the saving state */
    public void m(boolean apply) {
        if (apply) n(true);
    }

    /** sendBackResult */
    public void n(boolean apply) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("extra_result_selection_local_file", d.b);
        intent.putExtra("extra_result_apply", apply);
        intent.putExtra("extra_result_original_enable", h);
        activity.setResult(Activity.RESULT_OK, intent);
        if (apply) activity.finish();
    }
}

/*
 * Extracts one frame from a local or http video, saves it as a JPEG under the app cache directory
 * and posts a CoverReadyTask for each callback still alive in the CoverManager.
 */
package app.chat;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.sytenix.threepart.tools.TFileUtils;
import com.sytenix.threepart.tools.TUIUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;

public class CoverTask implements Runnable {

    public final String path;
    public final CoverManager manager;

    public CoverTask(CoverManager manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    @Override
    public void run() {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                // Paths starting with http use the headers overload, here with an empty map.
                if (this.path.startsWith("http")) {
                    retriever.setDataSource(this.path, new HashMap());
                } else {
                    retriever.setDataSource(this.path);
                }
                bitmap = retriever.getFrameAtTime();
            } finally {
                retriever.release();
            }
            // The name comes from the path's hashCode, so the same path always maps to the same
            // cover file.
            String dest = this.manager.context.getCacheDir().getPath() + "cover" + this.path.hashCode() + ".jpg";
            TFileUtils.saveImage(bitmap, dest);
            bitmap.recycle();
            // 通知仍存活的回调，移除已被回收的回调
            Iterator iterator = this.manager.callbacks.iterator();
            while (iterator.hasNext()) {
                SoftReference reference = (SoftReference) iterator.next();
                if (reference.get() == null) {
                    iterator.remove();
                    continue;
                }
                TUIUtils.postTaskDelay(new CoverReadyTask(reference, this.path, dest), 0);
            }
            // The path leaves loadingPaths only on success; any exception, such as a source that
            // cannot be opened, is swallowed and the path stays marked as loading.
            this.manager.loadingPaths.remove(path);
        } catch (Exception e) {
        }
    }
}

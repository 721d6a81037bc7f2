/*
 * Holds the context, callback list and set of in-progress video paths that CoverTask reads;
 * callbacks holds SoftReference entries, which CoverTask checks before notifying.
 */
package app.chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

public class CoverManager {
    public Context context;
    public ArrayList callbacks;
    public HashSet<String> loadingPaths;
    public static volatile CoverManager instance;

    public interface CoverCallback {
        void onCoverReady(String videoPath, String coverPaht);  // 视频路径和视频封面路径回调
    }

    public CoverManager(Context context) {
        this.callbacks = new ArrayList();
        this.loadingPaths = new HashSet();
        this.context = context;
    }
}

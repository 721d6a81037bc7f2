/*
 * Background task over the activity's b.b files. A file is handled only if its path b is non-null,
 * exists on disk, and b() or h() is true. Each handled file gets a derived target file and goes to
 * the activity's p. When the loop finishes, onSuccess calls t(true).
 */
package preview;

import com.smile525.albumcamerarecorder.preview.BasePreviewActivity;
import com.smile525.common.entity.LocalFile;

import java.io.File;

import worker.CallbackRegistry;

public final class PreviewActivitySaveTask extends CallbackRegistry.BackgroundTask {

    public final BasePreviewActivity activity;

    public PreviewActivitySaveTask(BasePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        for (LocalFile localFile : activity.b.b) {
            if (localFile.b != null) {
                File toFile = new File(localFile.b);
                if (toFile.exists()) {
                    if (localFile.b() || localFile.h()) {
                        File targetFile;
                        // Files with b() true get their target from n with type 0; the rest, which
                        // passed through h(), use o with type 1. Both name the target via r.a on
                        // the source path.
                        if (localFile.b()) {
                            targetFile = activity.n.a(0, false, activity.r.a(localFile.b));
                        } else {
                            targetFile = activity.o.a(1, false, activity.r.a(localFile.b));
                        }
                        activity.p(localFile, targetFile, toFile, false);
                    }
                }
            }
        }

        return null;
    }

    @Override
    public final void onSuccess(Object o) {
        Void v = (Void) o;
        activity.t(true);
    }
}

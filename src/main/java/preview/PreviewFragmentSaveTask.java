/*
 * Background task over the fragment's d.b files. A file is handled only if its path b is non-null,
 * exists on disk, and b() or h() is true. Each handled file gets a derived target file and goes to
 * the fragment's g. When the loop finishes, onSuccess calls n(true).
 */
package preview;

import com.smile525.albumcamerarecorder.preview.BasePreviewFragment;
import com.smile525.common.entity.LocalFile;

import java.io.File;

import worker.CallbackRegistry;

public final class PreviewFragmentSaveTask extends CallbackRegistry.BackgroundTask {

    public final BasePreviewFragment fragment;

    public PreviewFragmentSaveTask(BasePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        for (LocalFile localFile : fragment.d.b) {
            if (localFile.b != null) {
                File toFile = new File(localFile.b);
                if (toFile.exists()) {
                    if (localFile.b() || localFile.h()) {
                        File targetFile;
                        // Files with b() true get their target from p with type 0; the rest, which
                        // passed through h(), use q with type 1. Both name the target via t.a on
                        // the source path.
                        if (localFile.b()) {
                            targetFile = fragment.p.a(0, false, fragment.t.a(localFile.b));
                        } else {
                            targetFile = fragment.q.a(1, false, fragment.t.a(localFile.b));
                        }
                        fragment.g(localFile, targetFile, toFile, false);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onSuccess(Object o) {
        Void v = (Void) o;
        fragment.n(true);
    }
}

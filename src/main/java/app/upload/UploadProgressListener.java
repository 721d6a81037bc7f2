/*
 * Adapts a Kotlin three-argument function to OnUploadListener. Each onUpload call forwards its two
 * long values and the flag, boxed, and discards the Unit result.
 */
package app.upload;

import com.elrivia.code.net.upload.OnUploadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UploadProgressListener implements OnUploadListener {
    public final Function3<Long, Long, Boolean, Unit> callback;

    public UploadProgressListener(Function3<? super Long, ? super Long, ? super Boolean, Unit> function3) {
        // An unchecked cast that only narrows the wildcard generics. It does nothing at runtime.
        this.callback = (Function3<Long, Long, Boolean, Unit>) function3;
    }

    @Override
    public final void onUpload(long j, long j2, boolean z) {
        this.callback.invoke(j, j2, Boolean.valueOf(z));
    }
}

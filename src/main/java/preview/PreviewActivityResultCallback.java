/*
 * Handles an activity result for the preview activity; any code other than RESULT_OK returns
 * without touching the activity.
 */
package preview;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.smile525.albumcamerarecorder.preview.BasePreviewActivity;

public final class PreviewActivityResultCallback implements ActivityResultCallback {

    public final BasePreviewActivity activity;

    public PreviewActivityResultCallback(BasePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        BasePreviewActivity basePreviewActivity = activity;
        ActivityResult result = (ActivityResult) o;
        int i = BasePreviewActivity.t;

        // -1 is Activity.RESULT_OK; in that case the activity's g flag is set, and the c value of
        // the e entry at the current index of s.a is read.
        if (result.getResultCode() == -1) {
            activity.g = true;
            Uri uri = (activity.e.a(activity.s.a.getCurrentItem()).c);
            throw null;
        }
    }
}

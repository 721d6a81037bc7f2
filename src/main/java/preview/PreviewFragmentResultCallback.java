/*
 * Handles an activity result for the preview fragment; any code other than RESULT_OK returns
 * without touching the fragment.
 */
package preview;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.smile525.albumcamerarecorder.preview.BasePreviewFragment;

public final class PreviewFragmentResultCallback implements ActivityResultCallback {

    public final BasePreviewFragment fragment;

    public PreviewFragmentResultCallback(BasePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        BasePreviewFragment basePreviewFragment = this.fragment;
        ActivityResult it = (ActivityResult) o;
        int i = BasePreviewFragment.v;

        // -1 is Activity.RESULT_OK; in that case the fragment's i flag is set, and the c value of
        // the g entry at the current index of u.a is read.
        if (it.getResultCode() == -1) {
            fragment.i = true;
            Uri uri = (fragment.g.a(this.fragment.u.a.getCurrentItem()).c);
            throw null;
        }
    }
}

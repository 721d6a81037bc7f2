/*
 * Click handler for the preview fragment: it copies h into the k field of every MultiMedia in d.b,
 * calls m(false), then runs a new save task through CallbackRegistry.
 */
package preview;

import android.view.View;

import androidx.annotation.NonNull;

import com.smile525.albumcamerarecorder.preview.BasePreviewFragment;
import com.smile525.common.entity.MultiMedia;

import listener.BaseClickListener;
import worker.CallbackRegistry;

public final class PreviewFragmentClickAction extends BaseClickListener {

    public final BasePreviewFragment fragment;

    public PreviewFragmentClickAction(BasePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(@NonNull View v) {
        for (MultiMedia multiMedia : fragment.d.b) {
            multiMedia.k = fragment.h;
        }
        fragment.m(false);
        // Storing the task in fragment.s before execute leaves the fragment holding a reference to
        // the running save.
        CallbackRegistry.execute(fragment.s = new PreviewFragmentSaveTask(fragment));
    }
}

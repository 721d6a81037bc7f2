/*
 * Click handler for the preview activity: on each click it copies the activity's f value into the
 * k field of every MultiMedia in b.b, then calls u(true).
 */
package preview;

import android.view.View;

import androidx.annotation.NonNull;

import com.smile525.albumcamerarecorder.preview.BasePreviewActivity;
import com.smile525.common.entity.MultiMedia;

import listener.BaseClickListener;

public final class PreviewActivityClickAction extends BaseClickListener {

    public final BasePreviewActivity activity;

    public PreviewActivityClickAction(BasePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(@NonNull View v) {
        for (MultiMedia multiMedia : activity.b.b) {
            multiMedia.k = activity.f;
        }
        // Runs only after every item has been updated by the loop.
        activity.u(true);
    }
}

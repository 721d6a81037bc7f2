/*
 * Handles the result of an activity launched from the camera screen. An OK result carrying a
 * LOCAL_FILE parcelable is wrapped in a one-item list. That list is either set as the result of
 * the activity in fragment.b_4 under extra_result_selection_local_file, or, if
 * SelectionSpec.resultListener is set, only that listener is notified. The activity then finishes.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.smile525.common.entity.LocalFile;

import java.util.ArrayList;
import java.util.Objects;

import config.SelectionSpec;

public final class CameraResultCallback implements ActivityResultCallback {
    public final CameraState holder;

    public CameraResultCallback(CameraState holder) {
        this.holder = holder;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Returns without finishing when h().c.c accepts the result code, the code is not
        // RESULT_OK, or no data came back.
        if (holder.fragment.h().c.c(activityResult.getResultCode()) || activityResult.getResultCode() != Activity.RESULT_OK || activityResult.getData() == null) {
            return;
        }
        Intent data = activityResult.getData();
        ArrayList<LocalFile> localFiles = new ArrayList<>();
        localFiles.add((LocalFile) data.getParcelableExtra("LOCAL_FILE"));
        // The fragment's h flag is set before the result is delivered, as MoveFilesTask also does
        // on success.
        holder.fragment.h = true;
        Objects.requireNonNull(holder.fragment.d);
        if (SelectionSpec.resultListener == null) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("extra_result_selection_local_file", localFiles);
            holder.fragment.b_4.setResult(Activity.RESULT_OK, intent);
        } else {
            Objects.requireNonNull(holder.fragment.d);
            SelectionSpec.resultListener.onResultReady();
        }
        holder.fragment.b_4.finish();
    }
}

/*
 * Hands an upload result to the activity's updateUploadedImage with empty picture and path, the
 * upload's local path, false for the flag and its current update type; UploadObserver makes the
 * same call with real values and true.
 */
package app.complain;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Upload;
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity;

public final class ClearUploadObserver implements Observer<Upload> {
    public final PatientComplainWriteActivity activity;

    public ClearUploadObserver(PatientComplainWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Upload upload) {
        Upload upload2 = upload;
        activity.updateUploadedImage("", "", upload2.getLocalPath(), false, upload2.getCurrentUpdateType());
    }
}

/*
 * Passes a finished upload to the activity's updateUploadedImage: picture, path, local path, true
 * for the flag and the upload's current update type. ClearUploadObserver makes the same call with
 * an empty picture and path and false.
 */
package app.complain;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Upload;
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteActivity;

public final class UploadObserver implements Observer<Upload> {
    public final PatientComplainWriteActivity activity;

    public UploadObserver(PatientComplainWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Upload upload) {
        Upload upload2 = upload;
        activity.updateUploadedImage(upload2.getPic(), upload2.getPath(), upload2.getLocalPath(), true, upload2.getCurrentUpdateType());
    }
}

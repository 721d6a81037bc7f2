/*
 * Stores each upload result's picture and path on the prescription request through
 * getPrescriptionReq, then refreshes the image and the send button; the refreshes come after both
 * setters so they read the updated request.
 */
package prescription.takepicture;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Upload;
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity;

public final class PicUploadObserver implements Observer {
    public final PrescriptionTakePictureActivity activity;

    public PicUploadObserver(PrescriptionTakePictureActivity prescriptionTakePictureActivity) {
        this.activity = prescriptionTakePictureActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Upload upload = (Upload) obj;
        this.activity.getPrescriptionReq().setPre_picture(upload.getPic());
        this.activity.getPrescriptionReq().setPre_picture_path(upload.getPath());
        this.activity.refreshImage();
        this.activity.refreshSendButton();
    }
}

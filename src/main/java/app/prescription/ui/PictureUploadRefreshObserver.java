/*
 * Stores an uploaded prescription picture and its path on the request, then refreshes the shown
 * image and the send button, exactly as PictureUploadObserver does.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Upload;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;

public final class PictureUploadRefreshObserver implements Observer<Upload> {
    public final PrescriptionTakePictureFragment fragment;

    public PictureUploadRefreshObserver(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public final void onChanged(Upload upload) {
        Upload upload2 = upload;
        // The request fields are set first because the image refresh and the send button refresh
        // after them depend on those values.
        this.fragment.getPrescriptionReq().setPre_picture(upload2.getPic());
        this.fragment.getPrescriptionReq().setPre_picture_path(upload2.getPath());
        this.fragment.refreshPrescriptionImage();
        this.fragment.refreshSendButton();
    }
}

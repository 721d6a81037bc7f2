/*
 * Stores a finished prescription picture upload on the request, both its picture and its path,
 * then refreshes the shown image and the send button.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Upload;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;

public final class PictureUploadObserver implements Observer<Upload> {
    public final PrescriptionTakePictureFragment fragment;

    public PictureUploadObserver(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public final void onChanged(Upload upload) {
        Upload upload2 = upload;
        // Both fields are written before the refresh calls so that those calls read the new
        // values; PictureUploadRefreshObserver repeats exactly these steps.
        this.fragment.getPrescriptionReq().setPre_picture(upload2.getPic());
        this.fragment.getPrescriptionReq().setPre_picture_path(upload2.getPath());
        this.fragment.refreshPrescriptionImage();
        this.fragment.refreshSendButton();
    }
}

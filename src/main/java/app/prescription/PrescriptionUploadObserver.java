package app.prescription;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.HistoryImg;
import com.calriria.doctor.data.Upload;
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalActivity;

public final class PrescriptionUploadObserver implements Observer {
    public final PrescriptionMedicalActivity activity;

    public PrescriptionUploadObserver(PrescriptionMedicalActivity activity) {
        this.activity = activity;
    }

    /**
     * The newest upload goes to index 0. With nine items, index 8 (the oldest) is removed first,
     * so the count stays at nine.
     */
    @Override
    public final void onChanged(Object obj) {
        Upload upload = (Upload) obj;
        PrescriptionMedicalActivity activity = this.activity;
        // keep at most nine images: drop the last one before adding the new one in front
        if (activity.getHistoryImgAdapter().getData().size() >= 9) {
            this.activity.getHistoryImgAdapter().removeAt(8);
        }
        this.activity.getHistoryImgAdapter().addData(0, new HistoryImg(upload.getPic(), upload.getPath(), false));
    }
}

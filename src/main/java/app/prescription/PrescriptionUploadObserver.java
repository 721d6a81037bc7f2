package app.prescription;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.HistoryImg;
import com.calriria.doctor.data.Upload;
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalActivity;

import java.util.List;

public final class PrescriptionUploadObserver implements Observer {
    public final PrescriptionMedicalActivity activity;

    public PrescriptionUploadObserver(PrescriptionMedicalActivity activity) {
        this.activity = activity;
    }

    /**
     * The newest upload goes to index 0. With eight images plus the add tile, the add tile is
     * removed first, so the count stays at nine; with nine images already shown, further uploads
     * are dropped instead of replacing an earlier image.
     */
    @Override
    public final void onChanged(Object obj) {
        Upload upload = (Upload) obj;
        PrescriptionMedicalActivity activity = this.activity;
        List<HistoryImg> data = activity.getHistoryImgAdapter().getData();
        if (data.size() >= 9) {
            if (!data.get(data.size() - 1).isAdd()) {
                return;
            }
            this.activity.getHistoryImgAdapter().removeAt(data.size() - 1);
        }
        this.activity.getHistoryImgAdapter().addData(0, new HistoryImg(upload.getPic(), upload.getPath(), false));
    }
}

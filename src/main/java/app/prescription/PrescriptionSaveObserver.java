/*
 * Closes the prescription screen after a save succeeds: shows a success toast, posts an empty
 * payload on the medical-history refresh key, then finishes the activity.
 */
package app.prescription;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalActivity;

import app.chat.EventBus;

public final class PrescriptionSaveObserver implements Observer {
    public final PrescriptionMedicalActivity activity;

    public PrescriptionSaveObserver(PrescriptionMedicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Empty empty = (Empty) obj;
        activity.showToast("保存成功");
        EventBus.get("KEY_REFRESH_HISTORY_MEDICAL").post("");
        activity.finish();
    }
}

/*
 * Continues sending after a delivered change. It first runs SetEmpowerLambda through AppSession
 * with the doctor, then either opens the preview or starts the taboo check.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import app.config.AppSession;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel;

public final class SendPrescriptionObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public SendPrescriptionObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppSession.INSTANCE.runWithDoctor(SetEmpowerLambda.INSTANCE);
        // With open drug enabled the flow stops at the preview, and both the easemob flag and the
        // taboo check are skipped.
        if (this.activity.isOpenDrugEnabled()) {
            PrescriptionSuggestActivity.openPreviewTimes(this.activity);
            return;
        }
        PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
        prescriptionSuggestActivity.prescriptionReq.set_send_easemob_msg(prescriptionSuggestActivity.sendEasemobMsg ? 1 : 0);
        PrescriptionSuggestViewModel viewModel = this.activity.getViewModel();
        PrescriptionSuggestActivity prescriptionSuggestActivity2 = this.activity;
        // Unlike PrescribingInfoCallback, this passes the edit mode flag and reads the request
        // through its field rather than through getPrescriptionReq.
        viewModel.checkTaboo(prescriptionSuggestActivity2.prescriptionReq, prescriptionSuggestActivity2.isEditMode);
    }
}

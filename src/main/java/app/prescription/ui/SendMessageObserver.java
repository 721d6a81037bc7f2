/*
 * On the send signal, runs EmpowerDoctorLambda through the doctor session, then either opens the
 * prescription preview or sets the send-message flag and starts the taboo check. The Boolean value
 * is never read.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import app.config.AppSession;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class SendMessageObserver implements Observer<Boolean> {
    public final PrescriptionSuggestFragment fragment;

    public SendMessageObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        AppSession.INSTANCE.runWithDoctor(EmpowerDoctorLambda.INSTANCE);
        if (this.fragment.canShowConsult()) {
            PrescriptionSuggestFragment.openPrescriptionPreview(this.fragment);
        } else {
            // The flag is 1 when machining is required and 0 otherwise, and it is set before
            // checkTaboo so the request passed there carries it.
            this.fragment.prescriptionReq.set_send_easemob_msg(this.fragment.isMachiningRequired ? 1 : 0);
            this.fragment.getViewModel().checkTaboo(this.fragment.prescriptionReq, this.fragment.effectMode);
        }
    }
}

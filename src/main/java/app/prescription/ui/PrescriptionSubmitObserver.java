/*
 * Decides what a submit event leads to. The fragment may block it; otherwise it either opens the
 * prescription preview or marks the request and passes it with the effect mode to the view model's
 * taboo check.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Empty;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class PrescriptionSubmitObserver implements Observer<Empty> {
    public final PrescriptionSuggestFragment fragment;

    public PrescriptionSubmitObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(Empty empty) {
        // When shouldBlockSend returns true, nothing else in this handler runs.
        if (PrescriptionSuggestFragment.shouldBlockSend(this.fragment)) {
            return;
        }
        if (this.fragment.canShowConsult()) {
            PrescriptionSuggestFragment.openPrescriptionPreview(this.fragment);
        } else {
            // Stores 1 when machining is required and 0 otherwise, and this is set before
            // checkTaboo receives the request.
            this.fragment.getPrescriptionReq().set_send_easemob_msg(this.fragment.isMachiningRequired() ? 1 : 0);
            this.fragment.getViewModel().checkTaboo(this.fragment.getPrescriptionReq(), this.fragment.getEffectMode());
        }
    }
}

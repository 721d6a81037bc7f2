/*
 * Handles the result of editing the doctor's advice on the prescription suggestion screen, taking
 * a different path for each edit state.
 */
package app.prescription.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BottomPopupView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.DoctorAdviceEdit;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class AdviceEditObserver implements Observer<DoctorAdviceEdit> {
    public final PrescriptionSuggestFragment fragment;

    public AdviceEditObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(DoctorAdviceEdit doctorAdviceEdit) {
        DoctorAdviceEdit doctorAdviceEdit2 = doctorAdviceEdit;
        // State 1 with the save-and-open flag puts the returned content straight into the advice
        // field; state 1 otherwise and state 2 both reload the advice through the view model; any
        // other state does nothing.
        int state = doctorAdviceEdit2.getState();
        if (state == 1) {
            if (doctorAdviceEdit2.isSaveOpenPage()) {
                BottomPopupView bottomPopupView = this.fragment.getDoctorAdvicePopup();
                // The popup may be null, and in that case only the field text is set.
                if (bottomPopupView != null) {
                    bottomPopupView.d();
                }
                ((EditText) this.fragment.findView(R.id.etDoctorAdvice)).setText(doctorAdviceEdit2.getDoctorAdvice().getContent());
                // Returning here skips the reload, so the field keeps the content that was just
                // written.
                return;
            }
            this.fragment.getViewModel().loadDoctorAdvice();
        } else if (state == 2) {
            this.fragment.getViewModel().loadDoctorAdvice();
        }
    }
}

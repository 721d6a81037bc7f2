/*
 * Handles a doctor-advice edit result by its state. State 2 reloads the advice list, state 1 takes
 * one of two paths, and any other state does nothing.
 */
package prescription.suggest;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.BottomPopupView;
import com.calriria.doctor.R;
import com.calriria.doctor.data.DoctorAdviceEdit;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class DoctorAdviceEditObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public DoctorAdviceEditObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DoctorAdviceEdit doctorAdviceEdit = (DoctorAdviceEdit) obj;
        int state = doctorAdviceEdit.getState();
        // State 1 with isSaveOpenPage closes the selection popup if one exists and puts the saved
        // advice text into etDoctorAdvice; state 1 without it reloads the advice through the view
        // model.
        if (state != 1) {
            if (state == 2) {
                this.activity.getViewModel().loadDoctorAdvice();
            }
        } else if (doctorAdviceEdit.isSaveOpenPage()) {
            // The popup field is null while no selection popup has been stored, hence the check
            // before dismiss.
            BottomPopupView selectPopup = this.activity.doctorAdviceSelectPopup;
            if (selectPopup != null) {
                selectPopup.dismiss();
            }
            ((EditText) this.activity.findViewCached(R.id.etDoctorAdvice)).setText(doctorAdviceEdit.getDoctorAdvice().getText());
        } else {
            this.activity.getViewModel().loadDoctorAdvice();
        }
    }
}

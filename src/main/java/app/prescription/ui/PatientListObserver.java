/*
 * Shows the suggestion fragment's patient popup with the received patients, but only when the list
 * has entries; an empty result leaves the popup untouched. WelveTraObserver does the same for the
 * take-picture fragment.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.WelveTra;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class PatientListObserver implements Observer<WelveTra> {
    public final PrescriptionSuggestFragment fragment;

    public PatientListObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(WelveTra welveTra) {
        WelveTra welveTra2 = welveTra;
        if (!welveTra2.getList().isEmpty()) {
            PrescriptionSuggestFragment.getPatientPopup(this.fragment).show();
            PrescriptionSuggestFragment.getPatientPopup(this.fragment).setData(welveTra2.getList());
        }
    }
}

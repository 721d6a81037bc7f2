/*
 * Opens the take-picture fragment's patient popup with the received patient list, only when that
 * list has entries; it takes the same steps as PatientListObserver does for the suggestion
 * fragment.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.WelveTra;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment;

public final class WelveTraObserver implements Observer<WelveTra> {
    public final PrescriptionTakePictureFragment fragment;

    public WelveTraObserver(PrescriptionTakePictureFragment prescriptionTakePictureFragment) {
        this.fragment = prescriptionTakePictureFragment;
    }

    @Override
    public final void onChanged(WelveTra welveTra) {
        WelveTra welveTra2 = welveTra;
        if (!welveTra2.getList().isEmpty()) {
            // show() comes before setData(), so the popup is already open when it receives the
            // list.
            PrescriptionTakePictureFragment.getPatientPopup(this.fragment).show();
            PrescriptionTakePictureFragment.getPatientPopup(this.fragment).setData(welveTra2.getList());
        }
    }
}

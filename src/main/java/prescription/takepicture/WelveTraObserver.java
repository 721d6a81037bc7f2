/*
 * Fills the activity's patient popup from each WelveTra value: when its list has entries, s is
 * called on the popup and the list is passed to setData. An empty list leaves the popup untouched.
 */
package prescription.takepicture;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.WelveTra;
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity;

public final class WelveTraObserver implements Observer {
    public final PrescriptionTakePictureActivity activity;

    public WelveTraObserver(PrescriptionTakePictureActivity prescriptionTakePictureActivity) {
        this.activity = prescriptionTakePictureActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WelveTra it = (WelveTra) obj;
        if (!it.getList().isEmpty()) {
            // The popup is fetched through the static accessor for each call rather than held by
            // this observer.
            PrescriptionTakePictureActivity.getPatientPopup(this.activity).s();
            PrescriptionTakePictureActivity.getPatientPopup(this.activity).setData(it.getList());
        }
    }
}

/*
 * Ointment version of the recent-medicine observer: each emitted Ointment list opens the
 * activity's category popup under the same fixed recent-use title, not the current category id.
 */
package app.medicine;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Ointment;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;

public final class RecentOintmentObserver implements Observer {

    public final MedicineAndHealthEditActivity activity;

    public RecentOintmentObserver(MedicineAndHealthEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Ointment ointmentOptions = (Ointment) o;
        activity.showCategoryPopup("最近用药", ointmentOptions.getList());
    }
}

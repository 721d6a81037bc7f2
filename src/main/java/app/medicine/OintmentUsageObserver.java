/*
 * Ointment version of the medicine flow: each emitted Ointment result opens the activity's
 * category popup with its entries, keyed by the activity's current category id.
 */
package app.medicine;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Ointment;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;

public final class OintmentUsageObserver implements Observer {

    public final MedicineAndHealthEditActivity activity;

    public OintmentUsageObserver(MedicineAndHealthEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Ointment value = (Ointment) o;
        activity.showCategoryPopup(activity.currentCategoryId, value.getList());
    }
}

/*
 * Passes each emitted Medicine result to the edit activity, which opens its category popup with
 * those entries under whatever category id the activity has currently selected.
 */
package app.medicine;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Medicine;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;

public final class MedicineUsageObserver implements Observer {

    public final MedicineAndHealthEditActivity activity;

    public MedicineUsageObserver(MedicineAndHealthEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Medicine medicineOptions = (Medicine) o;
        activity.showCategoryPopup(activity.currentCategoryId, medicineOptions.getList());
    }
}

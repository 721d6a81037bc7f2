/*
 * Shows recently used medicines: each emitted Medicine list goes to the activity's category popup
 * under a fixed recent-use title rather than the current category id.
 */
package app.medicine;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.Medicine;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;

public final class RecentMedicineObserver implements Observer {

    public final MedicineAndHealthEditActivity activity;

    public RecentMedicineObserver(MedicineAndHealthEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Medicine value = (Medicine) o;
        activity.showCategoryPopup("最近用药", value.getList());
    }
}

/*
 * Replaces the activity's drug type list with the delivered one, then shows the hospital selection
 * popup.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.DrugTypeList;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class DrugTypeObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public DrugTypeObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DrugTypeList drugTypeList = (DrugTypeList) obj;
        // Clearing before addAll leaves exactly the delivered entries with nothing from earlier
        // loads, and the popup is shown only once the list is filled.
        this.activity.getDrugTypes().clear();
        this.activity.getDrugTypes().addAll(drugTypeList.getList());
        this.activity.showHospitalSelectPopup();
    }
}

/*
 * Replaces the activity's patient list with a newly delivered assist drug type list, then either
 * shows a toast or passes the list on for display. The list is cleared and refilled before the
 * empty check, so an empty result still wipes the previous entries.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.AssistDrugTypeList;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel;

public final class AssistDrugObserver implements Observer {
    public final PrescriptionSuggestActivity activity;
    public final PrescriptionSuggestViewModel model;

    public AssistDrugObserver(PrescriptionSuggestActivity prescriptionSuggestActivity, PrescriptionSuggestViewModel prescriptionSuggestViewModel) {
        this.activity = prescriptionSuggestActivity;
        this.model = prescriptionSuggestViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AssistDrugTypeList assistDrugTypeList = (AssistDrugTypeList) obj;
        PrescriptionSuggestActivity.getPatientList(this.activity).clear();
        PrescriptionSuggestActivity.getPatientList(this.activity).addAll(assistDrugTypeList.getList());
        // An empty list only shows a fixed toast through the view model; updateAssistDrugs is not
        // called, so whatever it last rendered is left as it was.
        if (assistDrugTypeList.getList().isEmpty()) {
            this.model.showToast("没有辅料");
        } else {
            PrescriptionSuggestActivity.updateAssistDrugs(this.activity, assistDrugTypeList.getList());
        }
    }
}

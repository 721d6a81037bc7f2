/*
 * Opens a requirement input popup for each delivered requirement list, built from the activity's
 * drug type index, its last draft key and that list.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.RequirementList;
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.RequirementInputPopup;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class RequirementObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public RequirementObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RequirementList requirementList = (RequirementList) obj;
        RequirementInputPopup.Factory factory = RequirementInputPopup.FACTORY;
        PrescriptionSuggestActivity prescriptionSuggestActivity = this.activity;
        // Two callbacks, RequirementIdLambda and RequirementInputLambda, are both bound to the
        // activity; a new popup is created and shown on every delivery instead of reusing an
        // earlier one.
        factory.create(prescriptionSuggestActivity, prescriptionSuggestActivity.getDrugTypeIndex(), prescriptionSuggestActivity.getLastDraftKey(), requirementList.getList(), new RequirementIdLambda(this.activity), new RequirementInputLambda(this.activity)).show();
    }
}

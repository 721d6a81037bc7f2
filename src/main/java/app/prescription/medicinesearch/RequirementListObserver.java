/*
 * Reacts to each emitted requirement list by building and showing a fresh input popup on the
 * search activity. The popup gets the activity's search type, its currently selected requirement
 * and the list's entries, plus two callbacks bound to the same activity, one for the chosen id and
 * one for changes.
 */
package app.prescription.medicinesearch;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.RequirementList;
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.RequirementInputPopup;
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity;

public final class RequirementListObserver implements Observer<RequirementList> {
    public RequirementListObserver(MedicineAndHealthSearchActivity activity) {
        this.activity = activity;
    }

    private final MedicineAndHealthSearchActivity activity;

    @Override
    public void onChanged(RequirementList requirementList) {

        RequirementInputPopup.FACTORY.create(activity, MedicineAndHealthSearchActivity.toSearchType(activity),
                activity.getSelectedRequirement(), requirementList.getList(),
                new RequirementIdLambda(activity),
                new RequirementChangeLambda(activity)).show();
    }

}

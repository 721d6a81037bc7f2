/*
 * On each emitted requirement list, builds a requirement input popup through the shared factory
 * and calls s() on it. The popup gets the activity's opposite select type, its current requirement
 * and the emitted entries, plus id and selection handlers bound to the same activity.
 */
package app.medicine;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.RequirementList;
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditActivity;
import com.calriria.doctor.ui.prescription.medicineAndHealth.popup.RequirementInputPopup;

public final class RequirementListObserver implements Observer {

    public final MedicineAndHealthEditActivity activity;

    public RequirementListObserver(MedicineAndHealthEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        com.calriria.doctor.data.RequirementList requirementList = (RequirementList) o;

        RequirementInputPopup.Factory factory = RequirementInputPopup.factory;
        factory.create(activity, activity.oppositeSelectType(), activity.currentRequirement, requirementList.getList(), new RequirementIdHandler(activity), new RequirementSelectHandler(activity))
            .s();
    }
}

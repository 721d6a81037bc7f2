/*
 * Replaces the fragment's drug type list with the received one, then opens the hospital selection
 * popup.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.DrugTypeList;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class DrugTypeListObserver implements Observer<DrugTypeList> {
    public final PrescriptionSuggestFragment fragment;

    public DrugTypeListObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(DrugTypeList drugTypeList) {
        // The list is cleared and filled before the popup call, so the popup reads the new types;
        // an empty result still opens it.
        this.fragment.getDrugTypeList().clear();
        this.fragment.getDrugTypeList().addAll(drugTypeList.getList());
        this.fragment.showHospitalSelectPopup();
    }
}

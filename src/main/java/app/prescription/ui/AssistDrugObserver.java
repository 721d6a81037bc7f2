/*
 * Receives the assist drug list, copies it into the fragment's list, then opens the selection
 * popup, or shows a toast through the view model when the list is empty.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.AssistDrugTypeList;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel;

public final class AssistDrugObserver implements Observer<AssistDrugTypeList> {
    public final PrescriptionSuggestFragment fragment;
    public final PrescriptionSuggestViewModel viewModel;

    public AssistDrugObserver(PrescriptionSuggestFragment prescriptionSuggestFragment, PrescriptionSuggestViewModel prescriptionSuggestViewModel) {
        this.fragment = prescriptionSuggestFragment;
        this.viewModel = prescriptionSuggestViewModel;
    }

    @Override
    public final void onChanged(AssistDrugTypeList assistDrugTypeList) {
        AssistDrugTypeList assistDrugTypeList2 = assistDrugTypeList;
        // clear followed by addAll replaces the fragment's contents, so an empty result also
        // empties the fragment's list before the toast appears.
        PrescriptionSuggestFragment.getAssistDrugList(this.fragment).clear();
        PrescriptionSuggestFragment.getAssistDrugList(this.fragment).addAll(assistDrugTypeList2.getList());
        if (assistDrugTypeList2.getList().isEmpty()) {
            this.viewModel.showToast("没有辅料");
        } else {
            // The popup is given the received list, the same one whose entries were just added to
            // the fragment's list.
            PrescriptionSuggestFragment.showAssistDrugPopup(this.fragment, assistDrugTypeList2.getList());
        }
    }
}

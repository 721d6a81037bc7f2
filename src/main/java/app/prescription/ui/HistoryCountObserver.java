/*
 * Forwards the count from each received HistoryCount, unchanged, to updatePrescribingTab on the
 * suggestion fragment and does nothing else.
 */
package app.prescription.ui;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.HistoryCount;
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment;

public final class HistoryCountObserver implements Observer<HistoryCount> {
    public final PrescriptionSuggestFragment fragment;

    public HistoryCountObserver(PrescriptionSuggestFragment prescriptionSuggestFragment) {
        this.fragment = prescriptionSuggestFragment;
    }

    @Override
    public final void onChanged(HistoryCount historyCount) {
        this.fragment.updatePrescribingTab(historyCount.getCount());
    }
}

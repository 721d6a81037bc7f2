/*
 * Passes the count from each delivered history count to the activity's title bar update; nothing
 * else is read from the value.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.HistoryCount;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class HistoryCountObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public HistoryCountObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HistoryCount historyCount = (HistoryCount) obj;
        // The count goes through unchanged, with no range or zero check here.
        this.activity.updateTitleBar(historyCount.getCount());
    }
}

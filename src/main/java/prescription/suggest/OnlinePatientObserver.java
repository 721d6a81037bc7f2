/*
 * Shows the activity's patient popup filled with the delivered WelveTra list, but only when that
 * list has entries.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.data.WelveTra;
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class OnlinePatientObserver implements Observer {
    public final PrescriptionSuggestActivity activity;

    public OnlinePatientObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WelveTra welveTra = (WelveTra) obj;
        if (!welveTra.getList().isEmpty()) {
            // The popup is shown before setData, so it appears first and then receives the list;
            // an empty list leaves the popup untouched.
            PrescriptionSuggestActivity.getPatientPopup(this.activity).show();
            PrescriptionSuggestActivity.getPatientPopup(this.activity).setData(welveTra.getList());
        }
    }
}

/*
 * Calls the activity's openEditDrug on every delivered change, whatever the value.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class PrescriptionFinishObserver implements Observer<Object> {
    public final PrescriptionSuggestActivity activity;

    public PrescriptionFinishObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // No state is checked first, so each repeated delivery calls it again.
        PrescriptionSuggestActivity.openEditDrug(this.activity);
    }
}

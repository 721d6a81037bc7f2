/*
 * Hides the soft keyboard and then shows the total dose edit popup on every delivered change,
 * ignoring the value.
 */
package prescription.suggest;

import androidx.lifecycle.Observer;

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity;

public final class SuggestReloadObserver implements Observer<Object> {
    public final PrescriptionSuggestActivity activity;

    public SuggestReloadObserver(PrescriptionSuggestActivity prescriptionSuggestActivity) {
        this.activity = prescriptionSuggestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // This is the same keyboard step DoctorAdviceObserver takes before showing its popup.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity);
        this.activity.showTotalDoseEditPopup();
    }
}
